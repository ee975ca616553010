// Stand-in for RongCloud IMKit 5.x's io.rong.imkit.conversation.extension.component.plugin.FilePlugin:
// the plugin that picks a file (see PickerPlugin).
package io.rong.imkit.conversation.extension.component.plugin;

public class FilePlugin extends PickerPlugin {
    public FilePlugin() {
        super("File", "*/*");
    }
}

// Stand-in for RongCloud IMKit 5.x's io.rong.imkit.conversation.extension.component.plugin.ImagePlugin:
// the plugin that picks a picture (see PickerPlugin).
package io.rong.imkit.conversation.extension.component.plugin;

public class ImagePlugin extends PickerPlugin {
    public ImagePlugin() {
        super("Photo", "image/*");
    }
}

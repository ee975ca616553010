// Stand-in for RongCloud IMKit 5.x's io.rong.sight.SightPlugin: the short-video plugin; here it picks
// a video (see PickerPlugin), as there is no camera to record with.
package io.rong.sight;

import io.rong.imkit.conversation.extension.component.plugin.PickerPlugin;

public class SightPlugin extends PickerPlugin {
    public SightPlugin() {
        super("Video", "video/*");
    }
}

// Stand-in for the common part of RongCloud IMKit 5.x's picker plugins (ImagePlugin, FilePlugin,
// io.rong.sight.SightPlugin): the button opens the system picker for one MIME type. The stand-in
// carries no media messages, so the picked item is not sent.
package io.rong.imkit.conversation.extension.component.plugin;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import io.rong.imkit.conversation.extension.RongExtension;

public abstract class PickerPlugin implements IPluginModule {
    private final String title;
    private final String mimeType;

    protected PickerPlugin(String title, String mimeType) {
        this.title = title;
        this.mimeType = mimeType;
    }

    @Override
    public Drawable obtainDrawable(Context context) {
        return new ColorDrawable(0xFF9E9E9E);
    }

    @Override
    public String obtainTitle(Context context) {
        return title;
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(mimeType).addCategory(Intent.CATEGORY_OPENABLE);
        try {
            currentFragment.startActivityForResult(intent, index + 1);
        } catch (ActivityNotFoundException e) {
            // no picker on this device
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}

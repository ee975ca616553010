/*
 * Keeps the library's image plugin behaviour and only replaces its toolbar icon with the app's
 * chat_xiangce drawable.
 */
package com.cyreto.nanbeilianmeng.widgt.plugin;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.cyreto.nanbeilianmeng.R;

import io.rong.imkit.conversation.extension.component.plugin.ImagePlugin;

public class MyImagePlugin extends ImagePlugin {

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.mipmap.chat_xiangce);
    }

}

/*
 * Reuses the library's short-video plugin unchanged except for its icon, which comes from the
 * app's chat_video drawable.
 */
package com.cyreto.nanbeilianmeng.widgt.plugin;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.cyreto.nanbeilianmeng.R;

import io.rong.sight.SightPlugin;

public class MySightPlugin extends SightPlugin {
    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.mipmap.chat_video);
    }
}

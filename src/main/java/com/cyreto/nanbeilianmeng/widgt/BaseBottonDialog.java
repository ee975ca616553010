package com.cyreto.nanbeilianmeng.widgt;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * The confirm dialog of BaseDialog at the bottom of the screen, full width, with its own button
 * labels and an optional line of tips under the content.
 */
public class BaseBottonDialog extends BaseDialog {

    public BaseBottonDialog(Context context, int themeResId, String title, String content, String tips,
                            String confirmText, String cancelText, View.OnClickListener listener) {
        super(context, themeResId, title, content, tips, confirmText, cancelText, listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}

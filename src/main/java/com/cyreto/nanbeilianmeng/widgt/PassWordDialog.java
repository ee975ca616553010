/*
 * Collects a payment-style password through a custom on-screen keyboard instead of the system
 * input method. The dialog registers itself as the `PasswordKeyboardView` listener. Insert, clear
 * and delete key events rewrite the text of a `SplitEditTextView`. The split edit's input-finished
 * callback passes the entered string to the listener, then dismisses. `setOnAddPassWordInter` must
 * be called before input can finish.
 */
package com.cyreto.nanbeilianmeng.widgt;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.utils.OnInputListener;
import com.cyreto.nanbeilianmeng.utils.SplitEditTextView;

public class PassWordDialog extends Dialog implements PasswordKeyboardView.IOnKeyboardListener {
    Context context;
    private ImageView imgClose;
    private OnAddPassWordInter onAddPassWordInter;
    SplitEditTextView splitEdit1;
    private PasswordKeyboardView passwordKeyboardView;

    public PassWordDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public void setOnAddPassWordInter(OnAddPassWordInter onAddPassWordInter) {
        this.onAddPassWordInter = onAddPassWordInter;
    }


    @Override
    public void onInsertKeyEvent(String text) {
        // Appends by rewriting the whole text, e.g. "12" plus "3" gives "123".
        splitEdit1.setText(splitEdit1.getText() + text);

    }

    @Override
    public void onClectKeyEvent() {
        // Clears every entered character at once.
        splitEdit1.setText("");

    }

    @Override
    public void onDeleteKeyEvent() {
        // An empty field is left alone. The guard keeps `substring` from getting an end index of
        // −1.
        if (splitEdit1.getText().length() > 0) {

            // Drops the last character, e.g. "1234" becomes "123".
            splitEdit1.setText(splitEdit1.getText().toString().substring(0, splitEdit1.getText().length() - 1));
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pass_word);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth();
        lp.y = -50;
        getWindow().setAttributes(lp);

        imgClose = findViewById(R.id.img_close);

        splitEdit1 = findViewById(R.id.splitEdit1);
        passwordKeyboardView = findViewById(R.id.passwordKeyboardView);
        passwordKeyboardView.setIOnKeyboardListener(this);
        // Stops the system keyboard from opening on focus, so input comes only from
        // `passwordKeyboardView`.
        splitEdit1.setShowSoftInputOnFocus(false);
        // The finished string goes to the listener first, and the dialog dismisses afterwards. The
        // listener must already be set.
        splitEdit1.setOnInputListener(new OnInputListener() {
            @Override
            public void onInputFinished(String msg) {
                onAddPassWordInter.onAddSetPassWord(msg);
                dismiss();
            }
        });


        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });


    }


    public interface OnAddPassWordInter {
        void onAddSetPassWord(String msg);
    }


}

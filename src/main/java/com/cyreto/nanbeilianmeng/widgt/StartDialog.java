/*
 * Shows a start-up notice whose body text holds two tappable links to agreement pages, and whose
 * two buttons run listeners passed in by the caller. The constructor only stores the listeners and
 * the context. onCreate inflates the layout, sizes the window, and then wires up the spans and
 * buttons, so the views exist only once the dialog has been created. Both ClickableSpan fields and
 * dip2px read the stored context.
 */
package com.cyreto.nanbeilianmeng.widgt;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.utils.StartActivityHelp;

public class StartDialog extends Dialog {

    /**
     * onClickListener is attached to ok_tv3 and onClickListener1 to ok_tv2, so the caller decides
     * what each button does.
     */
    View.OnClickListener onClickListener,onClickListener1;
    private TextView ok_tv2,ok_tv3;
    private TextView txt_title,txt_count;
    Context context;

    public StartDialog(Context context, int themeResId,
                       View.OnClickListener onClickListener, View.OnClickListener onClickListener1) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
        this.onClickListener1 = onClickListener1;
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_start);

        // The window width is the screen width minus 60dp. On a 1080 px screen at density 3.0,
        // dip2px(60) returns 180, so the dialog is 900 px wide.
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = dm.widthPixels-dip2px(60);
        // The edited params take effect only once they are written back to the window.
        getWindow().setAttributes(params);

        ok_tv2 = (TextView) findViewById(R.id.ok_tv2);
        ok_tv3 = (TextView) findViewById(R.id.ok_tv3);
        txt_title = (TextView) findViewById(R.id.txt_title);
        txt_count = (TextView) findViewById(R.id.txt_count);

        SpannableString spannableString = new SpannableString("欢迎登录示例优选五金城！\n示例优选五金城终身保障您的个人隐私，我们依据最新的监管要求更新了《用户协议》和《隐私政策》，特向您说明如下：\n\n1.根据您的使用习惯推荐更好的内容；\n\n2.为了更好体验部分更能，您可以自行选择开启所需的权限?");
        // spans cover 《用户协议》 and 《隐私政策》
        spannableString.setSpan(zhuCeclickableSpan, 45, 51, 0);
        // The offsets are character positions in the fixed text above, with the end exclusive, so
        // any change to that text means recounting both ranges.
        spannableString.setSpan(yinSiclickableSpan, 52, 58, 0);
        // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpans.
        txt_count.setMovementMethod(LinkMovementMethod.getInstance());
        txt_count.setText(spannableString);


        ok_tv2.setOnClickListener(this.onClickListener1);
        ok_tv3.setOnClickListener(this.onClickListener);


    }


    /**
     * Opens the page titled 用户协议 through StartActivityHelp, passing 1, an empty string and null
     * along with the title.
     */
    ClickableSpan zhuCeclickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            StartActivityHelp.toStartActivit(context, 1, "", null, "用户协议");


        }

        // Keeps the default link styling from super, then recolours the text to colorBlue and
        // removes the underline.
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(context.getResources().getColor(R.color.colorBlue));
            ds.setUnderlineText(false);
        }
    };

    /**
     * Works like the user agreement span but opens the page titled 隐私政策.
     */
    ClickableSpan yinSiclickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            StartActivityHelp.toStartActivit(context, 1, "", null, "隐私政策");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(context.getResources().getColor(R.color.colorBlue));
            ds.setUnderlineText(false);
        }
    };
    /**
     * Multiplies dp by the screen density and adds 0.5 before truncating, which rounds positive
     * values to the nearest pixel. At density 2.75, 60 becomes 165.0 + 0.5, which gives 165.
     */
    public int dip2px(float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}

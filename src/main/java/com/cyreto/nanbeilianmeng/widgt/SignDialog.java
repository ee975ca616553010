/*
 * Shows a sign-in result dialog whose width is the screen width minus 60 dp, with the running day
 * count and the score formatted to two decimals. The constructor only stores its arguments, and
 * onCreate builds the views from them. The two click listeners passed in are attached to the close
 * image and the confirm text, so the caller decides what each tap does, including whether the
 * dialog is dismissed.
 */
package com.cyreto.nanbeilianmeng.widgt;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.R;

import java.text.DecimalFormat;

public class SignDialog extends Dialog {

    
    private TextView ok_tv3, txt_number;
    private TextView txtCountNumber;
    ImageView imgClose;
    Context context;
    String sign_score, sign_score_extra;
    int days;
    View.OnClickListener
            onClickListener, onClickListener1;
    public SignDialog(Context context, int themeResId, int days, String sign_score, String sign_score_extra, View.OnClickListener
            onClickListener, View.OnClickListener
            onClickListener1) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
        this.onClickListener1 = onClickListener1;
        this.days = days;
        this.sign_score = sign_score;
        this.sign_score_extra = sign_score_extra;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign);
        DisplayMetrics metric = new DisplayMetrics();
        Display display = this.getWindow().getWindowManager().getDefaultDisplay();
        display.getMetrics(metric);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        // Leaves a 60 dp margin in total; for example, a screen 1080 px wide at density 3 gives
        // 1080 - 180 = 900 px.
        int width = metric.widthPixels - dip2px(60);
        params.width = width;
        this.getWindow().setAttributes(params);
        imgClose = findViewById(R.id.img_close);
        ok_tv3 = (TextView) findViewById(R.id.ok_tv3);
        txt_number=findViewById(R.id.txt_number);
        txtCountNumber=findViewById(R.id.txt_count_number);
        txtCountNumber.setText("您已累计签到"+days+"天");
        // sign_score must be numeric text, because parseDouble throws on null or non-numeric input
        // before any listener is attached.
        double sign = Double.parseDouble(sign_score);
        // "#0.00" always prints two decimals and at least one integer digit: 5 becomes "5.00" and
        // 0.5 becomes "0.50".
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        String number3 = decimalFormat.format(sign);
        txt_number.setText(number3);
        imgClose.setOnClickListener(onClickListener1);
        ok_tv3.setOnClickListener(onClickListener);
    }


    /**
     * Converts dp to pixels by scaling with the display density and adding 0.5 before truncation,
     * which rounds to nearest; 60 dp at density 2.75 gives 165.5, truncated to 165. This reads the
     * context passed to the constructor.
     */
    public int dip2px(float dpVal) {
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);

    }


}

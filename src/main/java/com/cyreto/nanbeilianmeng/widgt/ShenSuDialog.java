package com.cyreto.nanbeilianmeng.widgt;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.cyreto.nanbeilianmeng.utils.Utils;

/**
 * Appeal against a refused after-sale: a description, a phone number and one picture. A tap on
 * the picture asks the listener for an upload, whose address comes back through
 * setShenSuFilePath; confirm passes the three values on and closes.
 */
public class ShenSuDialog extends Dialog {

    private final Context context;
    private final EditText edtIntro;
    private final EditText edtPhone;
    private final ImageView imageShenSu;
    private String imageUrl;
    private OnShenSuInter onShenSuInter;

    public ShenSuDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        int dp16 = Utils.dp2px(context, 16);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(dp16, dp16, dp16, 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(Utils.dp2px(context, 8));
        layout.setBackground(background);

        edtIntro = new EditText(context);
        edtIntro.setMinLines(3);
        edtIntro.setGravity(Gravity.TOP);
        layout.addView(edtIntro);
        edtPhone = new EditText(context);
        edtPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        layout.addView(edtPhone);
        imageShenSu = new ImageView(context);
        imageShenSu.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageShenSu.setImageResource(R.mipmap.icon_loading_image);
        int size = Utils.dp2px(context, 80);
        layout.addView(imageShenSu, new LinearLayout.LayoutParams(size, size));

        LinearLayout buttons = new LinearLayout(context);
        TextView txtCancel = button(context, context.getString(android.R.string.cancel), Color.parseColor("#666666"));
        TextView txtConfirm = button(context, context.getString(android.R.string.ok), Color.parseColor("#FF8A00"));
        buttons.addView(txtCancel, new LinearLayout.LayoutParams(0, Utils.dp2px(context, 48), 1));
        buttons.addView(txtConfirm, new LinearLayout.LayoutParams(0, Utils.dp2px(context, 48), 1));
        layout.addView(buttons);
        setContentView(layout);
        getWindow().setLayout(Utils.getScreenWidth(context) * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);

        imageShenSu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onShenSuInter != null) {
                    onShenSuInter.onShenSuImage();
                }
            }
        });
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        txtConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onShenSuInter != null) {
                    onShenSuInter.onShenSu(edtIntro.getText().toString(), edtPhone.getText().toString(), imageUrl);
                }
                dismiss();
            }
        });
    }

    private static TextView button(Context context, String text, int color) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(15);
        textView.setTextColor(color);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    /**
     * Keeps the uploaded address as given and shows the picture; a relative address is shown from
     * the mall host.
     */
    public void setShenSuFilePath(String path) {
        imageUrl = path;
        if (TextUtils.isEmpty(path) || !path.startsWith("http")) {
            path = "https://mall.example" + path;
        }
        GlideUtils.loadImageView(context, path, R.mipmap.icon_loading_image, imageShenSu);
    }

    public void setOnShenSuInter(OnShenSuInter onShenSuInter) {
        this.onShenSuInter = onShenSuInter;
    }

    public interface OnShenSuInter {
        void onShenSu(String intro, String mobile, String img);

        void onShenSuImage();
    }
}

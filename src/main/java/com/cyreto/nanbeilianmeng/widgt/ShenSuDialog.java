package com.cyreto.nanbeilianmeng.widgt;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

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
    private EditText edtIntro;
    private EditText edtPhone;
    private ImageView imageShenSu;
    private String imageUrl;
    private OnShenSuInter onShenSuInter;

    public ShenSuDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shensu);
        getWindow().setLayout(Utils.getScreenWidth(context) * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        edtIntro = findViewById(R.id.edt_intro);
        edtPhone = findViewById(R.id.edt_phone);
        imageShenSu = findViewById(R.id.image_shensu);

        imageShenSu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onShenSuInter != null) {
                    onShenSuInter.onShenSuImage();
                }
            }
        });
        findViewById(R.id.ok_tv2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.ok_tv3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onShenSuInter != null) {
                    onShenSuInter.onShenSu(edtIntro.getText().toString(), edtPhone.getText().toString(), imageUrl);
                }
                dismiss();
            }
        });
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

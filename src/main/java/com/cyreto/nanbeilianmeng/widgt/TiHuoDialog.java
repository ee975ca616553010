/*
 * Collects a pickup point and phone number, shows a goods image, and hands these values back
 * through OnFaHuoInter. ButterKnife binds the views in onCreate, so setFilePath and the click
 * handler need the dialog to have been created first. The callback must be set before the image or
 * the confirm button is tapped. imageUrl keeps the path exactly as given, not the prefixed one,
 * and that raw value is what onFaHuo receives.
 */
package com.cyreto.nanbeilianmeng.widgt;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;

import java.util.HashMap;
import java.util.Map;

public class TiHuoDialog extends Dialog {

    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.edt_tihuodian)
    EditText edtTihuodian;
    @BindView(R.id.edt_tihuo_phone)
    EditText edtTihuoPhone;
    @BindView(R.id.lay_true1)
    LinearLayout layTrue1;
    @BindView(R.id.image_good)
    ImageView imageGood;
    @BindView(R.id.lay_count)
    LinearLayout layCount;
    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.ok_tv2)
    TextView okTv2;
    @BindView(R.id.ok_tv3)
    TextView okTv3;

    private Unbinder mUnbinder;

    Context context;
    String imageUrl;

    public TiHuoDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tuihuo_dialog);
        mUnbinder = ButterKnife.bind(this);
        Display d = getWindow().getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // The width is the screen width minus 300 px, and y = -100 shifts the dialog 100 px up
        // from its gravity position.
        p.width =d.getWidth()-300;
        p.y=-100;
        getWindow().setAttributes(p);  //设置生效

    }


    public void setFilePath(String path) {
        // Stored before any prefixing.
        imageUrl=path;
        if (TextUtils.isEmpty(path) || !path.startsWith("http")){
            path="https://mall.example"+path;
        }
        GlideUtils.loadImageView(context, path, R.mipmap.icon_loading_image, imageGood);
    }


    /**
     * img_close and ok_tv2 both just dismiss the dialog. image_good asks the listener to supply an
     * image. ok_tv3 passes the two typed texts and imageUrl to the listener and leaves the dialog
     * open.
     */
    @OnClick({R.id.img_close, R.id.image_good, R.id.ok_tv2, R.id.ok_tv3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                this.dismiss();
                break;
            case R.id.image_good:
                onFaHuoInter.onFaHuoImage();
                break;
            case R.id.ok_tv2:
                this.dismiss();
                break;
            case R.id.ok_tv3:
                onFaHuoInter.onFaHuo(edtTihuodian.getText().toString(),edtTihuoPhone.getText().toString(),imageUrl);
                break;
        }
    }

    /**
     * Assigned through setOnFaHuoInter; the click handler calls it without a null check.
     */
    private OnFaHuoInter onFaHuoInter;
    public void setOnFaHuoInter(OnFaHuoInter onFaHuoInter){
        this.onFaHuoInter=onFaHuoInter;
    }
    public interface OnFaHuoInter{
        void onFaHuo(String tihuo, String tihuoPhone, String path);
        void onFaHuoImage();
    }

    private Map<String, String> permissionHintMap = new HashMap<>();
}

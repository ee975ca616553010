/*
 * Collects a real name and an uploaded payment QR code image, then binds them to an account.
 * postBindAli is used when the int extra flag is 1, and postBindWx otherwise. Tapping the image
 * opens the gallery and each picked image's compressed path is sent for upload. seDataImage
 * receives the result, stores the returned URL in imgUrl and shows a preview. The bind button
 * checks that both the name and imgUrl are set before calling the presenter, and seDataShuaxin
 * closes the screen after showing the server's message.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.bean.UploadImageBean;
import com.cyreto.nanbeilianmeng.mvp.iview.BindWxAliView;
import com.cyreto.nanbeilianmeng.mvp.presenter.BindWxAliPresenter;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.cyreto.nanbeilianmeng.utils.picture.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BindWxAliActivity extends BaseMVPActivity<BindWxAliPresenter> implements BindWxAliView {
    /**
     * Launches without a flag extra, so flag reads 0 and the WeChat title and request are used.
     */
    public static void onActionStart(Activity mContext) {
        mContext.startActivity(new Intent(mContext, BindWxAliActivity.class));
    }

    @BindView(R.id.txt_name)
    EditText txtName;
    @BindView(R.id.img_code)
    ImageView imgCode;
    @BindView(R.id.btn_bind)
    TextView btnBind;

    /**
     * Set only in seDataImage. It stays empty until an upload result arrives, and while empty the
     * bind request is refused.
     */
    String imgUrl;
    private Map<String, String> permissionHintMap = new HashMap<>();

    @Override
    protected void initView() {
        // flag defaults to 0 when the extra is absent. It picks both the title here and the
        // request in onViewClicked.
        flag = getIntent().getIntExtra("flag", 0);
        if (flag == 1) {
            setTitle("绑定支付宝");
        } else {
            setTitle("绑定微信");
        }
    }

    int flag;

    @Override
    protected BindWxAliPresenter createPresenter() {
        return new BindWxAliPresenter();
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_bind_wx_ali;
    }

    @Override
    public Context getContext() {
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


    }


    @OnClick({R.id.img_code, R.id.btn_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_code:
                showAlbum();
                break;
            case R.id.btn_bind:
                String txt = txtName.getText().toString();
                // The name is checked before the image, so only the first missing input is
                // reported.
                if (TextUtils.isEmpty(txt)) {
                    ToastShowShort("请输入真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(imgUrl)) {
                    ToastShowShort("请上传收款二维码");
                    return;
                }
                if (flag == 1) {
                    mPresenter.postBindAli(txt, imgUrl);
                } else {
                    mPresenter.postBindWx(txt, imgUrl);
                }


                break;
        }
    }

    /**
     * 选择相册
     */
    private void showAlbum() {

        // Each selected item's compressed path is uploaded in turn. Every upload result passes
        // through seDataImage, so with several items the last response to arrive decides imgUrl.
        PictureSelector.INSTANCE.openImageGallery(this, 1, 1, 1,false, new Function1<List<? extends LocalMedia>, Unit>() {
            @Override
            public Unit invoke(List<? extends LocalMedia> localMedia) {
                for (int i = 0; i < localMedia.size(); i++) {
                    mPresenter.postUpload(localMedia.get(i).getCompressPath());
                }

                return null;
            }
        });


    }

    @Override
    public void seDataShuaxin(StatusValues statusValues) {
        ToastShowShort(statusValues.getMsg());
        finish();
    }

    @Override
    public void seDataImage(UploadImageBean uploadImageBean) {
        String urlTx;
        // A URL that already starts with http is displayed as it is. Anything else is treated as a
        // relative path and prefixed with the fixed host. For example, "/upload/a.png" is
        // displayed from host + "/upload/a.png", while imgUrl keeps the raw "/upload/a.png" that
        // the bind request later sends.
        if (!TextUtils.isEmpty(uploadImageBean.getData().getUrl()) && uploadImageBean.getData().getUrl().startsWith("http")) {
            urlTx = uploadImageBean.getData().getUrl();
        } else {
            urlTx = "https://app.example" + uploadImageBean.getData().getUrl();
        }

        imgUrl = uploadImageBean.getData().getUrl();
        GlideUtils.loadImageView(mContext, urlTx, R.mipmap.icon_loading_image, imgCode);

    }
}

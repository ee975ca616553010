/*
 * Collects a request for goods the user wants to find and passes it to MyZhaoHuoPresenter. The
 * user picks a category through SortActivity, whose result fills catId and the category label. The
 * user also picks an image, which is uploaded at once so that seDataImage can store its URL and
 * show a preview. A five-star rating is tracked in ratingBarSize. Pressing submit checks the
 * required fields in a fixed order, then sends every field, the stored image URL and the rating to
 * postDoZhaoHuo. Its success callback, seDataShuaxin, shows the server message and closes the
 * screen.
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
import com.cyreto.nanbeilianmeng.bean.EdiTextBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.bean.UploadImageBean;
import com.cyreto.nanbeilianmeng.mvp.iview.MyZhaoHuoView;
import com.cyreto.nanbeilianmeng.mvp.presenter.MyZhaoHuoPresenter;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.cyreto.nanbeilianmeng.utils.MySpecificationTextWatcher;
import com.cyreto.nanbeilianmeng.utils.picture.PictureSelector;
import com.hedgehog.ratingbar.RatingBar;

import java.util.HashMap;
import java.util.Map;

public class MyZhaoHuoActivity extends BaseMVPActivity<MyZhaoHuoPresenter> implements MyZhaoHuoView {
    @BindView(R.id.txt_fenlei)
    TextView txtFenlei;
    @BindView(R.id.edt_good_name)
    EditText edtGoodName;
    @BindView(R.id.edt_pinpai)
    EditText edtPinpai;
    @BindView(R.id.edt_xinghao)
    EditText edtXinghao;
    @BindView(R.id.edt_guige)
    EditText edtGuige;
    @BindView(R.id.edt_huohao)
    EditText edtHuohao;
    @BindView(R.id.edt_number)
    EditText edtNumber;
    @BindView(R.id.edt_caigou_star)
    EditText edtCaigouStar;
    @BindView(R.id.edt_caigou_end)
    EditText edtCaigouEnd;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.edt_qita)
    EditText edtQita;
    @BindView(R.id.image_good)
    ImageView imageGood;
    @BindView(R.id.edt_count)
    EditText edtCount;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.btn_tijiao)
    TextView btnTijiao;
    private Map<String, String> permissionHintMap = new HashMap<>();
    /**
     * Current rating, kept in step by the listener set in initView. It starts at 5 and is sent as
     * text, so 3.5f becomes "3.5".
     */
    float ratingBarSize;
    /**
     * catId and catName are set only by a category result in onActivityResult. imgUrl holds the
     * upload URL exactly as the server returned it. It stays null until an upload reply arrives,
     * and in that case it is passed as null on submit.
     */
    String catId, catName, imgUrl;

    /**
     * Opens this screen with no extras, so every field starts empty.
     */
    public static void onActionStart(Activity activity) {
        activity.startActivity(new Intent(activity, MyZhaoHuoActivity.class));
    }

    @Override
    protected void initView() {
        setTitle("我要找货");

        // Both price bounds and the quantity field get the same watcher configuration, so all
        // three follow the same input rules.
        edtCaigouStar.addTextChangedListener(new MySpecificationTextWatcher(mContext, new EdiTextBean("float", true, "", 10), edtCaigouStar));
        edtCaigouEnd.addTextChangedListener(new MySpecificationTextWatcher(mContext, new EdiTextBean("float", true, "", 10), edtCaigouEnd));
        edtNumber.addTextChangedListener(new MySpecificationTextWatcher(mContext, new EdiTextBean("float", true, "", 10), edtNumber));

        // The rating starts at full five stars and ratingBarSize is set to match, so a submit
        // without touching the bar still sends "5.0".
        ratingBar.setStarCount(5);// 初始化星个数
        ratingBar.setStar(5f); // 初始化选中星数
        ratingBarSize = 5f;
        ratingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                ratingBarSize = RatingCount;
            }
        });

    }

    @Override
    protected MyZhaoHuoPresenter createPresenter() {
        return new MyZhaoHuoPresenter();
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_my_zhao_huo;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @BindView fields and the @OnClick handler through
        // MyZhaoHuoActivity_ViewBinding once the base onCreate has run.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.txt_fenlei, R.id.image_good, R.id.btn_tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_fenlei:
                // Request code 5566 must match the check in onActivityResult, where the chosen
                // category comes back.
                startActivityForResult(new Intent(mContext, SortActivity.class), 5566);
                break;
            case R.id.image_good:
                showAlbum();
                break;
            case R.id.btn_tijiao:
                // Checks run in order and stop at the first empty field, so each press shows at
                // most one toast. Both price bounds share one message, and the bounds are never
                // compared with each other.
                if (TextUtils.isEmpty(catId)) {
                    ToastShowShort("请选择分类");
                    return;
                }

                String goodName = edtGoodName.getText().toString();
                if (TextUtils.isEmpty(goodName)) {
                    ToastShowShort("请填写你要找的物品名称");
                    return;
                }

                String pinpai = edtPinpai.getText().toString();
                if (TextUtils.isEmpty(pinpai)) {
                    ToastShowShort("请填写品牌");
                    return;
                }

                String xinghao = edtXinghao.getText().toString();
                if (TextUtils.isEmpty(xinghao)) {
                    ToastShowShort("请填写型号");
                    return;
                }

                String guige = edtGuige.getText().toString();
                if (TextUtils.isEmpty(guige)) {
                    ToastShowShort("请填写规格");
                    return;
                }

                String number = edtNumber.getText().toString();
                if (TextUtils.isEmpty(number)) {
                    ToastShowShort("请填写数量");
                    return;
                }

                String caigouStar = edtCaigouStar.getText().toString();
                if (TextUtils.isEmpty(caigouStar)) {
                    ToastShowShort("请填写采购价格区间");
                    return;
                }

                String caigouEnd = edtCaigouEnd.getText().toString();
                if (TextUtils.isEmpty(caigouEnd)) {
                    ToastShowShort("请填写采购价格区间");
                    return;
                }

                // Item number, notes, count and phone are optional and may be sent as empty
                // strings.
                String huohao = edtHuohao.getText().toString();

                String qita = edtQita.getText().toString();

                String count = edtCount.getText().toString();

                String phone = edtPhone.getText().toString();

                // Argument order must match postDoZhaoHuo's parameters. The rating goes through
                // String.valueOf, so the default 5f is sent as "5.0".
                mPresenter.postDoZhaoHuo(catId, goodName, pinpai, xinghao, guige,
                        huohao, number, caigouStar, caigouEnd, String.valueOf(ratingBarSize),
                        qita, imgUrl, count, phone);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only the category picker's reply, identified by request 5566 and result code
        // 6655. Any other result leaves the previous category in place.
        if (requestCode == 5566 && resultCode == 6655) {
            catId = data.getStringExtra("catId");
            catName = data.getStringExtra("catName");
            txtFenlei.setText(catName);
        }
    }


    /**
     * 相册
     */
    private void showAlbum() {
        // Each item the picker returns is uploaded by its real path. Every upload reply reaches
        // seDataImage and overwrites imgUrl, so the last reply to arrive is the one submitted.
        PictureSelector.INSTANCE.openAllGallery(MyZhaoHuoActivity.this,
                1,
                1,
                1,
                false,
                (data) -> {
                    for (int index = 0; index < data.size(); index++) {
                        mPresenter.postUpload(data.get(index).getRealPath());
                    }
                    return null;
                });
    }

    @Override
    public void seDataShuaxin(StatusValues bean) {
        // Runs after a successful submission: shows the server's message and closes the screen.
        ToastShowShort(bean.getMsg());
        finish();
    }

    @Override
    public void seDataImage(UploadImageBean bean) {
        // The field keeps the server URL unchanged for submission. The local variable declared
        // below shadows it and holds the address used only for the preview.
        imgUrl = bean.getData().getUrl();
        String imgUrl;
        // A URL that already starts with http is used as it is. Anything else, including an empty
        // value, gets a fixed host prefix, so "/img/a.jpg" loads from that host's /img/a.jpg.
        if (!TextUtils.isEmpty(bean.getData().getUrl())
                && bean.getData().getUrl().startsWith("http")) {
            imgUrl = bean.getData().getUrl();
        } else {
            imgUrl = "https://shop.example" + bean.getData().getUrl();
        }
        GlideUtils.loadImageView(mContext, imgUrl, R.mipmap.icon_loading_image, imageGood);
    }
}

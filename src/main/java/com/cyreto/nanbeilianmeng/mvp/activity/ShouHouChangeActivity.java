/*
 * Loads an existing refund request, lets the user edit it and sends it again. initView reads the
 * refund id from the launching Intent, builds the image grid and asks the presenter for the
 * request details. The presenter answers through seDataDetail, which fills the goods summary, the
 * type and reason option lists and the images already attached. Photos picked later are uploaded
 * one at a time and come back through seDataImage. Submitting checks the three text fields, joins
 * imageList into a comma-separated string and calls postDoShenQing; on success seDataShuaxin opens
 * MessageActivity and closes this screen.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.ImagePickerAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.ShouHouBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.bean.UploadImageBean;
import com.cyreto.nanbeilianmeng.mvp.iview.ShouHouChangeView;
import com.cyreto.nanbeilianmeng.mvp.presenter.ShouHouChangePresenter;
import com.cyreto.nanbeilianmeng.utils.Constant;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.cyreto.nanbeilianmeng.utils.Utils;
import com.cyreto.nanbeilianmeng.utils.picture.PictureSelector;
import com.cyreto.nanbeilianmeng.widgt.BaseDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ShouHouChangeActivity extends BaseMVPActivity<ShouHouChangePresenter> implements ShouHouChangeView {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.rb_titlebar_title)
    RelativeLayout rbTitlebarTitle;
    @BindView(R.id.goods_image)
    ImageView goodsImage;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.goods_size)
    TextView goodsSize;
    @BindView(R.id.price_logo)
    TextView priceLogo;
    @BindView(R.id.goods_price)
    TextView goodsPrice;
    @BindView(R.id.goods_util)
    TextView goodsUtil;
    @BindView(R.id.goods_buyNum)
    TextView goodsBuyNum;
    @BindView(R.id.goods_data)
    RelativeLayout goodsData;
    @BindView(R.id.confirm_lineitem)
    LinearLayout confirmLineitem;
    @BindView(R.id.txt_shouhou_fangshi)
    TextView txtShouhouFangshi;
    @BindView(R.id.txt_yunyin)
    TextView txtYunyin;
    @BindView(R.id.txt_tuikuan_price)
    TextView txtTuikuanPrice;
    @BindView(R.id.txt_jifen)
    TextView txtJifen;
    @BindView(R.id.edt_tuikuan_shuoming)
    EditText edtTuikuanShuoming;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_tijiao)
    TextView btnTijiao;


    private ImagePickerAdapter adapter;
    /**
     * Upper bound on attached images; showAlbum lets the gallery pick only the slots still free
     * under this number.
     */
    private int maxSelectNum = 9;

    /**
     * Display URLs given to the adapter, each prefixed with the shop host when it is not already
     * absolute; index i here and in imageList refer to the same image.
     */
    private ArrayList<String> selImageList = new ArrayList<>();//当前选择的所有图片
    /**
     * URLs exactly as the server returned them; these, not the display forms, are joined and
     * submitted.
     */
    private ArrayList<String> imageList = new ArrayList<>();
    /**
     * Filled on each add-image tap with only the permissions not yet granted, mapped to a short
     * label; its keys become the runtime request.
     */
    private Map<String, String> permissionHintMap = new HashMap<>();

    private List<String> refundReason = new ArrayList<>();
    /**
     * Parallel to typeName: the picker returns one index and both lists are read at that index, so
     * the shown label and the submitted code stay paired.
     */
    private List<String> typeCode = new ArrayList<>();
    private List<String> typeName = new ArrayList<>();
    BaseDialog baseDialog;

    String refund_id;
    /**
     * Type id sent on submit; set either by seDataDetail from the existing request or by the type
     * picker.
     */
    String StringTypeCode;


    /**
     * Starts this screen for the request with the given refund id.
     */
    public static void onActionStart(Activity mContext, String refundId) {
        // The extra key must match the one initView reads back.
        Intent intent = new Intent(mContext, ShouHouChangeActivity.class).putExtra("refund_id", refundId);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        tvTitle.setText("修改申请");
        // initWidget must run before the detail request, because seDataDetail writes into the
        // adapter and the image lists it creates.
        refund_id = getIntent().getStringExtra("refund_id");
        initWidget();
        mPresenter.postShenQingDetail(refund_id);
    }

    @Override
    protected ShouHouChangePresenter createPresenter() {
        return new ShouHouChangePresenter();
    }

    @OnClick({R.id.img_back, R.id.btn_next, R.id.txt_shouhou_fangshi, R.id.txt_yunyin, R.id.confirm_lineitem, R.id.btn_tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_next:
                callkefu(Constant.getKefuMobile());
                break;
            case R.id.txt_yunyin:
                Utils.hideKeyBord(this);
                initReasonOptionsPicker();
                break;
            case R.id.txt_shouhou_fangshi:
                Utils.hideKeyBord(this);
                initTypeOptionsPicker();
                break;
            case R.id.btn_tijiao:
                // Checks run in order, and the first empty field shows its own toast and returns
                // without sending anything.
                String shouhou = txtShouhouFangshi.getText().toString();
                if (TextUtils.isEmpty(shouhou)) {
                    ToastShowShort("请选择售后方式");
                    return;
                }
                String yunyin = txtYunyin.getText().toString();
                if (TextUtils.isEmpty(yunyin)) {
                    ToastShowShort("请选择原因");
                    return;
                }
                String shuom = edtTuikuanShuoming.getText().toString();
                if (TextUtils.isEmpty(shuom)) {
                    ToastShowShort("请填写退款说明");
                    return;
                }

                // Joins the raw URLs, then drops the trailing comma: ["a.jpg","b.jpg"] becomes
                // "a.jpg,b.jpg," and then "a.jpg,b.jpg". The size check keeps deleteCharAt from
                // running on an empty buffer.
                StringBuffer stringBuffer = new StringBuffer();
                if (imageList.size() > 0) {
                    for (String s : imageList) {
                        stringBuffer.append(s + ",");
                    }
                    stringBuffer.deleteCharAt(stringBuffer.length() - 1);

                    // The reason is sent as the selected text, while the type is sent as its code.
                    mPresenter.postDoShenQing(refund_id, StringTypeCode, yunyin, stringBuffer.toString(), shuom);
                } else {
                    ToastShowShort("请至少上传一张图片");
                    return;
                }

                break;
        }
    }

    private void callkefu(final String phone) {
        // Shows a confirmation dialog first; its button dismisses the dialog and then places the
        // call.
        baseDialog = new BaseDialog(mContext, R.style.CustomDialog, "拨打客服电话", phone, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseDialog.dismiss();
                takePhotoRequestPermission(phone);
            }
        });
        baseDialog.show();
    }


    private void takePhotoRequestPermission(String phone) {
        Utils.call(this, phone);
    }

    /**
     * 初始化Widget
     */
    private void initWidget() {
        // Fresh lists are created here and selImageList is handed to the adapter, so later appends
        // to it show up after notifyDataSetChanged.
        selImageList = new ArrayList<>();
        imageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(this, selImageList, maxSelectNum);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position -1 is handled as the add-image cell; any other position opens the
                // full-size viewer at that index.
                if (position != -1) { //查看大图

                    // The viewer gets a copy, so later edits to selImageList do not change what
                    // was passed in the Intent.
                    ArrayList<String> tempList = new ArrayList<>();
                    tempList.addAll(selImageList);
                    Intent intent = new Intent(mContext, ImgDetailActivity.class);
                    intent.putStringArrayListExtra("PicList", tempList);
                    intent.putExtra("currentPos", position);
                    intent.putExtra("xiazai", false);
                    startActivity(intent);

                } else {  //添加图片
                    permissionHintMap.clear();
                    // Runtime permission checks exist only from Android M; below that the gallery
                    // opens at once.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Map<String, String> permissionMap = new HashMap<>();
                        permissionMap.put(Manifest.permission.CAMERA, "拍照");
                        permissionMap.put(Manifest.permission.READ_EXTERNAL_STORAGE, "读取SD卡");
                        permissionMap.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "写入SD卡");
                        for (String key : permissionMap.keySet()) {
                            if (checkSelfPermission(key) != PackageManager.PERMISSION_GRANTED) {
                                permissionHintMap.put(key, permissionMap.get(key));
                            }
                        }
                        if (permissionHintMap.isEmpty()) { //权限全通过
                            showAlbum();
                        } else {
                            // Asks only for the permissions not yet granted, with request code 1;
                            // the gallery is not opened on this path.
                            requestPermissions(permissionHintMap.keySet().toArray(new String[0]), 1);
                        }
                    } else {
                        showAlbum();
                    }
                }
            }

            @Override
            public void onItemDeleteClick(View view, int position) {
                // The same index is removed from both lists so display and submitted URLs stay
                // aligned.
                selImageList.remove(position);
                imageList.remove(position);
                adapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * 选择照片
     */
    private void showAlbum() {
        //选择图片库中图片
        PictureSelector.INSTANCE.openImageGallery(this, 1, 1, maxSelectNum - selImageList.size(), false, new Function1<List<? extends LocalMedia>, Unit>() {
            // Receives the picked media, at most maxSelectNum minus the images held (9 with 4 held
            // leaves 5); each compressed path is uploaded in its own request and handled in
            // seDataImage.
            @Override
            public Unit invoke(List<? extends LocalMedia> localMedia) {
                // 图片选择
                for (int i = 0; i < localMedia.size(); i++) {
                    mPresenter.postUpload(localMedia.get(i).getCompressPath());
                }
                return null;
            }
        });
    }

    @Override
    public void seDataDetail(ShouHouBean.DataBean data) {
        goodsName.setText(data.getGoods().getGoods_name());
        goodsSize.setText(data.getGoods().getGg_name());
        goodsPrice.setText(data.getGoods().getPrice());
        goodsBuyNum.setText("x" + data.getGoods().getNumber());
        // Absolute http(s) URLs are used as is; relative or empty ones get the shop host prefixed.
        String url2 = !TextUtils.isEmpty(data.getGoods().getGoods_img()) && data.getGoods().getGoods_img().startsWith("http") ? data.getGoods().getGoods_img() : "https://shop.example" + data.getGoods().getGoods_img();
        GlideUtils.loadImageView(mContext, url2, R.mipmap.icon_loading_image, goodsImage);


        txtTuikuanPrice.setText("¥" + data.getGoods().getRefund_money());
        // Concatenating with an empty string turns the score into text before it is shown.
        txtJifen.setText(data.getGoods().getRefund_score() + "");

        // Replaces the reason list that the reason picker reads.
        refundReason = data.getRefund_reason();

        ShouHouBean.DataBean.RefundBean refund = data.getRefund();
        for (int i = 0; i < data.getRefund_type().size(); i++) {
            typeCode.add(String.valueOf(data.getRefund_type().get(i).getId()));
            typeName.add(String.valueOf(data.getRefund_type().get(i).getType()));

            // When the existing request's type matches this entry, both the code and the label are
            // set, so submitting without reopening the picker still sends that type.
            if (refund != null && refund.getType() == data.getRefund_type().get(i).getId()) {
                StringTypeCode = String.valueOf(refund.getType());
                txtShouhouFangshi.setText(data.getRefund_type().get(i).getType());
            }
        }

        if (refund != null) {
            txtYunyin.setText(refund.getRefund_reason());
            edtTuikuanShuoming.setText(refund.getContent());
            for (int i = 0; i < refund.getImgs().size(); i++) {
                String url = refund.getImgs().get(i);
                // The raw URL and its display form are appended together, keeping both lists
                // index-aligned for deletion.
                imageList.add(url);
                if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
                    selImageList.add(url);
                } else {
                    selImageList.add("https://shop.example" + url);
                }
            }

            // The adapter is given the list again before the redraw.
            adapter.setImages(selImageList);
            adapter.notifyDataSetChanged();
        }

    }

    //退款原因
    private void initReasonOptionsPicker() {
        // Only the first picker level is used; options1 indexes straight into refundReason.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
//返回的分别是三个级别的选中位置
                txtYunyin.setText(refundReason.get(options1));
            }
        })
                .setTitleText("选择原因")
                .build();
        pvOptions.setPicker(refundReason);
        pvOptions.show();
    }

    //退款类型
    private void initTypeOptionsPicker() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
//返回的分别是三个级别的选中位置
                txtShouhouFangshi.setText(typeName.get(options1));
                // The code is taken from the same index as the label so the two never disagree.
                StringTypeCode = typeCode.get(options1);
            }
        })
                .setTitleText("选择售后方式")
                .build();
        pvOptions.setPicker(typeName);
        pvOptions.show();
    }

    @Override
    public void seDataShuaxin(StatusValues data) {
        // After a successful submit, opens MessageActivity, shows the server's message and closes
        // this screen.
        Intent intent = new Intent(mContext, MessageActivity.class);
        startActivity(intent);
        ToastShowShort(data.getMsg());
        finish();
    }

    @Override
    public void seDataImage(UploadImageBean data) {
        // The display URL gets the same host rule as in seDataDetail, while imageList keeps the
        // unmodified server value.
        String url = !TextUtils.isEmpty(data.getData().getUrl()) && data.getData().getUrl().startsWith("http") ? data.getData().getUrl() : "https://shop.example" + data.getData().getUrl();
        imageList.add(data.getData().getUrl());
        selImageList.add(url);
        adapter.setImages(selImageList);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_shou_hou_change;
    }

    @Override
    public Context getContext() {
        // Hands the activity itself to callers that need a Context.
        return this;
    }
}

/*
 * Shows one after-sale request and lets the user act on it. initView reads the refund id and asks
 * RefundDetailPresenter for the detail, and setAfterSaleDetail fills the goods card, the rows that
 * fit the refund type, the history list, the gift list and the photo grid. The bottom button opens
 * one of two dialogs. An image picked for a dialog goes to the presenter for upload, and the
 * returned URL comes back through seDataImage to whichever dialog set the shensu flag. A status
 * result from the presenter triggers a fresh detail load.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.DistributionAdapter;
import com.cyreto.nanbeilianmeng.adapter.HuoDongGiveListAdapter;
import com.cyreto.nanbeilianmeng.adapter.ShopImageAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.RefundDetailBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.bean.UploadImageBean;
import com.cyreto.nanbeilianmeng.mvp.iview.RefundDetailView;
import com.cyreto.nanbeilianmeng.mvp.presenter.RefundDetailPresenter;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.cyreto.nanbeilianmeng.utils.picture.PictureSelector;
import com.cyreto.nanbeilianmeng.widgt.NotScrollGridView;
import com.cyreto.nanbeilianmeng.widgt.ShenSuDialog;
import com.cyreto.nanbeilianmeng.widgt.TiHuoDialog;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RefundDetailActivity extends BaseMVPActivity<RefundDetailPresenter> implements RefundDetailView, TiHuoDialog.OnFaHuoInter, ShenSuDialog.OnShenSuInter{


    @BindView(R.id.goods_image)
    ImageView goodsImage;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.goods_size)
    TextView goodsSize;
    @BindView(R.id.goods_price)
    TextView goodsPrice;
    @BindView(R.id.goods_util)
    TextView goodsUtil;
    @BindView(R.id.price_logo)
    TextView priceLogo;
    @BindView(R.id.goods_buyNum)
    TextView goodsBuyNum;
    @BindView(R.id.goods_data)
    RelativeLayout goodsData;
    @BindView(R.id.txt_shouhou_fangshi)
    TextView txtShouhouFangshi;
    @BindView(R.id.txt_yunyin)
    TextView txtYunyin;
    @BindView(R.id.txt_jifen)
    TextView txtJifen;
    @BindView(R.id.txt_peice_name)
    TextView txtPeiceName;
    @BindView(R.id.txt_tuikuan_price)
    TextView txtTuikuanPrice;
    @BindView(R.id.edt_bufa_shuliang)
    TextView edtBufaShuliang;
    @BindView(R.id.edt_tuikuan_shuoming)
    TextView edtTuikuanShuoming;
    @BindView(R.id.gv_product)
    NotScrollGridView gvProduct;
    @BindView(R.id.btn_kefu_jieru)
    TextView btnKefuJieru;
    @BindView(R.id.btn_sure)
    TextView btnSure;
    @BindView(R.id.confirm_lineitem)
    LinearLayout confirmLineitem;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.give_recyclerView)
    RecyclerView giveRecyclerView;
    @BindView(R.id.txt_type_name)
    TextView txtTypeName;
    @BindView(R.id.tyoe_logo)
    ImageView tyoeLogo;
    @BindView(R.id.lay_give)
    LinearLayout layGive;
    @BindView(R.id.lay_yuanyin)
    LinearLayout layYuanyin;
    @BindView(R.id.lay_jifen)
    LinearLayout layJifen;
    @BindView(R.id.lay_tuikuan_jine)
    LinearLayout layTuikuanJine;
    @BindView(R.id.txt_bufa_shuliang)
    TextView txtBufaShuliang;
    @BindView(R.id.txt_bufa_danwei)
    TextView txtBufaDanwei;
    @BindView(R.id.lay_bufa_shuliang)
    LinearLayout layBufaShuliang;
    @BindView(R.id.lay_bufa_danwei)
    LinearLayout layBufaDanwei;
    @BindView(R.id.view_bufa_danwei)
    TextView viewBufaDanwei;
    @BindView(R.id.view_bufa_shuliang)
    TextView viewBufaShuliang;
    @BindView(R.id.view_yuanyin)
    TextView viewYuanyin;
    @BindView(R.id.view_jifen)
    TextView viewJifen;
    @BindView(R.id.view_tuikuan_jine)
    TextView viewTuikuanJine;
    /**
     * Created in initView and refilled with the action list on each detail load.
     */
    DistributionAdapter distributionAdapter;
    /**
     * Created in initView; it gets data only when the gift list is non-empty.
     */
    HuoDongGiveListAdapter huoDongGiveListAdapter;
    /**
     * Replaced on each load that has at least one image, so the grid shows the newest list.
     */
    private ShopImageAdapter shopImageAdapter;
    /**
     * A new dialog is built on every button click; this field keeps the latest one so seDataImage
     * can hand it the uploaded URL, and it stays null until the first click.
     */
    TiHuoDialog tiHuoDialog;
    ShenSuDialog shenSuDialog;
    /**
     * The button's current label picks the dialog. setAfterSaleDetail sets the label "申诉" only
     * when the request was refused and not yet appealed, so that case opens ShenSuDialog; any
     * other label opens TiHuoDialog.
     */
    @OnClick({R.id.btn_sure})
    public void onViewClicked() {
        if(btnSure.getText().toString().equals("申诉")){
            shenSuDialog= new ShenSuDialog(mContext,R.style.CustomDialog );
            shenSuDialog.setOnShenSuInter(this);
            shenSuDialog.show();
        }else{
            tiHuoDialog= new TiHuoDialog(mContext,R.style.CustomDialog );
            tiHuoDialog.setOnFaHuoInter(this);
            tiHuoDialog.show();
        }

    }
    private Map<String, String> permissionHintMap = new HashMap<>();
    /**
     * Read once in initView and passed to every presenter call.
     */
    String refund_id;
    /**
     * Refund type from the last detail load; it drives which rows setAfterSaleDetail shows.
     */
    String StringType;
    /**
     * Puts the "refund_id" extra that initView reads for every presenter call.
     */
    public static void onActionStart(Activity activity, String refundId) {
        activity.startActivity(new Intent(activity, RefundDetailActivity.class).putExtra("refund_id", refundId));
    }

    @Override
    protected void initView() {
        setTitle("售后详情");
        // Without this extra the id is null and the detail, shipping and appeal calls all get
        // null.
        refund_id=getIntent().getStringExtra("refund_id");
        mPresenter.postAfterSaleDetail(refund_id);

        // Both adapters must exist before setAfterSaleDetail runs, because it calls setNewData on
        // each of them.
        distributionAdapter=new DistributionAdapter(mContext);
        LinearLayoutManager layoutManager=new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(distributionAdapter);

        huoDongGiveListAdapter = new HuoDongGiveListAdapter(mContext);
        LinearLayoutManager layoutManager1=new LinearLayoutManager(mContext);
        giveRecyclerView.setLayoutManager(layoutManager1);
        giveRecyclerView.setAdapter(huoDongGiveListAdapter);
    }

    @Override
    protected RefundDetailPresenter createPresenter() {
        return new RefundDetailPresenter();
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_refund_detail;
    }
    // Whether the next uploaded image belongs to the appeal dialog rather than the shipping dialog
    private boolean shensu=false;
    // Label the layout gives the button, restored on each detail load
    private CharSequence sureText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fields are bound after the base onCreate, so the button, lists and text views are usable
        // from here on.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    @Override
    public void setAfterSaleDetail(RefundDetailBean.DataBean bean) {
        txtTypeName.setText(bean.getStatus_intro());
        // kf_status 1 picks one review icon; any other value picks the other.
        if(bean.getKf_status()==1){
            tyoeLogo.setImageResource(R.mipmap.icon_huozhu_shenhe);
        }else{
            tyoeLogo.setImageResource(R.mipmap.icon_kefu_shenhe);
        }
        goodsName.setText(bean.getGoods_list().getGoods_name());
        goodsSize.setText(bean.getGoods_list().getGg_name());
        goodsPrice.setText(bean.getGoods_list().getPrice());
        goodsBuyNum.setText("x" + bean.getGoods_list().getNumber());
        goodsUtil.setText("/" + bean.getGoods_list().getUnit());
        String avatar;
        // A relative or empty image path gets the fixed host prepended. For example "/img/a.jpg"
        // becomes host + "/img/a.jpg", while a value starting with "http" is used as is.
        if (TextUtils.isEmpty(bean.getGoods_list().getGoods_img()) || !bean.getGoods_list().getGoods_img().startsWith("http")) {
            avatar = "https://mall.example" + bean.getGoods_list().getGoods_img();
        } else {
            avatar = bean.getGoods_list().getGoods_img();
        }
        GlideUtils.loadImageView(mContext, avatar, R.mipmap.icon_loading_image, goodsImage);

        // The gift section is only made visible here and is never hidden again.
        if(bean.getGive_list()!=null&&bean.getGive_list().size()>0){
            layGive.setVisibility(View.VISIBLE);
            huoDongGiveListAdapter.setNewData(bean.getGive_list());
        }
        // The string concatenation turns the score into text whatever its numeric type.
        txtJifen.setText(""+bean.getRefund_score());

        // The raw type is shown first, then replaced below for the two refund types.
        StringType=bean.getRefund_type();
        txtShouhouFangshi.setText(bean.getRefund_type());

        txtYunyin.setText(bean.getRefund_reason());

        // Each known type shows its own set of rows, each with its paired view, and any other type
        // leaves visibility as it was. "退款" and "退货" show score, reason and amount. "补发" shows
        // reason and the quantity and unit rows. "维修" hides all five rows. "换货" shows only the
        // reason.
        if(StringType.equals("退款")||StringType.equals("退货")){
            // refund_money_type 1 picks the label "退货退款"; any other value picks "仅退款".
            if(bean.getRefund_money_type()==1){
                txtShouhouFangshi.setText("退货退款");
            }else{
                txtShouhouFangshi.setText("仅退款");
            }
            txtPeiceName.setText("退款金额");
            txtTuikuanPrice.setText("¥"+bean.getRefund_money());
            layJifen.setVisibility(View.VISIBLE);
            viewJifen.setVisibility(View.VISIBLE);

            layYuanyin.setVisibility(View.VISIBLE);
            viewYuanyin.setVisibility(View.VISIBLE);

            layTuikuanJine.setVisibility(View.VISIBLE);
            viewTuikuanJine.setVisibility(View.VISIBLE);

            layBufaDanwei.setVisibility(View.GONE);
            viewBufaDanwei.setVisibility(View.GONE);
            layBufaShuliang.setVisibility(View.GONE);
            viewBufaShuliang.setVisibility(View.GONE);
        }else if(StringType.equals("补发")){
            layYuanyin.setVisibility(View.VISIBLE);
            viewYuanyin.setVisibility(View.VISIBLE);

            layJifen.setVisibility(View.GONE);
            viewJifen.setVisibility(View.GONE);

            layTuikuanJine.setVisibility(View.GONE);
            viewTuikuanJine.setVisibility(View.GONE);

            layBufaDanwei.setVisibility(View.VISIBLE);
            viewBufaDanwei.setVisibility(View.VISIBLE);
            layBufaShuliang.setVisibility(View.VISIBLE);
            viewBufaShuliang.setVisibility(View.VISIBLE);
            txtBufaDanwei.setText(bean.getBufa_unit());
            edtBufaShuliang.setText(bean.getBufa());
        }else if(StringType.equals("维修")){
            layYuanyin.setVisibility(View.GONE);
            viewYuanyin.setVisibility(View.GONE);
            layJifen.setVisibility(View.GONE);
            viewJifen.setVisibility(View.GONE);
            layTuikuanJine.setVisibility(View.GONE);
            viewTuikuanJine.setVisibility(View.GONE);
            layBufaDanwei.setVisibility(View.GONE);
            viewBufaDanwei.setVisibility(View.GONE);
            layBufaShuliang.setVisibility(View.GONE);
            viewBufaShuliang.setVisibility(View.GONE);
        }else if(StringType.equals("换货")){
            layYuanyin.setVisibility(View.VISIBLE);
            viewYuanyin.setVisibility(View.VISIBLE);

            layJifen.setVisibility(View.GONE);
            viewJifen.setVisibility(View.GONE);

            layTuikuanJine.setVisibility(View.GONE);
            viewTuikuanJine.setVisibility(View.GONE);

            layBufaDanwei.setVisibility(View.GONE);
            viewBufaDanwei.setVisibility(View.GONE);
            layBufaShuliang.setVisibility(View.GONE);
            viewBufaShuliang.setVisibility(View.GONE);
        }
        // The layout's label is saved on the first load and restored on every load, so a "申诉"
        // label set by an earlier load does not stick once the request is no longer refused.
        if(sureText==null){
            sureText=btnSure.getText();
        }
        btnSure.setText(sureText);
            // The button shows only when store_status is 1 and express_type is 2. For example,
            // store_status 1 with express_type 1 hides it.
            if(bean.getStore_status()==1){
                if (bean.getExpress_type()==2){
                    btnSure.setVisibility(View.VISIBLE);
                }else{
                    btnSure.setVisibility(View.GONE);
                }

            }else{
                btnSure.setVisibility(View.GONE);
            }
       // This runs after the shipping rule and overrides it. is_refuse "1" with is_appeal "0"
       // shows the button even when store_status is 0, and the label change decides which dialog
       // onViewClicked opens.
       if(bean.getIs_refuse().equals("1")&&bean.getIs_appeal().equals("0")){
           btnSure.setVisibility(View.VISIBLE);
           btnSure.setText("申诉");
       }
        edtTuikuanShuoming.setText(bean.getContent());

        distributionAdapter.setNewData(bean.getAction());


        // Each image path is turned into the same URL for both the thumbnail and the large view,
        // using the same host-prefix rule as the goods image.
        List<ImageInfo> imageInfo = new ArrayList<>();;
        for (int i = 0; i < bean.getImgs().size(); i++) {
            ImageInfo info = new ImageInfo();
            String avatars;
            if (bean.getImgs().get(i) == null || !bean.getImgs().get(i).startsWith("http")) {
                avatars = "https://mall.example" + bean.getImgs().get(i);
            } else {
                avatars = bean.getImgs().get(i);
            }
            info.setThumbnailUrl(avatars);
            info.setBigImageUrl(avatars);
            imageInfo.add(info);
        }
        // With no images the adapter is not replaced, so a grid filled by an earlier load keeps
        // its old adapter.
        if (imageInfo.size() > 0) {
            shopImageAdapter = new ShopImageAdapter(mContext, imageInfo);
            gvProduct.setAdapter(shopImageAdapter);
        }

        // The listener captures this load's list, so a preview opens at the tapped position inside
        // the newest images.
        gvProduct.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intentPreview = new Intent(mContext, ImagePreviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable(ImagePreviewActivity.IMAGE_INFO, (Serializable) imageInfo);
                bundle.putInt(ImagePreviewActivity.CURRENT_ITEM, position);
                intentPreview.putExtras(bundle);
                startActivity(intentPreview);
                overridePendingTransition(0, 0);
            }
        });
    }

    @Override
    public void seDataShuaxin(StatusValues statusValues) {
        // Any status result, such as one after shipping or an appeal, is followed by a full
        // reload, which redraws the labels and buttons through setAfterSaleDetail.
        mPresenter.postAfterSaleDetail(refund_id);
    }

    @Override
    public void seDataImage(UploadImageBean uploadImageBean) {
        // The flag set by the last image request routes the URL. If that dialog was never created,
        // the result is dropped.
        if(shensu){
            if(shenSuDialog==null){
                return;
            }
            shenSuDialog.setShenSuFilePath(uploadImageBean.getData().getUrl());
        }else{
            if(tiHuoDialog==null){
                return;
            }
            tiHuoDialog.setFilePath(uploadImageBean.getData().getUrl());
        }
    }

    @Override
    public Context getContext() {
        return null;
    }


    @Override
    public void onFaHuo(String expressCompany,String expressNumber,String remark) {
        mPresenter.postAfterSaleFahuo(refund_id,expressCompany,expressNumber,remark);
    }
    @Override
    public void onFaHuoImage() {
        // The flag is cleared before the picker opens, so the upload result goes to the shipping
        // dialog.
        shensu=false;
        showAlbum();
    }

    private void showAlbum() {
        PictureSelector.INSTANCE.openImageGallery(
                this,
                1,
                1,
                1,
                false,
                list -> {
                    // Each picked image's compressed path is uploaded on its own, and each upload
                    // result arrives separately at seDataImage.
                    for (int i=0;i<list.size();i++){
                        mPresenter.postUpload(list.get(i).getCompressPath());
                    }
                    return null;
                }
        );
    }

    @Override
    public void onShenSu(String bigReason, String reason, String remark) {
        mPresenter.postAfterSaleShenSu(refund_id,bigReason,reason,remark);
    }
    @Override
    public void onShenSuImage() {
        // The flag is set before the picker opens, so the upload result goes to the appeal dialog
        // rather than the shipping one.
        shensu=true;
        showAlbum();
    }
}

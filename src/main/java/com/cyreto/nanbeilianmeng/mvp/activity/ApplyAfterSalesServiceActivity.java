/*
 * Lets the user file a new after-sales request for one order item, or edit an existing one, by
 * choosing a request type, filling in the fields that type needs, attaching pictures and
 * submitting through the presenter. initView reads refund_id and goodsBean from the intent, picks
 * create or edit mode and asks the presenter for detail data, which comes back in seDataDetail to
 * fill the product header, the reason and unit lists and the type grid. Picking a type in the grid
 * stores StringType and StringTypeCode and switches which input rows are visible; btn_tijiao later
 * reads the same two fields to choose its validation rules. Pictures from the gallery are uploaded
 * one at a time, and each uploaded path arrives in seDataImage, which appends it to the two
 * parallel image lists. A successful submit ends in seDataShuaxin, which opens MessageActivity and
 * closes this screen.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.ImagePickerAdapter;
import com.cyreto.nanbeilianmeng.adapter.ShouHouFangShiAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.EdiTextBean;
import com.cyreto.nanbeilianmeng.bean.OrderDetailBean;
import com.cyreto.nanbeilianmeng.bean.ShouHouBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.bean.UploadImageBean;
import com.cyreto.nanbeilianmeng.mvp.iview.ApplyAfterSalesServiceView;
import com.cyreto.nanbeilianmeng.mvp.presenter.ApplyAfterSalesServicePresenter;
import com.cyreto.nanbeilianmeng.utils.Constant;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.cyreto.nanbeilianmeng.utils.MySpecificationTextWatcher;
import com.cyreto.nanbeilianmeng.utils.Utils;
import com.cyreto.nanbeilianmeng.utils.picture.PictureSelector;
import com.cyreto.nanbeilianmeng.widgt.BaseDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Serves as the presenter's view: the presenter calls back into seDataDetail, seDataImage and
 * seDataShuaxin, and the activity reads its fields and the fields set by those callbacks when the
 * user submits.
 */
public class ApplyAfterSalesServiceActivity extends BaseMVPActivity<ApplyAfterSalesServicePresenter> implements ApplyAfterSalesServiceView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rb_titlebar_title)
    RelativeLayout rbTitlebarTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.fanshi_recyclerView)
    RecyclerView fanshiRecyclerView;
    @BindView(R.id.goods_data)
    RelativeLayout goodsData;
    @BindView(R.id.goods_image)
    ImageView goodsImage;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.goods_size)
    TextView goodsSize;
    @BindView(R.id.goods_util)
    TextView goodsUtil;
    @BindView(R.id.price_logo)
    TextView priceLogo;
    @BindView(R.id.goods_price)
    TextView goodsPrice;
    @BindView(R.id.goods_buyNum)
    TextView goodsBuyNum;
    @BindView(R.id.confirm_lineitem)
    LinearLayout confirmLineitem;
    @BindView(R.id.txt_tuikuan_price)
    TextView txtTuikuanPrice;
    @BindView(R.id.quan_checkBox)
    CheckBox quanCheckBox;
    @BindView(R.id.jin_kuan_checkBox)
    CheckBox jinKuanCheckBox;
    @BindView(R.id.lay_yuanyin)
    LinearLayout layYuanyin;
    @BindView(R.id.txt_yunyin)
    TextView txtYunyin;
    @BindView(R.id.view_yuanyin)
    TextView viewYuanyin;
    @BindView(R.id.lay_tuikuan_shuoming)
    LinearLayout layTuikuanShuoming;
    @BindView(R.id.edt_tuikuan_shuoming)
    EditText edtTuikuanShuoming;
    @BindView(R.id.view_tuikuan_shuoming)
    TextView viewTuikuanShuoming;

    @BindView(R.id.lay_tuikuan_jine)
    LinearLayout layTuikuanJine;
    @BindView(R.id.edt_tuikuan_price)
    EditText edtTuikuanPrice;
    @BindView(R.id.view_tuikuan_jine)
    TextView viewTuikuanJine;
    @BindView(R.id.lay_bufa_shuliang)
    LinearLayout layBufaShuliang;
    @BindView(R.id.edt_bufa_shuliang)
    EditText edtBufaShuliang;
    @BindView(R.id.view_bufa_shuliang)
    TextView viewBufaShuliang;
    @BindView(R.id.lay_bufa_danwei)
    LinearLayout layBufaDanwei;
    @BindView(R.id.txt_bufa_danwei)
    TextView txtBufaDanwei;
    @BindView(R.id.view_bufa_danwei)
    TextView viewBufaDanwei;
    @BindView(R.id.txt_bufa_shuoming)
    TextView txtBufaShuoming;
    @BindView(R.id.lay_bufa_shuoming)
    LinearLayout layBufaShuoming;
    @BindView(R.id.edt_bufa_shuoming)
    EditText edtBufaShuoming;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.btn_tijiao)
    TextView btnTijiao;
    private ImagePickerAdapter adapter;
    /**
     * Caps the number of pictures; showAlbum asks the gallery only for the remaining slots, e.g. 9
     * - 4 already chosen = 5.
     */
    private int maxSelectNum = 9;
    /**
     * Display URLs for the picture grid, always absolute; index i here must match index i in
     * imageList, so every add and remove touches both lists.
     */
    private ArrayList<String> selImageList = new ArrayList<>(); //当前选择的所有图片
    /**
     * Paths exactly as the server returned them; this is the list joined into the submitted image
     * string.
     */
    private ArrayList<String> imageList = new ArrayList<>(); //当前选择的所有图片
    ShouHouFangShiAdapter shouHouFangShiAdapter;
    BaseDialog baseDialog;
    /**
     * Refundable amount text from the detail data, shown with a ¥ prefix in txtTuikuanPrice.
     */
    String peice;
    /**
     * 0 until a money box is chosen, 1 from quanCheckBox, 2 from jinKuanCheckBox; submit for the
     * 退款 or 退货 types refuses 0 and, for 2, also needs edtTuikuanPrice.
     */
    int refundMoneyType;
    @BindView(R.id.txt_jifen)
    TextView txtJifen;
    @BindView(R.id.view_tuihui_jifen)
    TextView viewTuihuiJifen;
    @BindView(R.id.lay_tuihui_jifen)
    LinearLayout layTuihuiJifen;
    /**
     * Unit options for the unit picker, replaced by seDataDetail; the picker will not open while
     * this is null or empty.
     */
    List<String> unitList = new ArrayList<>();
    private Map<String, String> permissionHintMap = new HashMap<String, String>();
    /**
     * Reason options for the reason picker, replaced by seDataDetail.
     */
    private List<String> refundReason = new ArrayList<>(); //退款原因列表

    /**
     * Item from the intent extra "goodsBean"; getId is sent with the detail request in create mode
     * and with every submit, and getGoods_id opens the product page.
     */
    OrderDetailBean.DataBean.GoodsListBean goodsBean;

    /**
     * Null or empty means create mode; any other value means this screen edits that existing
     * request.
     */
    String refund_id;
    /**
     * Type text of the chosen grid item; it decides both row visibility and which checks run on
     * submit.
     */
    String StringType;
    /**
     * Id of the chosen type as a string; while empty, submit stops with a prompt to pick a type.
     */
    String StringTypeCode;

    /**
     * Starts this screen with a bare intent that carries no extras.
     */
    public static void onActionStart(Activity activity) {
        Intent intent = new Intent(activity, ApplyAfterSalesServiceActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Reads both extras and builds the picture grid before the detail request is sent, so the
     * image lists and their adapter exist once the presenter answers.
     */
    @Override
    protected void initView() {
        Intent intent = getIntent();
        refund_id = intent.getStringExtra("refund_id");
        goodsBean = (OrderDetailBean.DataBean.GoodsListBean) intent.getSerializableExtra("goodsBean");
        initWidget();

        // TextUtils.isEmpty treats null and "" alike, so a missing extra also selects create mode,
        // which loads detail by goods id; edit mode loads detail by refund_id.
        if (TextUtils.isEmpty(refund_id)) {
            tvTitle.setText("申请退款/售后");
            mPresenter.postShenQingDetail("" + goodsBean.getId());
        } else {
            tvTitle.setText("修改申请");
            mPresenter.postChangeShenQingDetail(refund_id);
        }

        // Only the custom refund amount field gets this watcher, built from the EdiTextBean
        // settings shown; the other input fields get no text watcher here.
        MySpecificationTextWatcher mySpecificationTextWatcher = new MySpecificationTextWatcher(mContext, new EdiTextBean("float", true, "", 100), edtTuikuanPrice);
        edtTuikuanPrice.addTextChangedListener(mySpecificationTextWatcher);

        shouHouFangShiAdapter = new ShouHouFangShiAdapter(mContext);
        // Lays the type options out four per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置布局管理器
        fanshiRecyclerView.setLayoutManager(gridLayoutManager);
        //设置Adapter
        fanshiRecyclerView.setAdapter(shouHouFangShiAdapter);

        //取消CheckBox自由勾选属性，为每个Checkbox添加setOncheckListener

        quanCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Acts only on a check, so when this listener unchecks the other box, that box's
            // listener sees false and does nothing; without the guard the two listeners would keep
            // resetting each other.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    jinKuanCheckBox.setChecked(false);
                    refundMoneyType = 1;
                }
            }
        });
        // Mirror of the full-amount box: a check clears quanCheckBox and sets refundMoneyType to
        // 2.
        jinKuanCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    quanCheckBox.setChecked(false);
                    refundMoneyType = 2;
                }
            }
        });


        // Marks only the clicked type as chosen, stores its id and text, then shows the rows that
        // type needs and hides the rest.
        shouHouFangShiAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id is turned into a string by appending "", so a numeric id of 3 becomes
                // "3".
                StringTypeCode = shouHouFangShiAdapter.getData().get(position).getId() + "";
                StringType = shouHouFangShiAdapter.getData().get(position).getType();
                for (int i = 0; i < shouHouFangShiAdapter.getData().size(); i++) {
                    if (position == i) {
                        shouHouFangShiAdapter.getData().get(i).setChoose(true);
                    } else {
                        shouHouFangShiAdapter.getData().get(i).setChoose(false);

                    }
                }


                // For the 退货 and 退款 types: reason, amount and refund description rows are shown,
                // the reissue rows are hidden, and the points row is shown together with the
                // refundable amount.
                if (StringType.equals("退货") || StringType.equals("退款")) {
                    //原因，金额，说明，退积分
                    layYuanyin.setVisibility(View.VISIBLE);
                    viewYuanyin.setVisibility(View.VISIBLE);
                    layTuikuanJine.setVisibility(View.VISIBLE);
                    viewTuikuanJine.setVisibility(View.VISIBLE);
                    layTuikuanShuoming.setVisibility(View.VISIBLE);
                    viewTuikuanShuoming.setVisibility(View.VISIBLE);

                    layBufaDanwei.setVisibility(View.GONE);
                    viewBufaDanwei.setVisibility(View.GONE);
                    layBufaShuliang.setVisibility(View.GONE);
                    viewBufaShuliang.setVisibility(View.GONE);
                    layBufaShuoming.setVisibility(View.GONE);

                    //退积分
                    layTuihuiJifen.setVisibility(View.GONE);
                    viewTuihuiJifen.setVisibility(View.GONE);

                    //点击退货显示退款金额
                    layTuihuiJifen.setVisibility(View.VISIBLE);
                    viewTuihuiJifen.setVisibility(View.VISIBLE);
                    txtTuikuanPrice.setText("¥" + peice);

                } else if (StringType.equals("补发")) {
                    //原因，单位，补发数量，说明
                    layYuanyin.setVisibility(View.VISIBLE);
                    // For the 补发 type: reason, unit and quantity rows are shown and the shared
                    // edtBufaShuoming row is relabelled, while the amount and refund description
                    // rows are hidden.
                    viewYuanyin.setVisibility(View.VISIBLE);
                    layBufaDanwei.setVisibility(View.VISIBLE);
                    viewBufaDanwei.setVisibility(View.VISIBLE);

                    layTuikuanJine.setVisibility(View.GONE);
                    viewTuikuanJine.setVisibility(View.GONE);
                    layTuikuanShuoming.setVisibility(View.GONE);
                    viewTuikuanShuoming.setVisibility(View.GONE);

                    layBufaShuliang.setVisibility(View.VISIBLE);
                    viewBufaShuliang.setVisibility(View.VISIBLE);
                    layBufaShuoming.setVisibility(View.VISIBLE);
                    txtBufaShuoming.setText("补发说明");
                    edtBufaShuoming.setHint("请填写补发说明");
                    //退积分
                    layTuihuiJifen.setVisibility(View.GONE);
                    viewTuihuiJifen.setVisibility(View.GONE);

                } else if (StringType.equals("换货")) {
                    //原因，说明
                    layYuanyin.setVisibility(View.VISIBLE);
                    // For the 换货 type: the reason row plus the shared description row, relabelled
                    // as the reason field for this type; all amount, unit and quantity rows are
                    // hidden.
                    viewYuanyin.setVisibility(View.VISIBLE);
                    layTuikuanJine.setVisibility(View.GONE);
                    viewTuikuanJine.setVisibility(View.GONE);
                    layTuikuanShuoming.setVisibility(View.GONE);
                    viewTuikuanShuoming.setVisibility(View.GONE);
                    layBufaDanwei.setVisibility(View.GONE);
                    viewBufaDanwei.setVisibility(View.GONE);
                    layBufaShuliang.setVisibility(View.GONE);
                    viewBufaShuliang.setVisibility(View.GONE);
                    layBufaShuoming.setVisibility(View.VISIBLE);
                    txtBufaShuoming.setText("填写原因");
                    edtBufaShuoming.setHint("请填写换货原因");
                    //退积分
                    layTuihuiJifen.setVisibility(View.GONE);
                    viewTuihuiJifen.setVisibility(View.GONE);

                } else if (StringType.equals("换货")) {
                    //原因，说明
                    layYuanyin.setVisibility(View.VISIBLE);
                    viewYuanyin.setVisibility(View.VISIBLE);
                    layTuikuanJine.setVisibility(View.GONE);
                    viewTuikuanJine.setVisibility(View.GONE);
                    layTuikuanShuoming.setVisibility(View.GONE);
                    viewTuikuanShuoming.setVisibility(View.GONE);
                    layBufaDanwei.setVisibility(View.GONE);
                    viewBufaDanwei.setVisibility(View.GONE);
                    layBufaShuliang.setVisibility(View.GONE);
                    viewBufaShuliang.setVisibility(View.GONE);
                    layBufaShuoming.setVisibility(View.VISIBLE);
                    txtBufaShuoming.setText("填写原因");
                    edtBufaShuoming.setHint("请填写换货原因");
                    //退积分
                    layTuihuiJifen.setVisibility(View.GONE);
                    viewTuihuiJifen.setVisibility(View.GONE);

                } else if (StringType.equals("维修")) {
                    //说明
                    layYuanyin.setVisibility(View.GONE);
                    // For the 维修 type even the reason row is hidden, which matches submit checking
                    // only the description for this type.
                    viewYuanyin.setVisibility(View.GONE);
                    layTuikuanJine.setVisibility(View.GONE);
                    viewTuikuanJine.setVisibility(View.GONE);
                    layTuikuanShuoming.setVisibility(View.GONE);
                    viewTuikuanShuoming.setVisibility(View.GONE);
                    layBufaDanwei.setVisibility(View.GONE);
                    viewBufaDanwei.setVisibility(View.GONE);
                    layBufaShuliang.setVisibility(View.GONE);
                    viewBufaShuliang.setVisibility(View.GONE);
                    layBufaShuoming.setVisibility(View.VISIBLE);
                    txtBufaShuoming.setText("填写说明");
                    edtBufaShuoming.setHint("请填写维修说明");
                    //退积分
                    layTuihuiJifen.setVisibility(View.GONE);
                    viewTuihuiJifen.setVisibility(View.GONE);

                }

                // setChoose changes items in place, so the adapter must be told to redraw before
                // the new selection shows.
                shouHouFangShiAdapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    protected ApplyAfterSalesServicePresenter createPresenter() {
        return new ApplyAfterSalesServicePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler after super.onCreate; until this
        // runs, the view fields are null.
        ButterKnife.bind(this);
    }

    @Override
    public Context getContext()
    {
        return this;
    }
    @Override
    protected int getContentViewX() {
        // Layout that holds every view bound above.
        return R.layout.activity_apply_after_sales_service;
    }

    /**
     * One handler for back, product row, reason picker, submit, customer-service call and unit
     * picker.
     */
    @OnClick({R.id.img_back, R.id.confirm_lineitem, R.id.txt_yunyin, R.id.btn_tijiao, R.id.btn_next, R.id.txt_bufa_danwei})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.confirm_lineitem:
                // Opens the product page, passing the goods id as a string extra.
                startActivity(new Intent(mContext, GoodDetailActivityActivity.class).putExtra("goodId", String.valueOf(goodsBean.getGoods_id())));
                break;
            case R.id.txt_yunyin:
                // The keyboard is hidden first so it does not cover the bottom picker.
                Utils.hideKeyBord(this);
                initReasonOptionsPicker();
                break;
            case R.id.txt_bufa_danwei:
                Utils.hideKeyBord(this);
                // A detail response with no units leaves this list null or empty, so a toast is
                // shown in place of an empty picker.
                if (unitList == null || unitList.size() == 0) {
                    ToastShowShort("补发单位为空");
                } else {
                    initTypeOptionsPicker();
                }

                break;
            case R.id.btn_next:
                // Shows a confirm dialog for the service number from Constant; dialing only
                // happens after the user confirms.
                callkefu(Constant.getKefuMobile());
                break;
            case R.id.btn_tijiao:
                // Each check below shows a toast and returns at the first failure, so nothing is
                // posted until every field the chosen type needs is filled.
                if (TextUtils.isEmpty(StringTypeCode)) {
                    ToastShowShort("请选择售后方式");
                    return;
                }
                // The reason comes from the picker's text view, and the description starts from
                // the refund description field; the 补发, 维修 and 换货 branches overwrite it with
                // edtBufaShuoming, the field those types show.
                String txtReason = txtYunyin.getText().toString(); //原因
                String shuoming = edtTuikuanShuoming.getText().toString(); //说明
                String danwei = txtBufaDanwei.getText().toString(); //单位

                // Refund and return need a reason, a money choice, an amount only when
                // refundMoneyType is 2, and a refund description.
                if (StringType.equals("退款") || StringType.equals("退货")) {
                    if (TextUtils.isEmpty(txtReason)) {
                        ToastShowShort("请选择原因");
                        return;
                    }
                    if (refundMoneyType == 0) {
                        ToastShowShort("请选择退款金额");
                        return;
                    } else if (refundMoneyType == 2) { //验证退款金额
                        if (TextUtils.isEmpty(edtTuikuanPrice.getText().toString())) {
                            ToastShowShort("请输入退款金额");
                            return;
                        }
                    }

                    if (TextUtils.isEmpty(shuoming)) {
                        ToastShowShort("请填写退款说明");
                        return;
                    }

                } else if (StringType.equals("补发")) {
                    // Reissue reads its description from the shared field and needs reason, unit,
                    // quantity and description.
                    shuoming = edtBufaShuoming.getText().toString();
                    if (TextUtils.isEmpty(txtReason)) {
                        ToastShowShort("请选择原因");
                        return;
                    }
                    if (TextUtils.isEmpty(danwei)) {
                        ToastShowShort("请选择补发单位");
                        return;
                    }
                    if (TextUtils.isEmpty(edtBufaShuliang.getText().toString())) {
                        ToastShowShort("请输入补发数量");
                        return;
                    }

                    if (TextUtils.isEmpty(shuoming)) {
                        ToastShowShort("请填写补发说明");
                        return;
                    }
                } else if (StringType.equals("维修")) {
                    // Repair needs only the description.
                    shuoming = edtBufaShuoming.getText().toString();
                    if (TextUtils.isEmpty(shuoming)) {
                        ToastShowShort("请填写维修说明");
                        return;
                    }
                } else if (StringType.equals("换货")) {
                    // Exchange needs a reason and the description field, which this type labels as
                    // its reason field.
                    shuoming = edtBufaShuoming.getText().toString();

                    if (TextUtils.isEmpty(txtReason)) {
                        ToastShowShort("请选择原因");
                        return;
                    }
                    if (TextUtils.isEmpty(shuoming)) {
                        ToastShowShort("请填写换货原因");
                        return;
                    }

                }

                // Joins the raw paths with commas and drops the trailing one, e.g.
                // ["a.jpg","b.jpg"] gives "a.jpg,b.jpg," and then "a.jpg,b.jpg"; the size check
                // keeps deleteCharAt off an empty buffer.
                StringBuffer sb = new StringBuffer();
                if (imageList.size() > 0) {
                    for (String imgUrl :
                            imageList) {
                        sb.append(imgUrl + ",");
                    }
                    sb.deleteCharAt(sb.length() - 1);
                    // All fields go to the post whatever the type: goods id, type code, reason,
                    // images, description, money type, amount text, quantity text and unit,
                    // including values from rows that are hidden.
                    mPresenter.postDoShenQing(String.valueOf(goodsBean.getId()), StringTypeCode, txtReason, sb.toString(), shuoming, refundMoneyType + "", edtTuikuanPrice.getText().toString(), edtBufaShuliang.getText().toString(), danwei);
                } else {
                    ToastShowShort("请至少上传一张图片");
                }
                break;
        }
    }


    /**
     * The dialog is kept in a field so its own confirm listener can dismiss it before dialing.
     */
    private void callkefu(String phone) {
        baseDialog = new BaseDialog(mContext, R.style.CustomDialog, "拨打客服电话", phone,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        baseDialog.dismiss();
                        takePhotoRequestPermission(phone);
                    }
                });
        baseDialog.show();
    }

    /**
     * Hands the number to Utils.call with this activity.
     */
    private void takePhotoRequestPermission(String phone) {
        Utils.call(this, phone);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sets up fresh image lists and a three-column grid whose adapter is given selImageList; click
     * and delete callbacks are wired here.
     */
    private void initWidget() {
        selImageList = new ArrayList<>();
        imageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(this, selImageList, maxSelectNum);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position -1 stands for the add tile and opens the gallery; any other position
                // opens the viewer on a new list holding the current display URLs, starting at
                // that picture.
                if (position != -1) { //查看大图
                    ArrayList<String> pic = new ArrayList<>();
                    pic.addAll(selImageList);
                    Intent intent = new Intent(mContext, ImgDetailActivity.class);
                    intent.putStringArrayListExtra("PicList", pic);
                    intent.putExtra("currentPos", position);
                    intent.putExtra("xiazai", false);
                    startActivity(intent);
                } else { //添加图片
                    showAlbum();
                }
            }

            @Override
            public void onItemDeleteClick(View view, int position) {//删除图片
                // Removing the same index from both lists keeps display URLs and raw paths aligned
                // for submit.
                selImageList.remove(position);
                imageList.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Asks the gallery for at most the free slots, then uploads each chosen item's compressed path
     * as its own request; each result is appended in seDataImage, so the pictures appear in the
     * order the upload responses come back.
     */
    private void showAlbum() {
        PictureSelector.INSTANCE.openImageGallery(this, 1, 1, maxSelectNum - selImageList.size(), false, new Function1<List<? extends LocalMedia>, Unit>() {

            @Override
            public Unit invoke(List<? extends LocalMedia> localMedia) {
                for (int i = 0; i < localMedia.size(); i++) {
                    mPresenter.postUpload(localMedia.get(i).getCompressPath());
                }
                return null;
            }


        });
    }

    /**
     * Fills the product header, then, in both modes, the refundable amount, points, reasons and
     * units; create mode passes the type list to the grid unchanged, while edit mode first marks
     * the stored type and restores the earlier answers and pictures.
     */
    @Override
    public void seDataDetail(ShouHouBean.DataBean shouHouBean) {
        goodsName.setText(shouHouBean.getGoods().getGoods_name());//商品名称
        goodsSize.setText(shouHouBean.getGoods().getGg_name());//规格
        goodsPrice.setText(shouHouBean.getGoods().getPrice());//单价
        goodsBuyNum.setText("x" + shouHouBean.getGoods().getNumber());//数量
        String imgUrl;
        // A path that already starts with "http" is used as is; any other is put after the fixed
        // host prefix, e.g. "/up/a.jpg" becomes that host followed by "/up/a.jpg".
        if (!TextUtils.isEmpty(shouHouBean.getGoods().getGoods_img()) && shouHouBean.getGoods().getGoods_img().startsWith("http")) {
            imgUrl = shouHouBean.getGoods().getGoods_img();
        } else {
            imgUrl = "https://mall.example" + shouHouBean.getGoods().getGoods_img();
        }

        GlideUtils.loadImageView(mContext, imgUrl, R.mipmap.icon_loading_image, goodsImage);


        if (TextUtils.isEmpty(refund_id)) {
            peice = shouHouBean.getGoods().getRefund_money();
            txtTuikuanPrice.setText("¥" + peice); //可退款金额
            txtJifen.setText(shouHouBean.getGoods().getRefund_score() + ""); //可退款积分
            refundReason = shouHouBean.getRefund_reason();
            shouHouFangShiAdapter.setNewData(shouHouBean.getRefund_type());
            unitList = shouHouBean.getGoods().getUnit_list();//单位
        } else {
            peice = shouHouBean.getGoods().getRefund_money();
            txtTuikuanPrice.setText("¥" + peice); //可退款金额
            txtJifen.setText(shouHouBean.getGoods().getRefund_score() + ""); //可退款积分
            refundReason = shouHouBean.getRefund_reason();
            unitList = shouHouBean.getGoods().getUnit_list();//单位

            // Compares the stored request's type with each option's id; the match sets StringType,
            // StringTypeCode and its choose flag and replays the same visibility rules as a grid
            // click, and every other option is unmarked.
            ShouHouBean.DataBean.RefundBean refund = shouHouBean.getRefund();
            for (int i = 0; i < shouHouBean.getRefund_type().size(); i++) {
                if (refund != null && refund.getType() == shouHouBean.getRefund_type().get(i).getId()) {
                    StringTypeCode = shouHouBean.getRefund_type().get(i).getId() + "";
                    StringType = shouHouBean.getRefund_type().get(i).getType();
                    shouHouBean.getRefund_type().get(i).setChoose(true);
                    if ( StringType.equals("退货")||StringType.equals("退款")) {
                        //原因，金额，说明，退积分
                        layYuanyin.setVisibility(View.VISIBLE);
                        viewYuanyin.setVisibility(View.VISIBLE);
                        layTuikuanJine.setVisibility(View.VISIBLE);
                        viewTuikuanJine.setVisibility(View.VISIBLE);
                        layTuikuanShuoming.setVisibility(View.VISIBLE);
                        viewTuikuanShuoming.setVisibility(View.VISIBLE);
                        layBufaDanwei.setVisibility(View.GONE);
                        viewBufaDanwei.setVisibility(View.GONE);
                        layBufaShuliang.setVisibility(View.GONE);
                        viewBufaShuliang.setVisibility(View.GONE);
                        layBufaShuoming.setVisibility(View.GONE);
                        //退积分
                        layTuihuiJifen.setVisibility(View.GONE);
                        viewTuihuiJifen.setVisibility(View.GONE);

                        //点击退货显示退款金额
                        layTuihuiJifen.setVisibility(View.VISIBLE);
                        viewTuihuiJifen.setVisibility(View.VISIBLE);
                        txtTuikuanPrice.setText("¥" + peice);

                    } else if (StringType.equals("补发")) {
                        //原因，单位，补发数量，说明
                        layYuanyin.setVisibility(View.VISIBLE);
                        viewYuanyin.setVisibility(View.VISIBLE);
                        layBufaDanwei.setVisibility(View.VISIBLE);
                        viewBufaDanwei.setVisibility(View.VISIBLE);
                        layTuikuanJine.setVisibility(View.GONE);
                        viewTuikuanJine.setVisibility(View.GONE);
                        layTuikuanShuoming.setVisibility(View.GONE);
                        viewTuikuanShuoming.setVisibility(View.GONE);

                        layBufaShuliang.setVisibility(View.VISIBLE);
                        viewBufaShuliang.setVisibility(View.VISIBLE);
                        layBufaShuoming.setVisibility(View.VISIBLE);
                        txtBufaShuoming.setText("补发说明");
                        edtBufaShuoming.setHint("请填写补发说明");
                        //退积分
                        layTuihuiJifen.setVisibility(View.GONE);
                        viewTuihuiJifen.setVisibility(View.GONE);

                    } else if (StringType.equals("换货")) {
                        //原因，说明
                        layYuanyin.setVisibility(View.VISIBLE);
                        viewYuanyin.setVisibility(View.VISIBLE);
                        layTuikuanJine.setVisibility(View.GONE);
                        viewTuikuanJine.setVisibility(View.GONE);
                        layTuikuanShuoming.setVisibility(View.GONE);
                        viewTuikuanShuoming.setVisibility(View.GONE);
                        layBufaDanwei.setVisibility(View.GONE);
                        viewBufaDanwei.setVisibility(View.GONE);
                        layBufaShuliang.setVisibility(View.GONE);
                        viewBufaShuliang.setVisibility(View.GONE);
                        layBufaShuoming.setVisibility(View.VISIBLE);
                        txtBufaShuoming.setText("填写原因");
                        edtBufaShuoming.setHint("请填写换货原因");
                        //退积分
                        layTuihuiJifen.setVisibility(View.GONE);
                        viewTuihuiJifen.setVisibility(View.GONE);

                    } else if (StringType.equals("换货")) {
                        //原因，说明
                        layYuanyin.setVisibility(View.VISIBLE);
                        viewYuanyin.setVisibility(View.VISIBLE);
                        layTuikuanJine.setVisibility(View.GONE);
                        viewTuikuanJine.setVisibility(View.GONE);
                        layTuikuanShuoming.setVisibility(View.GONE);
                        viewTuikuanShuoming.setVisibility(View.GONE);
                        layBufaDanwei.setVisibility(View.GONE);
                        viewBufaDanwei.setVisibility(View.GONE);
                        layBufaShuliang.setVisibility(View.GONE);
                        viewBufaShuliang.setVisibility(View.GONE);
                        layBufaShuoming.setVisibility(View.VISIBLE);
                        txtBufaShuoming.setText("填写原因");
                        edtBufaShuoming.setHint("请填写换货原因");
                        //退积分
                        layTuihuiJifen.setVisibility(View.GONE);
                        viewTuihuiJifen.setVisibility(View.GONE);

                    } else if (StringType.equals("维修")) {
                        //说明
                        layYuanyin.setVisibility(View.GONE);
                        viewYuanyin.setVisibility(View.GONE);
                        layTuikuanJine.setVisibility(View.GONE);
                        viewTuikuanJine.setVisibility(View.GONE);
                        layTuikuanShuoming.setVisibility(View.GONE);
                        viewTuikuanShuoming.setVisibility(View.GONE);
                        layBufaDanwei.setVisibility(View.GONE);
                        viewBufaDanwei.setVisibility(View.GONE);
                        layBufaShuliang.setVisibility(View.GONE);
                        viewBufaShuliang.setVisibility(View.GONE);
                        layBufaShuoming.setVisibility(View.VISIBLE);
                        txtBufaShuoming.setText("填写说明");
                        edtBufaShuoming.setHint("请填写维修说明");
                        //退积分
                        layTuihuiJifen.setVisibility(View.GONE);
                        viewTuihuiJifen.setVisibility(View.GONE);

                    }
                } else {
                    shouHouBean.getRefund_type().get(i).setChoose(false);
                }
            }

            // The list goes to the grid only after the loop, so the restored choose flags show on
            // the first draw.
            shouHouFangShiAdapter.setNewData(shouHouBean.getRefund_type());

            if (refund != null) {
                txtBufaDanwei.setText(refund.getBufa_unit());
                txtYunyin.setText(refund.getRefund_reason());

                // A stored 1 checks the full-amount box; any other value checks the other box and
                // restores the typed amount. Checking a box fires its listener, which writes
                // refundMoneyType again, e.g. a stored 2 checks jinKuanCheckBox and stays 2.
                refundMoneyType = shouHouBean.getRefund().getRefund_money_type(); //1全款，2尽快款
                if (refundMoneyType == 1) {
                    quanCheckBox.setChecked(true);
                } else {
                    jinKuanCheckBox.setChecked(true);
                    edtTuikuanPrice.setText(shouHouBean.getRefund().getRefund_money());
                }


                // The saved content goes back into whichever description field the restored type
                // shows.
                if (StringType.equals("退款") || StringType.equals("退货")) {
                    edtTuikuanShuoming.setText(refund.getContent());
                } else {
                    edtBufaShuoming.setText(refund.getContent());
                }

                // Stored pictures enter both lists with the same http rule as the product image:
                // raw path in imageList, absolute URL in selImageList.
                for (int i = 0; i < refund.getImgs().size(); i++) {
                    String temp = refund.getImgs().get(i);
                    imageList.add(temp);
                    if (!TextUtils.isEmpty(temp) && temp.startsWith("http"))
                        selImageList.add(temp);
                    else
                        selImageList.add("https://mall.example" + temp);

                }

                adapter.setImages(selImageList);
                adapter.notifyDataSetChanged();


            }

        }
        // In edit mode with no stored pictures, a toast asks for at least one; create mode starts
        // with none and shows nothing here.
        StringBuffer sb = new StringBuffer();
        if (imageList.size() > 0) {
            for (String imgItem :
                    imageList) {
                sb.append(imgItem + ",");
            }
            sb.deleteCharAt(sb.length() - 1);

        } else if (!TextUtils.isEmpty(refund_id)) {
            ToastShowShort("请至少上传一张图片");

        }
    }

    /**
     * Builds a one-column picker over refundReason; the first-column index picked selects the text
     * written to txtYunyin.
     */
    private void initReasonOptionsPicker() {
        OptionsPickerView pickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                txtYunyin.setText(refundReason.get(options1));
            }
        })
                .setTitleText("选择原因")
                .build();
        pickerView.setPicker(refundReason);
        pickerView.show();
    }

    /**
     * Same picker pattern over unitList, writing the picked unit into txtBufaDanwei, which submit
     * later reads as the unit.
     */
    private void initTypeOptionsPicker() {
        OptionsPickerView pickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                txtBufaDanwei.setText(unitList.get(options1));
            }
        })
                .setTitleText("选择单位")
                .build();
        pickerView.setPicker(unitList);
        pickerView.show();
    }


    /**
     * Called by the presenter with the submit response: opens MessageActivity, shows the returned
     * message and closes this screen.
     */
    @Override
    public void seDataShuaxin(StatusValues statusValues) {
        startActivity(new Intent(mContext, MessageActivity.class));
        ToastShowShort(statusValues.getMsg());
        finish();
    }

    /**
     * Adds one uploaded picture: the raw path goes to imageList for submit, the absolute URL to
     * selImageList for display, and the adapter is given the list again and redrawn.
     */
    @Override
    public void seDataImage(UploadImageBean uploadImageBean) {

        String uploadImgUrl;
        if (!TextUtils.isEmpty(uploadImageBean.getData().getUrl()) && uploadImageBean.getData().getUrl().startsWith("http")) {
            uploadImgUrl = uploadImageBean.getData().getUrl();
        } else {
            uploadImgUrl = "https://mall.example" + uploadImageBean.getData().getUrl();
        }

        imageList.add(uploadImageBean.getData().getUrl());
        selImageList.add(uploadImgUrl);

        adapter.setImages(selImageList);
        adapter.notifyDataSetChanged();

    }
}

/*
 * Shows and submits a real-name verification form: name, ID number and phone, front and back ID
 * photos, a business licence photo, company name, credit code and addresses. On start it asks the
 * presenter for saved details, which come back through setRenZhenDetail to prefill fields and
 * images. At the same time a worker thread parses a cached address JSON into three index-aligned
 * lists for a province-city-district picker. Tapping a photo opens the gallery and uploads the
 * chosen image, and seDataImage stores the returned path under the matching flag. The address
 * picker opens only after the handler has received MSG_LOAD_SUCCESS, and submit sends every field
 * to the presenter.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyreto.nanbeilianmeng.MainActivity;
import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.BaseApplication;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.AllAddressBean;
import com.cyreto.nanbeilianmeng.bean.CityModel;
import com.cyreto.nanbeilianmeng.bean.DistrictModel;
import com.cyreto.nanbeilianmeng.bean.ProvinceModel;
import com.cyreto.nanbeilianmeng.bean.RealMeDetainBean;
import com.cyreto.nanbeilianmeng.bean.UploadImageBean;
import com.cyreto.nanbeilianmeng.mvp.iview.RealNameView;
import com.cyreto.nanbeilianmeng.mvp.presenter.RealNamePresenter;
import com.cyreto.nanbeilianmeng.utils.Constant;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.cyreto.nanbeilianmeng.utils.JsonUtils;
import com.cyreto.nanbeilianmeng.utils.Utils;
import com.cyreto.nanbeilianmeng.utils.picture.PictureSelector;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class RealNameActivity extends BaseMVPActivity<RealNamePresenter> implements RealNameView {

    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_id_card)
    EditText edtIdCard;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.image_id_card)
    ImageView imageIdCard;
    @BindView(R.id.image_id_card_back)
    ImageView imageIdCardBack;
    @BindView(R.id.edt_qiye_name)
    EditText edtQiyeName;
    @BindView(R.id.edt_qiye_xinyongdaima)
    EditText edtQiyeXinyongdaima;
    @BindView(R.id.txt_qiye_address)
    TextView txtQiyeAddress;
    @BindView(R.id.txt_detail_address)
    EditText txtDetailAddress;
    @BindView(R.id.img_yingye)
    ImageView imgYingye;
    @BindView(R.id.btn_tijiao)
    TextView btnTijiao;
    /**
     * Set to true only by MSG_LOAD_SUCCESS on the handler's thread, after the parse has filled all
     * three option lists; once true it stays true and address taps open the picker directly.
     */
    boolean addressok = false;
    /**
     * Server-side image paths sent on submit, taken from the detail response or an upload result
     * without the display host prefix; each stays null until one of those sets it.
     */
    String idcardimg, idcardbackimg, yingyeimg;
    /**
     * 所有省
     */
    private List<ProvinceModel> lisdata;
    /**
     * Province names; options2Items and options3Items are appended in step with it, so index i in
     * all three lists is the same province and options3Items.get(i).get(c) holds the districts of
     * its city c.
     */
    private ArrayList<String> optionsa1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Worker that runs initProvinceDatas, kept so MSG_LOAD_DATA can tell whether a parse is still
     * running.
     */
    private Thread mThread;
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    /**
     * Built without a Looper argument, so it handles messages on the thread that creates the
     * activity, the main thread; the worker reports success to addressok through it.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // Only one parse thread runs at a time. MSG_LOAD_DATA does nothing while it
                    // is alive, and starts a new parse once it has ended.
                    if (mThread == null || !mThread.isAlive()) {//如果子线程仍在运行就不再重新创建了
                        mThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Cleared before each parse so a retry after a failed or partial
                                // run does not append a second copy of the provinces.
                                optionsa1Items.clear();
                                options2Items.clear();
                                options3Items.clear();
                                // 解析数据
                                initProvinceDatas();

                            }
                        });
                        mThread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    addressok = true;
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Starts the screen with no extras; it loads its own data in initView.
     */
    public static void onActionStart(Activity activity) {
        Intent intent = new Intent(activity, RealNameActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_real_name;
    }

    @Override
    protected void initView() {
        setTitle("实名认证");
        // Starts both loads here: the address parse on a worker thread and the detail request,
        // whose result arrives later in setRenZhenDetail.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        mPresenter.postRealNameDetail();

    }

    /**
     * flag travels with the upload and returns in seDataImage, where 1111, 2222 and 3333 select
     * the front ID, back ID or licence slot; each selected image is uploaded by its compressed
     * file path, and the callback returns null as its Unit result.
     */
    private void showAlbum(int flag) {
        PictureSelector.INSTANCE.openImageGallery(this, 1, 1,
                1, false, new Function1<List<? extends LocalMedia>, Unit>() {
                    @Override
                    public Unit invoke(List<? extends LocalMedia> selectedImages) {
                        for (int i = 0; i < selectedImages.size(); i++) {
                            mPresenter.postUpload(flag, selectedImages.get(i).getCompressPath());
                        }
                        return null;
                    }
                });
    }

    @Override
    protected RealNamePresenter createPresenter() {
        return new RealNamePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through
        // RealNameActivity_ViewBinding, using the window's decor view as lookup root.
        ButterKnife.bind(this);

    }

    @Override
    public void setRenZhen() {
    }

    @Override
    public void setRenZhenDetail(RealMeDetainBean.DataBean bean) {
        edtName.setText(bean.getReal_name());   //姓名

        edtIdCard.setText(bean.getId_card());   //身份证
        edtPhone.setText(bean.getMobile());     //手机号

        idcardimg = bean.getId_card_z();    //显示图
        idcardbackimg = bean.getId_card_f();
        yingyeimg = bean.getYyzz();

        // Each image is shown only when its path is non-empty; a path starting with http is loaded
        // unchanged, otherwise the fixed image host is prepended, so a relative path such as
        // /a.jpg becomes host plus /a.jpg.
        if (!TextUtils.isEmpty(bean.getId_card_z())) {
            String imgurl = "";
            if (bean.getId_card_z().startsWith("http")) {
                imgurl = bean.getId_card_z();
            } else {
                imgurl = "https://img-host.example" + bean.getId_card_z();
            }
            GlideUtils.loadImageView(mContext, imgurl, R.mipmap.icon_loading_image, imageIdCard);
        }
        if (!TextUtils.isEmpty(bean.getId_card_f())) {
            String imgurl = "";
            if (bean.getId_card_f().startsWith("http")) {
                imgurl = bean.getId_card_f();
            } else {
                imgurl = "https://img-host.example" + bean.getId_card_f();
            }
            GlideUtils.loadImageView(mContext, imgurl, R.mipmap.icon_loading_image, imageIdCardBack);
        }
        if (!TextUtils.isEmpty(bean.getYyzz())) {
            String imgurl = "";
            if (!TextUtils.isEmpty(bean.getYyzz()) && bean.getYyzz().startsWith("http")) {
                imgurl = bean.getYyzz();
            } else {
                imgurl = "https://img-host.example" + bean.getYyzz();
            }
            GlideUtils.loadImageView(mContext, imgurl, R.mipmap.icon_loading_image, imgYingye);
        }

        edtQiyeName.setText(bean.getCompany());                 //公司信息
        edtQiyeXinyongdaima.setText(bean.getCom_number());      //信用代码
        txtQiyeAddress.setText(bean.getCom_address());           //公司地址
        txtDetailAddress.setText(bean.getAddress());             //详细地址
        // Status 1, 2 and 3 each add a different suffix to the title; any other status keeps the
        // plain title set in initView.
        if (bean.getStatus() == 1) {
            setTitle("实名认证（已通过）");
        } else if (bean.getStatus() == 2) {
            setTitle("实名认证（已拒绝）");
        } else if (bean.getStatus() == 3) {
            setTitle("实名认证（审核中）");
        }
    }

    @Override
    public void goMainActivity() {
        Intent intent = new Intent();
        intent.setClass(BaseApplication.getContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @OnClick({R.id.image_id_card, R.id.image_id_card_back, R.id.txt_qiye_address, R.id.img_yingye, R.id.btn_tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_id_card:    //身份证图片
                showAlbum(1111);
                break;
            case R.id.image_id_card_back:
                showAlbum(2222);
                break;
            case R.id.img_yingye:       //营业执照
                showAlbum(3333);
                break;
            case R.id.txt_qiye_address:    //公司地址
                // Hides the soft keyboard left open by the text fields before the toast or picker
                // appears.
                Utils.hideKeyBord(RealNameActivity.this);
                // While parsing is still running, a tap asks again to start loading. That only
                // starts work if no parse thread is running.
                if (!addressok) {
                    ToastShowShort("地址解析中请稍后重试");
                    mHandler.sendEmptyMessage(MSG_LOAD_DATA);
                } else {
                    showPickerView();
                }
                break;
            case R.id.btn_tijiao:       //提交
                // Only name, ID number and phone are required, checked in that order; the first
                // empty one stops the submit with a toast. Company fields, addresses and image
                // paths are sent as they are, possibly empty or null.
                String name = edtName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastShowShort("请输入姓名");
                    return;
                }

                String id_card = edtIdCard.getText().toString();
                if (TextUtils.isEmpty(id_card)) {
                    ToastShowShort("请输入身份证号码");
                    return;
                }

                String phone = edtPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastShowShort("请输入手机号");
                    return;
                }

                mPresenter.postRealName(name, phone, id_card, idcardimg, idcardbackimg, yingyeimg,
                        edtQiyeName.getText().toString(), edtQiyeXinyongdaima.getText().toString(), txtQiyeAddress.getText().toString(),
                        txtDetailAddress.getText().toString());
                break;
        }
    }

    //三级联动选择地区
    private void showPickerView() {// 弹出选择器
        // The selection joins the three names with no separator; padding entries are empty
        // strings, so a province without cities yields just the province name.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(RealNameActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = optionsa1Items.get(options1)
                        + options2Items.get(options1).get(options2)
                        + options3Items.get(options1).get(options2).get(options3);
                txtQiyeAddress.setText(tx);
            }
        }).setTitleText("").setContentTextSize(20).build();

        // Relies on the three lists being index-aligned, which initProvinceDatas keeps by padding
        // empty levels.
        pvOptions.setPicker(optionsa1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Runs on the worker thread. When no cached address JSON exists it returns without posting
     * success, and any exception is only logged; in both cases addressok stays false and the next
     * address tap retries the parse.
     */
    private void initProvinceDatas() {
        try {
            if (TextUtils.isEmpty(Constant.getAllAddress()))
                return;
            AllAddressBean uni = JsonUtils.GsonToBean(Constant.getAllAddress(),
                    AllAddressBean.class);
            //  获取所有数据
            lisdata = uni.getData().getList();
            // For each province, one list of city names goes into options2Items and one list of
            // district lists into options3Items, at the same index as the province name.
            for (int i = 0; i < lisdata.size(); i++) {// 遍历所有省的数据
                optionsa1Items.add(lisdata.get(i).getName());
                ArrayList<String> cityList = new ArrayList<>();// 该省的所有城市列表（第二级）
                ArrayList<ArrayList<String>> lislis = new ArrayList<>();// 该城市的所有地区列表
                // Example: a province with city A (districts x, y) and city B (no districts) gives
                // cities [A, B] and districts [[x, y], [one empty name]].
                if (lisdata.get(i).getCityList() != null && lisdata.get(i).getCityList().size() != 0) {
                    for (int c = 0; c < lisdata.get(i).getCityList().size(); c++) {// 遍历该省份的所有城市
                        cityList.add(lisdata.get(i).getCityList().get(c).getName());
                        ArrayList<String> lis = new ArrayList<>();
                        if (lisdata.get(i).getCityList().get(c).getDistrictList() != null && lisdata.get(i).getCityList().get(c).getDistrictList().size() != 0) {
                            for (int p = 0; p < (lisdata).get(i).getCityList().get(c).getDistrictList().size(); p++) {
                                lis.add((lisdata).get(i).getCityList().get(c).getDistrictList().get(p).getName());
                            }
                        } else {
                            // A city without districts gets one empty district, both in the model
                            // and in the picker list, so every city has at least one third-level
                            // entry.
                            List<DistrictModel> lll = new ArrayList<DistrictModel>();
                            DistrictModel dd = new DistrictModel();
                            dd.setName("");
                            dd.setZipcode("");
                            lll.add(dd);
                            (lisdata).get(i).getCityList().get(c).setDistrictList(lll);
                            lis.add("");
                        }
                        lislis.add(lis);
                    }
                } else {
                    // A province without cities gets one empty city holding one empty district,
                    // keeping the second and third levels non-empty for the picker.
                    List<DistrictModel> lll = new ArrayList<DistrictModel>();
                    DistrictModel dd = new DistrictModel();
                    dd.setName("");
                    dd.setZipcode("");
                    lll.add(dd);
                    CityModel cc1 = new CityModel();
                    cc1.setName("");
                    cc1.setCode("");
                    cc1.setDistrictList(lll);
                    List<CityModel> lis22 = new ArrayList<CityModel>();
                    lis22.add(cc1);
                    lisdata.get(i).setCityList(lis22);
                    cityList.add("");
                    ArrayList<String> tt = new ArrayList<String>();
                    tt.add("");
                    lislis.add(tt);
                }
                options2Items.add(cityList);
                options3Items.add(lislis);
            }
            // Posted only after every province has been added; the handler then sets addressok on
            // the main thread.
            mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
        } catch (RuntimeException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void seDataImage(int flag, UploadImageBean bean) {
        String img_url = "";
        if(!TextUtils.isEmpty(bean.getData().getUrl()) && bean.getData().getUrl().startsWith("http")){
            img_url = bean.getData().getUrl();
        }else{
            img_url = "https://img-host.example" + bean.getData().getUrl();
        }
        if (flag == 1111) {
            idcardimg = bean.getData().getUrl();
            GlideUtils.loadImageView(mContext, img_url, R.mipmap.icon_loading_image, imageIdCard);
        } else if (flag == 2222) {
            idcardbackimg = bean.getData().getUrl();
            GlideUtils.loadImageView(mContext, img_url, R.mipmap.icon_loading_image, imageIdCardBack);
        } else if (flag == 3333) {
            yingyeimg = bean.getData().getUrl();
            GlideUtils.loadImageView(mContext, img_url, R.mipmap.icon_loading_image, imgYingye);
        }
    }
}

/*
 * Shows and edits the member's profile. On start the presenter is asked for member info, which
 * arrives in seData and fills the avatar, nickname, phone, area, sex and street address. Taps on
 * the avatar, area, sex and save views all go to onViewClicked, which uploads a picked image,
 * opens the area or sex picker, or checks and sends the edited fields. imageHeadUrl, areaCode and
 * sexName hold the values that will be saved, and seData, seDataImage and the pickers overwrite
 * them. The province, city and district lists are parsed on a background thread only after the
 * area view is tapped, and addressok becomes true only when mHandler gets the success message, so
 * the area picker opens on a later tap.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.AllAddressBean;
import com.cyreto.nanbeilianmeng.bean.CityModel;
import com.cyreto.nanbeilianmeng.bean.DistrictModel;
import com.cyreto.nanbeilianmeng.bean.MyBean;
import com.cyreto.nanbeilianmeng.bean.ProvinceModel;
import com.cyreto.nanbeilianmeng.bean.UploadImageBean;
import com.cyreto.nanbeilianmeng.mvp.iview.UserInfoView;
import com.cyreto.nanbeilianmeng.mvp.presenter.UserInfoPresenter;
import com.cyreto.nanbeilianmeng.utils.Constant;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.cyreto.nanbeilianmeng.utils.JsonUtils;
import com.cyreto.nanbeilianmeng.utils.Utils;
import com.cyreto.nanbeilianmeng.utils.picture.PictureSelector;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


public class UserInfoActivity extends BaseMVPActivity<UserInfoPresenter> implements UserInfoView {

    @BindView(R.id.image_head)
    RoundedImageView imageHead;
    @BindView(R.id.txt_nike_name)
    EditText txtNikeName;
    @BindView(R.id.txt_user_phone)
    TextView txtUserPhone;
    @BindView(R.id.txt_area)
    TextView txtArea;
    @BindView(R.id.txt_detail_address)
    EditText txtDetailAddress;
    @BindView(R.id.btn_save)
    TextView btnSave;
    @BindView(R.id.txt_user_sex)
    TextView txtUserSex;

    /**
     * Starts this screen from the given activity with no extras.
     */
    public static void onActionStart(Activity activity) {
        Intent intent = new Intent(activity, UserInfoActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        setTitle("个人信息");
        // Asks for the member's current profile; the shown values and the values kept for saving
        // are filled in when it arrives in seData.
        mPresenter.postMemInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the onViewClicked handler to this activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_user_info;
    }

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter();
    }

    /**
     * Fills the form from the member info. An image path that already starts with http is used as
     * is; any other, including an empty one, gets the fixed media host put in front, so "/u/1.png"
     * becomes that host followed by "/u/1.png".
     */
    @Override
    public void seData(MyBean.DataBean dataBean) {
        String url;
        if (!TextUtils.isEmpty(dataBean.getMem_info().getImg()) && dataBean.getMem_info().getImg().startsWith("http")) {
            url = dataBean.getMem_info().getImg();
        } else {
            url = "https://media.example" + dataBean.getMem_info().getImg();
        }
        txtNikeName.setText(dataBean.getMem_info().getName());
        GlideUtils.loadImageView(mContext, url, R.mipmap.icon_nomer_person_logo, imageHead);
        // The full avatar URL goes to Constant, while imageHeadUrl keeps the raw path as the
        // server sent it, and that raw path is what the save request sends back.
        Constant.setHeardImage(url);
        imageHeadUrl = dataBean.getMem_info().getImg();
        txtUserPhone.setText(dataBean.getMem_info().getMobile());
        // The town value becomes areaCode, so a loaded profile passes the area check on save
        // without the picker being opened.
        areaCode = String.valueOf(dataBean.getMem_info().getTown());
        // The area label is the three names joined with no separator, which is the same format the
        // area picker writes.
        txtArea.setText(dataBean.getMem_info().getProvince_name() + dataBean.getMem_info().getCity_name() + dataBean.getMem_info().getTown_name());
        sexName = dataBean.getMem_info().getSex();
        txtUserSex.setText(sexName);
        txtDetailAddress.setText(dataBean.getMem_info().getAddress());
    }

    /**
     * Values sent by the save button: the avatar path as stored on the server, the district code,
     * and the sex label text.
     */
    String imageHeadUrl, areaCode, sexName;

    /**
     * Takes an upload response and puts its path in imageHeadUrl before any prefixing. The preview
     * then uses the same http-or-host rule as seData.
     */
    @Override
    public void seDataImage(UploadImageBean bean) {
        imageHeadUrl = bean.getData().getUrl();
        String url;
        if (!TextUtils.isEmpty(bean.getData().getUrl()) && bean.getData().getUrl().startsWith("http")) {
            url = bean.getData().getUrl();
        } else {
            url = "https://media.example" + bean.getData().getUrl();
        }
        GlideUtils.loadImageView(mContext, url, R.mipmap.icon_nomer_person_logo, imageHead);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @OnClick({R.id.image_head, R.id.btn_save, R.id.txt_area, R.id.txt_user_sex})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_head:
                // Opens the gallery picker. Each file it returns is uploaded by its compressed
                // path, with one postUpload call per file.
                PictureSelector.INSTANCE.openImageGallery(this, 1, 1, 1, false
                        , list -> {
                            for (int i = 0; i < list.size(); i++) {
                                mPresenter.postUpload(list.get(i).getCompressPath());
                            }
                            return null;
                        });
                break;
            case R.id.btn_save:
                // Save checks the nickname, then the area code, then the street address, and stops
                // with a toast at the first empty one; the edit request is sent only when all
                // three are set.
                String name = txtNikeName.getText().toString();
                String address = txtDetailAddress.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastShowShort("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(areaCode)) {
                    ToastShowShort("请选择地址");
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    ToastShowShort("请输入详细地址");
                    return;
                }
                mPresenter.postEditMemInfo(imageHeadUrl, name, sexName, areaCode, address);
                break;
            case R.id.txt_area:
                Utils.hideKeyBord(this);
                // Until parsing has succeeded, a tap only shows a wait message and asks mHandler
                // to start the parse thread. The picker opens on a later tap once addressok is
                // set.
                if (addressok) {
                    showPickerView();
                } else {
                    ToastShowShort("地址解析中请稍后重试");
                    mHandler.sendEmptyMessage(MSG_LOAD_DATA);
                }
                break;
            case R.id.txt_user_sex:
                Utils.hideKeyBord(this);
                initOptionsPicker();
                break;
        }
    }

    /**
     * Set on the main thread when parsing posts MSG_LOAD_SUCCESS; nothing here sets it back to
     * false.
     */
    boolean addressok = false;

    /**
     * Builds a fresh three-item sex list on each call and shows a one-column picker. The chosen
     * label becomes sexName and the shown text.
     */
    private void initOptionsPicker() {
        options1Items = new ArrayList<>();
        options1Items.add("男");
        options1Items.add("女");
        options1Items.add("保密");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int optionsa1, int options2, View v) {
                sexName = options1Items.get(options1);
                txtUserSex.setText(sexName);
            }
        }).setTitleText("选择性别")
                .build();
        pvOptions.setPicker(options1Items);
        pvOptions.show();

    }

    /**
     * Picker columns filled by initProvinceDatas: province names, city names per province, and
     * district names per city. They follow the order of lisdata, so a picker index can be read
     * back from lisdata.
     */
    private ArrayList<String> optionsa1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Shows the three-level area picker. On selection the label joins the three chosen names, and
     * areaCode is taken from the matching district's zipcode in lisdata; this lookup works only
     * because the option lists and lisdata share indexes.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int optionsa1, int options2, View v) {
                String tx = optionsa1Items.get(options1)
                        + options2Items.get(options1).get(optionsa1)
                        + options3Items.get(options1).get(optionsa1).get(options2);
                txtArea.setText(tx);
                areaCode = lisdata.get(options1).getCityList().get(optionsa1).getDistrictList().get(options2).getZipcode();
            }
        })

                .setTitleText("")
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(optionsa1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * 解析省市区的Json数据
     */
    private List<ProvinceModel> lisdata;

    /**
     * Runs on the parse thread. It reads the cached address JSON from Constant, stops with a toast
     * if that is empty, and otherwise fills the three option lists before posting
     * MSG_LOAD_SUCCESS.
     */
    private void initProvinceDatas() {
        try {
            if (TextUtils.isEmpty(Constant.getAllAddress())) {
                ToastShowShort("地址信息为空，请重新开启app尝试");
                return;
            }
            AllAddressBean allAddressBean = JsonUtils.GsonToBean(Constant.getAllAddress(), AllAddressBean.class);
            lisdata = allAddressBean.getData().getList();
            for (int i = 0; i < lisdata.size(); i++) {
                // 添加省
                optionsa1Items.add(lisdata.get(i).getName());
                ArrayList<String> options2Items_ = new ArrayList<>();
                ArrayList<ArrayList<String>> options3Items_ = new ArrayList<>();
                // A province with no cities gets one blank city holding one blank district, both
                // in lisdata and in the option lists, so every province has an entry at each
                // level. Picking it sets areaCode to "", which save then rejects with the address
                // toast.
                if (lisdata.get(i).getCityList() == null || lisdata.get(i).getCityList().size() == 0) {
                    List<CityModel> list = new ArrayList<>();
                    CityModel c = new CityModel();
                    c.setName("");
                    c.setCode("");
                    List<DistrictModel> dList = new ArrayList<>();
                    DistrictModel districtModel = new DistrictModel();
                    districtModel.setName("");
                    districtModel.setZipcode("");
                    dList.add(districtModel);
                    c.setDistrictList(dList);
                    list.add(c);
                    lisdata.get(i).setCityList(list);
                    options2Items_.add("");
                    ArrayList<String> options3Items_01 = new ArrayList<>();
                    options3Items_01.add("");
                    options3Items_.add(options3Items_01);
                } else {
                    for (int j = 0; j < lisdata.get(i).getCityList().size(); j++)   //遍历该省份的所有城市
                    {
                        // 添加城市
                        options2Items_.add(lisdata.get(i).getCityList().get(j).getName());
                        // 该城市下所有地区的数据
                        ArrayList<String> options3Items_01 = new ArrayList<>();
                        // Same padding one level down: a city without districts gets one blank
                        // district, which keeps the third column and lisdata in step.
                        if (lisdata.get(i).getCityList().get(j).getDistrictList() == null
                                || lisdata.get(i).getCityList().get(j).getDistrictList().size() == 0) {
                            List<DistrictModel> dList = new ArrayList<>();
                            DistrictModel districtModel = new DistrictModel();
                            districtModel.setName("");
                            districtModel.setZipcode("");
                            dList.add(districtModel);
                            lisdata.get(i).getCityList().get(j).setDistrictList(dList);
                            options3Items_01.add("");
                        } else {
                            for (int k = 0; k < lisdata.get(i).getCityList().get(j).getDistrictList().size(); k++)//遍历该城市的所有地区
                            {
                                String areaName = lisdata.get(i).getCityList().get(j).getDistrictList().get(k).getName();
                                options3Items_01.add(areaName);//添加该城市所有地区的数据
                            }
                        }
                        options3Items_.add(options3Items_01);
                    }
                }
                // Each province adds exactly one entry to both nested lists, which keeps them
                // aligned with optionsa1Items.
                options2Items.add(options2Items_);
                options3Items.add(options3Items_);
            }
            mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
        } catch (RuntimeException e) {
            e.printStackTrace();
            resetProvinceDatas();
        } catch (Exception e) {
            e.printStackTrace();
            resetProvinceDatas();
        }
    }

    /**
     * Drops partly parsed option lists and lets a later click start parsing again.
     */
    private void resetProvinceDatas() {
        optionsa1Items.clear();
        options2Items.clear();
        options3Items.clear();
        // mThread is cleared through the handler, so the write happens on the main thread, where
        // MSG_LOAD_DATA reads it.
        mHandler.post(() -> mThread = null);
    }

    private List<String> options1Items = new ArrayList<>();
    private Map<String, String> permissionHintMap = new HashMap<>();

    /**
     * Handler message codes: MSG_LOAD_DATA starts parsing, and MSG_LOAD_SUCCESS marks the address
     * lists as ready.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private Thread mThread;
    /**
     * Created during the activity's construction on the main thread with the no-argument
     * constructor, so messages sent from the parse thread are handled on the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // mThread is reset only after a failed parse has cleared the lists, so a
                    // completed parse never runs twice. A second run would append every province again.
                    if (mThread == null) {
                        // initProvinceDatas runs off the main thread and reports back only through
                        // mHandler.
                        mThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 初始化Json数据
                                initProvinceDatas();
                            }
                        });
                        mThread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    addressok = true;
                    break;
            }
        }
    };
}

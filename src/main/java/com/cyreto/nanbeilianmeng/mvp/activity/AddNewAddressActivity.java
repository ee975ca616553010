/*
 * Creates or edits a delivery address. initView posts MSG_LOAD_DATA, and the handler then starts a
 * worker thread that parses the bundled region JSON into lisdata and three index-aligned name
 * lists for a province/city/district picker. When parsing finishes, a success message sets
 * addressok on the main thread. A "bean" extra switches the screen to edit mode: the fields are
 * filled in and addressId is kept. Once a district is chosen, the street button asks the presenter
 * for streets, which come back through setStreet as a one-wheel picker. Saving checks the name,
 * mobile and district, sends everything to the presenter, and setData then toasts and closes the
 * screen.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.AllAddressBean;
import com.cyreto.nanbeilianmeng.bean.CityModel;
import com.cyreto.nanbeilianmeng.bean.DistrictModel;
import com.cyreto.nanbeilianmeng.bean.MyAddrsssBean;
import com.cyreto.nanbeilianmeng.bean.ProvinceModel;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.AddNewAddressView;
import com.cyreto.nanbeilianmeng.mvp.presenter.AddNewAddressPresenter;
import com.cyreto.nanbeilianmeng.utils.Constant;
import com.cyreto.nanbeilianmeng.utils.JsonUtils;
import com.cyreto.nanbeilianmeng.utils.Utils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddNewAddressActivity extends BaseMVPActivity<AddNewAddressPresenter> implements AddNewAddressView {


    /**
     * MSG_LOAD_DATA asks for the parse thread to be started, and MSG_LOAD_SUCCESS is posted by
     * that thread when it finishes.
     */
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    /**
     * 所有省
     */
    // 省的集合
    private List<ProvinceModel> lisdata;
    /**
     * For province i, city k and district m: optionsa1Items.get(i), options2Items.get(i).get(k)
     * and options3Items.get(i).get(k).get(m) hold the names, with the same indices as lisdata, so
     * picker positions map straight back to codes.
     */
    private ArrayList<String> optionsa1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Set to true only when MSG_LOAD_SUCCESS is handled; until then the region picker is not
     * shown.
     */
    boolean addressok = false;
    @BindView(R.id.btn_select_jiedao)
    TextView btnSelectJiedao;
    @BindView(R.id.ed_receiver_name)
    EditText edReceiverName;
    @BindView(R.id.ed_receiver_mobile)
    EditText edReceiverMobile;
    @BindView(R.id.btn_select_address)
    TextView btnSelectAddress;
    @BindView(R.id.ed_detail_address)
    EditText edDetailAddress;
    @BindView(R.id.img_default)
    ImageView imgDefault;
    @BindView(R.id.layout_default)
    LinearLayout layoutDefault;
    @BindView(R.id.btn_add_new_address)
    TextView btnAddNewAddress;
    /**
     * province and city hold codes from lisdata, town holds the chosen district's zipcode, street
     * holds the street code, and streetName holds its display text.
     */
    String name, province, town, street, city, streetName;
    /**
     * 1 marks the default address; any other value is shown as not default.
     */
    int isDefault;
    MyAddrsssBean.DataBean.ListBean bean = new MyAddrsssBean.DataBean.ListBean();
    String addressId;

    public static void onActionStart(Activity activity) {
        activity.startActivity(new Intent(activity, AddNewAddressActivity.class));
    }

    @Override
    protected void initView() {
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        Serializable extra = getIntent().getSerializableExtra("bean");
        // With no "bean" extra this cast gives null, which replaces the field's initial object and
        // selects the new-address branch; addressId then stays null.
        bean = (MyAddrsssBean.DataBean.ListBean) extra;
        if (bean != null) {
            setTitle("编辑地址");
            addressId = bean.getId();
            edReceiverName.setText(bean.getName());
            edReceiverMobile.setText(bean.getMobile());
            province = bean.getProvince();
            city = bean.getCity();
            town = bean.getTown();
            street = bean.getStreet();
            edDetailAddress.setText(bean.getArea());
            btnSelectJiedao.setText(bean.getStreet_name());
            streetName = bean.getStreet_name();
            isDefault = bean.getIs_default();
            if (isDefault == 1) {
                imgDefault.setImageResource(R.mipmap.checkbox_true);
            } else {
                imgDefault.setImageResource(R.mipmap.checkbox_false);
            }
            // 地址以"-"分隔,分为四段时只显示前三段
            if(!TextUtils.isEmpty(bean.getAddress())) {
                // For example "a-b-c-d" splits into four parts and shows "abc"; a value with any
                // other number of parts, such as "a-b-c", is shown unchanged.
                String[] split = bean.getAddress().split("-");
                if(split.length == 4){
                    btnSelectAddress.setText(split[0] +split[1] + split[2]);
                }else {
                    btnSelectAddress.setText(bean.getAddress());
                }
            }
        } else {
            setTitle("新增地址");
        }
    }

    /**
     * Built without an explicit Looper, so it is tied to the thread that creates the activity (the
     * main thread), and messages from the parse thread are handled there.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // mThread is never reset, so at most one parse thread is started per activity,
                    // and later MSG_LOAD_DATA messages do nothing.
                    if (mThread == null) {
                        mThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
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

    private Thread mThread;

    //解析省市区的json数据
    private void initProvinceDatas() {
        try {
            // Parses the JSON string from Constant.getAllAddress into AllAddressBean; lisdata then
            // refers to its province list, which the loop pads in place.
            AllAddressBean data = JsonUtils.GsonToBean(Constant.getAllAddress(), AllAddressBean.class);
            lisdata = data.getData().getList();
            //循环赋值
            for (int i = 0; i < lisdata.size(); i++) {
                //解析省数据
                optionsa1Items.add(lisdata.get(i).getName());//添加省份
                ArrayList<String> options2Items01 = new ArrayList<>();//创建一个二级数组
                ArrayList<ArrayList<String>> options3Items01 = new ArrayList<>();//创建一个三级数组
                // A province with no cities gets one city with an empty name and code, holding one
                // empty district, so its level-2 and level-3 lists each have an entry at index 0.
                if (lisdata.get(i).getCityList() == null || lisdata.get(i).getCityList().size() == 0) {
                    //添加城市数据,如直辖市的城市,香港,澳门等
                    List<DistrictModel> districtModelList = new ArrayList<>();//创建该城市下的区县
                    DistrictModel districtModel = new DistrictModel();//创建一个市区对象
                    districtModel.setName("");
                    districtModel.setZipcode("");
                    districtModelList.add(districtModel);

                    CityModel cityModel = new CityModel();//创建一个城市对象
                    cityModel.setName("");
                    cityModel.setCode("");
                    cityModel.setDistrictList(districtModelList);

                    List<CityModel> cityModelList = new ArrayList<>();//创建一个城市集合
                    cityModelList.add(cityModel);//添加一个城市
                    lisdata.get(i).setCityList(cityModelList);
                }
                for (int k = 0; k < lisdata.get(i).getCityList().size(); k++) {//遍历省数据里面所有市数据
                    options2Items01.add(lisdata.get(i).getCityList().get(k).getName());
                    // The placeholder district is also put into lisdata, so the zipcode lookup in
                    // showPickerView finds index 0 (with an empty zipcode) instead of going out of
                    // range.
                    if (lisdata.get(i).getCityList().get(k).getDistrictList() == null || lisdata.get(i).getCityList().get(k).getDistrictList().size() == 0) {
                        //如果市里面,没有区的数据,就主动添加一个区的数据,防止惨为联动数据时,造成数组下标越界
                        List<DistrictModel> districtModelList01 = new ArrayList<>();
                        DistrictModel districtModel01 = new DistrictModel();
                        districtModel01.setName("");
                        districtModel01.setZipcode("");
                        districtModelList01.add(districtModel01);
                        lisdata.get(i).getCityList().get(k).setDistrictList(districtModelList01);
                        ArrayList<String> emptyRegionList = new ArrayList<String>();
                        emptyRegionList.add("");
                        options3Items01.add(emptyRegionList);
                    } else {
                        ArrayList<String> regionList = new ArrayList<String>();
                        for (int m = 0; m < lisdata.get(i).getCityList().get(k).getDistrictList().size(); m++) {//遍历该市的所有区数据
                            String regionName = lisdata.get(i).getCityList().get(k).getDistrictList().get(m).getName();
                            regionList.add(regionName);
                        }
                        options3Items01.add(regionList);
                    }
                }
                // These are added only after all of the province's cities, so options2Items.get(i)
                // and options3Items.get(i) both belong to province i.
                options2Items.add(options2Items01);
                options3Items.add(options3Items01);
            }

            // Reached only when the whole parse succeeds; after an exception addressok stays false
            // and the region picker is never offered.
            mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);


        } catch (RuntimeException e) {
            // Failures are only printed, and the lists keep whatever was added before the error.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected AddNewAddressPresenter createPresenter() {
        return new AddNewAddressPresenter();
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_add_new_address;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public Context getContext() {
        return this;
    }

    @OnClick({R.id.btn_select_jiedao, R.id.btn_select_address, R.id.btn_add_new_address,R.id.layout_default})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_select_jiedao:
                Utils.hideKeyBord(this);
                // Streets are fetched by district code, so a district must be chosen first; the
                // result comes back through setStreet.
                if(TextUtils.isEmpty(town)){
                    ToastShowShort("请先选择省市区地址");
                    return;
                }
                // Clears the shown street before the request; street and streetName keep their
                // values until a new street is picked.
                btnSelectJiedao.setText("");
                mPresenter.postGetstreet(town);
                break;
            case R.id.btn_select_address:
                Utils.hideKeyBord(this);
                if (addressok) {
                    showPickerView();
                } else {
                    // The retry message starts nothing while the first parse thread exists, so the
                    // user can only wait for parsing to finish.
                    ToastShowShort("地址解析中请稍后重试");
                    mHandler.sendEmptyMessage(MSG_LOAD_DATA);
                }
                break;
            case R.id.btn_add_new_address:
                String name = edReceiverName.getText().toString();
                if(TextUtils.isEmpty(name)){
                    ToastShowShort("请输入姓名");
                    return;
                }
                String mobile = edReceiverMobile.getText().toString();
                if (TextUtils.isEmpty(mobile)) {
                    ToastShowShort("请输入手机号");
                    return;
                }
                // Only name, mobile and district are required; the detail text and the street may
                // be empty or null when sent.
                if (TextUtils.isEmpty(town)) {
                    ToastShowShort("请选择地址");
                    return;
                }
                // addressId is null for a new address and is the edited bean's id otherwise.
                mPresenter.postSetAddressAdd(province, city, town, street,streetName,
                        edDetailAddress.getText().toString(),
                        name, mobile,isDefault,addressId);
                break;
            case R.id.layout_default:
                // Toggles between 1 and 0; a starting value other than 1 turns into 1 on the first
                // tap.
                if(isDefault == 1){
                    isDefault = 0;
                    imgDefault.setImageResource(R.mipmap.checkbox_false);
                }else {
                    isDefault = 1;
                    imgDefault.setImageResource(R.mipmap.checkbox_true);
                }
                break;

        }
    }


    @Override
    public void setData(StatusValues statusValues) {
        // Shows the server message and closes the screen; this method does not check the status
        // first.
        ToastShowShort(statusValues.getMsg());
        finish();

    }

    @Override
    public void setStreet(AllAddressBean allAddressBean) {
        initOptionsPicker(allAddressBean);
    }

    /**
     * 条件选择器初始化
     */
    private void initOptionsPicker(final AllAddressBean bean) {
        // A missing or empty street list ends the flow with a toast, and no picker is shown.
        if(  bean.getData() == null ||  bean.getData().getList() == null|| bean.getData().getList().size() == 0){
            ToastShowShort("此地区街道信息为空");
            return;
        }
        OptionsPickerView pickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                street =bean.getData().getList().get(options1).getCode();
                streetName = bean.getData().getList().get(options1).getName();
                btnSelectJiedao.setText(streetName);

            }
        }).setTitleText("选择街道")
                .build();
        // The picker gets the street beans themselves, so the selected index matches
        // bean.getData().getList().
        pickerView.setPicker( bean.getData().getList());//一级选择器
        pickerView.show();
    }

    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(AddNewAddressActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = optionsa1Items.get(options1)
                        + options2Items.get(options1).get(option2)
                        + options3Items.get(options1).get(option2).get(options3);
                btnSelectAddress.setText(tx);
                // Reads the zipcode from lisdata at the same three indices as the names. For a
                // padded placeholder district it is "", so the save check on town then refuses the
                // address.
                String newTown = lisdata.get(options1).getCityList().get(option2).getDistrictList().get(options3).getZipcode();
                // Choosing a different district clears the street so that a street from the old
                // district is not saved; choosing the same district again keeps it.
                if (!TextUtils.equals(newTown, town)) {
                    street = null;
                    streetName = null;
                    btnSelectJiedao.setText("");
                }
                town =newTown;//选中地区
                province = lisdata.get(options1).getCode();
                city = lisdata.get(options1).getCityList().get(option2).getCode();

            }
        })

                .setTitleText("地址选择")
                .setContentTextSize(20)
                .build();
        // The three lists come from one loop with matching indices, so each wheel depends on the
        // position chosen in the one before.
        pvOptions.setPicker(optionsa1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

}

/*
 * Runs the sign-up screen. It collects phone, SMS code, name, invite code, a region from a
 * three-level picker, an optional street from a popup list and a detail address, then passes them
 * to RegisterPresenter.toRegister. Region data is parsed from cached JSON on a worker thread into
 * parallel name lists, and mHandler reports completion back on the main thread. The presenter
 * calls back into SmsCodeSuccess, SmsCodeFail and setAreaDetal. Several steps depend on order:
 * areaCode must be set before the street popup opens, and the popup must create areaAdapter before
 * the street response arrives.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.AreaAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.AllAddressBean;
import com.cyreto.nanbeilianmeng.bean.CityModel;
import com.cyreto.nanbeilianmeng.bean.DistrictModel;
import com.cyreto.nanbeilianmeng.bean.ProvinceModel;
import com.cyreto.nanbeilianmeng.mvp.iview.RegisterView;
import com.cyreto.nanbeilianmeng.mvp.presenter.RegisterPresenter;
import com.cyreto.nanbeilianmeng.utils.Constant;
import com.cyreto.nanbeilianmeng.utils.JsonUtils;
import com.cyreto.nanbeilianmeng.utils.StartActivityHelp;
import com.cyreto.nanbeilianmeng.utils.Utils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;

public class RegisterActivity extends BaseMVPActivity<RegisterPresenter> implements RegisterView {


    /**
     * Message codes for mHandler. MSG_LOAD_DATA may start the parse thread, and MSG_LOAD_SUCCESS
     * marks the parsed lists as ready.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;


    @BindView(R.id.txt_user_phone)
    EditText txtUserPhone;
    @BindView(R.id.txt_user_smscode)
    EditText txtUserSmscode;

    @BindView(R.id.txt_yaoqing_code)
    EditText txtYaoqingCode;
    @BindView(R.id.txt_name)
    EditText txtName;
    @BindView(R.id.txt_area)
    TextView txtArea;

    @BindView(R.id.txt_detail_address)
    EditText txtDetailAddress;
    @BindView(R.id.txt_xieyi)
    TextView txtXieyi;

    @BindView(R.id.select_checkbox)
    CheckBox selectCheckbox;
    @BindView(R.id.button)
    Button button;
    /**
     * Set to true only on the main thread by MSG_LOAD_SUCCESS, after a parse has finished without
     * throwing. Until then the region picker will not open.
     */
    boolean addressok = false;
    /**
     * Parallel lists filled by the parse thread. options2Items.get(i) holds the cities of province
     * i, and options3Items.get(i).get(j) holds the districts of city j in province i, so one set
     * of picker indices addresses all three lists and lisdata.
     */
    private ArrayList<String> optionsa1Items = new ArrayList<>();//省
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();//市
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();//区

    /**
     * Parsed province models. Cities and districts are padded with blank entries so that the same
     * picker indices used for the name lists also reach a district zipcode.
     */
    private List<ProvinceModel> lisdata;
    @BindView(R.id.txt_jiedao)
    TextView txtJiedao;
    @BindView(R.id.lay_jiedao)
    LinearLayout layJiedao;
    /**
     * Street code sent with the registration. It stays empty unless a street is picked and is
     * reset whenever the region changes or the popup is closed with its close icon; the submit
     * button never checks it.
     */
    String streetId = "";
    String streetName;
    private PopupWindow popupWindow;
    RecyclerView recyclerView;
    AreaAdapter areaAdapter;
    ImageView imgClose;
    View views;
    /**
     * Zipcode of the chosen district. It is null until the picker is used, and both the street
     * popup and the submit button require it to be non-empty.
     */
    String areaCode;
    @BindView(R.id.txt_sms_code)
    TextView txtSmsCode;
    private Subscription mSubscribe;
    /**
     * Countdown length in seconds used by SmsCodeSuccess.
     */
    private int smsCountdown = 60;
    @BindView(R.id.txt_tologin)
    TextView txtTologin;
    /**
     * The three spans share the same pattern. A click opens the document through StartActivityHelp
     * with type 1 and the document's title, and updateDrawState draws the link in the banner
     * orange with no underline.
     */
    ClickableSpan zhuCeclickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            StartActivityHelp.toStartActivit(mContext, 1, "", null, "注册协议");

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(getResources().getColor(R.color.colorHomeBannerOrange));
            ds.setUnderlineText(false);
        }
    };
    ClickableSpan yinSiclickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            StartActivityHelp.toStartActivit(mContext, 1, "", null, "隐私政策");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(getResources().getColor(R.color.colorHomeBannerOrange));
            ds.setUnderlineText(false);
        }
    };
    ClickableSpan lianTongSiclickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            StartActivityHelp.toStartActivit(mContext, 1, "", null, "联通统一认证服务条款");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(getResources().getColor(R.color.colorHomeBannerOrange));
            ds.setUnderlineText(false);
        }
    };

    /**
     * Convenience launcher that starts this screen from another activity.
     */
    public static void onActionStart(Activity mContext) {
        Intent intent = new Intent(mContext, RegisterActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    public void SmsCodeFail() {
        // No countdown runs, so the button is enabled again for another request.
        txtSmsCode.setClickable(true);
    }

    /**
     * Starts a countdown on the SMS button. take(61) keeps ticks 0 to 60, and map turns each tick
     * n into 60 minus n. The label therefore reads 60 at once, 59 a second later, and so on down
     * to 0, and then onCompleted restores the original label and re-enables clicks.
     */
    @Override
    public void SmsCodeSuccess() {
        mSubscribe = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(smsCountdown + 1)
                .map(new Func1<Long, Long>() {
                    @Override
                    public Long call(Long aLong) {
                        return smsCountdown - aLong;
                    }
                })
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        txtSmsCode.setClickable(false);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {
                        txtSmsCode.setClickable(true);
                        txtSmsCode.setText("获取验证码");

                    }

                    @Override
                    public void onError(Throwable e) {
                        txtSmsCode.setClickable(true);
                        txtSmsCode.setText("获取验证码");
                    }

                    @Override
                    public void onNext(Long aLong) {
                        txtSmsCode.setText(aLong + "");

                    }
                });
    }

    /**
     * Fills the street list in the popup. It relies on showPopupspWindow having already created
     * areaAdapter, because that method requests the data.
     */
    @Override
    public void setAreaDetal(AllAddressBean bean) {
        areaAdapter.setNewData(bean.getData().getList());

    }

    @Override
    protected void initView() {
        setTitle("注册");
        // Starts parsing the region data in the background as soon as the screen is built.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        SpannableString spanableInfo = new SpannableString("我已阅读并同意用户注册协议、隐私政策及联通统一认证服务条款");
        // End indices are exclusive. 7–13 covers the user agreement title, 14–18 the privacy
        // policy, and 19–29 the unified authentication terms, which run to the end of the
        // 29-character string.
        spanableInfo.setSpan(zhuCeclickableSpan, 7, 13, 0);
        spanableInfo.setSpan(yinSiclickableSpan, 14, 18, 0);
        spanableInfo.setSpan(lianTongSiclickableSpan, 19, 29, 0);
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpans.
        txtXieyi.setMovementMethod(LinkMovementMethod.getInstance());
        txtXieyi.setText(spanableInfo);
    }

    private Thread mThread;
    /**
     * Created while the activity is built on the main thread, so messages sent by the parse thread
     * are handled there, and addressok is only written on the main thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // A new parse thread starts only while no earlier one is running and the
                    // address data has not been loaded yet.
                    if (mThread == null || (!addressok && !mThread.isAlive())) {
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
            }
        }
    };


    /**
     * Runs on the worker thread started by MSG_LOAD_DATA. It reads the cached JSON, appends names
     * to the three parallel lists, and posts MSG_LOAD_SUCCESS only when the whole loop completes.
     * If the cache is empty it asks the presenter to fetch the region index and returns without
     * signalling success, so a later tap on the area field posts MSG_LOAD_DATA and triggers a new
     * parse. An exception is printed and likewise leaves addressok false.
     */
    private void initProvinceDatas() {
        try {

            if (TextUtils.isEmpty(Constant.getAllAddress())) {
                mPresenter.postRegionIndex();
                return;
            }

            AllAddressBean bean = JsonUtils.GsonToBean(Constant.getAllAddress(), AllAddressBean.class);
            lisdata = bean.getData().getList();
            for (int i = 0; i < lisdata.size(); i++) {
                optionsa1Items.add(lisdata.get(i).getName());
                ArrayList<String> ccal = new ArrayList<>();
                ArrayList<ArrayList<String>> qcal = new ArrayList<>();
                // A province with no cities gets one blank city holding one blank district, both
                // in the model and in the lists. Its entries then become [""] in options2Items and
                // [[""]] in options3Items, which keeps every level non-empty for the picker.
                if (lisdata.get(i).getCityList() == null || lisdata.get(i).getCityList().size() == 0) {
                    List<DistrictModel> qc = new ArrayList<>();
                    DistrictModel districtModel = new DistrictModel();
                    districtModel.setName("");
                    districtModel.setZipcode("");
                    qc.add(districtModel);

                    CityModel cityModel = new CityModel();
                    cityModel.setName("");
                    cityModel.setCode("");
                    cityModel.setDistrictList(qc);
                    List<CityModel> cityModels = new ArrayList<>();
                    cityModels.add(cityModel);
                    lisdata.get(i).setCityList(cityModels);

                    ccal.add("");
                    ArrayList<String> qc2 = new ArrayList<>();
                    qc2.add("");
                    qcal.add(qc2);
                } else {
                    for (int j = 0; j < lisdata.get(i).getCityList().size(); j++) {
                        ccal.add(lisdata.get(i).getCityList().get(j).getName());
                        ArrayList<String> qc = new ArrayList<>();
                        // A city with no districts gets one blank district, so options3Items has
                        // an entry at every city index and lookups in the picker stay in range.
                        if (lisdata.get(i).getCityList().get(j).getDistrictList() == null ||
                                lisdata.get(i).getCityList().get(j).getDistrictList().size() == 0) {
                            List<DistrictModel> qc2 = new ArrayList<>();
                            DistrictModel districtModel = new DistrictModel();
                            districtModel.setName("");
                            districtModel.setZipcode("");
                            qc2.add(districtModel);
                            lisdata.get(i).getCityList().get(j).setDistrictList(qc2);
                            qc.add("");
                        } else {
                            for (int k = 0; k < lisdata.get(i).getCityList().get(j).getDistrictList().size(); k++) {
                                qc.add(lisdata.get(i).getCityList().get(j).getDistrictList().get(k).getName());
                            }
                        }
                        qcal.add(qc);
                    }
                }
                options2Items.add(ccal);
                options3Items.add(qcal);
            }

            // Sent last, so addressok becomes true only after all three lists are complete.
            mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

        } catch (RuntimeException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the inflated layout.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.txt_area, R.id.lay_jiedao, R.id.txt_sms_code, R.id.txt_tologin, R.id.button})
    public void onViewClicked(View view) {
        // Single click dispatcher for every view registered in the @OnClick annotation.
        switch (view.getId()) {
            case R.id.txt_area:
                Utils.hideKeyBord(this);
                // Until parsing has finished it shows a toast and posts MSG_LOAD_DATA again. That
                // message has no effect while the parse thread is still running.
                if (addressok) {
                    showPickerView();
                } else {
                    ToastShowShort("地址解析中请稍后重试");
                    mHandler.sendEmptyMessage(MSG_LOAD_DATA);
                }
                break;
            // Streets are fetched per district, so the popup is refused until a region has set
            // areaCode.
            case R.id.lay_jiedao:
                if (TextUtils.isEmpty(areaCode)) {
                    ToastShowShort("请先选择地区");
                    return;
                }
                showPopupspWindow(layJiedao);
                break;
            case R.id.txt_sms_code:
                if (TextUtils.isEmpty(txtUserPhone.getText().toString())) {
                    ToastShowShort("请输入手机号");
                    return;
                } else {
                    // The button is disabled before the request is sent. SmsCodeSuccess starts the
                    // countdown that enables it again; SmsCodeFail enables it at once.
                    txtSmsCode.setClickable(false);
                    mPresenter.postRegisterSmsCode(txtUserPhone.getText().toString().trim());
                }
                break;
            // Closes this screen and returns to the one that opened it.
            case R.id.txt_tologin:
                finish();
                break;
            // Checks run in this order: phone, SMS code, region, detail address, then the
            // agreement checkbox, and the first failure shows its toast and stops. Name, invite
            // code and streetId are sent without checks and may be empty.
            case R.id.button:
                String name = txtName.getText().toString();
                String phone = txtUserPhone.getText().toString();
                String code = txtUserSmscode.getText().toString();
                String detailAddress = txtDetailAddress.getText().toString();
                String yaoqingCode = txtYaoqingCode.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastShowShort("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastShowShort("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(areaCode)) {
                    ToastShowShort("请选择地址");
                    return;
                }
                if (TextUtils.isEmpty(detailAddress)) {
                    ToastShowShort("请输入详细地址");
                    return;
                }
                if (!selectCheckbox.isChecked()) {
                    ToastShowShort("请先阅读并同意用户注册协议、隐私政策及联通统一认证服务条款");
                    return;
                }
                mPresenter.toRegister(streetId, name, phone, code, yaoqingCode, areaCode, detailAddress);
                break;
        }
    }

    /**
     * Unsubscribing stops the countdown, so no further ticks update txtSmsCode after the activity
     * is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
        }

        super.onDestroy();
    }

    /**
     * Rebuilds the popup and a new AreaAdapter on every call, so streets are fetched again each
     * time. The activity window is dimmed to alpha 0.4 while the popup is shown, and the dismiss
     * listener restores alpha 1.
     */
    private void showPopupspWindow(View v) {
        View contentView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.item_area, null);
        recyclerView = contentView.findViewById(R.id.recyclerView);
        imgClose = contentView.findViewById(R.id.img_close);
        views = contentView.findViewById(R.id.views);
        // Tapping the shaded area closes the popup but keeps any street already chosen.
        views.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The close icon also clears the street selection, unlike a tap on the shaded area.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                streetId = "";
                streetName = "";
                txtJiedao.setText("");
            }
        });
        popupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.main_menu_animstyle);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.4f;
        getWindow().setAttributes(attributes);
        // A non-null background is set together with focusable so that the popup can be dismissed
        // by outside touches and the back key.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        int x = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getWidth() / 2;
        int popupWidth = popupWindow.getWidth() / 2;
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(attributes);
            }
        });
        // The adapter must exist before postAreaDetail below, because the response is delivered to
        // setAreaDetal, which writes into areaAdapter.
        areaAdapter = new AreaAdapter(this);
        areaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The chosen street's code goes into the registration and its name is shown in the
                // street field.
                streetId = areaAdapter.getData().get(position).getCode();
                streetName = areaAdapter.getData().get(position).getName();
                txtJiedao.setText(streetName);
                popupWindow.dismiss();

            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(areaAdapter);
        mPresenter.postAreaDetail(areaCode);
    }


    private void showPickerView() {// 弹出选择器

        // Uses the same indices to build the display text and to read the zipcode. For example,
        // province 2, city 0, district 3 shows the three names joined together and sets areaCode
        // to that district's zipcode. For a padded province the blanks add nothing to the text and
        // areaCode becomes "", which TextUtils.isEmpty treats as unset, so submission still asks
        // for an address.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = optionsa1Items.get(options1)
                        + options2Items.get(options1).get(option2)
                        + options3Items.get(options1).get(option2).get(options3);


                txtArea.setText(tx);
                // Streets belong to the previous district, so any chosen street is cleared when
                // the region changes.
                streetId = "";
                streetName = "";
                txtJiedao.setText("");
                areaCode = lisdata.get(options1).getCityList().get(option2).getDistrictList().get(options3).getZipcode();

            }
        })

                .setTitleText("")
                .setContentTextSize(20)
                .build();


        // The three lists must share the same shape at every index, which the padding in
        // initProvinceDatas ensures.
        pvOptions.setPicker(optionsa1Items, options2Items, options3Items);
        pvOptions.show();

    }

    /**
     * Layout resource the base activity inflates for this screen.
     */
    @Override
    protected int getContentViewX() {
        return R.layout.activity_register;
    }

    /**
     * Supplies the activity itself as the Context the RegisterView contract requires.
     */
    @Override
    public Context getContext() {
        return this;
    }
}

/*
 * Shows a dialog for one TuanBen.DataBean: a number, a name, joined and remaining counts, and a
 * live countdown to the bean's end time. With type 1 it adds spec, price and a quantity field tied
 * to a checkbox, plus a vertical member list; otherwise it shows a horizontal member strip padded
 * with placeholder rows. onCreate fills the views and starts the countdown; onStop stops it and
 * onStart restarts it from endTime. isPageFinished is shared by the lifecycle methods, the two
 * buttons and every tick. The join text reports the bean id and type through OnAddTuanInter.
 */
package com.cyreto.nanbeilianmeng.widgt;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.GoodTuan2Adapter;
import com.cyreto.nanbeilianmeng.adapter.GoodTuanAdapter;
import com.cyreto.nanbeilianmeng.bean.TuanBen;
import com.cyreto.nanbeilianmeng.utils.CountdownUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderTuanDialog extends Dialog {

    Context mContext;
    GoodTuanAdapter goodTuanAdapter;
    GoodTuan2Adapter goodTuanAdapter2;
    TuanBen.DataBean dataBean;
    /**
     * Holds seconds, not milliseconds, because setEndTime subtracts the current time divided by
     * 1000.
     */
    long endTime;
    /**
     * Set by either button before dismissing, and whenever the dialog stops. The countdown checks
     * it on every tick and stops itself.
     */
    boolean isPageFinished;
    /**
     * The most recently started countdown; onStop stops it, and setEndTime replaces it each time
     * it runs.
     */
    private CountdownUtils mCountdown;

    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txt_number)
    TextView txtNumber;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.tv_yipin)
    TextView tvYiping;
    @BindView(R.id.tv_haisheng)
    TextView tvHaisheng;
    @BindView(R.id.txt_pintuan)
    TextView txtPintuan;
    @BindView(R.id.ll_pintuan)
    LinearLayout llPintuan;
    @BindView(R.id.ll_pintuan2)
    LinearLayout ll_pintuan2;
    @BindView(R.id.tv_gg_name)
    TextView tv_gg_name;
    @BindView(R.id.tv_gg_intro)
    TextView tv_gg_intro;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.et_num)
    EditText et_num;
    @BindView(R.id.check)
    CheckBox checkBox;
    @BindView(R.id.lay_count)
    LinearLayout layCount;
    private Unbinder mUnbinder;
    /**
     * Shown in txtNumber and, when type is not 1, used as the count of placeholder rows appended
     * to the member strip.
     */
    private int number;

    @BindView(R.id.ll_putong)
    LinearLayout llPutong;

    /**
     * Value 1 selects the layout with the quantity field and vertical list; any other value
     * selects the horizontal strip. It is also passed back through onGoPinTuan2.
     */
    private int type;

    public OrderTuanDialog(Context context, int themeResId, TuanBen.DataBean dataBean, int number, int orderType) {
        super(context, themeResId);
        this.dataBean = dataBean;
        this.mContext = context;
        this.number = number;
        this.type = orderType;

    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_order_tuan);
        Display d = getWindow().getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth() - 120; //宽度设置为屏幕宽度减120
        getWindow().setAttributes(p);
        p.y = -100;
        // Views are bound after setContentView, since the layout must be inflated before
        // ButterKnife can find them.
        mUnbinder = ButterKnife.bind(this);

        // Appending "" turns the int into a String; setText(int) would treat the number as a
        // resource id.
        txtNumber.setText(number + "");
        txtName.setText(dataBean.getMem_name());
        endTime = dataBean.getEnd_time();
        // This first countdown starts while isPageFinished is false, so the onStart that follows
        // onCreate does not start a second one.
        setEndTime();
        tvYiping.setText(dataBean.getJoin());
        tvHaisheng.setText(dataBean.getSurplus());

        if (type == 1) {
            llPintuan.setVisibility(View.GONE);
            llPutong.setVisibility(View.VISIBLE);
            ll_pintuan2.setVisibility(View.VISIBLE);

            tv_gg_name.setText(dataBean.getGg_name());
            tv_gg_intro.setText(dataBean.getTv_gg_intro());
            tv_price.setText(dataBean.getPin_sell_price());
            tv_unit.setText("/" + dataBean.getUnit());
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // Checking fills the quantity with the full surplus; unchecking leaves the
                    // typed text unchanged.
                    if (isChecked) {
                        et_num.setText(dataBean.getSurplus());
                    }
                }
            });

            et_num.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    String shengshu = et_num.getText().toString();
                    if (!TextUtils.isEmpty(et_num.getText().toString())) {
                        // The box is checked only when the text equals getSurplus() exactly. With
                        // a surplus of "5", typing "5" checks it and "50" unchecks it. Empty text
                        // leaves the box as it was. Checking sets the text, which calls
                        // setChecked(true) again, but that is already the state, so the two
                        // listeners do not loop.
                        if (shengshu.equals(dataBean.getSurplus())) {
                            checkBox.setChecked(true);
                        } else {
                            checkBox.setChecked(false);
                        }
                    }
                }
            });
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            goodTuanAdapter2 = new GoodTuan2Adapter(mContext);
            goodTuanAdapter2.setUnit(dataBean.getUnit());
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(goodTuanAdapter2);
            goodTuanAdapter2.setNewData(dataBean.getJoin_mem());
        } else {
            // Both branches set the same three visibilities; only the list contents and
            // orientation differ.
            llPintuan.setVisibility(View.GONE);
            llPutong.setVisibility(View.VISIBLE);
            ll_pintuan2.setVisibility(View.VISIBLE);


            // Copies the list returned by getJoin_mem() and appends number entries to the copy,
            // each the same JoinMemBean with is_leader 0. For example, number 3 adds three rows
            // after the existing members.
            List<TuanBen.DataBean.JoinMemBean> newList = new ArrayList<>();
            if (dataBean.getJoin_mem() != null) {
                newList.addAll(dataBean.getJoin_mem());
            }
            TuanBen.DataBean.JoinMemBean bean = new TuanBen.DataBean.JoinMemBean();
            // A zero or negative number adds no placeholder rows.
            for (int i = 0; i < number; i++) {
                bean.setIs_leader(0);
                newList.add(bean);
            }

            goodTuanAdapter = new GoodTuanAdapter(mContext);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(goodTuanAdapter);
            goodTuanAdapter.setNewData(newList);

        }
        txtPintuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // setOnAddTuanInter must be called before this text is tapped. The flag is set
                // before dismissing so that the next tick stops the countdown even before onStop
                // runs.
                onAddTuanInter.onGoPinTuan2(String.valueOf(dataBean.getId()), type);
                isPageFinished = true;
                dismiss();
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPageFinished = true;
                dismiss();
            }
        });

    }

    private OnAddTuanInter onAddTuanInter;

    public interface OnAddTuanInter {
        public void onGoPinTuan2(String goodId, int type);
    }

    public void setOnAddTuanInter(OnAddTuanInter onAddTuanInter) {
        this.onAddTuanInter = onAddTuanInter;
    }

    /**
     * The countdown is restarted only after a stop has set the flag. setEndTime recomputes the
     * remaining time from endTime, so time spent stopped is not counted again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (isPageFinished) {
            isPageFinished = false;
            setEndTime();
        }
    }

    @Override
    protected void onStop() {
        // The flag is set before stopping, so a tick that is already queued also sees it and
        // stops.
        isPageFinished = true;
        if (mCountdown != null) {
            mCountdown.stopCountdown();
        }
        super.onStop();
    }


    /**
     * Starts a new countdown for endTime minus the current time in seconds. For example, endTime
     * 1000 and a current time of 940 pass 60. A past endTime gives zero or less, which the tick
     * handler below shows as "0".
     */
    private void setEndTime() {
        long nowTime = System.currentTimeMillis() / 1000;
        long pintuanTime = endTime - nowTime;
        CountdownUtils countdownUtils = new CountdownUtils(pintuanTime);
        mCountdown = countdownUtils;
        countdownUtils.setCountdownCallback(new CountdownUtils.CountdownCallback() {

            @Override
            public void countdown(long leftTime, int iDay, String hour, String min, String sec) {

                // Once any path has set the flag, the next tick stops this countdown and leaves
                // the text unchanged.
                if (isPageFinished) {
                    countdownUtils.stopCountdown();
                    return;
                }
                // The text is set to "0" and the countdown stops, so no further ticks update the
                // view.
                if (leftTime <= 0) {  //剩余时间小于等于0
                    txtTime.setText("0");
                    countdownUtils.stopCountdown();
                } else {
                    StringBuffer stringBuffer = new StringBuffer();
                    // Only hour, min and sec are joined, as in "01:05:09"; iDay is not shown.
                    stringBuffer.append(hour + ":").append(min + ":").append(sec);
                    txtTime.setText(stringBuffer.toString());
                }
            }
        });
        countdownUtils.startCountdown();
    }
}

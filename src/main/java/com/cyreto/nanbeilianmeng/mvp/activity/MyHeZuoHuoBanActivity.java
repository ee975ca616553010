/*
 * Shows a partner's sales and earnings for one month and area, with a paged list of records and a
 * way to start a withdrawal. Every query goes to the presenter's postyHeZuoList with three values:
 * the month string, the selected town id and the page counter. The answer comes back through
 * setHeZuoHuoList, which fills the summary texts, rebuilds the town lists used by the area picker,
 * and replaces or appends list rows. The month picker and the area picker both reset paging to
 * page 1; load-more moves it forward. The withdrawal dialog reads the withdrawal part of the
 * latest answer and calls back into this activity.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.HzuoListAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.HeZuoBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.MyHeZuoHuoBanView;
import com.cyreto.nanbeilianmeng.mvp.presenter.MyHeZuoHuoBanPresenter;
import com.cyreto.nanbeilianmeng.widgt.TiXianDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 我的合作伙伴
 */
public class MyHeZuoHuoBanActivity extends BaseMVPActivity<MyHeZuoHuoBanPresenter> implements MyHeZuoHuoBanView, TiXianDialog.OnAddOnTxianInter {

    @BindView(R.id.txt_xiaoshou)
    TextView txtXiaoshou;
    @BindView(R.id.txt_shouyi)
    TextView txtShouyi;
    @BindView(R.id.lay_shouyi)
    LinearLayout layShouyi;
    @BindView(R.id.txt_tixian)
    TextView txtTixian;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lay_shuoiming)
    LinearLayout layShuoiming;
    @BindView(R.id.txt_area)
    TextView txtArea;
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.txt_tixian_price)
    TextView txtTixianPrice;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    HzuoListAdapter hzuoListAdapter;
    /**
     * time holds the month as a yyyy-MM string. town_id stays null until an area is picked, so the
     * first request and any later ones before a pick send null.
     */
    String time, town_id;

    private TimePickerView mPvTime;                                             //时间选择器
    /**
     * townCode and townName are parallel lists: index i in both describes the same partner town.
     * The area picker relies on this when it maps a chosen position back to an id.
     */
    private List<String> townCode = new ArrayList<>();                          //编号
    private List<String> townName = new ArrayList<>();                          //名字
    /**
     * Holds only the withdrawal section of the latest response. It stays null until the first
     * response arrives, and the withdrawal click checks for that.
     */
    HeZuoBean.DataBean.withdrawalBean dataBean;
    /**
     * Created anew on each accepted withdrawal click. It is kept so that a later response can
     * update it while it is showing.
     */
    TiXianDialog tiXianDialog;



    public static void onActionStart(Activity activity) {
        activity.startActivity(new Intent(activity, MyHeZuoHuoBanActivity.class));
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_my_he_zuo_huo_ban;
    }

    @Override
    protected void initView() {
        setTitle("合作伙伴");
        picker();
        time = getCurrentDate();
        txtTime.setText(time);

        // The first load uses the current month, no town yet, and the page counter as it stands.
        mPresenter.postyHeZuoList(time, town_id, page);
        hzuoListAdapter = new HzuoListAdapter(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(hzuoListAdapter);
        // Pull-to-refresh is off, so paging only happens through load-more, which increments page
        // before asking for that page.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                mPresenter.postyHeZuoList(time, town_id, page);
            }
        });
    }

    @Override
    protected MyHeZuoHuoBanPresenter createPresenter() {
        return new MyHeZuoHuoBanPresenter();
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

    @Override
    public void setTiXianData(StatusValues statusValues) {

    }

    @Override
    public void setHeZuoHuoList(HeZuoBean.DataBean dataBean) {
        // The parameter shadows the field, which keeps only the withdrawal part for the dialog and
        // the click check.
        this.dataBean = dataBean.getWithdrawal();
        txtXiaoshou.setText(dataBean.getMoney().getOrder_money());
        txtTixianPrice.setText(dataBean.getWithdrawal().getWithdrawal_money());
        txtShouyi.setText(dataBean.getMoney().getMy_money());


        // Both lists are cleared and refilled from the partner list on every response, so the area
        // picker always offers the latest towns.
        townName.clear();
        townCode.clear();
        for (int i = 0; i < dataBean.getPartner().size(); i++) {
            townName.add(dataBean.getPartner().get(i).getTown());
            // Appending "" turns the town id into a string so it can be stored in townCode.
            townCode.add(dataBean.getPartner().get(i).getTown_id() + "");
        }


        // An empty page past the first undoes the load-more increment, so the next load-more asks
        // for the same page again. For example, if page 3 comes back empty, page returns to 2 and
        // a toast says there is no more data. An empty first page clears the rows instead.
        if (dataBean.getRecord().size() == 0) {
            if (page != 1) {
                page--;
                ToastShowShort("暂无更多数据");
            } else {
                hzuoListAdapter.getData().clear();
                hzuoListAdapter.notifyDataSetChanged();
            }
        } else {
            // Page 1 means a new month or town, so the rows are replaced; later pages are
            // appended.
            if (page == 1) {
                hzuoListAdapter.setNewData(dataBean.getRecord());
            } else {
                hzuoListAdapter.addData(dataBean.getRecord());
            }
        }
        hzuoListAdapter.setEmptyView(emptyView);
        // Both finish calls end any pending load-more or refresh state so the layout accepts the
        // next load.
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
        // A withdrawal dialog that is still open gets the new withdrawal data, so it never shows
        // stale amounts after a reload.
        if (tiXianDialog != null) {
            if (tiXianDialog.isShowing()) {
                tiXianDialog.setNewData(this.dataBean);
            }
        }
    }

    /**
     * 时间
     */
    private void picker() {
        // When a month is picked, it is formatted, shown, paging resets to 1, and the list is
        // requested again with the current town.
        TimePickerBuilder pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                time = getTime(date);

                txtTime.setText(time);
                page = 1;
                mPresenter.postyHeZuoList(time, town_id, page);
            }
        }).setType(new boolean[]{true, true, false, false, false, false});
        // The picker is built as a dialog. Its window is then moved to the bottom with a slide
        // animation and stretched to the display width.
        mPvTime = pvTime.isDialog(true).build();
        Dialog mDialog = mPvTime.getDialog();
        if (mDialog != null) {

            Window window = mDialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
                Display d = window.getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams p = window.getAttributes();
                p.width = d.getWidth();
                window.setAttributes(p);
            }

            // The picker's container is also made full width with zero side margins, so the
            // content fills the widened window.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            mPvTime.getDialogContainerLayout().setLayoutParams(params);

        }
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // Uses the same pattern as getCurrentDate, so a picked month and the default month have
        // the same shape.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    /**
     * 获取当前日期
     *
     * @return
     */
    public static String getCurrentDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        String date = formatter.format(new Date(System.currentTimeMillis()));
        return date;
    }

    @OnClick({R.id.txt_area, R.id.txt_time, R.id.txt_tixian, R.id.txt_tixian_mingxi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_area:
                initTypeOptionsPicker();
                break;
            case R.id.txt_time:
                mPvTime.show();
                break;
            case R.id.txt_tixian:
                // A withdrawal is offered only after a response has arrived and the amount string
                // is not "0", "0.0" or "0.00". The check compares text, so other ways of writing
                // zero pass it.
                if (dataBean != null && !dataBean.getWithdrawal_money().equals("0")
                        && !dataBean.getWithdrawal_money().equals("0.0") && !dataBean.getWithdrawal_money().equals("0.00")) {
                    // Each click builds a fresh dialog around the current withdrawal data. The
                    // activity registers itself to receive onAddTiXian and onAddTiXianTime.
                    tiXianDialog = new TiXianDialog(mContext, R.style.CustomDialog, dataBean);
                    tiXianDialog.setOnTxianInter(MyHeZuoHuoBanActivity.this);
                    Window window = tiXianDialog.getWindow();
                    window.setGravity(Gravity.BOTTOM);
                    tiXianDialog.show();
                } else {
                    ToastShowShort("可提现金额不足");
                }
                break;
            case R.id.txt_tixian_mingxi:
                startActivity(new Intent(mContext, TiXianListActivity.class));
                break;
        }
    }

    /**
     * 区域选择
     */
    private void initTypeOptionsPicker() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (townName.isEmpty()) {
                    // The town list is empty before the first response, or when there are no
                    // partners. Returning here avoids indexing into an empty list.
                    return;
                }
                txtArea.setText(townName.get(options1));
                // options1 indexes both parallel lists, so the name shown and the id sent always
                // refer to the same town.
                town_id = townCode.get(options1);
                page = 1;
                mPresenter.postyHeZuoList(time, town_id, page);
            }
        })
                .setTitleText("选择售后方式")
                .build();
        // The picker takes townName as it stands when opened, reflecting the most recent response.
        pvOptions.setPicker(townName);
        pvOptions.show();
    }

    @Override
    public void onAddTiXian(String name, String shouhou, String bankSn) {
        // Forwards the dialog's withdrawal request with its three entered values to the presenter.
        mPresenter.postTxian(name, shouhou, bankSn);
    }

    @Override
    public void onAddTiXianTime() {
        // The dialog's time request reuses the same month picker, so a choice made there also
        // reloads the list from page 1.
        mPvTime.show();
    }
}

/*
 * Lists the user's fund flow records for a chosen month, with income and expenditure totals, and
 * filters them by pay way and flow type. Every query goes through postFundDetails with the current
 * page, the two filters and the month. The refresh, load-more, month picker and both filter dialog
 * callbacks update these fields before calling it. setFundDetails handles each reply: it fills the
 * totals, builds the options for the two filter dialogs from the first reply, and replaces or
 * appends records depending on the page. Changing any filter or the month restarts at page 1, so
 * the list is replaced rather than appended.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.FundDetaulsAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.ZiJinMingXiBean;
import com.cyreto.nanbeilianmeng.mvp.iview.FundDetailsView;
import com.cyreto.nanbeilianmeng.mvp.presenter.FundDetailsPresenter;
import com.cyreto.nanbeilianmeng.widgt.ZiJinFangshiXuanDialog;
import com.cyreto.nanbeilianmeng.widgt.ZiJinShaiXuanDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FundDetailsActivity extends BaseMVPActivity<FundDetailsPresenter> implements FundDetailsView, ZiJinShaiXuanDialog.OnAddZiJinShaiXuanInter, ZiJinFangshiXuanDialog.ZiJinFangshiInter {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    FundDetaulsAdapter fundDetaulsAdapter;

    @BindView(R.id.txt_shouru)
    TextView txtShouru;
    @BindView(R.id.txt_zhichu)
    TextView txtZhichu;
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.txt_fangshi)
    TextView txtFangshi;
    @BindView(R.id.txt_shaixuan)
    TextView txtShaixuan;
    /**
     * Built once in picker(). A click on the month label only shows it, so picker must run in
     * initView before any such click.
     */
    private TimePickerView mPvTime;
    /**
     * Both filters start at the same string that setFundDetails uses as the code of the leading
     * option in each dialog list, so the defaults match that entry.
     */
    String payWay="全部";
    String flowType="全部";
    /**
     * Month filter in yyyy-MM form: a four-digit year, a dash and a two-digit month.
     */
    String time;


    /**
     * Option lists for the two filter dialogs. They are filled only while empty, so they are built
     * from the first reply and reused after that, and the dialogs are handed these same list
     * objects.
     */
    List<ZiJinMingXiBean.DataBean.FlowTypeBean> shuaiXuanList =new ArrayList<>();
    List<ZiJinMingXiBean.DataBean.FlowTypeBean> fangShiList =new ArrayList<>();

    public static void onActionStart(Activity activity) {
        Intent intent = new Intent(activity, FundDetailsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        setTitle("资金明细");
        // Defaults the month filter to the current month, so the first request matches what the
        // label shows.
        time = getCurrentDate();
        txtTime.setText(time);
        picker();
        
        page = 1;
        mPresenter.postFundDetails(page,payWay,flowType,time);
        fundDetaulsAdapter = new FundDetaulsAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(fundDetaulsAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.postFundDetails(page,payWay,flowType,time);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                mPresenter.postFundDetails(page,payWay,flowType,time);
            }
        });
    }

    @Override
    protected FundDetailsPresenter createPresenter() {
        return new FundDetailsPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setFundDetails(ZiJinMingXiBean.DataBean dataBean) {
        txtShouru.setText("收入："+dataBean.getIncome());
        txtZhichu.setText("支出："+dataBean.getExpenditure());
        // One entry whose code and type are both the default filter string heads both option
        // lists; the same instance is added to each list.
        ZiJinMingXiBean.DataBean.FlowTypeBean flowTypeBean =new ZiJinMingXiBean.DataBean.FlowTypeBean();
        flowTypeBean.setCode("全部");
        flowTypeBean.setType("全部");
        if(shuaiXuanList.size()<=0) {
            shuaiXuanList.add(flowTypeBean);
            shuaiXuanList.addAll(dataBean.getFlow_type());
        }
        if(fangShiList.size()<=0) {
            fangShiList.add(flowTypeBean);
            // Pay ways arrive as plain strings. Each is wrapped with the string as both type and
            // code, so the code chosen in the dialog is the pay way text itself.
            for(int i=0;i<dataBean.getPay_way().size();i++){
                ZiJinMingXiBean.DataBean.FlowTypeBean flowTypeBean2 =new ZiJinMingXiBean.DataBean.FlowTypeBean();
                flowTypeBean2.setType(dataBean.getPay_way().get(i));
                flowTypeBean2.setCode(dataBean.getPay_way().get(i));
                fangShiList.add(flowTypeBean2);
            }
        }

        // An empty first page clears the list so the empty view can show. An empty later page
        // keeps the rows and rolls the page back: a load-more to 4 that finds nothing sets it back
        // to 3.
        if(dataBean.getRecord().size()==0){
            if(page!=1){
                page--;
                ToastShowShort("暂无更多数据");
            }else{
                fundDetaulsAdapter.getData().clear();
                fundDetaulsAdapter.notifyDataSetChanged();
            }
        }else{
            if(page==1){
                fundDetaulsAdapter.setNewData(dataBean.getRecord());
            }else{
                fundDetaulsAdapter.addData(dataBean.getRecord());
            }
        }
        fundDetaulsAdapter.setEmptyView(emptyView);
        //传入false表示刷新失败
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
    }

    private void picker() {
        //时间选择器
        Calendar startDate = Calendar.getInstance();
        // Picks can range from this fixed start up to the present moment, and the picker opens on
        // the present.
        startDate.set(2020,1,1);
        Calendar endDate = Calendar.getInstance();
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // A picked month becomes the new month filter and restarts paging at 1; the other
                // two filters are kept.
                time = getTime(date);
                txtTime.setText(time);
                page = 1;
                mPresenter.postFundDetails(page,payWay,flowType,time);
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
                .isDialog(true) //设置是否显示为对话框样式
                .setDate(endDate)
                .setRangDate(startDate, endDate)
                .build();

        //注意 如果是对话框样式，需要调用下面代码
        Dialog mDialog = mPvTime.getDialog();
        // In dialog style, the picker's window is moved to the bottom with a slide animation and
        // stretched to the display width. Its content container is then made full width with no
        // side margins.
        if (mDialog != null) {
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                window.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                Display d = window.getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams p = window.getAttributes();
                p.width = d.getWidth();
                window.setAttributes(p);
            }

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            mPvTime.getDialogContainerLayout().setLayoutParams(params);
        }
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示、
        // Keeps only year and month, matching the picker, which shows just those two columns.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    /**
     * Static and in the same format as getTime, so the first label and later picks look alike.
     */
    public static String getCurrentDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(new Date(System.currentTimeMillis()));
    }


    @OnClick({R.id.txt_time, R.id.txt_fangshi, R.id.txt_shaixuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_time:
                mPvTime.show();
                break;
            case R.id.txt_fangshi:
                // The dialog gets the current pay way and the shared option list, and the user's
                // choice comes back through onAddZiJinFangshi.
                ZiJinFangshiXuanDialog ziJinFangshiXuanDialog=new ZiJinFangshiXuanDialog(mContext,R.style.CustomDialog,payWay,fangShiList);
                ziJinFangshiXuanDialog.setZiJinFangshiInter(this);
                ziJinFangshiXuanDialog.getWindow().setGravity(Gravity.BOTTOM);
                ziJinFangshiXuanDialog.show();
                break;
            case R.id.txt_shaixuan:
                ZiJinShaiXuanDialog ziJinShaiXuanDialog=new ZiJinShaiXuanDialog(mContext,R.style.CustomDialog,flowType,shuaiXuanList);
                ziJinShaiXuanDialog.setOnAddZiJinShaiXuanInter(this);
                ziJinShaiXuanDialog.getWindow().setGravity(Gravity.BOTTOM);
                ziJinShaiXuanDialog.show();
                break;
        }
    }

    @Override
    public void onAddZiJinShaiXuan(String code) {
        // Sets the flow type chosen in the filter dialog, keeps the pay way and month, and
        // restarts the list at page 1.
        flowType=code;
        page=1;
        mPresenter.postFundDetails(page,payWay,flowType,time);
    }

    @Override
    public void onAddZiJinFangshi(String code) {
        // Same pattern for pay way: only this filter changes, and paging restarts so the reply
        // replaces the list.
        payWay=code;
        page=1;
        mPresenter.postFundDetails(page,payWay,flowType,time);
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_fund_details;
    }

    @Override
    public Context getContext() {
        return this;
    }


}

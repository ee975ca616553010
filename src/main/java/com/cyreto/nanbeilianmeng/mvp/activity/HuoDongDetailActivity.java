/*
 * Shows the details of the item whose id arrives as the huoDongId extra, and lets the user pick a
 * quantity before going on to the order screen. onActionStart puts the id under that key, initView
 * reads it, asks the presenter for the details and sets up both list adapters and the quantity
 * choices. When the presenter calls setFundDetails, the goods and give lists, a count heading and
 * the total price are filled in. The chosen quantity is kept only as the text of txtNumber and is
 * read back from there when go_pay is tapped.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.HuoDongGiveListAdapter;
import com.cyreto.nanbeilianmeng.adapter.HuoDongGoodListAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.HuoDongDetailBean;
import com.cyreto.nanbeilianmeng.mvp.iview.HuoDongDetailView;
import com.cyreto.nanbeilianmeng.mvp.presenter.HuoDongDetailPresenter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

public class HuoDongDetailActivity extends BaseMVPActivity<HuoDongDetailPresenter> implements HuoDongDetailView {
    HuoDongGoodListAdapter huoDongGoodListAdapter;
    HuoDongGiveListAdapter huoDongGiveListAdapter;
    /**
     * Id read from the huoDongId extra; sent to the presenter and passed on as goods_id when
     * paying.
     */
    String huoDongId;
    /**
     * Fixed quantity choices for the picker, which returns an index into this list.
     */
    private List<String> options1Items = new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.give_recyclerView)
    RecyclerView giveRecyclerView;
    @BindView(R.id.lay_good)
    LinearLayout layGood;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.lay_give)
    LinearLayout layGive;
    @BindView(R.id.txt_number)
    TextView txtNumber;
    @BindView(R.id.shop_bottom_line)
    LinearLayout shopBottomLine;
    @BindView(R.id.order_info)
    LinearLayout orderInfo;
    @BindView(R.id.total_price)
    TextView totalPrice;
    @BindView(R.id.txt_title_number)
    TextView txtTitleNumber;
    @BindView(R.id.lay_number)
    LinearLayout layNumber;
    @BindView(R.id.go_pay)
    TextView goPay;

    /**
     * Starts this screen with the id under the same key that initView reads.
     */
    public static void onActionStart(Activity activity, String huoDongId) {
        activity.startActivity(new Intent(activity, HuoDongDetailActivity.class).putExtra("huoDongId", huoDongId));
    }

    @Override
    protected void initView() {
        setTitle("活动");
        huoDongId = getIntent().getStringExtra("huoDongId");
        // Sends the request with the id and an empty second argument; the result comes back
        // through setFundDetails, which writes into the adapters created below.
        mPresenter.postHuoDongDetail(huoDongId, "");
        huoDongGoodListAdapter = new HuoDongGoodListAdapter(mContext);
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager1);
        recyclerView.setAdapter(huoDongGoodListAdapter);
        huoDongGiveListAdapter = new HuoDongGiveListAdapter(mContext);
        LinearLayoutManager manager2 = new LinearLayoutManager(mContext);
        giveRecyclerView.setLayoutManager(manager2);
        giveRecyclerView.setAdapter(huoDongGiveListAdapter);
        // Choices run from 1 to 10, then in growing steps up to 10000; they are stored as strings
        // and copied to txtNumber unchanged.
        options1Items.add("1");
        options1Items.add("2");
        options1Items.add("3");
        options1Items.add("4");
        options1Items.add("5");
        options1Items.add("6");
        options1Items.add("7");
        options1Items.add("8");
        options1Items.add("9");
        options1Items.add("10");
        options1Items.add("15");
        options1Items.add("20");
        options1Items.add("30");
        options1Items.add("50");
        options1Items.add("80");
        options1Items.add("100");
        options1Items.add("150");
        options1Items.add("200");
        options1Items.add("400");
        options1Items.add("800");
        options1Items.add("1000");
        options1Items.add("2000");
        options1Items.add("5000");
        options1Items.add("10000");
    }

    /**
     * Builds a new one-column picker on each tap on lay_number; only the first index is used, so
     * picking the 12th entry (index 11) writes "20" into txtNumber.
     */
    private void initOptionsPicker() {//条件选择器初始化
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                txtNumber.setText(options1Items.get(options1));
            }
        }).setTitleText("选择数量").build();
        pvNoLinkOptions.setPicker(options1Items);//添加数据
        pvNoLinkOptions.show();
    }

    @Override
    protected HuoDongDetailPresenter createPresenter() {
        return new HuoDongDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The annotated view fields stay null until ButterKnife.bind fills them here.
        ButterKnife.bind(this);
    }

    @Override
    public void setFundDetails(HuoDongDetailBean.DataBean dataBean) {
        // An empty give list hides the lay_give section; a non-empty list leaves its visibility as
        // the layout set it.
        if (dataBean.getGive().size() == 0) {
            layGive.setVisibility(View.GONE);
        }
        // Heading carries the goods count, so three goods put 3 inside the brackets.
        txtTitleNumber.setText("套餐商品（" + dataBean.getGoods().size() + ")");
        huoDongGoodListAdapter.setNewData(dataBean.getGoods());
        huoDongGiveListAdapter.setNewData(dataBean.getGive());
        // Total is shown after a yen sign, so a total_money of 99.5 appears as ¥99.5.
        totalPrice.setText("¥" + dataBean.getTotal_money());
    }

    /**
     * Both clicks arrive through the binding and are told apart by view id.
     */
    @OnClick({R.id.lay_number, R.id.go_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_number:
                initOptionsPicker();
                break;
            case R.id.go_pay:
                // Opens the order confirmation screen with flag 4, the id as goods_id and the
                // quantity as a string under request code 3661; the number is whatever txtNumber
                // shows, the layout's own text until a quantity is picked.
                startActivityForResult(new Intent(mContext, ConfirmOrderPinTuanActivityActivity.class).
                                putExtra("flag", 4).
                                putExtra("goods_id", huoDongId).
                                putExtra("number", txtNumber.getText().toString()),
                        3661);
                break;
        }
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_huo_dong_detail;
    }

    @Override
    public Context getContext() {
        return this;
    }
}

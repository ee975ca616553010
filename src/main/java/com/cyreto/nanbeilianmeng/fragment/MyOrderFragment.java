/*
 * Shows one status tab of the user's orders as a paged list, loaded through MyOrderPresenter,
 * which reports back through setOrder, seDataShuaxin and seDataGoPay. Pull-to-refresh, load-more,
 * search events and completed order actions all reload the list, sharing the keywords, flag and
 * page values. Each row's buttons act on the order's status: cancel, delete, confirm receipt,
 * order again, pay, ask someone else to pay, request an invoice, or open a detail or store screen.
 * When flag is 0 a bottom bar lets the user tick orders, shows their summed total and submits
 * their ids for one merged payment. onViewCreated must finish before presenter callbacks arrive,
 * because they use the adapter it builds.
 */
package com.cyreto.nanbeilianmeng.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.MyOrderListAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPFragment;
import com.cyreto.nanbeilianmeng.bean.ConfirmOrderSucessBean;
import com.cyreto.nanbeilianmeng.bean.EventBean;
import com.cyreto.nanbeilianmeng.bean.MyOrderListBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.activity.ApplyForInvoicingActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.DistributionDetailActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MyOrderDetailActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.OrderPayActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.ShopHomeActivity;
import com.cyreto.nanbeilianmeng.mvp.iview.MyOrderListView;
import com.cyreto.nanbeilianmeng.mvp.presenter.MyOrderPresenter;
import com.cyreto.nanbeilianmeng.utils.ShareUtils;
import com.cyreto.nanbeilianmeng.utils.Utils;
import com.cyreto.nanbeilianmeng.widgt.BaseDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderFragment extends BaseMVPFragment<MyOrderPresenter> implements MyOrderListView {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.all_checkBox)
    CheckBox allCheckBox;
    @BindView(R.id.total_price)
    TextView totalPrice;
    @BindView(R.id.go_pay)
    TextView goPay;
    @BindView(R.id.shop_bottom_line)
    LinearLayout shopBottomLine;

    /**
     * Status tab sent to the adapter and the presenter; 0 turns on the selection and payment bar.
     * It reads 1 when arguments exist without the key, but stays 0 when there are no arguments.
     */
    int flag;
    /**
     * Search filter sent with every list request; it may be null and is replaced by search events.
     */
    String keywords;

    MyOrderListAdapter myOrderListAdapter;
    BaseDialog baseDialog;

    @Override
    protected MyOrderPresenter createPresenter() {
        return new MyOrderPresenter();
    }

    /**
     * Returns the host activity, so this is null once the fragment is detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_my_order_list, container, false);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments are read here rather than in onCreateView, so the flag is known before the bar
        // visibility and the adapter are set up.
        if (getArguments() != null) {
            flag = getArguments().getInt("flag", 1);
            keywords = getArguments().getString("keywords");
        }

        if (flag == 0) {
            shopBottomLine.setVisibility(View.VISIBLE);
        } else {
            shopBottomLine.setVisibility(View.GONE);
        }

        mContext = getActivity();
        myOrderListAdapter = new MyOrderListAdapter(mContext);
        myOrderListAdapter.setFlag(flag);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(myOrderListAdapter);

        // First load uses the page counter as it stands at view creation.
        mPresenter.postMyOrderList(keywords, flag, page);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts over at page 1, which makes setOrder replace the list rather
                // than append to it.
                page = 1;
                mPresenter.postMyOrderList(keywords, flag, page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter moves forward before the request; setOrder steps it back if that
                // page comes back empty.
                page++;
                mPresenter.postMyOrderList(keywords, flag, page);
            }
        });
        myOrderListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(mContext, MyOrderDetailActivity.class).putExtra("orderId", String.valueOf(myOrderListAdapter.getData().get(position).getId())));
            }
        });
        //设置接口
        myOrderListAdapter.setMyOrderListInterface(new MyOrderListAdapter.MyOrderListInterface() {
            @Override
            public void MyOrderListOnClick(int position) {
                startActivity(new Intent(mContext, MyOrderDetailActivity.class).putExtra("orderId", String.valueOf(myOrderListAdapter.getData().get(position).getId())));
            }

            @Override
            public void CheckOnClick(int position, boolean isChrcked, CheckBox checkBox) {
                // Saves the tick on the row's bean, syncs the select-all box with the rows, and
                // recomputes the total from all selected rows.
                myOrderListAdapter.getData().get(position).setChoosed(isChrcked);
                if (isCheckAll()) {
                    allCheckBox.setChecked(true);
                } else {
                    allCheckBox.setChecked(false);
                }
                myOrderListAdapter.notifyDataSetChanged();
                calulate();
            }

        });
        // Only views whose ids are registered here reach onItemChildClick below.
        myOrderListAdapter.addChildClickViewIds(R.id.txt_btn_gray, R.id.txt_btn_yellow, R.id.txt_btn_gray2, R.id.lay_shop);
        myOrderListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The same handler serves four buttons, and what it does depends on the button id,
                // the numeric status and the status_intro text.
                MyOrderListBean.DataBean.ListBean listBean = (MyOrderListBean.DataBean.ListBean) myOrderListAdapter.getData().get(position);

                if (view.getId() == R.id.txt_btn_gray) {
                    // For the gray button, status -1 orders again only when status_intro is "已取消".
                    // Status 0 asks to cancel, 1 opens the detail, 2 and 3 open the distribution
                    // screen, and 4 either orders again or opens the detail.
                    switch (listBean.getStatus()) {
                        case -1://再来一单
                            if ("已取消".equals(listBean.getStatus_intro())) {
                                mPresenter.postOrderaddcart(String.valueOf(listBean.getId()));
                            }
                            break;
                        case 0://取消此订单
                            showDialog("取消此订单？", String.valueOf(listBean.getId()), 0);
                            break;
                        case 1://查看详情
                            startActivity(new Intent(mContext, MyOrderDetailActivity.class).putExtra("orderId", String.valueOf(listBean.getId())));
                            break;
                        case 2:
                        case 3:
                            startActivity(new Intent(mContext, DistributionDetailActivity.class).putExtra("orderId", String.valueOf(listBean.getId())));
                            break;
                        case 4://再来一单||查看详情
                            if ("已取消".equals(listBean.getStatus_intro())) {
                                mPresenter.postOrderaddcart(String.valueOf(listBean.getId()));
                            } else {
                                startActivity(new Intent(mContext, MyOrderDetailActivity.class).putExtra("orderId", String.valueOf(listBean.getId())));
                            }
                            break;
                    }

                } else if (view.getId() == R.id.txt_btn_gray2) {

                    // The second gray button is told apart by its shown text. "找人代付" shares a
                    // pay-for-me link through ShareUtils. Otherwise it requests an invoice, unless
                    // status_intro is "退款完成" or "已取消", in which case it asks to delete.
                    if (((TextView) view).getText().equals("找人代付")) {
                        ShareUtils.wxShareAL2(getActivity(), false, "示例商城", "帮好友付款", "https://shop.example/index/share/order?order_id=" + listBean.getId());
                    } else if (!"退款完成".equals(listBean.getStatus_intro()) && !"已取消".equals(listBean.getStatus_intro())) {
                        startActivity(new Intent(mContext, ApplyForInvoicingActivity.class).putExtra("orderId", String.valueOf(listBean.getId())));
                    } else {
                        showDialog("删除此订单？", String.valueOf(listBean.getId()), 1);
                    }

                } else if (view.getId() == R.id.txt_btn_yellow) {
                    // For the yellow button, status 0 opens payment with the order's pay type and
                    // amount due, and statuses 2 and 3 ask to confirm receipt.
                    switch (listBean.getStatus()) {
                        case 0://付款
                            startActivity(new Intent(mContext, OrderPayActivity.class).putExtra("orderId", String.valueOf(listBean.getId())).putExtra("payType", listBean.getPay_type()).putExtra("payMoney", listBean.getNeed_pay()));
                            break;
                        case 2:
                        case 3://确认收货
                            showDialog("确认收货？", String.valueOf(listBean.getId()), 2);
                            break;
                        case 4:
                            if ("退款中".equals(listBean.getStatus_intro())) {

                            } else {

                            }
                            break;
                    }

                } else if (view.getId() == R.id.lay_shop) {
                    // Opens the order's store page, keyed by the store id and started with request
                    // code 2345.
                    startActivityForResult(new Intent(mContext, ShopHomeActivity.class).putExtra("shopId", String.valueOf(listBean.getStore().getId())), 2345);
                }
            }
        });


    }

    /**
     * Returns true for an empty list, because no row fails the check.
     */
    private boolean isCheckAll() {
        for (MyOrderListBean.DataBean.ListBean cartCounteListBean : myOrderListAdapter.getData()) {
            if (!cartCounteListBean.isChoosed()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Recomputes mtotalPrice from scratch as the sum of total_money over selected rows, and shows
     * it to two decimals. For example, 12.5 and 7 give "¥19.50". A total_money that is not numeric
     * makes parseDouble throw.
     */
    private void calulate() {
        mtotalPrice = 0;
        for (int i = 0; i < myOrderListAdapter.getData().size(); i++) {
            if (myOrderListAdapter.getData().get(i).isChoosed()) {
                mtotalPrice = mtotalPrice + (Double.parseDouble(myOrderListAdapter.getData().get(i).getTotal_money()));
            }
        }
        String p = "¥" + new DecimalFormat("#0.00").format(mtotalPrice);
        totalPrice.setText(p);
    }

    /**
     * The flag parameter hides the field of the same name and picks the action: 0 cancels, 1
     * deletes and 2 confirms receipt. The dialog closes before the request is sent.
     */
    private void showDialog(String contentText, String id, int flag) {
        baseDialog = new BaseDialog(mContext, R.style.CustomDialog, contentText, "", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                baseDialog.dismiss();
                if (flag == 0) {
                    mPresenter.postCancelOrder(id);
                } else if (flag == 1) {
                    mPresenter.postDelOrder(id);
                } else if (flag == 2) {
                    mPresenter.postConfirmReceipt(id);
                }
            }
        });
        baseDialog.show();
    }

    /**
     * Puts flag and keywords into the arguments that onViewCreated reads, so the values are kept
     * when the fragment is recreated.
     */
    public static Fragment getInstance(int flag, String keywords) {
        MyOrderFragment mFragment = new MyOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("flag", flag);
        bundle.putString("keywords", keywords);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public void setOrder(MyOrderListBean.DataBean data) {
        // A null refreshLayout means the views are no longer bound, so a late response is dropped.
        if (refreshLayout == null) {
            return;
        }
        // An empty later page steps the counter back, so the next load-more asks for the same page
        // again. An empty first page clears the list and hides the bar.
        if (data.getList().size() == 0) {
            if (page != 1) {
                page--;
                ToastShowShort("暂无更多数据");
            } else {
                myOrderListAdapter.getData().clear();
                myOrderListAdapter.notifyDataSetChanged();
                shopBottomLine.setVisibility(View.GONE);
            }
        } else if (page == 1) {
            // A first page replaces the data. The select-all box and total are then rebuilt from
            // the beans' own choosed values.
            myOrderListAdapter.setNewData(data.getList());
            if (flag == 0) {
                shopBottomLine.setVisibility(View.VISIBLE);
            }
            allCheckBox.setChecked(isCheckAll());
            calulate();
        } else {
            myOrderListAdapter.addData(data.getList());
        }
        myOrderListAdapter.setEmptyView(emptyView);
        // Both indicators are stopped whichever branch ran, so a spinner never stays up after a
        // response.
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
    }

    /**
     * Called after an order action succeeds: shows the server message and reloads from page 1.
     */
    @Override
    public void seDataShuaxin(StatusValues data) {
        ToastShowShort(data.getMsg());
        page = 1;
        mPresenter.postMyOrderList(keywords, flag, page);
    }

    /**
     * Opens payment for the single merged order returned by the server, using its id, pay type and
     * amount.
     */
    @Override
    public void seDataGoPay(ConfirmOrderSucessBean data) {
        startActivity(new Intent(mContext, OrderPayActivity.class).putExtra("orderId", String.valueOf(data.getData().getOrder_id())).putExtra("payType", data.getData().getPay_type()).putExtra("payMoney", data.getData().getPay_money()));
    }


    //在线支付总金额
    private double mtotalPrice = 0;


    //全选
    private void doCheckAll() {
        if (myOrderListAdapter != null) {
            for (int i = 0; i < myOrderListAdapter.getData().size(); i++) {
                myOrderListAdapter.getData().get(i).setChoosed(allCheckBox.isChecked());
            }
            myOrderListAdapter.notifyDataSetChanged();
            calulate();
        }
    }

    @OnClick({R.id.all_checkBox, R.id.go_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_checkBox://全选
                doCheckAll();
                break;
            case R.id.go_pay:
                // Joins the selected order ids with commas. For example, selected ids 5 and 9 give
                // "5,9", which is sent for merged payment.
                if (mtotalPrice != 0) {
                    String cartId = "";
                    for (int i = 0; i < myOrderListAdapter.getData().size(); i++) {
                        if (!myOrderListAdapter.getData().get(i).isChoosed()) {
                            continue;
                        }
                        if (TextUtils.isEmpty(cartId)) {
                            cartId = String.valueOf(myOrderListAdapter.getData().get(i).getId());
                        } else {
                            cartId = cartId + "," + myOrderListAdapter.getData().get(i).getId();
                        }
                    }
                    mPresenter.postOrderMergerpay(cartId);
                } else {
                    ToastShowShort("请选择需要支付的订单");
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment becomes visible, and EventBus throws if the same
        // subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscription lasts until onDestroy, so searches posted while the fragment is stopped
        // still reload it.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBean event) {
        // Only search events are handled; the new keywords restart the list at page 1, and the
        // keyboard is hidden.
        if (event.isSearchMyOrder()) {
            keywords = event.getKeywords();
            page = 1;
            mPresenter.postMyOrderList(keywords, flag, page);
            Utils.hideKeyBord(getActivity());
        }
    }
}

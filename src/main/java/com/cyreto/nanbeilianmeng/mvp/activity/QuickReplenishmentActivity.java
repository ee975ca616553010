/*
 * Shows a paged list of goods to restock, and lets the user open a good's detail or add its specs
 * to the cart. initView asks the presenter for page 1 and wires pull-to-refresh, which resets page
 * to 1, and load-more, which increments it. The presenter answers through setQuickReplenishment,
 * which replaces or appends rows depending on page. Tapping an item's buy-number view stores its
 * goods id and requests the detail, which setAddShop shows in a bottom dialog. The dialog's
 * add-to-cart callbacks join the chosen specs into comma lists for postAddShopCar, and
 * seDataShuaxin then re-fetches the stored good's detail so the open dialog is refreshed.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.QuickGoodAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.AddCarSuccessBean;
import com.cyreto.nanbeilianmeng.bean.GoodDetailBean;
import com.cyreto.nanbeilianmeng.bean.ReplenishmentBean;
import com.cyreto.nanbeilianmeng.mvp.iview.QuickReplenishmentView;
import com.cyreto.nanbeilianmeng.mvp.presenter.QuickReplenishmentPresenter;
import com.cyreto.nanbeilianmeng.widgt.BuyGoodDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Describe:快速补货
 */
public class QuickReplenishmentActivity extends BaseMVPActivity<QuickReplenishmentPresenter> implements QuickReplenishmentView, BuyGoodDialog.onAddShopCartInter {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    QuickGoodAdapter qickGoodAdapter;

    /**
     * Goods id of the last item whose buy-number view was tapped; seDataShuaxin reuses it, so it
     * must be set before an add-to-cart result arrives.
     */
    String jinHuoGoodId;

    /**
     * Starts this screen from the given activity with no extras.
     */
    public static void onActionStart(Activity context) {

        context.startActivity(new Intent(context, QuickReplenishmentActivity.class));

    }

    @Override
    protected void initView() {
        setTitle("快速补货");
        // setQuickReplenishment reads page to choose between replacing and appending rows, so it
        // must be 1 for the first request.
        page = 1;
        mPresenter.postQuickReplenishment(page);

        qickGoodAdapter = new QuickGoodAdapter(mContext);
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLayoutManager2);

        recyclerView.setAdapter(qickGoodAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.postQuickReplenishment(page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; if that page comes back empty,
                // setQuickReplenishment steps it back so the next load-more asks for the same page
                // again.
                page++;
                mPresenter.postQuickReplenishment(page);
            }
        });
        // goods_buyNum is the only view registered for child clicks, so the switch below handles
        // just that id.
        qickGoodAdapter.addChildClickViewIds(R.id.goods_buyNum);
        qickGoodAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes the adapter's data list, which holds the ListBean rows set by
                // setQuickReplenishment.
                ReplenishmentBean.DataBean.ListBean bean = (ReplenishmentBean.DataBean.ListBean) qickGoodAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.goods_buyNum: {
                        jinHuoGoodId = String.valueOf(bean.getGoods_id());
                        mPresenter.postGetGoodDetail(jinHuoGoodId);
                        break;
                    }
                }
            }
        });
        qickGoodAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The goods id is passed as a string extra under the key "goodId".
                startActivity(new Intent(mContext, GoodDetailActivityActivity.class)
                        .putExtra("goodId", String.valueOf(((ReplenishmentBean.DataBean.ListBean) qickGoodAdapter.getData().get(position)).getGoods_id())));
            }
        });
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_quick_replenishment;
    }

    @Override
    protected QuickReplenishmentPresenter createPresenter() {
        return new QuickReplenishmentPresenter();
    }

    @Override
    public void setQuickReplenishment(ReplenishmentBean entity) {
        // Four cases: an empty result on a later page means no more data (for example, an empty
        // page 3 sets page back to 2 and shows a toast); an empty page 1 clears the list; a
        // non-empty page 1 replaces the rows; a non-empty later page appends them.
        if (entity.getData().getList().size() == 0) {
            if (page != 1) {
                page--;
                ToastShowShort("暂无更多数据");
            } else {
                qickGoodAdapter.getData().clear();
                qickGoodAdapter.notifyDataSetChanged();
            }
        } else {
            if (page == 1) {
                qickGoodAdapter.setNewData(entity.getData().getList());
            } else {
                qickGoodAdapter.addData(entity.getData().getList());
            }
        }
        // The empty view stays attached to the adapter, so it appears whenever the list ends up
        // with no rows.
        qickGoodAdapter.setEmptyView(emptyView);
        // Both finish calls run on every response, so the refresh and load-more indicators stop
        // whichever gesture started the request.
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
    }

    @Override
    public void seDataShuaxin(AddCarSuccessBean entity) {

        // Re-requests the detail of the last tapped good, so setAddShop can push fresh data into
        // the dialog that is still open.
        mPresenter.postGetGoodDetail(jinHuoGoodId);

    }

    BuyGoodDialog buyGoodDialog;

    @Override
    public void setAddShop(GoodDetailBean.DataBean entity) {
        // A dialog that is already showing is updated in place rather than opening a second one;
        // otherwise a new dialog replaces any closed one.
        if (buyGoodDialog != null && buyGoodDialog.isShowing()) {
            buyGoodDialog.setNewDate(entity);
        } else {

            buyGoodDialog = new BuyGoodDialog(mContext, R.style.CustomDialog, 0, entity);
            buyGoodDialog.setOnAddShopCartInter(this);
            Window window = buyGoodDialog.getWindow();
            // Anchors the dialog to the bottom of the screen before it is shown.
            window.setGravity(Gravity.BOTTOM);
            buyGoodDialog.show();

        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onAddShopCar(String id, List<GoodDetailBean.DataBean.GuigeBean> guigeBeans, int code) {
        // Each of the four strings collects one field per chosen spec in the same order, so
        // position k in every list refers to the same spec.
        String goodGuigeId = "";
        String number = "";
        String elseUnitId = "";
        String elseUnitPriceId = "";
        for (int j = 0; j < guigeBeans.size(); j++) {
            //数据获取
            GoodDetailBean.DataBean.GuigeBean guigeBean = guigeBeans.get(j);
            // Only specs marked chosen with a nonzero count are sent. For example, chosen specs
            // with ids 5 and 8 and counts 2 and 1 give "5,8" and "2,1". If no spec qualifies, all
            // four strings stay empty.
            if (guigeBean.isChoose() && guigeBean.getChooseNumber() != 0) {
                // The isEmpty check puts the first value in without a leading comma and prefixes
                // each later value with one.
                goodGuigeId = TextUtils.isEmpty(goodGuigeId) ? "" + guigeBean.getId() : goodGuigeId + "," + guigeBean.getId();
                number = TextUtils.isEmpty(number) ? "" + guigeBean.getChooseNumber() : number + "," + guigeBean.getChooseNumber();
                elseUnitId = TextUtils.isEmpty(elseUnitId) ? "" + guigeBean.getElse_unit_id() : elseUnitId + "," + guigeBean.getElse_unit_id();
                elseUnitPriceId = TextUtils.isEmpty(elseUnitPriceId) ? "" + guigeBean.getElse_unit_price_id() : elseUnitPriceId + "," + guigeBean.getElse_unit_price_id();
            }
        }
        mPresenter.postAddShopCar(id, goodGuigeId, number, elseUnitId, elseUnitPriceId);
    }

    @Override
    public void onAddShopCarJinhuo(String id, List<GoodDetailBean.DataBean.GuigeBean> guigeBeans, int code) {
        // Builds the same comma-joined lists as onAddShopCar and sends them through the same
        // presenter call.
        String goodGuigeId = "";
        String number = "";
        String elseUnitId = "";
        String elseUnitPriceId = "";
        for (int j = 0; j < guigeBeans.size(); j++) {
            //数据获取
            GoodDetailBean.DataBean.GuigeBean guigeBean = guigeBeans.get(j);
            // The same filter applies here: a spec counts only if it is chosen and its count is
            // nonzero.
            if (guigeBean.isChoose()&&guigeBean.getChooseNumber()!=0){
                goodGuigeId = TextUtils.isEmpty(goodGuigeId) ? "" + guigeBean.getId() : goodGuigeId + "," + guigeBean.getId();
                number = TextUtils.isEmpty(number) ? "" + guigeBean.getChooseNumber() : number + "," + guigeBean.getChooseNumber();
                elseUnitId = TextUtils.isEmpty(elseUnitId) ? "" + guigeBean.getElse_unit_id() : elseUnitId + "," + guigeBean.getElse_unit_id();
                elseUnitPriceId = TextUtils.isEmpty(elseUnitPriceId) ? "" + guigeBean.getElse_unit_price_id() : elseUnitPriceId + "," + guigeBean.getElse_unit_price_id();

            }
        }
        mPresenter.postAddShopCar(id, goodGuigeId, number, elseUnitId, elseUnitPriceId);
    }
}

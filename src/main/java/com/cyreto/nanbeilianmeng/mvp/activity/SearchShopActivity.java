/*
 * Shows a searchable list of shops and pages through search results. initView reads the launch
 * extras, makes the first request and wires refresh, load-more, item-click and keyboard-search
 * listeners. Every request goes to one of three presenter calls, chosen by type and flag. Results
 * come back through setSearchShop, which uses the page counter shared with the listeners to decide
 * whether to replace the list, append to it or undo a page step.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.HomeManufactorAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.SearchShopBean;
import com.cyreto.nanbeilianmeng.mvp.iview.SearchShopView;
import com.cyreto.nanbeilianmeng.mvp.presenter.SearchShopPresenter;
import com.cyreto.nanbeilianmeng.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SearchShopActivity extends BaseMVPActivity<SearchShopPresenter> implements SearchShopView {


    /**
     * These fields are filled by SearchShopActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate, so they are null before that.
     */
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.edit_saarch)
    EditText editSaarch;
    @BindView(R.id.img_saarch)
    TextView imgSaarch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    HomeManufactorAdapter hmeManufactorAdapter;

    /**
     * These are search parameters taken from the launching Intent. keywords is overwritten
     * whenever the user submits a new search, while isAct, flag and type are set once in initView
     * and decide which presenter call every request uses.
     */
    String keywords = "";
    int isAct = 2;
    int flag = 0;
    String type = "";

    /**
     * No extras are passed here, so keywords and type are null, isAct keeps 2 and flag keeps 0,
     * which routes every load to postSearchShop with a null keyword.
     */
    public static void onActionStart(Activity activity) {
        activity.startActivity(new Intent(activity, SearchShopActivity.class));
    }


    @Override
    protected void initView() {
        Intent intent = getIntent();
        keywords = intent.getStringExtra("keywords");
        // The "brand" extra lands in isAct, defaults to 2 and is passed only to postSearchShop.
        isAct = intent.getIntExtra("brand", 2);
        flag = intent.getIntExtra("flag", 0);
        type = intent.getStringExtra("type");
        if (!TextUtils.isEmpty(keywords)) {
            editSaarch.setText(keywords);
        }
        // A non-empty type wins over flag, so type set together with flag 1 still calls
        // posDirectShop. The same three-way choice is repeated in each listener below and in
        // onViewClicked, and all copies must change together.
        if (!TextUtils.isEmpty(type)) {
            mPresenter.posDirectShop(keywords, page);
        } else if (flag == 1) {
            mPresenter.posDaiLihShop(keywords, page);
        } else {
            mPresenter.postSearchShop(keywords, page, isAct);
        }
        hmeManufactorAdapter = new HomeManufactorAdapter(mContext, type);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(hmeManufactorAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts at page 1, so setSearchShop replaces the list instead
                // of appending to it.
                page = 1;
                if (!TextUtils.isEmpty(type)) {
                    mPresenter.posDirectShop(keywords, page);
                } else if (flag == 1) {
                    mPresenter.posDaiLihShop(keywords, page);
                } else {
                    mPresenter.postSearchShop(keywords, page, isAct);
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more advances page before the request. If that page comes back empty,
                // setSearchShop steps page back so the next attempt asks for the same page again.
                page++;
                if (!TextUtils.isEmpty(type)) {
                    mPresenter.posDirectShop(keywords, page);
                } else if (flag == 1) {
                    mPresenter.posDaiLihShop(keywords, page);
                } else {
                    mPresenter.postSearchShop(keywords, page, isAct);
                }
            }
        });

        hmeManufactorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The shop id extra differs by mode. Direct-shop mode and the default mode send
                // getId() as a string, while flag 1 sends getStore_id(). All three use request
                // code 2345.
                if (!TextUtils.isEmpty(type)) {
                    startActivityForResult(new Intent(mContext, DirectShopHomeActivity.class).putExtra("shopId", "" + hmeManufactorAdapter.getData().get(position).getId()), 2345);
                } else if (flag == 1) {
                    startActivityForResult(new Intent(mContext, ShopHomeActivity.class).putExtra("shopId", hmeManufactorAdapter.getData().get(position).getStore_id()), 2345);
                } else {
                    startActivityForResult(new Intent(mContext, ShopHomeActivity.class).putExtra("shopId", String.valueOf(hmeManufactorAdapter.getData().get(position).getId())), 2345);
                }
            }
        });

        editSaarch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a search and returns true to consume
                // it. Other editor actions return false so their default handling still runs.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyword is read from the field at submit time, and page goes back to 1
                    // so the new results replace the old ones.
                    keywords = editSaarch.getText().toString();
                    Utils.hideKeyBord((Activity) mContext);
                    page = 1;
                    if (!TextUtils.isEmpty(type)) {
                        mPresenter.posDirectShop(keywords, page);
                    } else if (flag == 1) {
                        mPresenter.posDaiLihShop(keywords, page);
                    } else {
                        mPresenter.postSearchShop(keywords, page, isAct);
                    }
                    return true;
                }
                return false;
            }
        });
    }


    @Override
    protected SearchShopPresenter createPresenter() {
        return new SearchShopPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate attaches the @BindView fields and the @OnClick handler
        // through the generated binding class.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.img_back, R.id.img_saarch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_saarch:
                // The search button repeats the keyboard-search path: read the keyword, hide the
                // keyboard, reset to page 1 and dispatch by mode.
                keywords = editSaarch.getText().toString();
                Utils.hideKeyBord((Activity) mContext);
                page = 1;
                if (!TextUtils.isEmpty(type)) {
                    mPresenter.posDirectShop(keywords, page);
                } else if (flag == 1) {
                    mPresenter.posDaiLihShop(keywords, page);
                } else {
                    mPresenter.postSearchShop(keywords, page, isAct);
                }
                break;
        }
    }

    @Override
    public void setSearchShop(SearchShopBean searchShopBean) {
        // An empty page after the first undoes the load-more increment. For example, if page 3 is
        // empty, page goes back to 2 and the next load-more asks for 3 again. An empty first page
        // clears the list so results for an earlier keyword don't linger. A non-empty page 1
        // replaces the data, and later pages append.
        if (searchShopBean.getData().getList().size() == 0) {
            if (page != 1) {
                page--;
                ToastShowShort("暂无更多数据");
            } else {
                hmeManufactorAdapter.getData().clear();
                hmeManufactorAdapter.notifyDataSetChanged();
            }
        } else {
            if (page == 1) {
                hmeManufactorAdapter.setNewData(searchShopBean.getData().getList());
            } else {
                hmeManufactorAdapter.addData(searchShopBean.getData().getList());
            }
        }
        hmeManufactorAdapter.setEmptyView(emptyView);
        // Both finish calls run on every response, which stops whichever indicator, refresh or
        // load-more, started the request.
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);

    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_search_shop;
    }

    @Override
    public Context getContext() {
        return this;
    }
}

/*
 * Hosts one tab of a home-screen pager, where an integer flag passed through getInstance picks
 * which list is shown, which adapter and layout manager back it, and which presenter request fills
 * it. onViewCreated builds the list for the flag and fires the first request. The refresh and
 * load-more listeners repeat the same flag dispatch, driven by a page counter from the base
 * fragment. The presenter answers through the view callbacks below, and each one clears, replaces
 * or appends to its adapter and steps page back when a later page comes back empty. Item clicks
 * open shop, goods, activity or find-detail screens, and onPause releases video players.
 */
package com.cyreto.nanbeilianmeng.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.cyreto.nanbeilianmeng.MainActivity;
import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.AreaShopAdapter;
import com.cyreto.nanbeilianmeng.adapter.FiandHuoDongAdapter;
import com.cyreto.nanbeilianmeng.adapter.FindVideoAdapter;
import com.cyreto.nanbeilianmeng.adapter.HomeGoodAdapter;
import com.cyreto.nanbeilianmeng.adapter.HomeManufactorAdapter;
import com.cyreto.nanbeilianmeng.adapter.HomeShopAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPFragment;
import com.cyreto.nanbeilianmeng.bean.AreaShopBean;
import com.cyreto.nanbeilianmeng.bean.FindListBean;
import com.cyreto.nanbeilianmeng.bean.GoodsBean;
import com.cyreto.nanbeilianmeng.bean.HomeIndexBean;
import com.cyreto.nanbeilianmeng.bean.HomeIndexGoodBean;
import com.cyreto.nanbeilianmeng.bean.HuoDongShopBean;
import com.cyreto.nanbeilianmeng.bean.SearchShopBean;
import com.cyreto.nanbeilianmeng.mvp.activity.FindDetailActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.GoodDetailActivityActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.HuoDongDetailActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.ShopHomeActivity;
import com.cyreto.nanbeilianmeng.mvp.iview.HomeViewPagerView;
import com.cyreto.nanbeilianmeng.mvp.presenter.HomeViewPagerPresenter;
import com.cyreto.nanbeilianmeng.utils.StartActivityHelp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter's view interface; the base class creates the presenter through
 * createPresenter and exposes it as mPresenter, and the callbacks below are what the presenter
 * calls back into.
 */
public class HomeViewPagerFragment extends BaseMVPFragment<HomeViewPagerPresenter> implements HomeViewPagerView {

    /**
     * Tab selector read from the arguments: 0 and 6 use the two-column HomeGoodAdapter grid, 1
     * HomeManufactorAdapter, 2 HomeShopAdapter, 3 the node-based FiandHuoDongAdapter, 4 and 5
     * FindVideoAdapter, 13 and 14 AreaShopAdapter. Any other value sets no adapter and sends no
     * request.
     */
    int flag;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Only the adapter for the current flag is created and the rest stay null; the callbacks use
     * their adapter without a null check, so each relies on being called only for a flag that
     * created it.
     */
    HomeManufactorAdapter hmeManufactorAdapter;
    HomeShopAdapter homeShopAdapter;
    HomeGoodAdapter homeGoodAdapter;
    AreaShopAdapter areaShopAdapter;
    /**
     * Second argument of postArea: "1" for flag 13, "2" for flag 14; it keeps "1" for any other
     * flag, where it is not used.
     */
    String type = "1";
    FiandHuoDongAdapter huoDongAdapter;
    FindVideoAdapter findVideoAdapter;

    @Override
    protected HomeViewPagerPresenter createPresenter() {
        return new HomeViewPagerPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base call's return value is discarded; mView is replaced by this layout, inflated
        // through the activity's inflater, and that view is returned.
        super.onCreateView(inflater, container, savedInstanceState);
        mView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_view_pagere, container, false);
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getInt falls back to 1 when the key is missing; with no arguments bundle at all, flag
        // keeps its default 0 and page is not reset here.
        if (getArguments() != null) {
            flag = getArguments().getInt("flag", 1);
            page = 1;
        }

        if (flag == 13) {
            type = "1";
        } else if (flag == 14) {
            type = "2";
        }
        // Set before the adapters below are built, since most of them take the context in their
        // constructor.
        mContext = getActivity();
        // Area lists only page forward: load-more is on and pull-to-refresh is off.
        if (flag == 13 || flag == 14) {
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setEnableRefresh(false);
            areaShopAdapter = new AreaShopAdapter(mContext);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(areaShopAdapter);
            // The first request passes page 1 literally; when arguments were present page was just
            // set to 1, so the two agree.
            mPresenter.postArea(1, type);
            areaShopAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Request code 2345 is used by every startActivityForResult call in this
                    // fragment; the shop id is sent as a string extra.
                    startActivityForResult(new Intent(mContext, ShopHomeActivity.class).putExtra("shopId", String.valueOf(areaShopAdapter.getData().get(position).getId())), 2345);
                }
            });
        } else {
            switch (flag) {
                case 0:
                    refreshLayout.setEnableLoadMore(true);
                    refreshLayout.setEnableRefresh(false);
                    // Flags 0 and 1 both use postHomeIndex; seData tells them apart by flag,
                    // reading the goods list for 0 and the store list for 1.
                    mPresenter.postHomeIndex(page);
                    homeGoodAdapter = new HomeGoodAdapter(mContext, 0);
                    // Two spans per row, so ordinary items sit two across while the full-width
                    // types chosen by the span lookup below fill a whole row.
                    GridLayoutManager manager = new GridLayoutManager(mContext, 2);
                    manager.setOrientation(RecyclerView.VERTICAL);
                    recyclerView.setLayoutManager(manager);
                    recyclerView.setAdapter(homeGoodAdapter);
                    homeGoodAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
                        @Override
                        public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                            //viewType 为 1 或 3 的项占满一行（2 列），其余占 1 列
                            return (viewType == 1 || viewType == 3) ? 2 : 1;
                        }
                    });
                    homeGoodAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Dispatch on item type: 3 opens the target described by the item's
                            // adv_bean, 1 passes the item's own type and url to toStartActivit2,
                            // and any other type opens goods detail with the item id as goodId.
                            if(homeGoodAdapter.getData().get(position).getItemType()==3){
                                StartActivityHelp.toStartActivit(mContext,homeGoodAdapter.getData().get(position).getAdv_bean().getType(),homeGoodAdapter.getData().get(position).getAdv_bean().getUrl(), homeGoodAdapter.getData().get(position).getAdv_bean(),"详情");
                            }else if(homeGoodAdapter.getData().get(position).getItemType()==1){
                                StartActivityHelp.toStartActivit2(mContext,homeGoodAdapter.getData().get(position).getType(),homeGoodAdapter.getData().get(position).getUrl(),homeGoodAdapter.getData().get(position),"详情");
                            } else {
                                startActivityForResult(new Intent(mContext, GoodDetailActivityActivity.class).putExtra("goodId", String.valueOf(homeGoodAdapter.getData().get(position).getId())), 2345);
                            }
                        }
                    });
                    break;
                case 1:
                    // First load asks for page 1 directly; later loads go through the shared page
                    // counter.
                    mPresenter.postHomeIndex(1);
                    refreshLayout.setEnableLoadMore(true);
                    refreshLayout.setEnableRefresh(false);
                    hmeManufactorAdapter = new HomeManufactorAdapter(mContext, "");
                    LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
                    manager1.setOrientation(RecyclerView.VERTICAL);
                    recyclerView.setLayoutManager(manager1);
                    recyclerView.setAdapter(hmeManufactorAdapter);
                    hmeManufactorAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            startActivityForResult(new Intent(mContext, ShopHomeActivity.class).putExtra("shopId", String.valueOf(hmeManufactorAdapter.getData().get(position).getId())), 2345);
                        }
                    });
                    break;
                case 2:
                    refreshLayout.setEnableLoadMore(true);
                    refreshLayout.setEnableRefresh(false);
                    homeShopAdapter = new HomeShopAdapter(mContext);
                    LinearLayoutManager manager2 = new LinearLayoutManager(mContext);
                    manager2.setOrientation(RecyclerView.VERTICAL);
                    recyclerView.setLayoutManager(manager2);
                    recyclerView.setAdapter(homeShopAdapter);
                    // Second argument 1 is sent for flag 2 and 0 for flag 3; seHuoDongShop routes
                    // the answer by flag, not by this argument.
                    mPresenter.postHuoDongShop(page, 1);
                    homeShopAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Opens the shop by getStore_id, whereas the other shop lists pass
                            // getId.
                            startActivityForResult(new Intent(mContext, ShopHomeActivity.class).putExtra("shopId", String.valueOf(homeShopAdapter.getData().get(position).getStore_id())), 2345);
                        }
                    });
                    break;
                case 3:
                    refreshLayout.setEnableLoadMore(true);
                    refreshLayout.setEnableRefresh(true);
                    // Node-based adapter whose data mixes shop rows (ListBean), extra activity
                    // rows (ActBean) and footer rows (FootBean), all built in seHuoDongShop.
                    huoDongAdapter = new FiandHuoDongAdapter();
                    LinearLayoutManager manager3 = new LinearLayoutManager(mContext);
                    manager3.setOrientation(RecyclerView.VERTICAL);
                    recyclerView.setLayoutManager(manager3);
                    recyclerView.setAdapter(huoDongAdapter);
                    mPresenter.postHuoDongShop(page, 0);
                    // Only these two child views report child clicks; a tap elsewhere in a row
                    // reaches the item click listener below instead.
                    huoDongAdapter.addChildClickViewIds(R.id.lay_shop, R.id.lay_huodong_item);
                    huoDongAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            BaseNode baseNode = (BaseNode) huoDongAdapter.getData().get(position);
                            // Child clicks are acted on only for shop rows; lay_huodong_item opens
                            // activity index 0 of the shop, so it relies on a non-empty act list.
                            if (baseNode instanceof HuoDongShopBean.DataBean.ListBean) {
                                HuoDongShopBean.DataBean.ListBean Node = (HuoDongShopBean.DataBean.ListBean) baseNode;
                                if (view.getId() == R.id.lay_shop) {
                                    startActivityForResult(new Intent(mContext, ShopHomeActivity.class).putExtra("shopId", String.valueOf(Node.getId())), 2345);
                                } else if (view.getId() == R.id.lay_huodong_item) {
                                    startActivity(new Intent(mContext, HuoDongDetailActivity.class).putExtra("huoDongId", String.valueOf(Node.getAct().get(0).getId())));
                                }
                            }
                        }
                    });
                    huoDongAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            BaseNode baseNode = (BaseNode) huoDongAdapter.getData().get(position);
                            // A footer tap toggles the shop's extra activities; the open flag is
                            // flipped first, and the branch below reads the new value.
                            if (baseNode instanceof HuoDongShopBean.DataBean.FootBean) {
                                HuoDongShopBean.DataBean.FootBean baseNode1 = (HuoDongShopBean.DataBean.FootBean) baseNode;
                                if (baseNode1.isOpen()) {
                                    baseNode1.setOpen(false);
                                } else {
                                    baseNode1.setOpen(true);
                                }
                                // Redraws the footer so it shows its new open state before the
                                // children are shown or hidden.
                                huoDongAdapter.notifyItemChanged(position);
                                // elv must land on the owning shop row. The footer's size is the
                                // shop's activity count, one more than its child rows. Example: a
                                // shop at position 4 with 3 activities has 2 children. Collapsed,
                                // the footer sits at 5, so opening gives 5 - 1 = 4. Expanded,
                                // children take 5 and 6 and the footer 7, so closing gives 7 - 3 =
                                // 4.
                                int elv;
                                if (!baseNode1.isOpen()) {
                                    elv = position - baseNode1.getSize();
                                } else {
                                    elv = position - 1;
                                }
                                // Called on the shop row, so its child activity rows are inserted
                                // into or removed from the list.
                                huoDongAdapter.expandOrCollapse(elv);
                            } else if (baseNode instanceof HuoDongShopBean.DataBean.ActBean) {
                                HuoDongShopBean.DataBean.ActBean baseNode1 = (HuoDongShopBean.DataBean.ActBean) baseNode;
                                startActivity(new Intent(mContext, HuoDongDetailActivity.class).putExtra("huoDongId", String.valueOf(baseNode1.getId())));
                            }
                        }
                    });
                    break;
                case 4:
                case 5:
                    // Find lists allow both pull-to-refresh and load-more, as does flag 3.
                    refreshLayout.setEnableLoadMore(true);
                    refreshLayout.setEnableRefresh(true);
                    findVideoAdapter = new FindVideoAdapter(mContext);
                    LinearLayoutManager manager4 = new LinearLayoutManager(mContext);
                    manager4.setOrientation(RecyclerView.VERTICAL);
                    recyclerView.setLayoutManager(manager4);
                    recyclerView.setAdapter(findVideoAdapter);
                    // flag - 3 maps flag 4 to list type 1 and flag 5 to list type 2.
                    mPresenter.posFindList(page, (flag-3));
                    findVideoAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Only items of type 2 open a detail screen; taps on other types do
                            // nothing here.
                            if (findVideoAdapter.getData().get(position).getType() == 2) {
                                startActivityForResult(new Intent(mContext, FindDetailActivity.class).putExtra("id", String.valueOf(findVideoAdapter.getData().get(position).getId())), 2345);
                            }
                        }
                    });
                    break;
                case 6:
                    refreshLayout.setEnableLoadMore(true);
                    refreshLayout.setEnableRefresh(false);
                    // Flag 6 loads through postHomeIndexGood, answered by seDataIndexGood, which
                    // replaces the list on page 1 instead of appending.
                    mPresenter.postHomeIndexGood(page);
                    homeGoodAdapter = new HomeGoodAdapter(mContext, 0);
                    GridLayoutManager manager5 = new GridLayoutManager(mContext, 2);
                    manager5.setOrientation(RecyclerView.VERTICAL);
                    recyclerView.setLayoutManager(manager5);
                    recyclerView.setAdapter(homeGoodAdapter);
                    homeGoodAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
                        @Override
                        public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                            //viewType 为 1 或 3 的项占满一行（2 列），其余占 1 列
                            return (viewType == 1 || viewType == 3) ? 2 : 1;
                        }
                    });
                    homeGoodAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if(homeGoodAdapter.getData().get(position).getItemType()==3){
                                StartActivityHelp.toStartActivit(mContext,homeGoodAdapter.getData().get(position).getAdv_bean().getType(),homeGoodAdapter.getData().get(position).getAdv_bean().getUrl(), homeGoodAdapter.getData().get(position).getAdv_bean(),"详情");
                            }else if(homeGoodAdapter.getData().get(position).getItemType()==1){
                                // Differs from flag 0: type-1 items go to the toStartActivit
                                // overload that takes the whole item instead of its type and url.
                                StartActivityHelp.toStartActivit(mContext,homeGoodAdapter.getData().get(position),"详情");
                            }else {
                                startActivityForResult(new Intent(mContext, GoodDetailActivityActivity.class).putExtra("goodId", String.valueOf(homeGoodAdapter.getData().get(position).getId())), 2345);
                            }
                        }
                    });
                    break;
            }
        }
        // Pull-to-refresh is enabled only for flags 3, 4 and 5, but the listener covers every
        // flag. It casts the host to MainActivity to refresh its live video, then resets page to 1
        // and repeats the flag's first request.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((MainActivity) getActivity()).getLiveVideo();
                page = 1;
                if (flag == 13 || flag == 14) {
                    mPresenter.postArea(page,type);
                } else {
                    switch (flag) {
                        case 0:
                        case 1:
                            // Flags 0 and 1 both refresh through postHomeIndex, as in their first
                            // load.
                            mPresenter.postHomeIndex(page);
                            break;
                        case 2:
                            mPresenter.postHuoDongShop(page, 1);
                            break;
                        case 3:
                            mPresenter.postHuoDongShop(page, 0);
                            break;
                        case 4:
                        case 5:
                            mPresenter.posFindList(page, (flag-3));
                            break;
                        case 6:
                            mPresenter.postHomeIndexGood(page);
                            break;
                    }
                }
            }
        });
        // Load-more advances page before requesting. If that page comes back empty the callbacks
        // step it back, so repeated pulls past the end keep asking for the same page: page 3 empty
        // returns page to 2, and the next pull asks for 3 again.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                if (flag == 13 || flag == 14) {
                    mPresenter.postArea(page, type);
                } else {
                    switch (flag) {
                        case 0:
                        case 1:
                            mPresenter.postHomeIndex(page);
                            break;
                        case 2:
                            mPresenter.postHuoDongShop(page, 1);
                            break;
                        case 3:
                            mPresenter.postHuoDongShop(page, 0);
                            break;
                        case 4:
                        case 5:
                            mPresenter.posFindList(page, (flag-3));
                            break;
                        case 6:
                            mPresenter.postHomeIndexGood(page);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Factory that puts the flag into the arguments bundle, where it is kept across fragment
     * recreation and read back in onViewCreated.
     */
    public static Fragment getInstance(int flag) {
        HomeViewPagerFragment fragment = new HomeViewPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("flag", flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any exception from the cast or the host call is swallowed, so a host that is not
        // MainActivity, or a missing activity, does not crash on resume.
        try {
            ((MainActivity) getActivity()).getLiveVideo();
        } catch (Exception ignored) {}
    }

    @Override
    public void setSearchShop(SearchShopBean searchListBeanData) {
        // Writes into the flag-1 store adapter whatever the flag; when the bound list view is null
        // the whole response is dropped, finish calls included.
        if (refreshLayout != null) {
            // Paging rule shared by the callbacks: an empty page past 1 steps page back and shows
            // a no-more-data toast, an empty page 1 clears the list; a non-empty page 1 replaces
            // the data and later pages append.
            if (searchListBeanData.getData().getList().size() == 0) {
                if (page != 1) {
                    page--;
                    ToastShowShort("暂无更多数据");
                } else {
                    // Clearing the adapter's backing list and then notifying empties the visible
                    // list without a new list object.
                    hmeManufactorAdapter.getData().clear();
                    hmeManufactorAdapter.notifyDataSetChanged();
                }
            } else {
                if (page == 1) {
                    hmeManufactorAdapter.setNewData(searchListBeanData.getData().getList());
                } else {
                    hmeManufactorAdapter.addData(searchListBeanData.getData().getList());
                }
            }
            // The empty view is set after the data so an empty first page shows it; both finish
            // calls run because the response may answer either a refresh or a load-more.
            hmeManufactorAdapter.setEmptyView(emptyView);
            refreshLayout.finishLoadMore(true);
            refreshLayout.finishRefresh(true);
        }
    }

    @Override
    public void seData(HomeIndexBean.DataBean dataBean) {
        if (refreshLayout != null) {
            // Flag 1 reads the store list from the index response; otherwise, that is flag 0, the
            // other caller of postHomeIndex here, it reads the goods list.
            if (flag == 1) {
                if (dataBean.getStore().getList().size() == 0) {
                    if (page != 1) {
                        page--;
                        ToastShowShort("暂无更多数据");
                    } else {
                        hmeManufactorAdapter.getData().clear();
                        hmeManufactorAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (page == 1) {
                        hmeManufactorAdapter.setNewData(dataBean.getStore().getList());
                    } else {
                        hmeManufactorAdapter.addData(dataBean.getStore().getList());
                    }
                }
                hmeManufactorAdapter.setEmptyView(emptyView);
            } else {
                if (dataBean.getGoods().size() == 0) {
                    if (page != 1) {
                        page--;
                        ToastShowShort("暂无更多数据");
                    } else {
                        homeGoodAdapter.getData().clear();
                        homeGoodAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Goods are appended on every page, page 1 included; only an empty page 1
                    // clears them.
                    homeGoodAdapter.addData(dataBean.getGoods());
                }
                homeGoodAdapter.setEmptyView(emptyView);
            }
            refreshLayout.finishLoadMore(true);
            refreshLayout.finishRefresh(true);
        }
    }

    @Override
    public void seDataIndexGood(HomeIndexGoodBean.DataBean dataBeanInfo) {
        if (refreshLayout != null) {
            if (dataBeanInfo.getList().size() == 0) {
                if (page != 1) {
                    page--;
                    ToastShowShort("暂无更多数据");
                } else {
                    homeGoodAdapter.getData().clear();
                    homeGoodAdapter.notifyDataSetChanged();
                }
            } else {
                if (page == 1) {
                    homeGoodAdapter.setNewData(dataBeanInfo.getList());
                } else {
                    homeGoodAdapter.addData(dataBeanInfo.getList());
                }
            }
            homeGoodAdapter.setEmptyView(emptyView);
            refreshLayout.finishLoadMore(true);
            refreshLayout.finishRefresh(true);
        }
    }

    /**
     * Answers flags 13 and 14 alike; the type sent with the request picks which list the server
     * returns.
     */
    @Override
    public void setAreaShop(AreaShopBean.DataDTO dataDTO) {
        if (refreshLayout != null) {
            if (dataDTO.getList().size() == 0) {
                if (page != 1) {
                    page--;
                    ToastShowShort("暂无更多数据");
                } else {
                    areaShopAdapter.getData().clear();
                    areaShopAdapter.notifyDataSetChanged();
                }
            } else {
                if (page == 1) {
                    areaShopAdapter.setNewData(dataDTO.getList());
                } else {
                    areaShopAdapter.addData(dataDTO.getList());
                }
            }
            areaShopAdapter.setEmptyView(emptyView);
            refreshLayout.finishLoadMore(true);
            refreshLayout.finishRefresh(true);
        }
    }

    /**
     *  商家活动列表
     */
    @Override
    public void seHuoDongShop(HuoDongShopBean data) {
        if (refreshLayout != null) {
            // Only flags 2 and 3 are handled; for any other flag the response is ignored and no
            // finish call is made.
            switch (flag) {
                case 2:
                    if (data.getData().getList().size() == 0) {
                        if (page != 1) {
                            page--;
                            ToastShowShort("暂无更多数据");
                        } else {
                            homeShopAdapter.getData().clear();
                            homeShopAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (page == 1) {
                            homeShopAdapter.setNewData(data.getData().getList());
                        } else {
                            homeShopAdapter.addData(data.getData().getList());
                        }
                    }
                    homeShopAdapter.setEmptyView(emptyView);
                    refreshLayout.finishLoadMore(true);
                    refreshLayout.finishRefresh(true);
                    break;
                case 3:
                    if (data.getData().getList().size() == 0) {
                        if (page != 1) {
                            page--;
                            ToastShowShort("暂无更多数据");
                        } else {
                            huoDongAdapter.getData().clear();
                            huoDongAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (page == 1) {
                            // On page 1 the list is emptied first and then appended to, so the
                            // rebuilt nodes land in an empty list.
                            huoDongAdapter.getData().clear();
                            huoDongAdapter.notifyDataSetChanged();
                        }
                        // The returned shop beans are changed in place, each getting its children
                        // and footer, before the whole list is added.
                        List<HuoDongShopBean.DataBean.ListBean> list = data.getData().getList();
                        for (int i = 0; i < list.size(); i++) {
                            // Each shop gets a footer whose size is its activity count; the shop
                            // keeps all its activities, as its row shows the first. The toggle
                            // arithmetic in the item click handler relies on that count.
                            HuoDongShopBean.DataBean.FootBean footBean = new HuoDongShopBean.DataBean.FootBean();
                            footBean.setOpen(false);
                            footBean.setSize(list.get(i).getAct().size());
                            List<BaseNode> childNode = new ArrayList<>();
                            // Only shops with more than one activity get child rows and a footer.
                            // A copy of the remaining activities (all but the first) becomes the
                            // expandable children. Shops with zero or one activity carry neither, so no
                            // footer row is shown for them.
                            if (list.get(i).getAct().size() > 1) {
                                List<HuoDongShopBean.DataBean.ActBean> actBean = new ArrayList<>();
                                actBean.addAll(list.get(i).getAct());
                                actBean.remove(0);
                                childNode.addAll(actBean);
                                list.get(i).setChildNode(childNode);
                                list.get(i).setBaseNode(footBean);
                            } else {
                                list.get(i).setChildNode(null);
                                list.get(i).setBaseNode(null);
                            }

                        }
                        // Appends all shops of this page at once, after every one has its node
                        // structure set.
                        huoDongAdapter.addData(list);
                    }
                    huoDongAdapter.setEmptyView(emptyView);
                    refreshLayout.finishLoadMore(true);
                    refreshLayout.finishRefresh(true);
                    break;
            }
        }
    }

    /**
     *  视频发现列表返回信息
     */
    @Override
    public void setFindList(FindListBean data) {
        // Answers flags 4 and 5 into the find adapter, with the same paging rule as the other
        // callbacks.
        if (refreshLayout != null) {
            if (data.getData().getList().size() == 0) {
                if (page != 1) {
                    page--;
                    ToastShowShort("暂无更多数据");
                } else {
                    findVideoAdapter.getData().clear();
                    findVideoAdapter.notifyDataSetChanged();
                }
            } else {
                if (page == 1) {
                    findVideoAdapter.setNewData(data.getData().getList());
                } else {
                    findVideoAdapter.addData(data.getData().getList());
                }
            }
            findVideoAdapter.setEmptyView(emptyView);
            refreshLayout.finishLoadMore(true);
            refreshLayout.finishRefresh(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases every video player when the fragment leaves the foreground, so no playback
        // continues behind another screen.
        Jzvd.releaseAllVideos();
    }
}

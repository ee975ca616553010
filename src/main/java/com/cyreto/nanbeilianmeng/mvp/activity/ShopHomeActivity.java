/*
 * Shows one shop's goods page: a header with the shop's image, name, follower count, intro and
 * promotion tags, a search box, a sort bar and a paged goods list loaded through
 * ShopHomePresenter. Every goods query goes through postSearchOrder with the shared fields shopId,
 * keywords, page, catId, brand, orderType, type and tag, so each handler changes some of them,
 * usually resets page to 1, and calls it again. setGoodList then fills the list, the category side
 * list and the header. One RecyclerView switches between a two-column grid and a one-column list
 * shown beside the category side list, chosen by isfenlei. Follow and coupon actions also go
 * through the presenter and come back through seCollect, setCoupnn and setlingQuCoupnn.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.HomeGoodAdapter;
import com.cyreto.nanbeilianmeng.adapter.HomeShopGoodAdapter;
import com.cyreto.nanbeilianmeng.adapter.SearchShopScreenAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.CouponListBean;
import com.cyreto.nanbeilianmeng.bean.SearchGoodBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.ShopHomeView;
import com.cyreto.nanbeilianmeng.mvp.presenter.ShopHomePresenter;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.cyreto.nanbeilianmeng.utils.StartActivityHelp;
import com.cyreto.nanbeilianmeng.utils.Utils;
import com.cyreto.nanbeilianmeng.widgt.YouHuiJuanDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's ShopHomeView, and as the coupon dialog's callback so that a claim tap
 * there reaches onAddYouHuiJuan.
 */
public class ShopHomeActivity extends BaseMVPActivity<ShopHomePresenter> implements ShopHomeView, YouHuiJuanDialog.OnAddYouHuiJuanInter {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_all)
    TextView txtAll;
    @BindView(R.id.txt_xiaoliang)
    TextView txtXiaoliang;
    @BindView(R.id.img_xiaoliang)
    ImageView imgXiaoliang;
    @BindView(R.id.lay_xiaoliang)
    LinearLayout layXiaoliang;
    @BindView(R.id.txt_peice)
    TextView txtPeice;
    @BindView(R.id.img_peice)
    ImageView imgPeice;
    @BindView(R.id.lay_peice)
    LinearLayout layPeice;
    @BindView(R.id.lay_shaixuan)
    LinearLayout layShaixuan;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.image_shop)
    ImageView imageShop;
    @BindView(R.id.txt_shop_name)
    TextView txtShopName;
    @BindView(R.id.txt_guanzhu_number)
    TextView txtGuanzhuNumber;
    @BindView(R.id.txt_guanzhu)
    TextView txtGuanzhu;
    @BindView(R.id.txt_count)
    TextView txtCount;
    @BindView(R.id.txt_shop_manjian)
    TextView txtShopManjian;
    @BindView(R.id.txt_shop_miaosha)
    TextView txtShopMiaosha;
    @BindView(R.id.txt_shop_pintuan)
    TextView txtShopPintuan;
    @BindView(R.id.txt_shop_youhuijuan)
    TextView txtShopYouhuijuan;
    @BindView(R.id.txt_shop_youhuijuan_ling)
    TextView txtShopYouhuijuanLing;
    @BindView(R.id.sort_recyclerView)
    RecyclerView sortRecyclerView;
    @BindView(R.id.img_top)
    LinearLayout imgTop;
    @BindView(R.id.txt_shaixuan)
    TextView txtShaixuan;
    @BindView(R.id.edit_saarch)
    EditText editSaarch;
    @BindView(R.id.img_saarch)
    TextView imgSaarch;
    @BindView(R.id.txt_zonghe)
    TextView txtZonghe;
    @BindView(R.id.txt_fenlei)
    TextView txtFenlei;


    /**
     * Adapter for the one-column list used in category mode, when isfenlei is true.
     */
    HomeShopGoodAdapter homeGoodAdapter;
    /**
     * Adapter for the two-column grid used in the default and search mode.
     */
    HomeGoodAdapter homeGoodAdapterTwo;
    /**
     * Each RecyclerView needs its own layout manager, so the two modes keep one each and swap it
     * in together with the matching adapter.
     */
    GridLayoutManager gridLayoutManager;
    GridLayoutManager gridLayoutManagerTwo;
    /**
     * Read once from the intent and sent with every goods, follow and coupon request.
     */
    String shopId;
    String keywords = "";
    int orderType = 0;//排序 0：综合排序 每组分别为 价格正序   价格倒序   销量正序   销量倒序
    String catId = "";//分类 id 空为不限
    String brand;//品牌 id
    /**
     * Sent to the server unchanged; the intent or the filter result can replace the default 5.
     */
    int type = 5;
    SearchShopScreenAdapter searchScreenAdapter;
    /**
     * Only onActivityResult changes this, from the filter screen's type value.
     */
    String tag = "";

    /**
     * Replaced by each non-null coupon list reply; the claim dialog opens only while it holds at
     * least one coupon.
     */
    List<CouponListBean.DataBean.ListBean> youhuiList = new ArrayList<>();
    /**
     * Kept only to tell whether the category side list has been filled yet; see setGoodList.
     */
    List<SearchGoodBean.DataBean.CategoryBean> sortList = new ArrayList<>();

    @Override
    protected int getContentViewX() {
        return R.layout.activity_shop_home;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind runs, so code touching views must run
        // after it.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        shopId = intent.getStringExtra("shopId");
        keywords = intent.getStringExtra("keywords");
        // Stored as a string; with no "brand" extra this gives "0", not an empty string.
        brand = intent.getIntExtra("brand", 0) + "";
        catId = intent.getStringExtra("cat_id");
        type = intent.getIntExtra("type", 5);
        homeGoodAdapter = new HomeShopGoodAdapter(mContext,0);
        homeGoodAdapterTwo = new HomeGoodAdapter(mContext,0);
        gridLayoutManager = new GridLayoutManager(mContext, 1);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        gridLayoutManagerTwo = new GridLayoutManager(mContext, 2);
        gridLayoutManagerTwo.setOrientation(RecyclerView.VERTICAL);
        // isfenlei starts false, so the first screen uses the two-column grid with the side list
        // hidden unless it was set before this runs.
        if (isfenlei) {
            recyclerView.setAdapter(homeGoodAdapter);
            recyclerView.setLayoutManager(gridLayoutManager);
            sortRecyclerView.setVisibility(View.VISIBLE);//侧边
        } else {
            recyclerView.setAdapter(homeGoodAdapterTwo);
            recyclerView.setLayoutManager(gridLayoutManagerTwo);
            sortRecyclerView.setVisibility(View.GONE);//侧边
        }
        // keywords may be null when the intent has no such extra; isEmpty covers both null and "".
        if (!TextUtils.isEmpty(keywords)) {
            editSaarch.setText(keywords);
        }
        // First load, page 1 unless the base class set page otherwise; the reply also brings the
        // category list and store header.
        mPresenter.postSearchOrder(shopId, keywords, page, catId, brand, orderType, type,tag);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh keeps every filter and only goes back to the first page.
                page = 1;
                mPresenter.postSearchOrder(shopId, keywords, page, catId, brand, orderType, type,tag);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the reply arrives; setGoodList lowers it again when that
                // page comes back empty.
                page++;
                mPresenter.postSearchOrder(shopId, keywords, page, catId, brand, orderType, type,tag);
            }
        });
        homeGoodAdapterTwo.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Item type 3 and item type 1 with sub-type 1 open the linked ad through
                // StartActivityHelp; sub-type 2 passes the special id with code 88; any other
                // sub-type of item type 1 does nothing; every other item type opens the goods
                // detail with request code 2345.
                if (homeGoodAdapterTwo.getData().get(position).getItemType() == 3) {
                    StartActivityHelp.toStartActivit(mContext, homeGoodAdapterTwo.getData().get(position).getAdv_bean().getType(), homeGoodAdapterTwo.getData().get(position).getAdv_bean().getUrl(), homeGoodAdapterTwo.getData().get(position).getAdv_bean(), "详情");
                } else if (homeGoodAdapterTwo.getData().get(position).getItemType() == 1) {
                    if (homeGoodAdapterTwo.getData().get(position).getType() == 1) {
                        StartActivityHelp.toStartActivit(mContext, homeGoodAdapterTwo.getData().get(position).getAdv_bean().getType(), homeGoodAdapterTwo.getData().get(position).getAdv_bean().getUrl(), homeGoodAdapterTwo.getData().get(position).getAdv_bean(), "详情");
                    } else if (homeGoodAdapterTwo.getData().get(position).getType() == 2) {
                        StartActivityHelp.toStartActivit(mContext, 88, homeGoodAdapterTwo.getData().get(position).getSpecial_id(), null, "详情");
                    }
                } else {
                    startActivityForResult(new Intent(mContext, GoodDetailActivityActivity.class).putExtra("goodId", String.valueOf(homeGoodAdapterTwo.getData().get(position).getId())), 2345);
                }
            }
        });
        // Same routing as the grid listener, for the one-column list's data.
        homeGoodAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (homeGoodAdapter.getData().get(position).getItemType() == 3) {
                    StartActivityHelp.toStartActivit(mContext, homeGoodAdapter.getData().get(position).getAdv_bean().getType(), homeGoodAdapter.getData().get(position).getAdv_bean().getUrl(), homeGoodAdapter.getData().get(position).getAdv_bean(), "详情");
                } else if (homeGoodAdapter.getData().get(position).getItemType() == 1) {
                    if (homeGoodAdapter.getData().get(position).getType() == 1) {
                        StartActivityHelp.toStartActivit(mContext, homeGoodAdapter.getData().get(position).getAdv_bean().getType(), homeGoodAdapter.getData().get(position).getAdv_bean().getUrl(), homeGoodAdapter.getData().get(position).getAdv_bean(), "详情");
                    } else if (homeGoodAdapter.getData().get(position).getType() == 2) {
                        StartActivityHelp.toStartActivit(mContext, 88, homeGoodAdapter.getData().get(position).getSpecial_id(), null, "详情");
                    }
                } else {
                    startActivityForResult(new Intent(mContext, GoodDetailActivityActivity.class).putExtra("goodId", String.valueOf(homeGoodAdapter.getData().get(position).getId())), 2345);
                }
            }
        });
        // Loads the shop's coupons so that the claim button has a list to show.
        mPresenter.postCoupnn(1, shopId);

        editSaarch.setOnEditorActionListener(new TextView.OnEditorActionListener() {//搜索键盘
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索
                    keywords = editSaarch.getText().toString();
                    page = 1;
                    Utils.hideKeyBord((Activity) mContext);
                    // A keyword search always goes back to the two-column grid, but keeps catId,
                    // brand and sort order.
                    isfenlei = false;
                    recyclerView.setAdapter(homeGoodAdapterTwo);
                    recyclerView.setLayoutManager(gridLayoutManagerTwo);
                    sortRecyclerView.setVisibility(View.GONE);//侧边
                    mPresenter.postSearchOrder(shopId, keywords, page, catId, brand, orderType, type,tag);
                    return true;
                }
                return false;
            }
        });
        searchScreenAdapter = new SearchShopScreenAdapter(mContext);
        // A local manager, because a RecyclerView's LayoutManager cannot be shared with another
        // RecyclerView, and the goods list already uses the field one.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        sortRecyclerView.setLayoutManager(gridLayoutManager);
        sortRecyclerView.setAdapter(searchScreenAdapter);
        searchScreenAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice with toggle: tapping the chosen row clears it and sets catId to
                // "", tapping another row chooses it and clears the rest. The query runs once per
                // tap, in the i == position branch.
                for (int i = 0; i < searchScreenAdapter.getData().size(); i++) {
                    if (i == position) {
                        if (searchScreenAdapter.getData().get(i).isChoose()) {
                            searchScreenAdapter.getData().get(i).setChoose(false);
                            catId = "";
                        } else {
                            searchScreenAdapter.getData().get(i).setChoose(true);
                            catId = searchScreenAdapter.getData().get(i).getId();
                        }
                        page = 1;
                        mPresenter.postSearchOrder(shopId, keywords, page, catId, brand, orderType, type,tag);
                    } else {
                        searchScreenAdapter.getData().get(i).setChoose(false);
                    }
                }
                searchScreenAdapter.notifyDataSetChanged();
            }
        });
    }


    @OnClick({R.id.txt_guanzhu, R.id.txt_shop_youhuijuan_ling, R.id.img_back, R.id.img_saarch, R.id.txt_all, R.id.lay_xiaoliang, R.id.lay_peice, R.id.txt_fenlei,
            R.id.txt_zonghe, R.id.lay_shaixuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_zonghe:
                // Back to the two-column grid; the goods are only reloaded when a category was
                // set, otherwise the loaded list stays.
                isfenlei = false;
                if (!TextUtils.isEmpty(catId)) {
                    catId = "";
                    page = 1;
                    mPresenter.postSearchOrder(shopId, keywords, page, catId, brand, orderType, type,tag);
                }
                recyclerView.setAdapter(homeGoodAdapterTwo);
                recyclerView.setLayoutManager(gridLayoutManagerTwo);
                sortRecyclerView.setVisibility(View.GONE);//侧边
                txtZonghe.setTextColor(getResources().getColor(R.color.colorWrite));
                txtZonghe.setBackgroundResource(R.drawable.bg_left_black_radiu_2);
                txtFenlei.setTextColor(getResources().getColor(R.color.colorBlack));
                txtFenlei.setBackgroundResource(R.drawable.bg_right_black_xian_radius2);

                // The one emptyView is moved from one adapter to the other, and a view can have
                // only one parent, so it is removed from the hidden adapter first.
                homeGoodAdapter.removeEmptyView();
                homeGoodAdapterTwo.setEmptyView(emptyView);
                break;
            case R.id.txt_fenlei:
                // Clears the side-list choices on screen only; catId and the loaded goods are left
                // as they are until a category is tapped.
                for (int i = 0; i < searchScreenAdapter.getData().size(); i++) {
                    searchScreenAdapter.getData().get(i).setChoose(false);
                }
                searchScreenAdapter.notifyDataSetChanged();
                isfenlei = true;
                recyclerView.setAdapter(homeGoodAdapter);
                recyclerView.setLayoutManager(gridLayoutManager);
                sortRecyclerView.setVisibility(View.VISIBLE);//侧边
                txtFenlei.setTextColor(getResources().getColor(R.color.colorWrite));
                txtFenlei.setBackgroundResource(R.drawable.bg_right_black_radiu_2);
                txtZonghe.setTextColor(getResources().getColor(R.color.colorBlack));
                txtZonghe.setBackgroundResource(R.drawable.bg_left_black_xian_radius2);

                homeGoodAdapterTwo.removeEmptyView();
                homeGoodAdapter.setEmptyView(emptyView);
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.img_saarch://搜索
                // Same steps as the keyboard search action in initView.
                keywords = editSaarch.getText().toString();
                page = 1;
                Utils.hideKeyBord((Activity) mContext);
                isfenlei = false;
                recyclerView.setAdapter(homeGoodAdapterTwo);
                recyclerView.setLayoutManager(gridLayoutManagerTwo);
                sortRecyclerView.setVisibility(View.GONE);//侧边
                mPresenter.postSearchOrder(shopId, keywords, page, catId, brand, orderType, type,tag);
                break;
            case R.id.txt_all:
                // Composite order 0 resets both arrow icons and highlights only the "all" label.
                page = 1;
                orderType = 0;
                txtAll.setTextColor(mContext.getResources().getColor(R.color.colorHomeBannerOrange));
                txtXiaoliang.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                txtPeice.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                imgXiaoliang.setImageResource(R.mipmap.icon_search_good_no);
                imgPeice.setImageResource(R.mipmap.icon_search_good_no);
                mPresenter.postSearchOrder(shopId, keywords, page, catId, brand, orderType, type,tag);
                break;
            case R.id.lay_xiaoliang://销量排序
                page = 1;
                // Toggles between 3 and 4 on repeat taps: from 0, 1 or 2 a tap gives 3 with the up
                // arrow, then 4 with the down arrow, then 3 again.
                if (orderType == 3) {
                    orderType = 4;
                    imgXiaoliang.setImageResource(R.mipmap.icon_search_good_down);
                } else {
                    orderType = 3;
                    imgXiaoliang.setImageResource(R.mipmap.icon_search_good_top);
                }
                txtAll.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                txtXiaoliang.setTextColor(mContext.getResources().getColor(R.color.colorHomeBannerOrange));
                txtPeice.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                imgPeice.setImageResource(R.mipmap.icon_search_good_no);
                mPresenter.postSearchOrder(shopId, keywords, page, catId, brand, orderType, type,tag);
                break;
            case R.id.lay_peice://价格排序
                page = 1;
                // Same toggle for price with 1 and 2: a first tap gives 1, the next 2, then 1
                // again.
                if (orderType == 1) {
                    orderType = 2;
                    imgPeice.setImageResource(R.mipmap.icon_search_good_down);
                } else {
                    orderType = 1;
                    imgPeice.setImageResource(R.mipmap.icon_search_good_top);
                }
                txtAll.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                txtXiaoliang.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                txtPeice.setTextColor(mContext.getResources().getColor(R.color.colorHomeBannerOrange));
                imgXiaoliang.setImageResource(R.mipmap.icon_search_good_no);
                mPresenter.postSearchOrder(shopId, keywords, page, catId, brand, orderType, type,tag);
                break;
            case R.id.lay_shaixuan://筛选
                // The filter's lists come with the first reply; before it there is nothing to show.
                if (searchGoodBean != null) {
                    SearchScreenActivity.onActionStart(this, searchGoodBean, catId, type, brand);
                }
                break;
            case R.id.txt_guanzhu://关注
                // The reply comes back in seCollect, which sets the button state.
                mPresenter.postCollect(shopId);
                break;
            case R.id.txt_shop_youhuijuan_ling://领优惠卷
                // youhuiList is filled by setCoupnn, so the dialog stays closed until the coupon
                // reply has arrived with at least one coupon.
                if (youhuiList.size() > 0) {
                    YouHuiJuanDialog youHuiJuanDialog = new YouHuiJuanDialog(mContext, R.style.CustomDialog, youhuiList);
                    youHuiJuanDialog.setOnAddYouHuiJuanInter(this);
                    youHuiJuanDialog.getWindow().setGravity(Gravity.BOTTOM);
                    youHuiJuanDialog.show();
                } else {
                    ToastShowShort("暂无可领优惠券");
                }
                break;
        }
    }

    @Override
    public void onAddYouHuiJuan(String id) {
        // The claim result comes back in setlingQuCoupnn, which reloads the list.
        mPresenter.lingQuCoupnn(id);
    }

    @Override
    protected ShopHomePresenter createPresenter() {
        return new ShopHomePresenter();
    }


    @Override
    public void setGoodList(SearchGoodBean bean) {
        // The whole update is skipped when refreshLayout is null, so views are not touched while
        // unbound.
        if (refreshLayout != null) {
            // Only the first reply is kept; the filter button passes this one to
            // SearchScreenActivity.
            if (searchGoodBean == null) {
                searchGoodBean = bean;
            }
            if (bean.getData().getGoods().size() == 0) {
                // An empty later page undoes the increment from load-more: a request for page 3
                // that returns nothing sets page back to 2, so the next load-more asks for 3
                // again.
                if (page != 1) {
                    page--;
                    ToastShowShort("暂无更多数据");
                } else {
                    homeGoodAdapter.getData().clear();
                    homeGoodAdapter.notifyDataSetChanged();
                    homeGoodAdapterTwo.getData().clear();
                    homeGoodAdapterTwo.notifyDataSetChanged();
                }
            } else {
                // Page 1 fills both adapters so that switching mode shows the same first page;
                // later pages are appended only to the adapter on screen.
                if (page == 1) {
                    homeGoodAdapter.setNewData(bean.getData().getGoods());
                    homeGoodAdapterTwo.setNewData(bean.getData().getGoods());
                } else {
                    if (isfenlei) {
                        homeGoodAdapter.addData(bean.getData().getGoods());
                    } else {
                        homeGoodAdapterTwo.addData(bean.getData().getGoods());
                    }
                }
            }
            // The side list is filled from the first reply that leaves sortList non-empty; later
            // replies do not change it.
            if (sortList.size() <= 0) {
                sortList = bean.getData().getCategory();
                searchScreenAdapter.setNewData(bean.getData().getCategory());
            }
            // The empty view goes on whichever adapter is currently shown.
            if (isfenlei) {
                homeGoodAdapterTwo.removeEmptyView();
                homeGoodAdapter.setEmptyView(emptyView);
            } else {
                homeGoodAdapter.removeEmptyView();
                homeGoodAdapterTwo.setEmptyView(emptyView);
            }
            SearchGoodBean.DataBean.StoreBean storeBean = bean.getData().getStore();
            String img = "";
            // A store image that starts with "http" is used as is; otherwise, empty included, it
            // is prefixed with the fixed host.
            if (!TextUtils.isEmpty(storeBean.getImg()) && storeBean.getImg().startsWith("http")) {
                img = storeBean.getImg();
            } else {
                img = "https://mall.example" + storeBean.getImg();
            }
            GlideUtils.loadImageView(mContext, img, R.mipmap.icon_loading_image, imageShop);
            txtShopName.setText(storeBean.getName());
            txtGuanzhuNumber.setText(storeBean.getCollect_count() + "人关注");
            // Is_collect 0 means not followed; any other value shows the followed style.
            if (storeBean.getIs_collect() == 0) {
                txtGuanzhu.setText("关注");
                txtGuanzhu.setBackgroundResource(R.drawable.bg_yellow_radiu30);
                txtGuanzhu.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
            } else {
                txtGuanzhu.setText("已关注");
                txtGuanzhu.setBackgroundResource(R.drawable.bg_gray_radiu30);
                txtGuanzhu.setTextColor(mContext.getResources().getColor(R.color.colorGray9));
            }
            txtCount.setText(storeBean.getIntro());
            // Each promotion tag is shown only when its flag is exactly 1.
            if (storeBean.getTag().getFull() == 1) {
                txtShopManjian.setVisibility(View.VISIBLE);
            }else{
                txtShopManjian.setVisibility(View.GONE);

            }
            if (storeBean.getTag().getMiao() == 1) {
                txtShopMiaosha.setVisibility(View.VISIBLE);
            }else{
                txtShopMiaosha.setVisibility(View.GONE);

            }
            if (storeBean.getTag().getPin() == 1) {
                txtShopPintuan.setVisibility(View.VISIBLE);
            }else{
                txtShopPintuan.setVisibility(View.GONE);

            }
            if (storeBean.getTag().getQuan() == 1) {
                txtShopYouhuijuan.setVisibility(View.VISIBLE);
            }else{
                txtShopYouhuijuan.setVisibility(View.GONE);

            }
            // Both are finished on every reply, since this method does not know whether a refresh
            // or a load-more asked for it.
            refreshLayout.finishLoadMore(true);
            refreshLayout.finishRefresh(true);
        }
    }

    @Override
    public void seCollect(StatusValues values) {
        ToastShowShort(values.getMsg());
        // The follow state is read from the reply text: a message containing "取消" shows the
        // unfollowed style, any other message the followed one.
        if (values.getMsg().contains("取消")) {
            txtGuanzhu.setText("关注");
            txtGuanzhu.setBackgroundResource(R.drawable.bg_yellow_radiu30);
            txtGuanzhu.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
        } else {
            txtGuanzhu.setText("已关注");
            txtGuanzhu.setBackgroundResource(R.drawable.bg_gray_radiu30);
            txtGuanzhu.setTextColor(mContext.getResources().getColor(R.color.colorGray9));
        }
    }

    @Override
    public void setCoupnn(CouponListBean bean) {
        // A null list keeps the coupons already loaded.
        if (bean.getData().getList() != null) {
            youhuiList = bean.getData().getList();
        }
    }

    @Override
    public void setlingQuCoupnn(StatusValues values) {
        ToastShowShort(values.getMsg());
        // Reloads the coupons after a claim so that the dialog shows the new state next time.
        mPresenter.postCoupnn(1, shopId);
    }

    /**
     * Chooses the mode: true is the one-column list with the category side list, false is the
     * two-column grid. It also decides which adapter gets later pages and the empty view.
     */
    boolean isfenlei = false;
    /**
     * Null until the first goods reply arrives; until then the filter button does nothing.
     */
    SearchGoodBean searchGoodBean;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request and result code pair is handled here; other results, such as those of
        // request 2345, are ignored.
        if (resultCode == 9988 && requestCode == 7788) {//选择商品分类
            // This local type hides the field until this.type is set below; with no extra it is 5.
            int type = data.getIntExtra("type", 5);
            catId = data.getStringExtra("catId");
            brand = data.getStringExtra("brand");
            // The type picks the tag: 1 gives "新品", 0 gives "特价", any other value clears it. For
            // example, type 1 sends type 1 with tag "新品".
            if (type == 1) {
                tag = "新品";
            } else if (type == 0) {
                tag = "特价";
            } else {
                tag = "";
            }
            this.type = type;
            page = 1;
            // catId and brand come straight from the extras, so either may be null here.
            mPresenter.postSearchOrder(shopId, keywords, page, catId, brand, orderType, type, tag);
        }
    }
}

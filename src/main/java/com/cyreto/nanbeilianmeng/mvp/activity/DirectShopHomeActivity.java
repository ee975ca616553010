/*
 * Shows one shop's goods with a search box, sort controls and an optional category side list,
 * loading pages through DirectHomePresenter and receiving the results through the DirectHomeView
 * callbacks. initView reads the shop and filter values from the launching Intent, builds two
 * adapters over the same goods data and sends the first goods and coupon requests. Every search,
 * refresh, paging, sort or filter action first updates the shared fields (keywords, page, catId,
 * brand, orderType, type, tag) and then passes all of them to postSearchOrder. setGoodList then
 * fills whichever adapter the isfenlei flag selects and refreshes the shop header.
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
import com.cyreto.nanbeilianmeng.mvp.iview.DirectHomeView;
import com.cyreto.nanbeilianmeng.mvp.presenter.DirectHomePresenter;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.cyreto.nanbeilianmeng.utils.StartActivityHelp;
import com.cyreto.nanbeilianmeng.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DirectShopHomeActivity extends BaseMVPActivity<DirectHomePresenter> implements DirectHomeView {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.lay_shaixuan)
    LinearLayout layShaixuan;
    /**
     * Category list beside the goods; it is visible only while isfenlei is true.
     */
    @BindView(R.id.sort_recyclerView)
    RecyclerView sortRecyclerView;
    @BindView(R.id.image_shop)
    ImageView imageShop;
    @BindView(R.id.txt_shop_name)
    TextView txtShopName;
    @BindView(R.id.txt_count)
    TextView txtCount;
    @BindView(R.id.txt_guanzhu)
    TextView txtGuanzhu;

    @BindView(R.id.txt_all)
    TextView txtAll;
    @BindView(R.id.txt_xiaoliang)
    TextView txtXiaoliang;
    @BindView(R.id.txt_peice)
    TextView txtPeice;
    @BindView(R.id.lay_xiaoliang)
    LinearLayout layXiaoliang;
    @BindView(R.id.lay_peice)
    LinearLayout layPeice;
    @BindView(R.id.txt_shaixuan)
    TextView txtShaixuan;
    @BindView(R.id.img_xiaoliang)
    ImageView imgXiaoliang;
    @BindView(R.id.img_peice)
    ImageView imgPeice;
    @BindView(R.id.img_top)
    LinearLayout imgTop;
    @BindView(R.id.txt_zonghe)
    TextView txtZonghe;
    @BindView(R.id.txt_fenlei)
    TextView txtFenlei;
    @BindView(R.id.edit_saarch)
    EditText editSaarch;
    /**
     * Album button; setGoodList shows it only when the store returns a non-empty img_url.
     */
    @BindView(R.id.iv_tc)
    ImageView iv_tc;

    /**
     * Drives both pull-to-refresh (page reset to 1) and load-more (page incremented). setGoodList
     * stops both indicators.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * One-column adapter, shown with gridLayoutManager while in category mode.
     */
    HomeShopGoodAdapter homeGoodAdapter;
    /**
     * Two-column adapter, shown with gridLayoutManagerTwo in the default mode. A page-1 result is
     * written into both adapters, so switching modes shows data at once.
     */
    HomeGoodAdapter homeGoodAdapterTwo;
    GridLayoutManager gridLayoutManager;
    GridLayoutManager gridLayoutManagerTwo;
    /**
     * Keeps the first search response only; the album click reads the store's img_url from it.
     */
    SearchGoodBean searchGoodBean;
    SearchShopScreenAdapter searchScreenAdapter;

    String shopId;
    String keywords = "";
    /**
     * 0 means the default order. The price header toggles between 1 and 2 and the sales header
     * between 3 and 4, each with an up or down arrow icon.
     */
    int orderType = 0;
    String catId = "";
    /**
     * Defaults to 5 when no "type" extra is given. onActivityResult maps 0 and 1 to a tag string
     * and any other value to an empty tag.
     */
    int type = 5;
    String tag = "";
    String brand;

    /**
     * Replaced by setCoupnn whenever a response carries a non-null list.
     */
    List<CouponListBean.DataBean.ListBean> youhuiList=new ArrayList<>();
    /**
     * Stays empty until the first response, so the category adapter is filled only once.
     */
    List<SearchGoodBean.DataBean.CategoryBean> sortList = new ArrayList<>();

    @Override
    protected DirectHomePresenter createPresenter() {
        return new DirectHomePresenter();
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_direct;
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
    protected void initView() {
        Intent intent = getIntent();
        shopId = intent.getStringExtra("shopId");
        keywords = intent.getStringExtra("keywords");
        // Brand arrives as an int extra and is kept as text: a missing extra gives "0".
        // onActivityResult later replaces it with a String extra.
        brand=intent.getIntExtra("brand",0)+"";
        catId = intent.getStringExtra("cat_id");
        type = intent.getIntExtra("type", 5);

        /**
         * 商品列表
         */
        homeGoodAdapter = new HomeShopGoodAdapter(mContext, 1);
        homeGoodAdapterTwo = new HomeGoodAdapter(mContext, 1);
        gridLayoutManager = new GridLayoutManager(mContext, 1);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);

        gridLayoutManagerTwo = new GridLayoutManager(mContext, 2);
        gridLayoutManagerTwo.setOrientation(RecyclerView.VERTICAL);
        // isfenlei still holds its initial false here, so the first screen uses the two-column
        // grid and hides the category list.
        if (isfenlei) {
            recyclerView.setAdapter(homeGoodAdapter);
            recyclerView.setLayoutManager(gridLayoutManager);
            sortRecyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setAdapter(homeGoodAdapterTwo);
            recyclerView.setLayoutManager(gridLayoutManagerTwo);
            sortRecyclerView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(keywords)){
            editSaarch.setText(keywords);
        }
        // The first goods request; its response arrives in setGoodList.
        mPresenter.postSearchOrder(shopId, keywords, page, catId, brand,orderType, type, tag);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes setGoodList replace the adapter data instead of
                // appending to it.
                page = 1;
                mPresenter.postSearchOrder(shopId, keywords, page, catId, brand,orderType, type, tag);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // If this page comes back empty, setGoodList steps page back, so the next
                // load-more asks for the same page again.
                page++;
                mPresenter.postSearchOrder(shopId, keywords, page, catId, brand,orderType, type, tag);
            }
        });

        // Routes a grid tap by item type. Type 3 opens the item's advert bean. Item type 1 opens
        // the advert when its type is 1, or passes special_id with code 88 when its type is 2, and
        // does nothing for other types. Any other item type opens the goods detail screen with the
        // id as a string under request code 2345.
        homeGoodAdapterTwo.setOnItemClickListener(new OnItemClickListener(){

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (homeGoodAdapterTwo.getData().get(position).getItemType() == 3) {
                    StartActivityHelp.toStartActivit(mContext, homeGoodAdapterTwo.getData().get(position).getAdv_bean().getType(),
                            homeGoodAdapterTwo.getData().get(position).getAdv_bean().getUrl(),
                            homeGoodAdapterTwo.getData().get(position).getAdv_bean(), "详情");

                } else {
                    if (homeGoodAdapterTwo.getData().get(position).getItemType() == 1) {
                        if (homeGoodAdapterTwo.getData().get(position).getType() == 1) {
                            StartActivityHelp.toStartActivit(mContext, homeGoodAdapterTwo.getData().get(position)
                                    .getAdv_bean().getType(), homeGoodAdapterTwo.getData().get(position).getAdv_bean().getUrl(),
                                    homeGoodAdapterTwo.getData().get(position).getAdv_bean(), "详情");
                        } else if (homeGoodAdapterTwo.getData().get(position).getType() == 2) {
                            StartActivityHelp.toStartActivit(mContext, 88, homeGoodAdapterTwo.getData().get(position)
                                    .getSpecial_id(), null, "详情");
                        }
                    } else {
                        startActivityForResult(new Intent(mContext, DirectGoodDetailActivityActivity.class)
                                .putExtra("goodId", String.valueOf(homeGoodAdapterTwo.getData().get(position).getId())), 2345);
                    }
                }
            }
        });
        // Same routing as the grid listener, but it reads homeGoodAdapter's data. Both listeners
        // must be changed together.
        homeGoodAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (homeGoodAdapter.getData().get(position).getItemType() == 3) {
                    StartActivityHelp.toStartActivit(mContext, homeGoodAdapter.getData().get(position).getAdv_bean().getType(),
                            homeGoodAdapter.getData().get(position).getAdv_bean().getUrl(),
                            homeGoodAdapter.getData().get(position).getAdv_bean(), "详情");

                } else {
                    if (homeGoodAdapter.getData().get(position).getItemType() == 1) {
                        if (homeGoodAdapter.getData().get(position).getType() == 1) {
                            StartActivityHelp.toStartActivit(mContext, homeGoodAdapter.getData().get(position)
                                    .getAdv_bean().getType(), homeGoodAdapter.getData().get(position).getAdv_bean().getUrl(),
                                    homeGoodAdapter.getData().get(position).getAdv_bean(), "详情");
                        } else if (homeGoodAdapter.getData().get(position).getType() == 2) {
                            StartActivityHelp.toStartActivit(mContext, 88, homeGoodAdapter.getData().get(position)
                                    .getSpecial_id(), null, "详情");
                        }
                    } else {
                        startActivityForResult(new Intent(mContext, DirectGoodDetailActivityActivity.class)
                                .putExtra("goodId", String.valueOf(homeGoodAdapter.getData().get(position).getId())), 2345);
                    }
                }
            }
        });

        /**
         * 优惠券列表
         */


        mPresenter.postCoupnn(1, shopId);


        // The keyboard's search action behaves like the search button: it reads the text, resets
        // to page 1, leaves category mode and requests again.
        editSaarch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keywords = editSaarch.getText().toString();
                    page = 1;
                    Utils.hideKeyBord((Activity) mContext);
                    isfenlei = false;
                    recyclerView.setAdapter(homeGoodAdapterTwo);
                    recyclerView.setLayoutManager(gridLayoutManagerTwo);
                    sortRecyclerView.setVisibility(View.GONE);
                    mPresenter.postSearchOrder(shopId, keywords, page, catId, brand,orderType, type, tag);
                    // Returning true consumes the search action. Any other action returns false so
                    // the default editor handling still runs.
                    return true;
                }
                return false;
            }
        });


        // Single-column list of categories, filled from the first goods response.
        searchScreenAdapter = new SearchShopScreenAdapter(mContext);
        GridLayoutManager sortGridLayoutManager = new GridLayoutManager(mContext, 1);
        sortGridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        sortRecyclerView.setLayoutManager(sortGridLayoutManager);
        sortRecyclerView.setAdapter(searchScreenAdapter);


        // Single-choice toggle. Say A is chosen: tapping B clears A, marks B and sets catId to B's
        // id; tapping B again clears it and sets catId to "", which means no category filter. The
        // request is sent only at i == position, so each tap sends exactly one request.
        searchScreenAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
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
                        mPresenter.postSearchOrder(shopId, keywords, page, catId, brand,orderType, type, tag);
                    } else {
                        searchScreenAdapter.getData().get(i).setChoose(false);
                    }
                }
                searchScreenAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * True while the one-column list and category panel are shown. It decides which adapter
     * receives appended pages and which one shows the empty view.
     */
    boolean isfenlei = false;

    /**
     * Click handler for the header, sort and filter controls; the view id selects the branch.
     */
    @OnClick({R.id.lay_peice, R.id.lay_xiaoliang, R.id.txt_guanzhu, R.id.txt_all, R.id.txt_zonghe,
            R.id.txt_fenlei, R.id.img_back, R.id.txt_search,R.id.iv_tc, R.id.lay_shaixuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Takes the typed keywords, restarts at page 1 and returns to the two-column grid
            // before requesting.
            case R.id.txt_search:
                keywords = editSaarch.getText().toString();
                page = 1;
                Utils.hideKeyBord((Activity) mContext);
                isfenlei = false;
                recyclerView.setAdapter(homeGoodAdapterTwo);
                recyclerView.setLayoutManager(gridLayoutManagerTwo);
                sortRecyclerView.setVisibility(View.GONE);
                mPresenter.postSearchOrder(shopId, keywords, page, catId, brand,orderType, type, tag);

                break;
            // Entering category mode clears every category's chosen mark but neither changes catId
            // nor sends a request. The list shows what homeGoodAdapter already holds.
            case R.id.txt_fenlei:
                for (int i = 0; i < searchScreenAdapter.getData().size(); i++) {
                    searchScreenAdapter.getData().get(i).setChoose(false);
                }
                searchScreenAdapter.notifyDataSetChanged();

                isfenlei = true;
                recyclerView.setAdapter(homeGoodAdapter);
                recyclerView.setLayoutManager(gridLayoutManager);
                sortRecyclerView.setVisibility(View.VISIBLE);
                txtFenlei.setTextColor(getResources().getColor(R.color.colorWrite));
                txtFenlei.setBackgroundResource(R.drawable.bg_right_black_radiu_2);
                txtZonghe.setTextColor(getResources().getColor(R.color.colorBlack));
                txtZonghe.setBackgroundResource(R.drawable.bg_left_black_xian_radius2);
                // The empty view is moved so that only the visible adapter shows it.
                homeGoodAdapterTwo.removeEmptyView();
                homeGoodAdapter.setEmptyView(emptyView);

                break;
            // A new request is sent only when a category filter was set, clearing it. Otherwise
            // the grid already holds the current page-1 data and only the display is switched.
            case R.id.txt_zonghe:
                isfenlei = false;
                if (!TextUtils.isEmpty(catId)) {
                    catId = "";
                    page = 1;
                    mPresenter.postSearchOrder(shopId, keywords, page, catId, brand,orderType, type, tag);
                }
                recyclerView.setAdapter(homeGoodAdapterTwo);
                recyclerView.setLayoutManager(gridLayoutManagerTwo);
                sortRecyclerView.setVisibility(View.GONE);
                txtZonghe.setTextColor(getResources().getColor(R.color.colorWrite));
                txtZonghe.setBackgroundResource(R.drawable.bg_left_black_radiu_2);
                txtFenlei.setTextColor(getResources().getColor(R.color.colorBlack));
                txtFenlei.setBackgroundResource(R.drawable.bg_right_black_xian_radius2);
                homeGoodAdapter.removeEmptyView();
                homeGoodAdapterTwo.setEmptyView(emptyView);

                break;
            // Back to the default order 0, with both arrow icons reset and the list reloaded from
            // page 1.
            case R.id.txt_all:
                page = 1;
                orderType = 0;
                txtAll.setTextColor(mContext.getResources().getColor(R.color.colorHomeBannerOrange));
                txtXiaoliang.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                txtPeice.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                imgXiaoliang.setImageResource(R.mipmap.icon_search_good_no);
                imgPeice.setImageResource(R.mipmap.icon_search_good_no);
                mPresenter.postSearchOrder(shopId, keywords, page, catId, brand,orderType, type, tag);
                break;
            // Price toggle. From 1 it goes to 2 (down arrow); from any other value, including 0,
            // 2, 3 or 4, it goes to 1 (up arrow). The sales arrow is reset.
            case R.id.lay_peice:
                page = 1;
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
                mPresenter.postSearchOrder(shopId, keywords, page, catId, brand,orderType, type, tag);
                break;
            // Sales toggle, as for price: 3 goes to 4 with a down arrow, and any other value goes
            // to 3 with an up arrow.
            case R.id.lay_xiaoliang:
                page = 1;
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
                mPresenter.postSearchOrder(shopId, keywords, page, catId, brand,orderType, type, tag);
                break;

            case R.id.txt_guanzhu:
                // Sends the follow or unfollow request; seCollect updates the button from the
                // server message.
                mPresenter.postCollect(shopId);
                break;

            case R.id.iv_tc:
                // Uses the store data from the first response kept in searchGoodBean, not the
                // latest one.
                String tishi = searchGoodBean.getData().getStore().getImg_url();
                Intent intent = new Intent(DirectShopHomeActivity.this, com.cyreto.nanbeilianmeng.mvp.activity.WebViewActivity.class);
                intent.putExtra("url", tishi);
                intent.putExtra("title", "图册");
                startActivity(intent);
                break;
        }
    }

    /**
     * Applies filter values returned by another screen, only for request code 7788 with result
     * code 9988.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 9988 && requestCode == 7788) {
            int tempType = data.getIntExtra("type", 5);
            catId = data.getStringExtra("catId");
            brand=data.getStringExtra("brand");
            // For example, a returned type of 1 sets tag to "新品", resets page to 1 and reloads
            // using the new catId and brand.
            type = tempType;
            if (tempType == 0) {
                tag = "特价";
            } else if (tempType == 1) {
                tag = "新品";
            } else {
                tag = "";
            }
            page = 1;
            mPresenter.postSearchOrder(shopId, keywords, page, catId, brand,orderType, type, tag);
        }
    }

    /**
     * Handles every goods response: page-1 or appended data, the category list, the empty view,
     * the shop header and the follow state. It does nothing while refreshLayout is null.
     */
    @Override
    public void setGoodList(SearchGoodBean valuesBean) {
        if (refreshLayout != null) {
            if (searchGoodBean == null) {
                searchGoodBean = valuesBean;
            }


            // An empty page past the first steps page back and shows a toast. An empty first page
            // clears both adapters so that the empty view appears.
            if (valuesBean.getData().getGoods().size() == 0) {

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
                // Page 1 replaces the data in both adapters. Later pages are appended only to the
                // adapter that matches isfenlei at that moment.
                if (page == 1) {
                    homeGoodAdapter.setNewData(valuesBean.getData().getGoods());
                    homeGoodAdapterTwo.setNewData(valuesBean.getData().getGoods());
                } else {
                    if (isfenlei) {
                        homeGoodAdapter.addData(valuesBean.getData().getGoods());
                    } else {
                        homeGoodAdapterTwo.addData(valuesBean.getData().getGoods());

                    }
                }
            }
            // The category list is taken from the first response only; later responses do not
            // update it.
            if (sortList.size() <= 0) {
                sortList = valuesBean.getData().getCategory();
                searchScreenAdapter.setNewData(valuesBean.getData().getCategory());
            }

            // Same empty-view placement as the mode buttons, so the visible adapter shows it after
            // every response.
            if(isfenlei){
                homeGoodAdapterTwo.removeEmptyView();
                homeGoodAdapter.setEmptyView(emptyView);
            }else{
                homeGoodAdapter.removeEmptyView();
                homeGoodAdapterTwo.setEmptyView(emptyView);
            }


            SearchGoodBean.DataBean.StoreBean shopBean = valuesBean.getData().getStore();

            String imgUrl;

            // An image value that starts with "http" is used as is. Any other value, including an
            // empty one, gets a fixed host prepended: "/a.jpg" becomes that host followed by
            // "/a.jpg".
            if (!TextUtils.isEmpty(shopBean.getImg()) && shopBean.getImg().startsWith("http")) {
                imgUrl = shopBean.getImg();
            } else {
                imgUrl = "https://mall.example" + shopBean.getImg();
            }
            String tishi = shopBean.getImg_url();
            // Hides the album button when the store has no album URL, so the album click is
            // reachable only with a URL present.
            if (TextUtils.isEmpty(tishi)) {
                iv_tc.setVisibility(View.GONE);
            } else {
                iv_tc.setVisibility(View.VISIBLE);
            }

            GlideUtils.loadImageView(mContext, imgUrl, R.mipmap.icon_loading_image, imageShop);

            txtShopName.setText(shopBean.getName());
            txtCount.setText(shopBean.getIntro());

            // An is_collect of 0 shows the yellow follow button; any other value shows the grey
            // followed style.
            if (valuesBean.getData().getIs_collect() == 0) {
                txtGuanzhu.setText("关注");
                txtGuanzhu.setBackgroundResource(R.drawable.bg_yellow_radiu30);
                txtGuanzhu.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
            } else {
                txtGuanzhu.setText("已关注");
                txtGuanzhu.setBackgroundResource(R.drawable.bg_gray_radiu30);
                txtGuanzhu.setTextColor(mContext.getResources().getColor(R.color.colorGray9));

            }
            // Stops both the load-more and the refresh indicator, whichever of them started the
            // request.
            refreshLayout.finishLoadMore(true);
            refreshLayout.finishRefresh(true);


        }
    }

    @Override
    public void seCollect(StatusValues values) {
        ToastShowShort(values.getMsg());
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
        // A null list leaves the coupons loaded earlier in place.
        if (bean.getData().getList() != null) {
            youhuiList = bean.getData().getList();
        }

    }

    @Override
    public void setlingQuCoupnn(StatusValues values) {
        ToastShowShort(values.getMsg());
        mPresenter.postCoupnn(1, shopId);
    }


}

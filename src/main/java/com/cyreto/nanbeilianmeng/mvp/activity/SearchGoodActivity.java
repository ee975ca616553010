/*
 * Shows a two-column list of goods found by a keyword search, and lets the user search again,
 * sort, filter, page through and open each result. initView reads the search parameters from the
 * launching Intent. Depending on whether type2 is set, it picks one of two adapters and one of two
 * presenter calls, and every later refresh, load-more and keyword search repeats that same choice.
 * The presenter answers through setGoodList or setDirectGoodList, which replace the list on page 1
 * and append on later pages. The sort tabs and the filter screen change orderType, catId, brand,
 * type and tag, reset page to 1 and run a fresh ordinary search.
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
import com.cyreto.nanbeilianmeng.adapter.SearchGoodsAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.DirectSearchGoodsBean;
import com.cyreto.nanbeilianmeng.bean.SearchGoodBean;
import com.cyreto.nanbeilianmeng.mvp.iview.SearchOrderView;
import com.cyreto.nanbeilianmeng.mvp.presenter.SearchOrderPresenter;
import com.cyreto.nanbeilianmeng.utils.StartActivityHelp;
import com.cyreto.nanbeilianmeng.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SearchGoodActivity extends BaseMVPActivity<SearchOrderPresenter> implements SearchOrderView {


    /**
     * Search text sent with every request. It is taken from the Intent at start, where it becomes
     * null if the extra is absent, and is replaced by the edit box's text on each explicit search.
     */
    String keywords = "";

    /**
     * Sort code sent with each ordinary search. It is 0 for the 'all' tab, alternates between 1
     * and 2 on the price tab, and between 3 and 4 on the sales tab.
     */
    int orderType = 0;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.edit_saarch)
    EditText editSaarch;
    @BindView(R.id.img_saarch)
    TextView imgSaarch;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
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
    @BindView(R.id.txt_shaixuan)
    TextView txtShaixuan;
    @BindView(R.id.lay_shaixuan)
    LinearLayout layShaixuan;
    @BindView(R.id.img_add_shop)
    ImageView imgAddShop;

    /**
     * Two adapters share one RecyclerView, and only the one chosen in initView is ever attached.
     * Each reply method fills its own adapter.
     */
    HomeGoodAdapter homeGoodAdapter;
    SearchGoodsAdapter dirceAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Filter values for the ordinary search. They are read first from the Intent and later
     * replaced by the filter screen's result.
     */
    String catId = "";
    String s_cat_id = "";
    int type = 5;
    String tag = "";
    /**
     * Any non-empty value switches the screen to direct mode for its whole lifetime, since nothing
     * here changes it after initView.
     */
    String type2;
    String brand;
    /**
     * The first ordinary reply, kept as the input for the filter screen.
     */
    SearchGoodBean searchGoodBean;

    public static void onActionStart(Activity mContext) {
        Intent intent = new Intent(mContext, SearchGoodActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected SearchOrderPresenter createPresenter() {
        return new SearchOrderPresenter();
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        keywords = intent.getStringExtra("keywords");
        // An absent extra gives brand "0" rather than null, while cat_id, s_cat_id and type2 stay
        // null when absent.
        brand = "" + intent.getIntExtra("brand", 0);
        catId = intent.getStringExtra("cat_id");
        s_cat_id=intent.getStringExtra("s_cat_id");
        type = intent.getIntExtra("type", 5);
        type2 = intent.getStringExtra("type2");
        homeGoodAdapter = new HomeGoodAdapter(mContext, 0);
        dirceAdapter = new SearchGoodsAdapter();
        GridLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 2);
        linearLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        if (!TextUtils.isEmpty(keywords)) {
            editSaarch.setText(keywords);
        }
        // Direct mode hides the sort bar and the cart icon and sends only the keyword, the page
        // and s_cat_id. Ordinary mode sends every filter value.
        if (!TextUtils.isEmpty(type2)) {
            ll_1.setVisibility(View.GONE);
            imgAddShop.setVisibility(View.GONE);
            recyclerView.setAdapter(dirceAdapter);
            mPresenter.postDirectSearchOrder(keywords, page,s_cat_id);
        } else {
            recyclerView.setAdapter(homeGoodAdapter);
            mPresenter.postSearchOrder(keywords, page, catId, brand, orderType, type, tag,s_cat_id);
        }
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Pull to refresh restarts at page 1 with the same mode and filters. The indicator
                // closes right after the request is sent, not when the reply arrives.
                page = 1;
                if (!TextUtils.isEmpty(type2)) {
                    mPresenter.postDirectSearchOrder(keywords, page,s_cat_id);
                } else {
                    mPresenter.postSearchOrder(keywords, page, catId, brand, orderType, type, tag,s_cat_id);
                }
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Asks for the next page. If that page comes back empty, the reply handler steps
                // page back, so the following load-more asks for the same page again.
                page += 1;
                if (!TextUtils.isEmpty(type2)) {
                    mPresenter.postDirectSearchOrder(keywords, page,s_cat_id);
                } else {
                    mPresenter.postSearchOrder(keywords, page, catId, brand, orderType, type, tag,s_cat_id);
                }
                refreshLayout.finishLoadMore(true);
            }
        });
        homeGoodAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are routed by item type. Type 3 opens the target described by the row's
                // advert bean. Type 1 opens that bean when the row's own type is 1, or passes 88
                // and the special id when it is 2. Every other item type opens the goods detail
                // screen with the id as a string, and a type 1 row with any other own type does
                // nothing.
                if (homeGoodAdapter.getData().get(position).getItemType() == 3) {
                    StartActivityHelp.toStartActivit(mContext, homeGoodAdapter.getData().get(position).getAdv_bean().getType()
                            , homeGoodAdapter.getData().get(position).getAdv_bean().getUrl(), homeGoodAdapter.getData().get(position).getAdv_bean(), "详情");
                } else if (homeGoodAdapter.getData().get(position).getItemType() == 1) {
                    if (homeGoodAdapter.getData().get(position).getType() == 1) {
                        StartActivityHelp.toStartActivit(mContext, homeGoodAdapter.getData().get(position).getAdv_bean().getType()
                                , homeGoodAdapter.getData().get(position).getAdv_bean().getUrl(), homeGoodAdapter.getData().get(position).getAdv_bean(), "详情");

                    } else if (homeGoodAdapter.getData().get(position).getType() == 2) {
                        StartActivityHelp.toStartActivit(mContext, 88, homeGoodAdapter.getData().get(position).getSpecial_id(), null, "详情");
                    }
                } else {
                    startActivityForResult(new Intent(mContext,
                                    GoodDetailActivityActivity.class)
                                    .putExtra("goodId", String.valueOf(homeGoodAdapter.getData().get(position).getId())),
                            2345);
                }
            }
        });
        // Rows of the direct list always open the direct goods detail screen with the row's id.
        dirceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivityForResult(new Intent(mContext,
                                DirectGoodDetailActivityActivity.class)
                                .putExtra("goodId", String.valueOf(dirceAdapter.getData().get(position).getId())),
                        2345);
            }
        });

        editSaarch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed: it reads the box, hides the
                // keyboard and restarts at page 1 in the current mode. Returning false for other
                // actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keywords = editSaarch.getText().toString();
                    page = 1;
                    Utils.hideKeyBord((Activity) mContext);
                    if (!TextUtils.isEmpty(type2)) {
                        mPresenter.postDirectSearchOrder(keywords, page,s_cat_id);
                    } else {
                        mPresenter.postSearchOrder(keywords, page, catId, brand, orderType, type, tag,s_cat_id);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick method of this class to the activity's
        // views.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_search_order;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @OnClick({R.id.img_back, R.id.txt_all, R.id.lay_shaixuan, R.id.lay_xiaoliang, R.id.lay_peice, R.id.img_saarch, R.id.img_add_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.txt_all://全部
                // Resets the sort to 0, colours this tab as the selected one, puts both arrow
                // icons back to neutral and runs an ordinary search, whatever type2 holds.
                page = 1;
                orderType = 0;
                txtAll.setTextColor(mContext.getResources().getColor(R.color.colorHomeBannerOrange));
                txtXiaoliang.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                txtPeice.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                imgXiaoliang.setImageResource(R.mipmap.icon_search_good_no);
                imgPeice.setImageResource(R.mipmap.icon_search_good_no);
                mPresenter.postSearchOrder(keywords, page, catId, brand, orderType, type, tag,s_cat_id);
                break;
            case R.id.img_add_shop:
                Intent intent = new Intent();
                intent.setClass(mContext, ShopCarActivityActivity.class);
                startActivity(intent);
                break;
            case R.id.lay_shaixuan://筛选
                // The filter's lists come with the first reply; before it there is nothing to show.
                if (searchGoodBean != null) {
                    // Passes the stored first reply together with the current filters. The result
                    // comes back through onActivityResult under request code 7788.
                    startActivityForResult(new Intent(mContext, SearchScreenActivity.class)
                                    .putExtra("searchGoodBean", searchGoodBean)
                                    .putExtra("catId", catId).putExtra("type", type).putExtra("tag", tag)
                                    .putExtra("brand", brand)
                            , 7788);
                }
                break;
            case R.id.lay_peice://价格
                page = 1;
                // Repeated taps alternate between 1 and 2. From 0, 3 or 4 the first tap gives 1
                // with the 'top' icon, the next gives 2 with the 'down' icon, and the third gives
                // 1 again.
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
                mPresenter.postSearchOrder(keywords, page, catId, brand, orderType, type, tag,s_cat_id);
                break;
            case R.id.img_saarch:
                // Does the same as the keyboard search action: it reads the box, restarts at page
                // 1 and keeps the current mode.
                keywords = editSaarch.getText().toString();
                page = 1;
                Utils.hideKeyBord((Activity) mContext);
                if (!TextUtils.isEmpty(type2)) {
                    mPresenter.postDirectSearchOrder(keywords, page,s_cat_id);
                } else {
                    mPresenter.postSearchOrder(keywords, page, catId, brand, orderType, type, tag,s_cat_id);
                }
                break;
            case R.id.lay_xiaoliang://销量
                page = 1;
                // Works like the price toggle, but on 3 and 4. For example, after price sort 2,
                // one tap here gives 3 with the 'top' icon, and the price arrow goes back to
                // neutral.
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
                mPresenter.postSearchOrder(keywords, page, catId, brand, orderType, type, tag,s_cat_id);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only result code 9988 from the filter screen opened with 7788. The returned
        // type, catId and brand replace the current filters.
        if (resultCode == 9988 && requestCode == 7788) {
            // This local shadows the field until it is copied into this.type below.
            int type = data.getIntExtra("type", 5);
            String catId2 = data.getStringExtra("catId");
            String brand2 = data.getStringExtra("brand");
            this.catId = catId2;
            this.brand = brand2;
            this.type = type;
            // The tag follows from the returned type: 0 gives "特价", 1 gives "新品", and anything
            // else, such as the default 5, gives an empty tag.
            if (this.type == 0) {//0=特价商品
                this.tag = "特价";
            } else if (this.type == 1) {//1=新品推荐
                this.tag = "新品";
            } else {
                tag = "";
            }
            page = 1;
            // Keeps the keywords and orderType, so a filtered search stays in the current sort
            // order.
            mPresenter.postSearchOrder(keywords, page, this.catId, this.brand, orderType, this.type, tag,s_cat_id);
        }
    }

    @Override
    public void setGoodList(SearchGoodBean bean) {
        // Only the first reply is kept, so the filter screen's options always come from the first
        // search, not from later ones.
        if (searchGoodBean == null) {
            searchGoodBean = bean;
        }
        // An empty later page steps page back and shows a "no more data" toast, leaving the list
        // as it is. For example, an empty reply to page 3 sets page to 2. An empty first page
        // clears the list instead.
        if (bean.getData().getGoods().size() == 0) {
            if (page != 1) {
                page--;
                ToastShowShort("暂无更多数据");
            } else {
                homeGoodAdapter.getData().clear();
                homeGoodAdapter.notifyDataSetChanged();
            }
        } else
        if (page == 1) {
            homeGoodAdapter.setNewData(bean.getData().getGoods());
        } else {
            homeGoodAdapter.addData(bean.getData().getGoods());
        }
        // Set on every reply, so the empty view is in place whenever the adapter ends up holding
        // no rows.
        homeGoodAdapter.setEmptyView(emptyView);
    }

    @Override
    public void setDirectGoodList(DirectSearchGoodsBean bean) {
        // Follows the same paging rules as setGoodList, but for the direct list. No reply is kept
        // for the filter screen here.
        if (bean.getData().getList().size() == 0) {
            if (page != 1) {
                page--;
                ToastShowShort("暂无更多数据");
            } else {
                dirceAdapter.getData().clear();
                dirceAdapter.notifyDataSetChanged();
            }
        } else
        if (page == 1) {
            dirceAdapter.setNewData(bean.getData().getList());
        } else {
            dirceAdapter.addData(bean.getData().getList());
        }
        dirceAdapter.setEmptyView(emptyView);
    }
}

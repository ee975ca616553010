/*
 * Search entry screen that shows hot keywords plus goods and store search history, and turns a
 * typed or tapped keyword into a search. The flag field, switched through a popup under
 * laySearchName, decides whether a keyword opens SearchGoodActivity or SearchShopActivity; history
 * taps always open the page matching their own list. Every onResume asks the presenter for data,
 * and the presenter answers through setSearchHistory, which refills the shared keyword lists and
 * redraws the groups. A history list longer than 12 entries first shows only its first 12, and its
 * toggle row switches between the short and the full list.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.SearchHistoryBean;
import com.cyreto.nanbeilianmeng.mvp.iview.SearchHistoryView;
import com.cyreto.nanbeilianmeng.mvp.presenter.SearchHistoryPresenter;
import com.cyreto.nanbeilianmeng.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import net.masonliu.multipletextview.library.MultipleTextViewGroup;

public class SearchHistoryActivity extends BaseMVPActivity<SearchHistoryPresenter> implements SearchHistoryView {

    @BindView(R.id.txt_search_name)
    TextView txtSearchName;
    @BindView(R.id.lay_search_name)
    LinearLayout laySearchName;
    @BindView(R.id.edit_saarch)
    EditText editSaarch;
    @BindView(R.id.img_saarch)
    TextView imgSaarch;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_group_hot)
    MultipleTextViewGroup txtGroupHot;
    @BindView(R.id.txt_group_history_shop)
    MultipleTextViewGroup txtGroupHistoryShop;
    @BindView(R.id.txt_group_history_good)
    MultipleTextViewGroup txtGroupHistoryGood;
    @BindView(R.id.img_group_history_shop)
    ImageView imgGroupHistoryShop;
    @BindView(R.id.lay_group_history_shop)
    LinearLayout layGroupHistoryShop;
    @BindView(R.id.img_group_history_good)
    ImageView imgGroupHistoryGood;
    @BindView(R.id.lay_group_history_good)
    LinearLayout layGroupHistoryGood;
    @BindView(R.id.txt_more_shop)
    TextView txtMoreShop;
    @BindView(R.id.txt_more_good)
    TextView txtMoreGood;
    private PopupWindow mPop;

    /**
     * These lists are the same objects handed to the text groups and read by the item-click
     * listeners, so they are cleared and refilled in place rather than replaced.
     */
    List<String> hotList = new ArrayList<>();
    List<String> historyGood = new ArrayList<>();
    List<String> historyShop = new ArrayList<>();

    /**
     * Hold the first 12 entries of historyGood and historyShop. They are filled only when a list
     * has more than 12 entries and are shown while that list is collapsed.
     */
    List<String> duanhistoryGood = new ArrayList<>();
    List<String> duanhistoryShop = new ArrayList<>();
    /**
     * Forwarded unchanged to the result pages: under the extra "type2" for goods and "type" for
     * shops. It is null when the screen is opened through onActionStart, which adds no extras.
     */
    String type;

    public static void onActionStart(Activity context) {
        context.startActivity(new Intent(context, SearchHistoryActivity.class));
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        // The groups are first drawn from the still-empty lists; real content appears once
        // setSearchHistory runs after the presenter's request in onResume.
        txtGroupHot.setTextViews(hotList);
        txtGroupHistoryGood.setTextViews(historyGood);
        txtGroupHistoryShop.setTextViews(historyShop);
        txtGroupHot.setOnMultipleTVItemClickListener(new MultipleTextViewGroup.OnMultipleTVItemClickListener() {
            @Override
            public void onMultipleTVItemClick(View view, int position) {
                // The position indexes hotList directly, which matches what is shown because
                // setSearchHistory always draws the hot group from hotList itself.
                String s = hotList.get(position);
                if (flag == 0) {
                    startActivity(new Intent(mContext, SearchGoodActivity.class)
                            .putExtra("keywords", s)
                            .putExtra("type2", type));
                } else {
                    startActivity(new Intent(mContext, SearchShopActivity.class).putExtra("keywords", s).putExtra("type", type));
                }
            }
        });
        txtGroupHistoryGood.setOnMultipleTVItemClickListener(new MultipleTextViewGroup.OnMultipleTVItemClickListener() {
            @Override
            public void onMultipleTVItemClick(View view, int position) {
                // Reading historyGood is correct even while the collapsed list is shown, because
                // duanhistoryGood is its first 12 entries in the same order, so positions 0 to 11
                // point to the same keyword.
                String s = historyGood.get(position);
                startActivity(new Intent(mContext, SearchGoodActivity.class)
                        .putExtra("keywords", s)
                        .putExtra("type2", type));
            }
        });
        txtGroupHistoryShop.setOnMultipleTVItemClickListener(new MultipleTextViewGroup.OnMultipleTVItemClickListener() {
            @Override
            public void onMultipleTVItemClick(View view, int position) {
                String s = historyShop.get(position);
                startActivity(new Intent(mContext, SearchShopActivity.class).putExtra("keywords", s).putExtra("type", type));
            }
        });
        // Lets the keyboard's search key start the same search as the search button, using the
        // current flag and the text as typed, even when it is empty.
        editSaarch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //监听回车键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 点击搜索要做的事情
                    String s = editSaarch.getText().toString();
                    Utils.hideKeyBord((Activity) mContext);
                    if (flag == 0) {
                        startActivity(new Intent(mContext, SearchGoodActivity.class).putExtra("keywords", s).putExtra("type2", type));
                    } else {
                        startActivity(new Intent(mContext, SearchShopActivity.class).putExtra("keywords", s).putExtra("type", type));
                    }
                    // Returning true consumes the search action; any other editor action returns
                    // false so the default handling still applies.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, not just once, so searches made on the result pages show up in
        // the history when the user comes back.
        mPresenter.postGoodsSearch();
    }

    @Override
    protected SearchHistoryPresenter createPresenter() {
        return new SearchHistoryPresenter();
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_search_history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields and attaches the @OnClick handler through
        // the generated SearchHistoryActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * 0 means searching goods and 1 means searching shops; only the popup's two options change it,
     * and the default is goods.
     */
    int flag = 0;
    /**
     * A value of true means that history list is currently collapsed to 12 entries, so the next
     * tap on its toggle row expands it.
     */
    boolean goodOpen, shopOpen;

    @OnClick({R.id.img_back, R.id.lay_search_name, R.id.img_saarch, R.id.lay_group_history_good, R.id.lay_group_history_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_saarch:
                String s = editSaarch.getText().toString();
                Utils.hideKeyBord((Activity) mContext);
                if (flag == 0) {
                    startActivity(new Intent(mContext, SearchGoodActivity.class).putExtra("keywords", s).putExtra("type2", type));
                } else {
                    startActivity(new Intent(mContext, SearchShopActivity.class).putExtra("keywords", s).putExtra("type", type));
                }
                break;
            // Example: with 20 goods entries, setSearchHistory shows 12 and sets goodOpen true. A
            // tap here then shows all 20, labels the row "收起" with the up arrow and sets goodOpen
            // false, and the next tap returns to 12. When there are 12 or fewer entries the row is
            // GONE and cannot be tapped.
            case R.id.lay_group_history_good:
                if (goodOpen) {
                    txtMoreGood.setText("收起");
                    goodOpen = false;
                    // The group is emptied before being given the other list, the same way
                    // setSearchHistory does before it redraws.
                    txtGroupHistoryGood.removeAllViews();
                    txtGroupHistoryGood.setTextViews(historyGood);
                    imgGroupHistoryGood.setImageResource(R.mipmap.icon_jiantou_top);
                } else {
                    txtMoreGood.setText("更多");
                    goodOpen = true;
                    txtGroupHistoryGood.removeAllViews();
                    imgGroupHistoryGood.setImageResource(R.mipmap.icon_jiantou_down);
                    txtGroupHistoryGood.setTextViews(duanhistoryGood);
                }
                break;
            case R.id.lay_group_history_shop:
                if (shopOpen) {
                    shopOpen = false;
                    txtMoreShop.setText("收起");
                    txtGroupHistoryShop.removeAllViews();
                    imgGroupHistoryShop.setImageResource(R.mipmap.icon_jiantou_top);
                    txtGroupHistoryShop.setTextViews(historyShop);
                } else {
                    shopOpen = true;
                    txtMoreShop.setText("更多");
                    imgGroupHistoryShop.setImageResource(R.mipmap.icon_jiantou_down);
                    txtGroupHistoryShop.removeAllViews();
                    txtGroupHistoryShop.setTextViews(duanhistoryShop);
                }
                break;
            case R.id.lay_search_name:
                // The popup is inflated again on every tap. Its listeners use mPop, which is
                // assigned below before the popup is shown, so it is set by the time either option
                // can be tapped.
                View contentView2 = getLayoutInflater().inflate(R.layout.layout_popup_window, null);
                TextView goods = (TextView) contentView2.findViewById(R.id.item_txt_good);
                TextView shop = (TextView) contentView2.findViewById(R.id.item_txt_shop);
                goods.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPop.dismiss();
                        flag = 0;
                        txtSearchName.setText("搜商品");
                    }
                });
                shop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPop.dismiss();
                        flag = 1;
                        txtSearchName.setText("搜店铺");
                    }
                });
                // 创建一个PopuWidow对象
                mPop = new PopupWindow(contentView2, laySearchName.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
                mPop.setOutsideTouchable(false);
                // Making the popup focusable lets it receive key events such as back while it is
                // open.
                mPop.setFocusable(true);
                mPop.showAsDropDown(laySearchName);
                break;
        }
    }

    @Override
    public void setSearchHistory(SearchHistoryBean goods) {
        // The bound views are null after unbinding, so a presenter reply that arrives once the
        // screen is gone is ignored instead of touching released views.
        if (txtGroupHistoryGood != null) {
            // All five lists and all three groups are reset first, so repeated loads from onResume
            // replace the old content instead of adding duplicates to it.
            hotList.clear();
            historyGood.clear();
            historyShop.clear();
            duanhistoryGood.clear();
            duanhistoryShop.clear();
            txtGroupHistoryGood.removeAllViews();
            txtGroupHistoryShop.removeAllViews();
            txtGroupHot.removeAllViews();
            hotList.addAll(goods.getData().getHot_keywords());
            historyGood.addAll(goods.getData().getHistory_keywords_goods());
            historyShop.addAll(goods.getData().getHistory_keywords_store());
            txtGroupHot.setTextViews(hotList);
            // Example: 15 entries means duanhistoryGood gets indices 0 to 11, the toggle row
            // appears and goodOpen becomes true. With exactly 12 entries all of them are shown and
            // the row is hidden.
            if (historyGood.size() > 12) {
                duanhistoryGood.addAll(historyGood.subList(0, 12));
                layGroupHistoryGood.setVisibility(View.VISIBLE);
                goodOpen = true;
                txtGroupHistoryGood.setTextViews(duanhistoryGood);
            } else {
                layGroupHistoryGood.setVisibility(View.GONE);
                txtGroupHistoryGood.setTextViews(historyGood);
            }
            // The store history follows the same 12-entry rule, independently of the goods list.
            if (historyShop.size() > 12) {
                duanhistoryShop.addAll(historyShop.subList(0, 12));
                layGroupHistoryShop.setVisibility(View.VISIBLE);
                shopOpen = true;
                txtGroupHistoryShop.setTextViews(duanhistoryShop);
            } else {
                layGroupHistoryShop.setVisibility(View.GONE);
                txtGroupHistoryShop.setTextViews(historyShop);
            }
        }
    }
}

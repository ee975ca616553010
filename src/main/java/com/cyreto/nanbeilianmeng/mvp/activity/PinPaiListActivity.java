/*
 * Shows a brand list grouped by tag, a grid of recommended brands, a tag sidebar and a search box.
 * The list is loaded through the presenter, and setPinPaiList flattens the grouped response into
 * mList, which feeds the list adapter and is the source for search filtering. The sidebar and the
 * list keep each other in step: touching a tag scrolls the list to that group, and scrolling the
 * list updates the sidebar's highlighted tag. The two filter buttons set isAgent and reload, and a
 * confirmed item request reloads through setDateShuaXin with the same isAgent.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.PingPaiSortAdapter;
import com.cyreto.nanbeilianmeng.adapter.TuiJianPingPaiSortAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.PinPaiListBean;
import com.cyreto.nanbeilianmeng.bean.PinPaiSortBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.PinPaiListView;
import com.cyreto.nanbeilianmeng.mvp.presenter.PinPaiListPresenter;
import com.cyreto.nanbeilianmeng.widgt.BaseDialog;
import com.cyreto.nanbeilianmeng.widgt.SideBarLayoutNew;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PinPaiListActivity extends BaseMVPActivity<PinPaiListPresenter> implements PinPaiListView {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.edit_saarch)
    EditText editSaarch;
    @BindView(R.id.img_saarch)
    TextView imgSaarch;
    @BindView(R.id.txt_all)
    TextView txtAll;
    @BindView(R.id.txt_daili)
    TextView txtDaili;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sidebar)
    SideBarLayoutNew sidebar;
    @BindView(R.id.tui_jian_recyclerView)
    RecyclerView tuiJianRecyclerView;
    /**
     * Holds either mList itself or a filtered copy of it, so positions from its click callbacks
     * index into whichever list it holds at that moment.
     */
    PingPaiSortAdapter pingPaiSortAdapter;
    /**
     * Last scroll state from the scroll listener, or -1 once the list has settled idle, so later
     * onScrolled calls are ignored until a new state change.
     */
    int mScrollState;
    TuiJianPingPaiSortAdapter tuiJianPingPaiSortAdapter;
    /**
     * Full unfiltered brand list from the last response. The search filter builds new lists from
     * it without changing it.
     */
    List<PinPaiSortBean> mList = new ArrayList<>();
    BaseDialog baseDialog;
    /**
     * Filter passed to postPinPaiList: the txt_all button sets 2 and txt_daili sets 1; reloads
     * reuse the current value.
     */
    int isAgent;

    public static void onActionStart(Activity activity) {
        Intent intent = new Intent(activity, PinPaiListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Starts with the same filter the txt_all button selects, before the adapters are created;
        // the response is applied in setPinPaiList.
        isAgent = 2;
        mPresenter.postPinPaiList(isAgent);


        pingPaiSortAdapter = new PingPaiSortAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(pingPaiSortAdapter);


        tuiJianPingPaiSortAdapter = new TuiJianPingPaiSortAdapter(mContext);
        // Recommended brands are laid out four per row.
        GridLayoutManager manager1 = new GridLayoutManager(mContext, 4);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        tuiJianRecyclerView.setLayoutManager(manager1);
        tuiJianRecyclerView.setAdapter(tuiJianPingPaiSortAdapter);

        sidebar.setSideBarLayout(new SideBarLayoutNew.OnSideBarLayoutListener() {
            @Override
            public void onSideBarScrollUpdateItem(String title) {
                for (int i = 0; i < pingPaiSortAdapter.getData().size(); i++) {
                    if (pingPaiSortAdapter.getData().get(i).getTag().equals(title)) {
                        TopSmoothScroller topSmoothScroller = new TopSmoothScroller(PinPaiListActivity.this);
                        topSmoothScroller.setTargetPosition(i);//这里的position是int类型，自己目标item的position
                        recyclerView.getLayoutManager().startSmoothScroll(topSmoothScroller);

                        break;
                    }
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any real state change clears the -1 marker so onScrolled reacts again.
                mScrollState = newState;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Ignores scroll callbacks that arrive after the list went idle, so only scrolling
                // the user or a smooth scroll started keeps the sidebar tag in step.
                if (mScrollState == -1) {
                    return;
                }
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                int first;
                if (manager instanceof LinearLayoutManager)
                    first = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
                else first = 0;
                // Guards get(first) against an empty list or no visible item.
                if (first >= 0 && first < pingPaiSortAdapter.getData().size())
                    sidebar.OnItemScrollUpdateText(pingPaiSortAdapter.getData().get(first).getTag());
                // Once idle, one last sidebar update has already been made above, then further
                // callbacks are muted. mScrollState starts at 0, the idle value, so the first
                // onScrolled still updates the sidebar once.
                if (mScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    mScrollState = -1;
                }
            }
        });
        editSaarch.addTextChangedListener(new SidebarTextWatcher());
        pingPaiSortAdapter.addChildClickViewIds(R.id.tv_daili);
        pingPaiSortAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_daili) {
                    // The confirm handler reads position when the button is pressed, from the list
                    // the adapter holds then, and sends that item's id as a string.
                    baseDialog = new BaseDialog(mContext, R.style.CustomDialog, "申请代理", "", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            baseDialog.dismiss();
                            mPresenter.postShenQing(String.valueOf(pingPaiSortAdapter.getData().get(position).getId()));

                        }
                    });
                    baseDialog.show();
                }
            }
        });
        pingPaiSortAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {

                // Both adapters open the same goods search screen, passing the tapped brand's id
                // under the "brand" key.
                startActivity(new Intent(mContext, SearchGoodActivity.class).putExtra("brand", pingPaiSortAdapter.getData().get(i).getId()));

            }
        });
        tuiJianPingPaiSortAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {

                startActivity(new Intent(mContext, SearchGoodActivity.class).putExtra("brand", tuiJianPingPaiSortAdapter.getData().get(i).getId()));

            }
        });
    }

    /**
     * Filters the brand list live as the search text changes; only afterTextChanged does work.
     */
    private class SidebarTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Does nothing before the first response has filled mList.
            if (mList != null && mList.size() > 0) {
                String key = s.toString();
                if (!key.equals("")) {
                    // For key "ab", items whose tag, name, jianpin or pinyin contain "ab" in any
                    // case are kept, the sidebar jumps to the first kept item's tag, and the
                    // adapter shows only those items. With no matches the adapter gets an empty
                    // list and the sidebar is left as it was.
                    if (matcherSearch(key, mList).size() > 0)
                        sidebar.OnItemScrollUpdateText(matcherSearch(key, mList).get(0).getTag());
                    pingPaiSortAdapter.setNewData(matcherSearch(key, mList));
                    pingPaiSortAdapter.notifyDataSetChanged();
                } else {
                    // Clearing the box restores the full list and moves the sidebar back to the
                    // first item's tag.
                    sidebar.OnItemScrollUpdateText(mList.get(0).getTag());
                    pingPaiSortAdapter.setNewData(mList);
                    pingPaiSortAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    //匹配搜索出的品牌
    public List<PinPaiSortBean> matcherSearch(String key, List<PinPaiSortBean> contactsTwo) {
        // Returns the matching items in the same order as the input list.
        List<PinPaiSortBean> contacts = new ArrayList<>();
        // Pattern.quote makes the key a literal, so characters such as "." or "(" in the search
        // text are not read as regex syntax.
        Pattern pattern = Pattern.compile(Pattern.quote(key), Pattern.CASE_INSENSITIVE);
        Matcher matcher_Jian_Fan;
        Matcher matcher_Pin_Yin;
        Matcher matcher_Name;
        Matcher matcher;
        for (int i = 0; i < contactsTwo.size(); i++) {
            matcher_Jian_Fan = pattern.matcher(contactsTwo.get(i).getTag());
            matcher_Pin_Yin = pattern.matcher(contactsTwo.get(i).getPinyin());
            matcher = pattern.matcher(contactsTwo.get(i).getJianpin());
            matcher_Name = pattern.matcher(contactsTwo.get(i).getName());

            // Each matcher's find() tests for a substring anywhere in the field, and the checks
            // stop at the first field that matches.
            if (matcher_Jian_Fan.find() || matcher_Name.find() || matcher.find() || matcher_Pin_Yin.find()) {
                contacts.add(contactsTwo.get(i));
            }
        }
        return contacts;
    }

    @Override
    public void setPinPaiList(PinPaiListBean bean) {
        // Skips the response if the view fields have already been cleared by unbind.
        if (null != sidebar) {

            // A fresh list replaces mList, so an earlier filter result built from the old list
            // stays unchanged.
            mList = new ArrayList<>();


            // Flattens tag groups into one list: a group tagged "K" with brands named "X" and ""
            // yields one item, "X", tagged "K", because items with empty names are dropped. Each
            // item keeps its group's tag, which is what the sidebar and search use.
            for (int i = 0; i < bean.getData().getBrand().size(); i++) {
                PinPaiListBean.DataBean.BrandBeanX beanX = bean.getData().getBrand().get(i);
                for (int j = 0; j < beanX.getBrand().size(); j++) {
                    PinPaiListBean.DataBean.BrandBeanX.BrandBean brandBean = beanX.getBrand().get(j);

                    if (!TextUtils.isEmpty(brandBean.getName())) {
                        PinPaiSortBean data = new PinPaiSortBean(brandBean.getName());
                        data.setTag(beanX.getTag());
                        data.setName(brandBean.getName());
                        if (!TextUtils.isEmpty(brandBean.getImg())) {
                            data.setImg(brandBean.getImg());
                        }
                        if (null != brandBean.getTag()) {
                            data.setTagbean(brandBean.getTag());
                        }
                        data.setAgent(brandBean.getAgent());
                        data.setId(brandBean.getId());
                        mList.add(data);
                    }
                }
            }
            // The sidebar gets its tags straight from the response, separately from the tags on
            // the list items.
            sidebar.setImageList(bean.getData().getTags());

            pingPaiSortAdapter.setNewData(mList);
            pingPaiSortAdapter.setEmptyView(emptyView);
            // Recommended brands are shown as sent in the response, with no filtering or
            // flattening.
            tuiJianPingPaiSortAdapter.setNewData(bean.getData().getTui_brand());

        }
    }

    @Override
    public void setDateShuaXin(StatusValues statusValues) {
        // Called after a request made from the confirm dialog; it shows the returned message, then
        // reloads with the current isAgent so the list shows updated data.
        ToastShowShort(statusValues.getMsg());
        mPresenter.postPinPaiList(isAgent);

    }

    @Override
    protected PinPaiListPresenter createPresenter() {
        return new PinPaiListPresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler through
        // PinPaiListActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.img_back, R.id.txt_all, R.id.txt_daili, R.id.img_saarch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.txt_all:
                isAgent = 2;
                txtAll.setBackgroundResource(R.color.colorHomeBannerOrange);
                txtDaili.setBackgroundResource(R.drawable.bg_whitr_xian);
                mPresenter.postPinPaiList(isAgent);
                break;
            case R.id.txt_daili:
                isAgent = 1;
                txtAll.setBackgroundResource(R.drawable.bg_whitr_xian);
                txtDaili.setBackgroundResource(R.color.colorHomeBannerOrange);
                mPresenter.postPinPaiList(isAgent);

                break;
            // The search button has no action; filtering is driven by the text watcher on
            // editSaarch.
            case R.id.img_saarch:

                break;
        }
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_pin_pai_list;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Smooth scroller that brings the target item to the top edge of the list, instead of
     * scrolling only until it becomes visible.
     */
    public class TopSmoothScroller extends LinearSmoothScroller {

        TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int getVerticalSnapPreference() {
            return LinearSmoothScroller.SNAP_TO_START;
        }

        @Override
        protected int getHorizontalSnapPreference() {
            return LinearSmoothScroller.SNAP_TO_START;
        }

    }

}

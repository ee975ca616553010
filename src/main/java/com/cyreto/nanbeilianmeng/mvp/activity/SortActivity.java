/*
 * Shows a two-level category picker. `initView` asks the presenter for the category index, and
 * `setSort` receives it. `setSort` fills the left list with the top-level categories, highlights
 * the first, and shows its subcategories on the right. It attaches the left list's click handler
 * only after data exists; each click then moves the highlight and swaps the right list to that
 * category's children. On destroy, Glide requests are paused when the activity is not finishing.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.SortPrimaryAdapter;
import com.cyreto.nanbeilianmeng.adapter.ZhaohuoSortSecondAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.SortPrimary;
import com.cyreto.nanbeilianmeng.bean.SortProduct;
import com.cyreto.nanbeilianmeng.bean.SortSecond;
import com.cyreto.nanbeilianmeng.mvp.iview.SortView;
import com.cyreto.nanbeilianmeng.mvp.presenter.SortPresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;

import java.util.ArrayList;
import java.util.List;

public class SortActivity extends BaseMVPActivity<SortPresenter> implements SortView {

    @BindView(R.id.list_sort_1)
    ListView mListView1;
    @BindView(R.id.list_sort_2)
    ListView mListView2;

    private ZhaohuoSortSecondAdapter sortSecondAdapter;
    private SortPrimaryAdapter sortPrimaryAdapter;
    private SortPrimary sortPrimary;
    private SortSecond sortSecond;
    private SortProduct sortProduct;
    /**
     * A copy of the top-level categories, indexed by the left list's positions. The click handler
     * reads children from it, so it must match the adapter's list order.
     */
    private List<SortPrimary> dataList;
    private List<SortSecond> sortSecondDataList;
    private List<SortProduct> sortProductDataList;

    @Override
    protected SortPresenter createPresenter() {
        return new SortPresenter();
    }

    @Override
    protected void initView() {
        setTitle("选择分类");

        mPresenter.postCategoryIndex();
    }

    private void initListener() {
        mListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                sortPrimaryAdapter.setSelectedPosition(position);
                // Invalidating makes the left list redraw every row, so the old highlight
                // disappears and the new one shows.
                sortPrimaryAdapter.notifyDataSetInvalidated();

                // An empty or null child list clears the right-hand list, so no entry of the
                // previous category stays to be picked.
                if (dataList.get(position).getSortSecondsDataList() != null&&dataList.get(position).getSortSecondsDataList().size()>0) {
                    sortSecondAdapter = new ZhaohuoSortSecondAdapter(mContext, dataList.get(position).getSortSecondsDataList());
                    mListView2.setAdapter(sortSecondAdapter);
                } else {
                    mListView2.setAdapter(null);
                }
            }
        });
    }

    @Override
    public void setSort(ArrayList<SortPrimary> list) {
        // Recreated on each call, so a repeated load never keeps categories from an earlier
        // response.
        dataList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            dataList.addAll(list);
            sortPrimaryAdapter = new SortPrimaryAdapter(mContext, list);
            mListView1.setAdapter(sortPrimaryAdapter);
        }
        // nothing to select without categories
        if (dataList.isEmpty()) {
            return;
        }

        // The first category starts selected, matching the right list filled just below from its
        // children.
        sortPrimaryAdapter.setSelectedPosition(0);
        if (dataList.get(0).getSortSecondsDataList() != null&&dataList.get(0).getSortSecondsDataList().size()>0) {
            sortSecondAdapter = new ZhaohuoSortSecondAdapter(mContext, dataList.get(0).getSortSecondsDataList());
            mListView2.setAdapter(sortSecondAdapter);
        }

        // Attached only after `dataList` has entries, so a click can never index an empty or null
        // list.
        initListener();
    }
    @Override
    protected int getContentViewX() {
        return R.layout.activity_sort;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pauses only on the main thread and when the activity is not finishing, as when the
        // system destroys it for a configuration change. Glide.with refuses a destroyed activity,
        // and Android marks it destroyed before onDestroy; Glide's own lifecycle then clears its requests.
        if (Util.isOnMainThread() && !isFinishing() && !isDestroyed()) {
            Glide.with(this).pauseRequests();
        }
    }
}

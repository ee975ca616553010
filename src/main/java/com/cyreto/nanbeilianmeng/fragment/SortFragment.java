/*
 * Shows a two-level category browser: primary categories in the left list and the selected
 * primary's second-level categories in the right list. onViewCreated asks the presenter for the
 * category index and registers for EventBus events. The presenter delivers the categories to
 * setSort, which copies them into dataList, selects the primary matching MainActivity.id or the
 * first one, fills the right list and attaches the left-list click listener. An EventBean with
 * isToSort selects the primary whose id equals its keywords. Events stop when the view is
 * destroyed.
 */
package com.cyreto.nanbeilianmeng.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.cyreto.nanbeilianmeng.MainActivity;
import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.SortPrimaryAdapter;
import com.cyreto.nanbeilianmeng.adapter.SortSecondAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPFragment;
import com.cyreto.nanbeilianmeng.bean.EventBean;
import com.cyreto.nanbeilianmeng.bean.SortPrimary;
import com.cyreto.nanbeilianmeng.bean.SortProduct;
import com.cyreto.nanbeilianmeng.bean.SortSecond;
import com.cyreto.nanbeilianmeng.mvp.iview.SortView;
import com.cyreto.nanbeilianmeng.mvp.presenter.SortPresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SortFragment extends BaseMVPFragment<SortPresenter> implements SortView {
    @BindView(R.id.list_sort_1)
    ListView mListView1;
    @BindView(R.id.list_sort_2)
    ListView mListView2;

    private SortPrimaryAdapter sortPrimaryAdapter;
    private SortSecondAdapter sortSecondAdapter;
    /**
     * Null until setSort first runs, which is why the event handler checks it. It is rebuilt on
     * every setSort call and indexed by the same positions as the left list.
     */
    private List<SortPrimary> dataList;
    private SortPrimary sortPrimary;
    private SortSecond sortSecond;
    private SortProduct sortProduct;
    private List<SortProduct> sortProductDataList;
    private List<SortSecond> sortSecondDataList;
    public static String id = "";

    @Override
    protected SortPresenter createPresenter() {
        return new SortPresenter();
    }

    //获取上下文参数
    @Override
    public Context getContext() {
        return getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_sort, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mContext is replaced with the hosting activity before the presenter is used.
        mContext = getActivity();
        mPresenter.postCategoryIndex();
        // EventBus throws if the same subscriber registers twice, so this check keeps a recreated
        // view from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so no events reach this fragment once its
        // views are gone.
        EventBus.getDefault().unregister(this);
    }

    private void initListener() {
        mListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The right list shows the tapped primary's children; without children it is
                // cleared, so the previous second-level list does not stay on screen.
                sortPrimaryAdapter.setSelectedPosition(position);
                // Invalidating redraws every row so the highlight moves to the tapped position.
                sortPrimaryAdapter.notifyDataSetInvalidated();
                if (dataList.get(position).getSortSecondsDataList() != null && dataList.get(position).getSortSecondsDataList().size() > 0) {
                    sortSecondAdapter = new SortSecondAdapter(getActivity(), dataList.get(position).getSortSecondsDataList());
                    mListView2.setAdapter(sortSecondAdapter);
                } else {
                    mListView2.setAdapter(null);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBean eventBean) {
        // Events that arrive before setSort are ignored. Otherwise the first primary whose id
        // equals the keywords is selected; when nothing matches, the current selection stays.
        if (eventBean.isToSort() && dataList != null) {
            String keywords = eventBean.getKeywords();
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getId().equals(keywords)) {
                    sortPrimaryAdapter.setSelectedPosition(i);
                    sortPrimaryAdapter.notifyDataSetInvalidated();
                    if (dataList.get(i).getSortSecondsDataList() != null && dataList.get(i).getSortSecondsDataList().size() > 0) {
                        sortSecondAdapter = new SortSecondAdapter(getActivity(), dataList.get(i).getSortSecondsDataList());
                        mListView2.setAdapter(sortSecondAdapter);
                    } else {
                        mListView2.setAdapter(null);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void setSort(ArrayList<SortPrimary> primaryList) {
        //设置列表
        if (mListView1!=null) {
            dataList = new ArrayList<>();
            // A null or empty list leaves dataList empty and sets no adapter on either list.
            if (primaryList != null && primaryList.size() > 0) {
                dataList.addAll(primaryList);
                sortPrimaryAdapter = new SortPrimaryAdapter(getActivity(), primaryList);
                mListView1.setAdapter(sortPrimaryAdapter);
            }
            if (primaryList != null && primaryList.size() > 0) {
                // The first primary is selected and its children are shown. The branch below then
                // selects again, either by MainActivity.id or by repeating this default.
                sortPrimaryAdapter.setSelectedPosition(0);
                if (dataList.get(0).getSortSecondsDataList() != null && dataList.get(0).getSortSecondsDataList().size() > 0) {
                    sortSecondAdapter = new SortSecondAdapter(getActivity(), dataList.get(0).getSortSecondsDataList());
                    mListView2.setAdapter(sortSecondAdapter);
                }

                // With a non-empty MainActivity.id, the first primary with that id is selected and
                // its children are shown. When none matches, the default from just above stays.
                if (!TextUtils.isEmpty(MainActivity.id)) {
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).getId().equals(MainActivity.id)) {
                            sortPrimaryAdapter.setSelectedPosition(i);
                            sortSecondAdapter = new SortSecondAdapter(getActivity(), dataList.get(i).getSortSecondsDataList());
                            mListView2.setAdapter(sortSecondAdapter);
                            break;
                        }
                    }

                }else {
                    sortPrimaryAdapter.setSelectedPosition(0);
                    if (dataList.get(0).getSortSecondsDataList() != null && dataList.get(0).getSortSecondsDataList().size() > 0) {
                        sortSecondAdapter = new SortSecondAdapter(getActivity(), dataList.get(0).getSortSecondsDataList());
                        mListView2.setAdapter(sortSecondAdapter);
                    }
                }
            }
            // Runs on every setSort call and replaces the previous listener, so clicks read the
            // newest dataList.
            initListener();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pauses this fragment's Glide image requests only when called on the main thread and the
        // activity is not finishing.
        if (Util.isOnMainThread() && !getActivity().isFinishing()) {
            Glide.with(this).pauseRequests();
        }
    }
}

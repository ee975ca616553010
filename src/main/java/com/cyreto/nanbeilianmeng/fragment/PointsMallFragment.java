/*
 * Shows the points mall: the user's score and today's earned points above a two-column grid of
 * goods that pages and sorts through the presenter. onViewCreated builds the adapter and asks the
 * presenter for the current page with the current sort flag. Pull-to-refresh resets the shared
 * page counter to 1, load-more increments it, and the recommend or sort tabs reset it and change
 * flag before asking again. Each result comes back through setGoodList, which replaces, appends or
 * clears the grid depending on page, then stops both refresh animations.
 */
package com.cyreto.nanbeilianmeng.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.PointGoodAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPFragment;
import com.cyreto.nanbeilianmeng.bean.PointMainBean;
import com.cyreto.nanbeilianmeng.mvp.activity.GoodDetailActivityActivity;
import com.cyreto.nanbeilianmeng.mvp.activity.MeIntegralActivity;
import com.cyreto.nanbeilianmeng.mvp.iview.PointsMallFragmentView;
import com.cyreto.nanbeilianmeng.mvp.presenter.PointsMallFragmentPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class PointsMallFragment extends BaseMVPFragment<PointsMallFragmentPresenter> implements PointsMallFragmentView {
    @BindView(R.id.txt_point_number)
    TextView txtPointNumber;
    @BindView(R.id.txt_today_points)
    TextView txtTodayPoints;
    @BindView(R.id.txt_tuijian)
    TextView txtTuijian;
    @BindView(R.id.txt_paixu)
    TextView txtPaixu;
    @BindView(R.id.img_paixu)
    ImageView imgPaixu;
    @BindView(R.id.lay_paixu)
    LinearLayout layPaixu;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Sent with every request. The recommend tab sets it to 0 and the sort tab toggles it between
     * 1 and 2. When the fragment has no arguments it starts at 0.
     */
    int flag;//排序  1  表示最上面  2 表示最下面
    PointGoodAdapter pointGoodAdapter;

    /**
     * Static helper that opens MeIntegralActivity with extra flag 0; it uses only the given
     * activity, not this fragment.
     */
    public static void onActionStart(final Activity activity) {
        activity.startActivity(new Intent(activity, MeIntegralActivity.class).putExtra("flag", 0));
    }

    @Override
    protected PointsMallFragmentPresenter createPresenter() {
        return new PointsMallFragmentPresenter();
    }

    //获取上下文参数
    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void setGoodList(PointMainBean data) {
        txtPointNumber.setText(data.getData().getMoney().getScore() + "");
        txtTodayPoints.setText("今日获得" + data.getData().getMoney().getToday() + "积分");
        // An empty page after page 1 means the end was reached, so page is stepped back. For
        // example, an empty page 3 sets page to 2, and the next load-more asks for 3 again. An
        // empty first page clears the grid so goods from an earlier sort order do not stay
        // visible.
        if (data.getData().getGoods().size() == 0) {
            if (page != 1) {
                page--;
                ToastShowShort("暂无更多数据");
            } else {
                pointGoodAdapter.getData().clear();
                pointGoodAdapter.notifyDataSetChanged();
            }
        } else {
            // Page 1 comes from a refresh, a tab click or the first load, so it replaces the grid;
            // later pages are appended.
            if (page == 1) {
                pointGoodAdapter.setNewData(data.getData().getGoods());
            } else pointGoodAdapter.addData(data.getData().getGoods());
        }
        //设置空布局
        pointGoodAdapter.setEmptyView(emptyView);
        refreshLayout.finishLoadMore(true);//关闭刷新样式
        // Both are finished whichever gesture started the request, so the active animation always
        // stops.
        refreshLayout.finishRefresh(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view from super is discarded, and this layout is inflated without a parent.
        return inflater.inflate(R.layout.fragment_points_mall_fragment, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // Only read when arguments exist; a missing "flag" key gives 1.
            flag = getArguments().getInt("flag", 1);
        }
        pointGoodAdapter = new PointGoodAdapter(mContext);
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(pointGoodAdapter);
        // The first request uses the page value inherited from the base class.
        mPresenter.postSearchOrder(page, flag);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes setGoodList replace the grid instead of appending.
                page = 1;
                mPresenter.postSearchOrder(page, flag);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; setGoodList undoes this when the page comes back
                // empty.
                page++;
                mPresenter.postSearchOrder(page, flag);
            }
        });
        pointGoodAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the tapped good's id as a string and isPoint true,
                // under request code 2345.
                startActivityForResult(new Intent(mContext, GoodDetailActivityActivity.class).putExtra("goodId",
                        pointGoodAdapter.getData().get(position).getId() + "").putExtra("isPoint", true), 2345);
            }
        });
    }

    @OnClick({R.id.txt_tuijian, R.id.lay_paixu})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.txt_tuijian:
                page = 1;
                // Recommended order is requested with flag 0. This also highlights the recommend
                // tab and resets the sort arrow.
                flag = 0;
                txtTuijian.setTextColor(mContext.getResources().getColor(R.color.colorHomeBannerOrange));
                txtPaixu.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                imgPaixu.setImageResource(R.mipmap.icon_search_good_no);
                mPresenter.postSearchOrder(page, flag);
                break;
            case R.id.lay_paixu:
                page = 1;
                // Any flag other than 1 becomes 1, including 0 from the recommend tab. So from
                // recommend the first tap gives 1 with the up icon, and the next tap gives 2 with
                // the down icon.
                if (flag == 1) {
                    flag = 2;
                    imgPaixu.setImageResource(R.mipmap.icon_search_good_down);
                } else {
                    flag = 1;
                    imgPaixu.setImageResource(R.mipmap.icon_search_good_top);
                }
                txtTuijian.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                txtPaixu.setTextColor(mContext.getResources().getColor(R.color.colorHomeBannerOrange));
                mPresenter.postSearchOrder(page, flag);
                break;
        }

    }

}

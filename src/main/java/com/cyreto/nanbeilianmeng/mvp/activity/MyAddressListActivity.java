/*
 * Shows the user's saved addresses in a paged list and lets them add, edit, delete or set a
 * default address. When opened with a "flag" extra of 1, it also lets the user pick one address
 * and hand it back to the caller. The presenter loads pages through postSetAddress and answers
 * through setAddressBean, which replaces the list for page 1 and appends later pages. The shared
 * page counter is reset to 1 in onResume and in seSuccess, so those two points always reload from
 * the first page. Editing and adding both open AddNewAddressActivity, and onResume runs its reload
 * again on return.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.adapter.MyAddressListAdapter;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.MyAddrsssBean;
import com.cyreto.nanbeilianmeng.bean.StatusValues;
import com.cyreto.nanbeilianmeng.mvp.iview.MyAddressListView;
import com.cyreto.nanbeilianmeng.mvp.presenter.MyAddressListPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;

public class MyAddressListActivity extends BaseMVPActivity<MyAddressListPresenter> implements MyAddressListView {

    MyAddressListAdapter myAddressListAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_add_new_address)
    TextView btnAddNewAddress;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Read from the "flag" extra in initView. Only the value 1 makes an item tap return the
     * address to the caller; 0 is the default when the extra is absent, and any other value leaves
     * item taps doing nothing.
     */
    int flag;
    /**
     * Starts the screen with no extras, so flag reads as 0 and item taps return nothing.
     */
    public static void onActionStart(Activity activity) {
        activity.startActivity(new Intent(activity, MyAddressListActivity.class));
    }

    @Override
    protected void initView() {
        setTitle("地址管理");
        flag = getIntent().getIntExtra("flag", 0);
        // Pull-to-refresh and load-more are both switched off here, so the two listeners below
        // fire only if something enables them again. Loading otherwise comes from onResume and
        // seSuccess.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        myAddressListAdapter = new MyAddressListAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(myAddressListAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts paging at 1, which setAddressBean treats as a full replacement
                // of the list.
                page = 1;
                mPresenter.postSetAddress(page);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances the counter before the request. If that page comes back
                // empty, setAddressBean steps it back; for example, an empty page 3 returns the
                // counter to 2.
                page += 1;
                mPresenter.postSetAddress(page);
            }
        });

        // Child views must be registered here before their clicks reach the child-click listener
        // below.
        myAddressListAdapter.addChildClickViewIds(R.id.layout_delete, R.id.layout_edit, R.id.layout_default);
        myAddressListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so it matches the row the user
                // tapped.
                MyAddrsssBean.DataBean.ListBean bean = myAddressListAdapter.getData().get(position);
                if (view.getId() == R.id.layout_default) {
                    // is_default of 1 marks the current default, so tapping it only shows a toast
                    // and sends no request.
                    if (bean.getIs_default() == 1){
                        ToastShowShort("已设置默认");
                    }else {
                        mPresenter.postSetdefault(bean.getId());
                    }
                } else if (view.getId() == R.id.layout_edit) {
                    // The whole bean goes to the editor under the "bean" extra, unlike the add
                    // button, which passes none.
                    startActivity(new Intent(mContext, AddNewAddressActivity.class).putExtra("bean", bean));
                } else if (view.getId() == R.id.layout_delete) {
                    // Deleting needs a confirmation first. Only the positive button sends
                    // postDelAddress, and the list is refreshed later, when the presenter answers.
                    final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
                    dialog.setMessage("确认要删除该地址吗?");
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mPresenter.postDelAddress(bean.getId());
                        }
                    });
                    // The negative button does nothing beyond the dialog closing.
                    dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    dialog.show();
                }
            }
        });
        myAddressListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (flag == 1){
                    Intent intent = new Intent();
                    // The tapped bean goes back under "addressBean" with result code 3322, which
                    // the caller must match when it reads the result; the screen then finishes.
                    intent.putExtra("addressBean",(Serializable) myAddressListAdapter.getData().get(position));
                    MyAddressListActivity.this.setResult(3322,intent);
                    MyAddressListActivity.this.finish();
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, so changes made in AddNewAddressActivity appear
        // without a manual refresh.
        page = 1;
        mPresenter.postSetAddress(page);
    }

    @Override
    protected MyAddressListPresenter createPresenter() {
        return new MyAddressListPresenter();
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_my_address_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler once the base class has
        // created the activity.
        ButterKnife.bind(this);
    }

    /**
     * Wired to the add button through the binding class, and debounced there.
     */
    @OnClick(R.id.btn_add_new_address)
    public void onViewClicked() {
        startActivity(new Intent(mContext, AddNewAddressActivity.class));
    }

    @Override
    public void setAddressBean(MyAddrsssBean.DataBean bean) {
        // Empty page past the first: undo the increment and report no more data. Empty first page:
        // clear whatever was shown. Non-empty results replace the list on page 1 and are appended
        // otherwise.
        if (bean.getList().size() == 0) {
            if (page != 1) {
                page--;
                ToastShowShort("暂无更多数据");
            } else {
                myAddressListAdapter.getData().clear();
                myAddressListAdapter.notifyDataSetChanged();
            }
        } else {
            if (page == 1) {
                myAddressListAdapter.setNewData(bean.getList());
            } else {
                myAddressListAdapter.addData(bean.getList());
            }
        }
        // Set on every response, so the adapter has its empty view ready whenever the list ends up
        // with no rows.
        myAddressListAdapter.setEmptyView(emptyView);
        // Both finish calls run whichever gesture started the load, so neither indicator is left
        // spinning.
        refreshLayout.finishLoadMore(true);
        refreshLayout.finishRefresh(true);
    }

    @Override
    public void seSuccess(StatusValues bean) {
        // Shows the status message, then reloads from page 1 so the list matches the server after
        // the change.
        ToastShowShort(bean.getMsg());
        page = 1;
        mPresenter.postSetAddress(page);
    }

    @Override
    public Context getContext() {
        return this;
    }
}

/*
 * Lists the member purchase records in pages, using the same refresh and load-more scheme keyed on
 * the page field `p`. Each pull-to-refresh resets `p` to 1 and each load-more increments it before
 * `getData` posts that page to `vip/buylist`. The result replaces the list when `p` is 1 and is
 * appended otherwise. The first load is started directly at the end of `init`, not through the
 * refresh layout.
 */
package com.cyreto.nanbeilianmeng.mvp.activity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.cyreto.nanbeilianmeng.R
import com.cyreto.nanbeilianmeng.adapter.MemberListAdapter
import com.cyreto.nanbeilianmeng.base.BaseActivity
import com.cyreto.nanbeilianmeng.bean.GoodsVideoBean
import com.cyreto.nanbeilianmeng.utils.OkGoUtils
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute
import com.hjq.toast.ToastUtils
import com.lzy.okgo.model.HttpParams
import kotlinx.android.synthetic.main.activity_member_bus_record.*

class MemberBusRecordActivity : BaseActivity() {

    // Built on first access, which is when `init` attaches it to the RecyclerView.
    private val adapter by lazy { MemberListAdapter() }

    // Current page, changed by the listeners before each request.
    var p = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_member_bus_record)
        init()
    }

    private fun init() {
        setTitle("购买记录")
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter
        refreshLayout.setOnRefreshListener {
            p = 1
            getData()
        }
        refreshLayout.setOnLoadMoreListener {
            p++
            getData()
        }
        // Requests page 1 directly, so no refresh animation is shown for the first load.
        getData()
    }

    fun getData() {
        val p = HttpParams()
        p.put("page", this.p)
        OkGoUtils.httpPostRequest("vip/buylist", "https://mall.example/api//vip/buylist", p, object : OnRequestExecute<GoodsVideoBean>() {
            override fun onStart() {}
            override fun onEnd() {
                refreshLayout.finishLoadMore(true)
                refreshLayout.finishRefresh(true)
            }

            // Stepping back on a failed load-more lets the next attempt ask for the same page;
            // page 1 is never decremented.
            override fun onError(response: String) {
                if (this@MemberBusRecordActivity.p > 1) this@MemberBusRecordActivity.p--
                ToastUtils.show(response as CharSequence)
            }

            // With `p` at 1 the result replaces the list, for example after a refresh; with `p` at
            // 3 the page is appended to the first two.
            override fun onSuccessVO(statusValues: GoodsVideoBean) {
                if (this@MemberBusRecordActivity.p == 1) {
                    adapter?.setNewData(statusValues.data.list)
                    if (statusValues.data.list.isEmpty()) adapter?.setEmptyView(getEmptyView())
                } else {
                    adapter?.addData(statusValues.data.list)
                }
            }
        })
    }
}

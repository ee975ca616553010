/*
 * Shows a paged, vertical list of followed direct-sale manufacturers and opens a shop's home
 * screen when an item is tapped. Pull-to-refresh resets the page counter `p` to 1 and load-more
 * increments it. Both then call `getData`, which posts the current page to the `collect/direct`
 * endpoint. The shared `onSuccessVO` callback uses `p` to decide between replacing and appending
 * adapter data, so `p` must be updated before `getData` runs.
 */
package com.cyreto.nanbeilianmeng.mvp.activity

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.cyreto.nanbeilianmeng.R
import com.cyreto.nanbeilianmeng.adapter.DirectColectionAdapter
import com.cyreto.nanbeilianmeng.base.BaseActivity
import com.cyreto.nanbeilianmeng.bean.SearchShopBean
import com.cyreto.nanbeilianmeng.utils.OkGoUtils
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute
import com.hjq.toast.ToastUtils
import com.lzy.okgo.model.HttpParams
import kotlinx.android.synthetic.main.activity_direct_colection.*

class DirectColectionActivity : BaseActivity() {

    var hmeManufactorAdapter: DirectColectionAdapter? = null
    // Page number sent to the server; 1 means the list is being rebuilt from scratch.
    var p = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_direct_colection)
        init()
        initListener()
    }

    fun init() {
        setTitle("关注的直销厂家")
        hmeManufactorAdapter = DirectColectionAdapter(mContext)
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rv.layoutManager = linearLayoutManager
        rv.adapter = hmeManufactorAdapter
        // The first load comes through the refresh listener that `initListener` registers right
        // after this call, which sets `p` to 1.
        refreshLayout.autoRefresh()
    }

    private fun initListener() {
        refreshLayout.setOnRefreshListener {
            p = 1
            getData()
        }
        refreshLayout.setOnLoadMoreListener {
            p++
            getData()
        }

        // The tapped row's `id` is passed to `DirectShopHomeActivity` as a string extra under
        // `shopId`.
        hmeManufactorAdapter?.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(this, DirectShopHomeActivity::class.java).putExtra("shopId", hmeManufactorAdapter?.data?.get(position)?.id.toString()))
        }
    }

    fun getData() {
        // This local `p` holds the request parameters, so the page field must be read as `this.p`.
        val p = HttpParams()
        p.put("page", this.p)
        OkGoUtils.httpPostRequest("collect/direct", "https://mall.example/api//collect/direct", p, object : OnRequestExecute<SearchShopBean>() {
            override fun onStart() {}
            // Refresh and load-more share this callback, so both indicators are stopped and
            // whichever one is active ends.
            override fun onEnd() {
                refreshLayout.finishLoadMore(true)
                refreshLayout.finishRefresh(true)
            }

            override fun onError(response: String) {
                ToastUtils.show(response as CharSequence)
                // A failed load-more steps back so the same page is requested again next time.
                if (this@DirectColectionActivity.p > 1) this@DirectColectionActivity.p--
            }

            override fun onSuccessVO(statusValues: SearchShopBean) {
                // After a refresh that follows three loaded pages, `p` is 1 and the list is
                // replaced; a later load-more makes `p` 2 and appends.
                if (this@DirectColectionActivity.p == 1) {
                    hmeManufactorAdapter?.setNewData(statusValues.data.list)
                    // The empty view is set only when the first page has no items; an empty later
                    // page adds nothing.
                    if (statusValues.data.list.isEmpty()) hmeManufactorAdapter?.setEmptyView(getEmptyView())
                } else {
                    hmeManufactorAdapter?.addData(statusValues.data.list)
                }
            }
        })
    }
}

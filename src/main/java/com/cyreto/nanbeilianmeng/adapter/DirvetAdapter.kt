/*
 * Binds each group of direct-shop entries to a row that shows the group's tag above a two-column
 * grid of its shops, which a nested DirvetChildAdapter fills. Tapping a shop starts
 * DirectShopHomeActivity for a result through the held activity.
 */
package com.cyreto.nanbeilianmeng.adapter

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyreto.nanbeilianmeng.R
import com.cyreto.nanbeilianmeng.bean.DirectZhiBean
import com.cyreto.nanbeilianmeng.mvp.activity.DirectShopHomeActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DirvetAdapter(activity: Activity) : BaseQuickAdapter<DirectZhiBean.DataBean.DirectBean, BaseViewHolder>(R.layout.list_item_dirvet) {
    var act: Activity? = activity

    override fun convert(helper: BaseViewHolder, item: DirectZhiBean.DataBean.DirectBean) {
        helper.setText(R.id.tv_1, item.tag)
        // A fresh child adapter is attached on every bind, so a recycled row never keeps the
        // previous group's shops.
        val adapter = DirvetChildAdapter()
        val recyclerView: RecyclerView = helper.getView(R.id.rv)
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        recyclerView.adapter = adapter
        adapter.setNewData(item.direct)
        recyclerView.isNestedScrollingEnabled = false
        // The tapped shop's id goes in as a string extra under "shopId", and 2345 is the request
        // code the result comes back with; if act is null the tap does nothing.
        adapter.setOnItemClickListener { _, _, position ->
            act?.startActivityForResult(Intent(context, DirectShopHomeActivity::class.java).putExtra("shopId", adapter.data[position].id.toString()), 2345)
        }
    }
}

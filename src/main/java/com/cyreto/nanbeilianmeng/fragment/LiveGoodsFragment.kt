/*
 * Shows one category page of a live session's goods, loaded a page at a time. initView reads the
 * category and live id from the arguments, then wires the list, the add button and
 * pull-to-refresh. search, the refresh gesture and a matching EventBus event each set p to 1 and
 * call lazyLoad. lazyLoad's success callback replaces the list for page 1 and appends to it for
 * later pages.
 */
package com.cyreto.nanbeilianmeng.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyreto.nanbeilianmeng.R
import com.cyreto.nanbeilianmeng.adapter.LiveGoodsAdapter
import com.cyreto.nanbeilianmeng.base.BaseFragment2
import com.cyreto.nanbeilianmeng.bean.EventBean
import com.cyreto.nanbeilianmeng.bean.LiveBean
import com.cyreto.nanbeilianmeng.bean.LiveGoodsBean
import com.cyreto.nanbeilianmeng.utils.OkGoUtils
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute
import com.hjq.toast.ToastUtils
import com.lzy.okgo.model.HttpParams
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveGoodsFragment : BaseFragment2() {
    /**
     * 0 marks the page that covers every category, and for it lazyLoad sends no cat_id.
     */
    var cat_id = 0
    val adapter by lazy {
        LiveGoodsAdapter()
    }
    var keywords = ""

    var id1 = ""
    override fun getLayoutId(): Int {
        return R.layout.fragment_live_goods
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.rv).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = adapter
        cat_id = requireArguments().getInt("cat_id")
        id1 = requireArguments().getString("id")?:""
        adapter.addChildClickViewIds(R.id.tv_add)
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            when (view.id) {
                R.id.tv_add -> {
                    val bean = EventBean()
                    // The tapped row's LiveBean supplies the goods id and buy_min, and the
                    // EventBean carries them out to other subscribers.
                    bean.goodsId = (adapter.data[position] as LiveBean).id
                    bean.buy_min = (adapter.data[position] as LiveBean).buy_min
                    bean.isLiveOrder = true
                    EventBus.getDefault().post(bean)
                }
            }
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.mySwipRefreshLayout)
            .setOnRefreshListener {
            // Pulling to refresh also clears any search keyword.
            p=1
            keywords = ""
            lazyLoad() }
    }

    fun search(keywords: String) {
        this.keywords = keywords
        // Re-reading the arguments covers pages whose initView has not run yet, where cat_id and
        // id1 still hold their defaults. Without arguments, the current values are kept.
        cat_id = arguments?.getInt("cat_id") ?: cat_id
        id1 = arguments?.getString("id") ?: id1
        p = 1
        lazyLoad()
    }
    override fun lazyLoad() {
         val params = HttpParams()
        if (cat_id != 0) {
            params.put("cat_id", cat_id)
        }
        params.put("id", id1)
        // p is sent as the page number, and search, refresh and onEvent all set it to 1 before
        // calling here.
        params.put("page", p)
        params.put("keywords", keywords)
        OkGoUtils.httpPostRequest(
            "live/goods",
            "https://shop.example/api/live/goods",
            params,
            object : OnRequestExecute<LiveGoodsBean>() {
                override fun onStart() {}
                override fun onEnd() {}
                override fun onError(response: String) {
                    view?.findViewById<SwipeRefreshLayout>(R.id.mySwipRefreshLayout)?.isRefreshing = false
                    ToastUtils.show(response)
                }

                override fun onSuccessVO(statusValues: LiveGoodsBean) {
          // The spinner is cleared when the reply arrives.
          val root = view ?: return
          root.findViewById<SwipeRefreshLayout>(R.id.mySwipRefreshLayout).isRefreshing = false

                    // Reached only while the fragment has a view. Otherwise the whole reply is
                    // dropped, list included.
                    val goods = statusValues.data.list as MutableList<LiveBean>
                    // An empty first page shows the empty view, while an empty later page changes
                    // nothing.
                    if (p == 1) {
                        adapter.setNewData(goods)
                        if (goods.isEmpty())
                            adapter.setEmptyView(getEmptyView())
                    } else {
                        adapter.addData(goods)
                    }
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: EventBean) {
        // Only events flagged isLiveGoods trigger a reload, which clears the keyword and starts
        // again from page 1.
        if (messageEvent.isLiveGoods) {
            p=1
            keywords = ""
            lazyLoad()
        }
    }
}

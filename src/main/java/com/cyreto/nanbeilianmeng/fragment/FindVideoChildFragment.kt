/*
 * Loads one category of goods videos into a two-column staggered grid and opens
 * TCVodPlayerActivity on a tap. initView reads cat_id and sets up the grid, the click and the
 * refresh controls. Refresh sets p to 1 and load-more raises it; both call lazyLoad. lazyLoad
 * posts cat_id and page through OkGoUtils. Its callbacks replace or append rows, step p back on
 * error, and finish both refresh states in onEnd.
 */
package com.cyreto.nanbeilianmeng.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.cyreto.nanbeilianmeng.R
import com.cyreto.nanbeilianmeng.adapter.FindVideoChildAdapter
import com.cyreto.nanbeilianmeng.base.BaseFragment2
import com.cyreto.nanbeilianmeng.bean.GoodsVideoBean
import com.cyreto.nanbeilianmeng.mvp.activity.videoplay.TCVodPlayerActivity
import com.cyreto.nanbeilianmeng.utils.OkGoUtils
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute
import com.hjq.toast.ToastUtils
import com.lzy.okgo.model.HttpParams
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * One category page of the goods video feed (argument cat_id; 0 is the 全部 tab). A tapped video
 * opens the player on the page's list at that position.
 */
class FindVideoChildFragment : BaseFragment2() {
    private var catId = 0
    /**
     * Created on first use, after the fragment has a context, since requireContext throws before
     * the fragment is attached.
     */
    private val adapter by lazy { FindVideoChildAdapter(requireContext()) }
    private lateinit var refreshLayout: RefreshLayout

    override fun getLayoutId(): Int {
        return R.layout.fragment_find_video_child
    }

    override fun initView() {
        catId = requireArguments().getInt("cat_id")
        val rv = requireView().findViewById<View>(R.id.rv) as RecyclerView
        rv.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        rv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(activity, TCVodPlayerActivity::class.java)
            // The adapter's rows are copied into a new ArrayList so the extra goes in as a
            // Serializable list; index is the tapped position in that list.
            intent.putExtra("data", ArrayList(adapter.data))
            intent.putExtra("index", position)
            startActivity(intent)
        }
        refreshLayout = requireView().findViewById<View>(R.id.refreshLayout) as RefreshLayout
        refreshLayout.setOnRefreshListener {
            p = 1
            lazyLoad()
        }
        refreshLayout.setOnLoadMoreListener {
            p++
            lazyLoad()
        }
    }

    override fun lazyLoad() {
        val params = HttpParams()
        // cat_id 0 is left out, so the 全部 tab gets every category.
        if (catId != 0) {
            params.put("cat_id", catId)
        }
        params.put("page", p)
        OkGoUtils.httpPostRequest("video/goodsvideo", "https://shop.example/api//video/goodsvideo", params, object :
            OnRequestExecute<GoodsVideoBean>() {
            override fun onStart() {}

            // Finishes both states, since either a refresh or a load-more may have started this
            // request.
            override fun onEnd() {
                refreshLayout.finishRefresh(true)
                refreshLayout.finishLoadMore(true)
            }

            override fun onError(response: String) {
                // Stepping p back makes the next load-more ask for the failed page again, and p is
                // never lowered below 1.
                if (p > 1) p--
                ToastUtils.show(response)
            }

            override fun onSuccessVO(statusValues: GoodsVideoBean) {
                // Page 1 replaces the list and later pages append.
                if (p == 1) {
                    adapter.setNewData(statusValues.data.list)
                    // The empty view is set only when page 1 has no videos; an empty later page
                    // just adds nothing.
                    if (statusValues.data.list.isEmpty()) adapter.setEmptyView(getEmptyView())
                } else {
                    adapter.addData(statusValues.data.list)
                }
            }
        })
    }
}

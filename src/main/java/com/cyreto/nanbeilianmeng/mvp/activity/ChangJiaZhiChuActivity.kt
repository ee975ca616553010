/*
 * Shows a factory-direct storefront as one vertical list whose two header views hold an
 * auto-rotating banner, a paged category grid and a paged grid of recommended shops, next to a
 * side index list. init inflates the headers, binds their views, sets up banner taps and then
 * sends one POST request. onSuccessVO fills the banner, pages, indicators and both lists from the
 * response. The header view fields are lateinit and must be assigned in init before that request,
 * because the callback writes to them. Each pager has a horizontal indicator list, which its page
 * change listener keeps on the selected page.
 */
package com.cyreto.nanbeilianmeng.mvp.activity

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cyreto.nanbeilianmeng.R
import com.cyreto.nanbeilianmeng.adapter.DirectFristAdapter
import com.cyreto.nanbeilianmeng.adapter.DirectFristIndicatorAdapter
import com.cyreto.nanbeilianmeng.adapter.DirectHeadIndicatorAdapter
import com.cyreto.nanbeilianmeng.adapter.DirvetAdapter
import com.cyreto.nanbeilianmeng.adapter.DirvetHeadAdapter
import com.cyreto.nanbeilianmeng.adapter.DirvetWordAdapter
import com.cyreto.nanbeilianmeng.adapter.MyViewPageAdapter
import com.cyreto.nanbeilianmeng.base.BaseActivity
import com.cyreto.nanbeilianmeng.bean.DirectZhiBean
import com.cyreto.nanbeilianmeng.utils.BannerGlideImageLoader
import com.cyreto.nanbeilianmeng.utils.OkGoUtils
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute
import com.cyreto.nanbeilianmeng.utils.Utils
import com.hjq.toast.ToastUtils
import com.lzy.okgo.model.HttpParams
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import kotlinx.android.synthetic.main.activity_chang_jia_zhi_chu.*

class ChangJiaZhiChuActivity : BaseActivity() {
    // Screen width in pixels, used in onSuccessVO to size the banner. The screen height is stored
    // but not read here.
    private var screen_weight: Int = 0
    // Stays null until the response arrives, so the banner click handler checks it before
    // indexing.
    var bannerList: List<DirectZhiBean.DataBean.BannerBean>? = null
    private var screen_height: Int = 0
    // The main list adapter. Its header views come before the data rows, and it gets the same
    // direct list as adapterWord.
    val adapter by lazy { DirvetAdapter(this) }
    val adapterWord by lazy { DirvetWordAdapter() }
    // These views live inside the inflated header layouts, not the activity layout, so they are
    // looked up by hand in init rather than through synthetic accessors.
    lateinit var rv_head: RecyclerView
    lateinit var viewpager: ViewPager
    lateinit var banner: Banner
    lateinit var pageHead: ViewPager
    lateinit var rv_frist: RecyclerView
    // setContentView must run before init, because init reaches rv, rv_word and rl_search through
    // the activity layout.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chang_jia_zhi_chu)
        init()
        initListener()
    }

    // Sets up everything that does not depend on server data, then requests the data as its last
    // step, so each view the callback touches already exists.
    fun init() {
        setTitle("工厂直发")
        val dm = DisplayMetrics()
        windowManager.getDefaultDisplay().getMetrics(dm)
        screen_weight = dm.widthPixels
        screen_height = dm.heightPixels

        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter
        rv_word.layoutManager = LinearLayoutManager(this)
        rv_word.adapter = adapterWord
        var viewHead = View.inflate(this, R.layout.head_banner, null)
        var viewHeadOne = View.inflate(this, R.layout.list_head_direct, null)

        rv_head = viewHeadOne.findViewById(R.id.rv_head)
        pageHead = viewHeadOne.findViewById(R.id.pageHead)
        viewpager = viewHead.findViewById(R.id.viewpager)
        rv_frist = viewHead.findViewById(R.id.rv_frist)
        banner = viewHead.findViewById(R.id.banner)

        // Header order decides what sits at the top of the list: the banner and category header
        // comes first, then the recommended-shop header.
        adapter.addHeaderView(viewHead)
        adapter.addHeaderView(viewHeadOne)
        //设置图片加载器
        banner.setImageLoader(BannerGlideImageLoader())
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(0)
        // it is the tapped banner index. The entry's type chooses the target: 1 opens a web page
        // with its url, 2 opens goods detail with goods_id, 3 opens a shop home with re_store_id,
        // and 4 opens a category search with cat_id. Any other type does nothing.
        banner.setOnBannerListener(OnBannerListener {
            if (bannerList != null) {
                when (bannerList!![it].type) {
                    1 ->
                        startActivity(
                            Intent(this, WebViewActivity::class.java)
                                .putExtra("url", bannerList!![it].url)
                                .putExtra("title", "")
                        )
                    2 ->
                        startActivity(
                            Intent(this, DirectGoodDetailActivityActivity::class.java)
                                .putExtra("goodId", bannerList!![it].goods_id.toString())
                        )
                    3 ->
                        startActivity(
                            Intent(this, DirectShopHomeActivity::class.java)
                                .putExtra("shopId", bannerList!![it].re_store_id.toString())
                        )
                    4 ->
                        startActivity(
                            Intent(mContext, SearchGoodActivity::class.java)
                                .putExtra("keywords", "")
                                .putExtra("type2", "1")
                                .putExtra("s_cat_id", bannerList!![it].cat_id.toString())
                        )
                }
            }
        })
        //请求页面数据
        getDataFromService()

    }

    // Click handlers that need no server data. The index list only works once onSuccessVO has
    // filled it.
    fun initListener() {
        //右侧菜单快速匹配
        adapterWord.setOnItemClickListener { _, _, position ->
            rv.scrollToPosition(position + 1)

        }
        rl_search.setOnClickListener {
            startActivity(
                Intent(mContext, SearchHistoryActivity::class.java)
                    .putExtra("type", "1")
            )
        }
    }

    // Sends a POST to direct/index with is_cat=1. onStart and onEnd show and hide the loading
    // state around the call, and onError shows the response text as a toast.
    private fun getDataFromService() {
        val params = HttpParams()
        params.put("is_cat", 1)
        OkGoUtils.httpPostRequest(
            "direct/index",
            "https://mall.example/api/direct/index", params,
            object : OnRequestExecute<DirectZhiBean>() {


                override fun onStart() {
                    loading(true)
                }

                override fun onEnd() {
                    loading(false)
                }

                override fun onError(response: String) {
                    ToastUtils.show(response)
                }

                override fun onSuccessVO(statusValues: DirectZhiBean) {
                    //轮播图
                    bannerList = statusValues.data.banner
                    var imgList = arrayListOf<String>()
                    // Turns each relative img path into a full URL by adding the site base in
                    // front. The banner keeps the same index order as bannerList, which the click
                    // handler depends on.
                    for (i in 0..bannerList!!.size - 1) {
                        imgList.add("https://mall.example" + bannerList!![i].img)
                        println("https://mall.example" + bannerList!![i].img)
                    }
                    //设置宽高比例2:1
                    val layoutParams =
                        LinearLayout.LayoutParams(screen_weight, screen_weight / 2)
                    // Width comes from screen_weight and height is half of it. A 1080-pixel screen
                    // gives a 1080 × 540 banner.
                    banner.setLayoutParams(layoutParams)
                    banner.setImages(imgList)
                    banner.start()
                    //分类图标
                    var chunkFrist = Utils.splitList(statusValues.data.second_cat, 5)
                    // The main list and the index list are filled only inside this branch, so if
                    // the split returns null, both stay empty while the shop section is still
                    // built.
                    if (chunkFrist != null) {
                        var myViews: ArrayList<View> = arrayListOf<View>()
                        // Each chunk becomes one ViewPager page, built from its own inflated
                        // layout with a 5-column grid and its own adapter.
                        for (i in 0..chunkFrist.size - 1) {
                            var view =
                                View.inflate(this@ChangJiaZhiChuActivity, R.layout.home_frist_view, null)
                            var myView = view.findViewById<RecyclerView>(R.id.rv)
                            var fristAdapter = DirectFristAdapter(this@ChangJiaZhiChuActivity)
                            // Reads the category id from this page's adapter data at the tapped
                            // position, so each page reports its own entry.
                            fristAdapter.setOnItemClickListener { adapter, view, position ->
                                startActivity(
                                    Intent(mContext, SearchGoodActivity::class.java)
                                        .putExtra("keywords", "")
                                        .putExtra("type2", "1")
                                        .putExtra(
                                            "s_cat_id",
                                            (fristAdapter.data[position] as DirectZhiBean.DataBean.SecondCatBean).id.toString()
                                        )
                                )
                            }
                            myView.layoutManager = GridLayoutManager(this@ChangJiaZhiChuActivity, 5)
                            myView.adapter = fristAdapter
                            // Turns off nested scrolling so the inner grid does not take scroll
                            // gestures from the outer list.
                            myView.setNestedScrollingEnabled(false)
                            fristAdapter.setNewData(chunkFrist[i])
                            myViews.add(view)
                        }
                        var pageAdapter = MyViewPageAdapter(myViews)
                        viewpager.adapter = pageAdapter
                        rv_frist.setNestedScrollingEnabled(false)
                        var linearLayout = LinearLayoutManager(this@ChangJiaZhiChuActivity)
                        linearLayout.orientation = LinearLayoutManager.HORIZONTAL
                        rv_frist.layoutManager = linearLayout
                        var homeFristIndicatorAdapter =
                            DirectFristIndicatorAdapter(this@ChangJiaZhiChuActivity)
                        rv_frist.adapter = homeFristIndicatorAdapter
                        // The indicator gets one item per page, so its positions match the pager's
                        // page indices.
                        homeFristIndicatorAdapter.setNewData(chunkFrist)
                        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                            }

                            override fun onPageSelected(position: Int) {
                                //同步指示器选中页
                                homeFristIndicatorAdapter.setIndex(position)
                                // setIndex only records the selected page, and the full refresh is
                                // what redraws the highlight.
                                homeFristIndicatorAdapter.notifyDataSetChanged()
                            }

                            override fun onPageScrollStateChanged(state: Int) {
                            }
                        })
                        adapter.setNewData(statusValues.data.direct)
                        adapterWord.setNewData(statusValues.data.direct)
                    }
                    // Recommended shops are split into chunks of 6, one chunk per page, and each
                    // page shows a 3-column grid, so a full page has two rows.
                    var chunkHead = Utils.splitList(statusValues.data.tui_direct, 6)
                    println(">>>>>>>>>>>:${chunkHead}")
                    var myHeads: ArrayList<View> = arrayListOf<View>()
                    for (i in 0..chunkHead.size - 1) {
                        var headView =
                            View.inflate(this@ChangJiaZhiChuActivity, R.layout.home_frist_view, null)
                        var myFindViewById = headView.findViewById<RecyclerView>(R.id.rv)
                        var dirvetHeadAdapter = DirvetHeadAdapter()
                        // Opens the tapped shop's home page for a result, taking the id from this
                        // page's adapter data.
                        dirvetHeadAdapter.setOnItemClickListener { adapter, view, position ->
                            startActivityForResult(
                                Intent(mContext, DirectShopHomeActivity::class.java)
                                    .putExtra("shopId", (dirvetHeadAdapter.data[position] as DirectZhiBean.DataBean.TuiDirectBean).id.toString()),
                                2345
                            )
                        }

                        myFindViewById.layoutManager = GridLayoutManager(this@ChangJiaZhiChuActivity, 3)
                        myFindViewById.adapter = dirvetHeadAdapter
                        myFindViewById.setNestedScrollingEnabled(false)
                        dirvetHeadAdapter.setNewData(chunkHead[i])
                        myHeads.add(headView)
                    }
                    var headAdapter = MyViewPageAdapter(myHeads)
                    pageHead.adapter = headAdapter
                    // Sets the pager height from the first page. If there are no pages, or the
                    // first has fewer than 4 shops (one row of 3), the height is 142dp. Otherwise
                    // it is 280dp. For example, 3 shops give 142dp and 5 give 280dp.
                    val layout = if (chunkHead.isEmpty() || chunkHead[0].size < 4) {
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            Utils.dip2px(this@ChangJiaZhiChuActivity, 142F)
                        )
                    } else {
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            Utils.dip2px(this@ChangJiaZhiChuActivity, 280F)
                        )
                    }
                    if (pageHead == null) {
                        return
                    }
                    pageHead.layoutParams = layout
                    rv_head.setNestedScrollingEnabled(false)
                    var lm = LinearLayoutManager(this@ChangJiaZhiChuActivity)
                    lm.orientation = LinearLayoutManager.HORIZONTAL
                    rv_head.layoutManager = lm
                    var homeHeadIndicatorAdapter =
                        DirectHeadIndicatorAdapter(this@ChangJiaZhiChuActivity)
                    rv_head.adapter = homeHeadIndicatorAdapter
                    // One indicator item per shop page, kept in step by the listener below in the
                    // same way as the category indicator.
                    homeHeadIndicatorAdapter.setNewData(chunkHead)
                    pageHead.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        }

                        override fun onPageSelected(position: Int) {
                            //同步指示器选中页
                            homeHeadIndicatorAdapter.setIndex(position)
                            // Refreshes the whole indicator so the newly selected page shows as
                            // current.
                            homeHeadIndicatorAdapter.notifyDataSetChanged()
                        }

                        override fun onPageScrollStateChanged(state: Int) {
                        }
                    })


                }
            })
    }
}

/*
 * Shows a tabbed pager of video lists, with one tab per server category plus a leading tab with id
 * 0. initView attaches an empty adapter to the ViewPager and ties the TabLayout to it. lazyLoad
 * then fetches the categories, and its success callback builds one FindVideoChildFragment per
 * category before handing both lists to the adapter at once. Both lists are lateinit, so initView
 * must run before that callback fires.
 */
package com.cyreto.nanbeilianmeng.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.cyreto.nanbeilianmeng.R
import com.cyreto.nanbeilianmeng.adapter.MyViewPagerAdapter
import com.cyreto.nanbeilianmeng.base.BaseFragment2
import com.cyreto.nanbeilianmeng.bean.GoodsVideoBean
import com.cyreto.nanbeilianmeng.utils.OkGoUtils
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute
import com.google.android.material.tabs.TabLayout
import com.hjq.toast.ToastUtils
import com.lzy.okgo.model.HttpParams

class FindVideoFragment : BaseFragment2(){


    private var adapter: MyViewPagerAdapter? = null
    /**
     * Filled in the same loop as titeList, so entry i of each list belongs to the same category.
     */
    private lateinit var fragmentList: MutableList<Fragment>

    private lateinit var titeList: MutableList<String>

    override fun getLayoutId(): Int {
        return R.layout.fragment_find_video
    }

    override fun initView() {
        fragmentList = ArrayList()
        titeList = ArrayList()
        adapter = MyViewPagerAdapter(childFragmentManager!!)
        requireView().findViewById<ViewPager>(R.id.mViewPage).adapter = adapter
        val layout = requireView().findViewById<TabLayout>(R.id.tabLayout)
        // The TabLayout takes its tabs from the pager's adapter, so there are no tabs until the
        // adapter gets data.
        layout.setupWithViewPager(requireView().findViewById(R.id.mViewPage))

    }

    override fun lazyLoad() {
        val params = HttpParams()
        params.put("is_cat",1)
        OkGoUtils.httpPostRequest("video/goodsvideo", "https://shop.example/api//video/goodsvideo",params, object :
            OnRequestExecute<GoodsVideoBean>() {
            override fun onStart() {
                progressDialog?.show()
            }

            override fun onEnd() {
                progressDialog?.dismiss()
            }

            override fun onError(response: String) {
                ToastUtils.show(response)
            }


            override fun onSuccessVO(statusValues: GoodsVideoBean) {
                // "全部" tab (cat_id 0) is put in front of the server categories
                val bean = GoodsVideoBean.DataBean.CategoryBean()
                bean.name="全部"
                bean.id=0
                // Inserting at index 0 puts the id-0 entry first, so server categories a and b
                // give three pages with ids 0, a and b.
                statusValues.data.category.add(0,bean)
                statusValues.data.category.forEach {
                    val fragment = FindVideoChildFragment()
                    val bundle = Bundle()
                    // Each child page reads its category from "cat_id", and the first page gets 0.
                    bundle.putInt("cat_id",it.id)

                    fragment.arguments =bundle
                    fragmentList.add(fragment)
                    titeList.add(it.name)
                }
                adapter?.bind(fragmentList,titeList)
            }

        })

    }
}

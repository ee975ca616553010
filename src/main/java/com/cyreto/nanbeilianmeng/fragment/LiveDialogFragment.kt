/*
 * Shows a bottom-anchored dialog that lists one live session's goods in category tabs.
 * onCreateDialog builds the window and its three buttons, attaches an empty pager adapter and
 * calls getGoodsList. getGoodsList reads "liveId" from the arguments, fetches the categories and
 * fills the pager with one LiveGoodsFragment per category, after a leading id-0 tab. The search
 * button opens a second, smaller dialog that forwards the typed keyword to every page.
 */
package com.cyreto.nanbeilianmeng.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.cyreto.nanbeilianmeng.R
import com.cyreto.nanbeilianmeng.adapter.MyViewPagerAdapter
import com.cyreto.nanbeilianmeng.bean.Category
import com.cyreto.nanbeilianmeng.bean.LiveGoodsBean
import com.cyreto.nanbeilianmeng.mvp.activity.MyOrderActivity
import com.cyreto.nanbeilianmeng.mvp.activity.ShopCarActivityActivity
import com.cyreto.nanbeilianmeng.utils.OkGoUtils
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute
import com.google.android.material.tabs.TabLayout
import com.hjq.toast.ToastUtils
import com.lzy.okgo.model.HttpParams

class LiveDialogFragment : DialogFragment() {


    /**
     * Stays null until the category reply arrives, so a search made before then does nothing.
     */
    var fragments: MutableList<Fragment>? = null

    var title: MutableList<String>? = null
    var pageAdapter: MyViewPagerAdapter? = null
    var tabLayout: TabLayout? = null
    var mViewPage: ViewPager? = null
    /**
     * Set from the arguments in getGoodsList and passed on to every page under "id".
     */
    var liveId ="";
    override fun onStart() {
        super.onStart()
        val params = dialog!!.window!!.attributes
        params.y = -50 //距离底部的距离
        dialog!!.window!!.attributes = params
        // onStart runs after onCreateDialog, so these settings apply on top of the bottom gravity
        // set there. A ColorDrawable of 0 is fully transparent, and -1 and -2 are MATCH_PARENT and
        // WRAP_CONTENT, which gives full width and a height that fits the content.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
        dialog!!.window!!.setLayout(-1, -2)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Needs an attached activity. requireActivity below throws without one, and dialog!!
        // further down fails if this let yields null.
        val dialog = activity?.let { Dialog(it, R.style.BottomDialog) }
        val inflate = requireActivity().layoutInflater.inflate(R.layout.dialog_goods_list, null)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(inflate)
        dialog?.setCanceledOnTouchOutside(true)

        tabLayout = inflate.findViewById(R.id.tabLayout)
        mViewPage = inflate.findViewById(R.id.mViewPage)
        val tvjhd = inflate.findViewById<TextView>(R.id.tv_jhd)
        val tvOrder = inflate.findViewById<TextView>(R.id.tv_order)
        val tvSearch = inflate.findViewById<TextView>(R.id.tv_search)

        tvOrder.setOnClickListener {
            startActivity(Intent(context,MyOrderActivity::class.java).putExtra("flag",0))
        }
        tvjhd.setOnClickListener {
            val intent = Intent()
            if (null != context){
                intent.setClass(context!!, ShopCarActivityActivity::class.java)
            }
            startActivity(intent)

        }

        tvSearch.setOnClickListener {
         val inflater = LayoutInflater.from(context)
            val dialogview = inflater.inflate(R.layout.dialog_live_search_goods,null)
            // A new search dialog and view are built on every tap, so nothing carries over from an
            // earlier search dialog.
            val srarchDialog = if (context != null) Dialog(context!!,(R.style.dialogNoBg)) else null

            val evSearch = dialogview.findViewById<EditText>(R.id.et_search)
            val tv = dialogview.findViewById<TextView>(R.id.tv_search)
            tv.setOnClickListener {
                val keyword = evSearch.text.toString()
                // The keyword goes to every page, not only the visible one, and each page reloads
                // its first page with it. If fragments is still null, the exception is swallowed
                // and no page is searched. If a page has another type, the pages after it are
                // skipped.
                srarchDialog?.dismiss()
                try{
                    for (fragment in fragments!!){
                        val fragment1 = fragment as LiveGoodsFragment
                        fragment1.search(keyword)
                    }

                }catch (e:Exception){}
            }

            srarchDialog?.setCancelable(true)
            srarchDialog?.setCanceledOnTouchOutside(true)
            srarchDialog?.setContentView(dialogview)
            srarchDialog?.show()

        }

        pageAdapter = MyViewPagerAdapter(childFragmentManager)
        mViewPage?.adapter = pageAdapter
        tabLayout?.setupWithViewPager(mViewPage)
        // The pager is filled only from the success callback. On error the dialog keeps no tabs
        // and shows a toast.
        getGoodsList()


        val window = dialog!!.window
        val layoutParams = window!!.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.BOTTOM
        window.attributes = layoutParams
        return dialog
    }

    private fun getGoodsList() {
        // requireArguments throws if the dialog has no arguments, and a missing "liveId" becomes
        // an empty id.
        liveId = requireArguments().getString("liveId")?:""
        val params = HttpParams()
        params.put("id", liveId)
        OkGoUtils.httpPostRequest(
            "live/goods",
            "https://shop.example/api/live/goods",
            params,
            object : OnRequestExecute<LiveGoodsBean>() {
                override fun onStart() {}
                override fun onEnd() {}
                override fun onError(response: String) {
                    ToastUtils.show(response)
                }
                override fun onSuccessVO(statusValues: LiveGoodsBean) {
                    val category = Category(0,"全部")
                    val category1: MutableList<Category> =
                        statusValues.data.category as MutableList<Category>
                    category1.add(0,category)
                    title= mutableListOf()
                    fragments = mutableListOf()
                    for (i in category1.indices) {
                        title!!.add(category1[i].name)
                        val fragment = LiveGoodsFragment()
                        val bundle = Bundle()
                        // LiveGoodsFragment leaves cat_id out of its request when this value is 0.
                        bundle.putString("id", liveId)
                        bundle.putInt("cat_id", category1[i].id)
                        fragment.setArguments(bundle)
                        fragments!!.add(fragment)
                    }
                    pageAdapter!!.bind(fragments, title)
                }
            })
    }
}

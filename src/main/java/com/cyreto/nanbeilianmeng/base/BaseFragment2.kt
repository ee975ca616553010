/*
 * Base for fragments that inflate a subclass's layout and load their data lazily, once.
 * onViewCreated marks the view ready, calls initView, registers with the default EventBus when
 * useEventBus returns true, and then tries the load. setUserVisibleHint tries the load again each
 * time the fragment becomes visible. lazyLoad runs only when the view exists and the visible hint
 * is true, and a flag stops it from running a second time.
 */
package com.cyreto.nanbeilianmeng.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment

import com.cyreto.nanbeilianmeng.R
import com.cyreto.nanbeilianmeng.utils.MyProgressDialog

import org.greenrobot.eventbus.EventBus

abstract class BaseFragment2 : Fragment() {
    protected open var mCurrentCounter: Int = 0
    protected var visibleHint: Boolean = false
    protected open var progressDialog: Dialog? = null
    protected open var p = 1
    private var isViewPrepare: Boolean = false
    private var hasLoadData = false

    abstract fun initView()
    open fun useEventBus(): Boolean = false
    abstract fun getLayoutId(): Int
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(getLayoutId(), container, false)
        return rootView
    }

    open override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visibleHint = isVisibleToUser
        if (isVisibleToUser) {
            lazyLoadDataIfPrepared()
        }
    }

    abstract fun lazyLoad()

    private fun setDialog() {
        progressDialog = MyProgressDialog.createDialog(activity)
        progressDialog?.setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewPrepare = true
        initView()
        // The isRegistered check stops a second onViewCreated on the same instance, after its view
        // is recreated, from registering twice, since unregistering happens only in onDestroy.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            //注册eventbus
            EventBus.getDefault().register(this)
        }
        lazyLoadDataIfPrepared()
    }

    private fun lazyLoadDataIfPrepared() {
        // Either order of events leads to one load. If the hint arrives before the view,
        // onViewCreated triggers the load. If the view is ready first, the later visible hint
        // triggers it. hasLoadData is never reset, so each fragment instance loads only once.
        if (userVisibleHint && isViewPrepare && !hasLoadData) {
            lazyLoad()
            hasLoadData = true
        }
    }

    open fun getEmptyView(): View {
        return View.inflate(activity, R.layout.empty_layout, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (useEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    //隐藏软键盘
    fun hideKeyboard(mContext: Activity) {
        // 拿到InputMethodManager
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // 如果window上view获取焦点 && view不为空
        if (imm.isActive && mContext.currentFocus?.windowToken != null) {
            // 拿到view的token 不为空
            // 表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
            imm.hideSoftInputFromWindow(mContext.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}

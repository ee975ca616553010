/*
 * Declares a screen that receives a WebViewBean through serUrlBean and supplies an Android
 * Context.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.WebViewBean;

public interface WebViewView extends BaseMVPView{
        void serUrlBean(WebViewBean dataBean);
        public Context getContext();
}

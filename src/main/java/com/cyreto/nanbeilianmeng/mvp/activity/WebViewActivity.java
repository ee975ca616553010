/*
 * Shows a web page or an HTML document in a WebView. For a fixed set of agreement titles the
 * content is first requested from the presenter and arrives in serUrlBean, which sets url and then
 * sets up the view; any other title sets up the view at once with the url extra. The page can
 * close the screen through the JavaScript object named android. It can also ask for a file through
 * getFile, which opens the gallery and passes each picked file with the page's callback to
 * Constant.seleteH5File. The back key walks the WebView history before closing the screen.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.WebViewBean;
import com.cyreto.nanbeilianmeng.mvp.iview.WebViewView;
import com.cyreto.nanbeilianmeng.mvp.presenter.WebViewPresenter;
import com.cyreto.nanbeilianmeng.utils.Constant;
import com.cyreto.nanbeilianmeng.utils.MyWebChromeClient;
import com.cyreto.nanbeilianmeng.utils.WebFileChoseListener;
import com.cyreto.nanbeilianmeng.utils.picture.PictureSelector;

import java.util.HashMap;
import java.util.Map;

public class WebViewActivity extends BaseMVPActivity<WebViewPresenter> implements WebViewView, WebFileChoseListener {


    String url, title;
    @BindView(R.id.web_view)
    WebView webView;
    /**
     * True when the title is one of the agreement titles and the content comes from the presenter.
     */
    boolean xiyi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_web;
    }

    @Override
    protected WebViewPresenter createPresenter() {
        return new WebViewPresenter();
    }

    @Override
    protected void initView() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        setTitle(title);
        // Agreement titles fetch their content instead of loading the extra: "用户协议" requests the
        // "注册协议" text, "签约" uses its own request, and each other agreement requests by its own
        // title.
        if ("签约".equals(title)
                || "快捷支付服务协议".equals(title)
                || "用户协议".equals(title)
                || "合作协议".equals(title)
                || "入驻协议".equals(title)
                || "隐私政策".equals(title)
                || "注册协议".equals(title)
                || "联通统一认证服务条款".equals(title)) {
            xiyi = true;
            if ("用户协议".equals(title)) {
                mPresenter.postUel("注册协议");
            } else if ("签约".equals(title)) {
                mPresenter.postQianYue();
            } else {
                mPresenter.postUel(title);
            }
        } else {
            xiyi = false;
            intWebview();
        }
    }

    /**
     * Sets up the WebView and loads url. It is called either from initView or, for agreement
     * titles, from serUrlBean once url has been filled in.
     */
    private void intWebview() {
        WebSettings webSettings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //在5.x中，https请求中出现了http资源，如果要求用户接受不安全信息
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        webSettings.setLoadWithOverviewMode(true);
        /**缓存******/
        webSettings.setAppCacheEnabled(true);
        // LOAD_NO_CACHE makes each page load fetch from the network; onKeyDown switches this to
        // cache-first before going back.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSettings.setDomStorageEnabled(true);//设置可以使用localStorage
        webSettings.setSupportZoom(true);//是否可以缩放，默认true
        webSettings.setBuiltInZoomControls(true);//是否显示缩放按钮，默认false
        webSettings.setDisplayZoomControls(false);//不显示内置的缩放控件
        webSettings.setSupportMultipleWindows(false);//多窗口
        webSettings.setJavaScriptEnabled(true);//设置js可用
        webSettings.setAllowFileAccess(false);//不允许访问本地文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // Pages can call window.android.callAndroid() to close this screen.
        webView.addJavascriptInterface(new JsEventInterface(), "android");
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: links go to the system through ACTION_VIEW instead of the WebView. Below
                // Android O every other link is loaded by hand into this view and reported as
                // handled; from O on, returning false lets the WebView load it itself.
                if (url.startsWith("tel:")) {//针对拨打
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return true;
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // loading(true) here and loading(false) in onPageFinished bracket each page load.
                loading(true);//此方法在页面开始加载时调用
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {//加载结束

                super.onPageFinished(view, url);
                //此方法在页面加载完毕时调用
                loading(false);
            }
        });
        // A value starting with http is loaded as a page. Anything else, including null or
        // agreement HTML from serUrlBean, is shown as inline HTML with a 280 percent text zoom.
        if (url != null && url.startsWith("http")) {
            webView.loadUrl(url);
        } else {
            webSettings.setTextZoom(280);
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        }
    }

    class JsEventInterface {
        /**
         * JS通知
         */
        @JavascriptInterface
        public void callAndroid() {
            finish();
        }
    }

    /**
     * The page's pending file-chooser callback. getFile sets it, and onActivityResult answers and
     * clears it when the picker does not return RESULT_OK.
     */
    ValueCallback valueCallback;

    @Override
    public void getFile(ValueCallback valueCallback) {
        this.valueCallback = valueCallback;
        showAlbum();
    }

    int flag = 0;


    /**
     * Each file picked in the gallery is passed by its compressed path, together with the stored
     * callback, to Constant.seleteH5File.
     */
    private void showAlbum() {
        PictureSelector.INSTANCE.openImageGallery(this, 1, 1, 1, false
                , list -> {
                    for (int i = 0; i < list.size(); i++) {
                        Constant.seleteH5File(list.get(i).getCompressPath(), valueCallback);
                    }
                    return null;
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the picker is cancelled the page's callback receives null and is dropped, so it is
        // answered only once.
        if (resultCode != RESULT_OK && valueCallback != null) {
            valueCallback.onReceiveValue(null);
            valueCallback = null;
        }
    }

    @Override
    public void serUrlBean(WebViewBean webViewBean) {
        // Only "签约" takes the url field of the response. Each other agreement takes the content
        // field, which intWebview then shows as inline HTML unless it starts with http.
        if ("签约".equals(title)) {
            url = webViewBean.getData().getUrl();
        } else {
            url = webViewBean.getData().getContent();
        }
        intWebview();
    }

    private Map<String, String> permissionHintMap = new HashMap<>();

    /**
     * 设置返回键的键盘监听
     *
     * @param keyCode 返回键的存储码
     * @param event   返回键的事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 点击的是返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back goes through the page history first, preferring cached copies. With no history
            // it finishes the activity and still passes the key on to super.
            if (webView.canGoBack()) {
                //设置缓存模式
                //优先使用缓存
                webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                webView.goBack();
                return true;
            } else {
                finish();
            }
        }
        return super. onKeyDown(keyCode, event);
    }

    @Override
    public Context getContext() {
        return this;
    }
}

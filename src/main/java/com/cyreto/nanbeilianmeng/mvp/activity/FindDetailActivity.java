/*
 * Shows one article. initView reads the id extra and asks FindDetailPresenter for the article, and
 * the reply arrives in setFindDetail. setFindDetail fills the title, time and cover image and
 * hands the body to the WebView, which loads it as a page when it starts with "http" and otherwise
 * renders it as inline HTML. Navigation stays inside the WebView except for tel: links, and the
 * loading indicator is shown between page start and page finish.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.FindDetailBean;
import com.cyreto.nanbeilianmeng.mvp.iview.FindDetailView;
import com.cyreto.nanbeilianmeng.mvp.presenter.FindDetailPresenter;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;

public class FindDetailActivity extends BaseMVPActivity<FindDetailPresenter> implements FindDetailView {
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.imageView5)
    ImageView imageView5;
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.txt_content)
    TextView txtContent;
    @BindView(R.id.web_view)
    WebView webView;
    String id;
    /**
     * Starts with the article's "id" extra, which initView hands to postFindDetail.
     */
    public static void onActionStart(Activity activity, String id) {
        activity.startActivity(new Intent(activity, FindDetailActivity.class).putExtra("id", id));
    }

    @Override
    protected int getContentViewX() {
        return R.layout.activity_find_detail;
    }

    @Override
    protected void initView() {
        setTitle("文章");
      // A missing extra gives null, which is passed to the presenter as is.
      id=  getIntent().getStringExtra("id");
        mPresenter.postFindDetail(id);

    }

    @Override
    protected FindDetailPresenter createPresenter() {
        return new FindDetailPresenter();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setFindDetail(FindDetailBean.DataBean bane) {
        txtName.setText(bane.getTitle());
        txtTime.setText(bane.getTime());
        // A value not starting with "http" is appended to the fixed server address; a full URL is
        // used unchanged.
        String imageUrl= (TextUtils.isEmpty(bane.getImg())||!bane.getImg().startsWith("http"))?
                "https://app-server.example"+bane.getImg(): bane.getImg();
        GlideUtils.loadImageView(mContext,imageUrl,R.mipmap.icon_loging_home_guanggao,imageView5);
        intWebview(bane.getContent());
    }

    private void intWebview(String banner1) {
        WebSettings settings = webView.getSettings();
        //5.0以上开启混合模式加载
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP){
            // Compatibility mode lets an HTTPS page load some HTTP resources, such as images,
            // instead of blocking them.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //不允许JS自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        //缓存
        settings.setAppCacheEnabled(true);
        // Pages are fetched from the network rather than from the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true); // 开启本地DOM存储

        settings.setSupportZoom(true);//支持缩放
        settings.setBuiltInZoomControls(true);// 设置显示缩放按钮
        settings.setDisplayZoomControls(false);// 不显示缩放按钮

        settings.setJavaScriptEnabled(true);// 使用JS

        settings.setAllowFileAccess(false);//不允许访问本地文件
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");//设置编码格式
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: links are handed to the system as ACTION_VIEW so a dialer can handle them,
                // and NEW_TASK is set on that intent.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return true;
                }
                // Every other link loads in this same WebView; returning true tells WebView the
                // load has been handled here.
                view.loadUrl(url);
                return true;
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {//页面加载开始
                loading(true);
                super.onPageStarted(view, url, favicon);

            }
            @Override
            public void onPageFinished(WebView view, String url) {//页面加载完成
                super.onPageFinished(view, url);
                loading(false);
            }

        });
        //加载数据

        if(banner1 != null && banner1.startsWith("http")) {
            webView.loadUrl(banner1);
        }else{
            // Inline HTML text is scaled to 280 percent of normal, and only in this branch.
            settings.setTextZoom(280);//设置文字的比例
            webView.loadDataWithBaseURL(null, banner1, "text/html", "utf-8", null);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }
}

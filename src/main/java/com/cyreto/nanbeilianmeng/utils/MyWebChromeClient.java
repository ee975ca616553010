package com.cyreto.nanbeilianmeng.utils;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Passes a page's file chooser request to the screen hosting the WebView, when that screen picks
 * files (implements WebFileChoseListener).
 */
public class MyWebChromeClient extends WebChromeClient {

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        if (webView.getContext() instanceof WebFileChoseListener) {
            ((WebFileChoseListener) webView.getContext()).getFile(filePathCallback);
            return true;
        }
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }
}

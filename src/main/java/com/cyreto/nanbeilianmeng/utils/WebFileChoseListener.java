/*
 * Lets a web view hand its file-chooser ValueCallback to an implementer.
 */
package com.cyreto.nanbeilianmeng.utils;

import android.webkit.ValueCallback;

public interface WebFileChoseListener {

    public void getFile(ValueCallback data);

}

/*
 * Input callback: onInputChanged is an optional no-op; onInputFinished is required.
 */
package com.cyreto.nanbeilianmeng.utils;

public abstract class OnInputListener {

    public void onInputChanged(String s) {  //输入框输入监听

    }

    public abstract void onInputFinished(String s); //输入完成函数
}

/*
 * Stand-in for MarqueeView's util.OnItemClickListener: told which marquee item was tapped, with its
 * view, its data element and its index.
 */
package com.gongwen.marqueen.util;

import android.view.View;

public interface OnItemClickListener<V extends View, E> {

    void onItemClickListener(V mView, E mData, int mPosition);
}

/*
 * Stand-in for MarqueeView's MarqueeFactory<V, E>: turns each data element into an item view
 * through generateMarqueeItemView; setData makes the views a MarqueeView then flips through.
 */
package com.gongwen.marqueen;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<V extends View, E> {

    protected Context mContext;
    private final List<E> datas = new ArrayList<>();
    private final List<V> views = new ArrayList<>();

    public MarqueeFactory(Context mContext) {
        this.mContext = mContext;
    }

    public abstract V generateMarqueeItemView(E data);

    public void setData(List<E> data) {
        datas.clear();
        views.clear();
        if (data != null) {
            for (E element : data) {
                datas.add(element);
                views.add(generateMarqueeItemView(element));
            }
        }
    }

    public List<V> getMarqueeViews() {
        return views;
    }

    public List<E> getData() {
        return datas;
    }
}

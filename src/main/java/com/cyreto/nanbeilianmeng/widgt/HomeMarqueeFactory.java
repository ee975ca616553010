/*
 * Turns each AdvBean of the home data into one row view for a MarqueeFactory-driven scrolling text
 * view. The library calls generateMarqueeItemView once per data item, and the row shows only the
 * item's name.
 */
package com.cyreto.nanbeilianmeng.widgt;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.HomeIndexBean;
import com.gongwen.marqueen.MarqueeFactory;

public class HomeMarqueeFactory extends MarqueeFactory<LinearLayout, HomeIndexBean.DataBean.AdvBean> {
    private LayoutInflater inflater;

    public HomeMarqueeFactory(Context mContext) {
        super(mContext);
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public LinearLayout generateMarqueeItemView(HomeIndexBean.DataBean.AdvBean data) {
        // Inflating with a null parent means the layout root's own layout_ attributes are not
        // applied, so the marquee container decides the row's size.
        LinearLayout mView = (LinearLayout) inflater.inflate(R.layout.cttour_around_scroll_tv,null);
        TextView tv= (TextView) mView.findViewById(R.id.name);
        tv.setText(data.getName());
        return mView;
    }
}

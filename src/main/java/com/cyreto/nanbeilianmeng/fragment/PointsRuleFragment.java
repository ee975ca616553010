/*
 * Shows the points rule text. Once the view exists it asks the presenter for the rule, and the
 * presenter passes the result to setRecordList, which puts the content into a single TextView.
 */
package com.cyreto.nanbeilianmeng.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPFragment;
import com.cyreto.nanbeilianmeng.bean.PointRuleBean;
import com.cyreto.nanbeilianmeng.mvp.iview.PointsRuleView;
import com.cyreto.nanbeilianmeng.mvp.presenter.PointsRulePresenter;

/**
 * 积分规则 tab of the points screen: the rule text as the server sends it (HTML or plain).
 */
public class PointsRuleFragment extends BaseMVPFragment<PointsRulePresenter> implements PointsRuleView {
    private TextView txtRule;

    @Override
    protected PointsRulePresenter createPresenter() {
        return new PointsRulePresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_points_rule, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        txtRule = view.findViewById(R.id.txt_points_rule);
        mPresenter.postPointRule();
    }

    @Override
    public void setRecordList(PointRuleBean model) {
        // Html.fromHtml renders the tags; in plain text, line breaks count as whitespace, so only
        // tags such as br or p start a new line.
        txtRule.setText(Html.fromHtml(model.getData().getContent()));
    }
}

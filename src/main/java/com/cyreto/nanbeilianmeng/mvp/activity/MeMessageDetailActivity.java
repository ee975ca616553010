/*
 * Shows one message. initView asks the presenter for the message whose id came in the "id" extra,
 * and setMessageDetail fills the title, time and content views from the reply.
 */
package com.cyreto.nanbeilianmeng.mvp.activity;

import android.content.Context;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPActivity;
import com.cyreto.nanbeilianmeng.bean.MeMessageDetailBean;
import com.cyreto.nanbeilianmeng.mvp.iview.MeMeaasgeDetailView;
import com.cyreto.nanbeilianmeng.mvp.presenter.MeMeaasgeDetailPresenter;

/**
 * 消息详情: one system message (title, time, content), the message id read from the "id" extra.
 */
public class MeMessageDetailActivity extends BaseMVPActivity<MeMeaasgeDetailPresenter> implements MeMeaasgeDetailView {
    @Override
    protected int getContentViewX() {
        return R.layout.activity_me_message_detail;
    }

    @Override
    protected void initView() {
        setTitle("消息详情");
        // If the extra is missing, getStringExtra returns null and that null is passed to the
        // presenter.
        mPresenter.postMeMessagDetail(getIntent().getStringExtra("id"));
    }

    @Override
    protected MeMeaasgeDetailPresenter createPresenter() {
        return new MeMeaasgeDetailPresenter();
    }

    @Override
    public void setMessageDetail(MeMessageDetailBean.DataBean bean) {
        ((TextView) findViewById(R.id.txt_name)).setText(bean.getName());
        ((TextView) findViewById(R.id.txt_time)).setText(bean.getTime());
        ((TextView) findViewById(R.id.txt_content)).setText(bean.getContent());
    }

    @Override
    public Context getContext() {
        return this;
    }
}

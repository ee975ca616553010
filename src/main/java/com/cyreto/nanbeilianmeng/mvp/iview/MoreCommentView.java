/*
 * View contract that supplies a Context and receives comments typed as the CommentBean nested
 * inside GoodDetailBean.DataBean.
 */
package com.cyreto.nanbeilianmeng.mvp.iview;

import android.content.Context;

import com.cyreto.nanbeilianmeng.base.mvp.BaseMVPView;
import com.cyreto.nanbeilianmeng.bean.GoodDetailBean;

public interface MoreCommentView extends BaseMVPView {
    Context getContext();
    void setCommentList(GoodDetailBean.DataBean.CommentBean bean);
}

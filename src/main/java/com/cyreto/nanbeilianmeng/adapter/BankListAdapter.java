/*
 * Binds a bank card row with the bank name and a masked card number.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.BankListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BankListAdapter extends BaseQuickAdapter<BankListBean.DataBean.ListBean, BaseViewHolder> {
    Context context;

    public BankListAdapter(Context context) {
        super(R.layout.item_my_bank);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BankListBean.DataBean.ListBean item) {
        // Only the last four digits stay visible. For example, "6222020012345678" shows "**** ****
        // **** 5678". The card number needs at least four characters.
        helper.setText(R.id.txt_author, item.getBankName())
                .setText(R.id.tv_kahao, "**** **** **** " + item.getBankCardNo().substring(item.getBankCardNo().length() - 4, item.getBankCardNo().length()))
        ;
    }
}

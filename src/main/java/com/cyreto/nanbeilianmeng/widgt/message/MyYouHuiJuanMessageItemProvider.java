/*
 * Shows coupon card messages and lets the user claim the coupon. A tap posts the coupon id to the
 * server, the reply fills a bottom sheet with type, threshold, discount, remaining count and
 * expiry, and the sheet's confirm button posts a second request that claims the coupon. Both
 * requests share the context and progress dialog fields, which are set when a holder is created
 * and reset on a tap from a different screen. The call order is onItemClick, getDataFromServer,
 * its success callback building the sheet, then getCoupon from the confirm button.
 */
package com.cyreto.nanbeilianmeng.widgt.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.OrderPluginBean;
import com.cyreto.nanbeilianmeng.bean.YouHuiSuccessBean;
import com.cyreto.nanbeilianmeng.utils.MyProgressDialog;
import com.cyreto.nanbeilianmeng.utils.OkGoUtils;
import com.cyreto.nanbeilianmeng.utils.OnRequestExecute;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.HttpParams;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class MyYouHuiJuanMessageItemProvider extends BaseMessageItemProvider<MyYouHuiQuanContentMessage> {
    private Context context;
    /**
     * One progress dialog shared by both requests: each request's onStart shows it and its onEnd
     * dismisses it.
     */
    private MyProgressDialog mProgressDialog;

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // Context and progress dialog are replaced on every holder creation. A tap switches both
        // to the tapped card's screen before the requests below.
        context = viewGroup.getContext();
        mProgressDialog = MyProgressDialog.createDialog(viewGroup.getContext());
        mProgressDialog.setCancelable(false);
        // The dialog is created non-cancelable and kept hidden; it only appears once a request
        // starts.
        mProgressDialog.cancel();
        // Inflated with a null parent, so the layout_* attributes on the layout's root are not
        // applied against the list.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rc_item_youhuijuan, null);
        return new ViewHolder(view.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder viewHolder1, MyYouHuiQuanContentMessage s, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {


        if (s!=null){
            // For example store_id "0", reduce_money "10" and total_money "100" give "平台券  10元",
            // "满100元可使用" and "/平台券".
            viewHolder.setText(R.id.tv_quan_type,s.getQuanType()+"  "+s.getReduce_money()+"元").
                    setText(R.id.tv_quan_intro,"满"+s.getTotal_money()+"元可使用").
                    setText(R.id.tv_quan_type2,"/"+s.getQuanType());
        }
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, MyYouHuiQuanContentMessage s, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Reference comparison: the dialog is rebuilt only when the tapped card belongs to a
        // different context, so dialogs always attach to the screen being used.
        if (context != viewHolder.getContext()) {
            context = viewHolder.getContext();
            mProgressDialog = MyProgressDialog.createDialog(context);
            mProgressDialog.setCancelable(false);
        }
        // Only the coupon id from the message is sent; every other detail shown in the sheet comes
        // from the server's reply.
        getDataFromServer(s.getId());
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Unlike the order and product providers, burn-after-read coupon messages are claimed as
        // well.
        return messageContent instanceof MyYouHuiQuanContentMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, MyYouHuiQuanContentMessage myYouHuiQuanContentMessage) {
        return new SpannableString("优惠券");
    }

        /**
         * Posts the coupon id and, on success, builds a new bottom sheet from the reply using the
         * current context field; no reference to the sheet is kept, so each tap creates a separate
         * one.
         */
        public void getDataFromServer(String id) {

        HttpParams params = new HttpParams();
        params.put("id", id);
        OkGoUtils.httpPostRequest("chat/coupon", "https://mall.example/api/chat/coupon", params, new OnRequestExecute<OrderPluginBean>() {

            @Override
            public void onStart() {
                mProgressDialog.show();
            }

            @Override
            public void onSuccessVO(OrderPluginBean info) {


                        BottomSheetDialog dialog2 = new BottomSheetDialog(context, R.style.dialogNoBg);
                        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_item_youhui, null);

                        ImageView iv_colse = inflate.findViewById(R.id.iv_colse);
                        TextView tv_ok = inflate.findViewById(R.id.tv_ok);

                        TextView tongy = inflate.findViewById(R.id.tv_tongy);
                        TextView mz = inflate.findViewById(R.id.tv_mz);
                        TextView jianshao = inflate.findViewById(R.id.tv_jianshao);
                        TextView shengyu = inflate.findViewById(R.id.tv_sy);

                        TextView time = inflate.findViewById(R.id.tv_time);

                // Type "0" is shown as a platform coupon and any other value as a merchant coupon;
                // a null type would throw here.
                if (info.getData().getType().equals("0")){
                    tongy.setText("平台券");
                }else {
                    tongy.setText("商家券");
                }
                        // For example total_money "100" reads "满100可用", without the "元" used on
                        // the card.
                        mz.setText("满"+info.getData().getTotal_money()+"可用");

                        jianshao.setText(info.getData().getReduce_money());
                        shengyu.setText("剩余"+info.getData().getNumber());
                        time.setText("有效期："+info.getData().getEnd_time());



                        iv_colse.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog2.dismiss();
                            }
                        });
                        tv_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog2.dismiss();
                                // The sheet closes before the claim starts, and the claim uses the
                                // id from the server's reply, not the message's id.
                                getCoupon(info.getData().getId());
                            }
                        });
                        dialog2.setContentView(inflate);
                        dialog2.show();

            }

            @Override
            public void onEnd() {
                mProgressDialog.dismiss();
            }

            @Override
            public void onError(String errormsg) {
                // The error text from the request helper is shown directly as a toast.
                ToastUtils.show(errormsg);
            }
        });
    }


    /**
     * Claims the coupon; a null or empty id leaves the "id" parameter out of the request entirely.
     */
    public void getCoupon(String id) {
        HttpParams params = new HttpParams();
        if (!TextUtils.isEmpty(id))
            params.put("id", id);
        OkGoUtils.httpPostRequest("coupon/getcoupon", "https://mall.example/api/coupon/getcoupon", params, new OnRequestExecute<YouHuiSuccessBean>() {

            @Override
            public void onStart() {
                mProgressDialog.show();
            }

            @Override
            public void onSuccessVO(YouHuiSuccessBean info) {
                // The reply body is not read; any success shows the same fixed confirmation text.
                ToastUtils.show("领取成功！");
                mProgressDialog.dismiss();
            }

            @Override
            public void onEnd() {
                mProgressDialog.dismiss();
            }

            @Override
            public void onError(String errormsg) {
                ToastUtils.show(errormsg);
            }
        });
    }


}

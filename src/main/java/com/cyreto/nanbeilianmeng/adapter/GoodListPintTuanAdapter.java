/*
 * Lists group-buy orders with member avatar, spec, joined and remaining counts, and a live
 * countdown. After setNewData, a Timer task takes one second off every running order each second
 * on a background thread. For each changed order it posts the row index to a main-thread Handler,
 * which asks for a partial rebind with the "update-time" payload so only the time text is redrawn.
 * setNewData and the task lock on the adapter, and destroy stops the timer and drops queued
 * updates.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.GoodDetailBean;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class GoodListPintTuanAdapter extends BaseQuickAdapter<GoodDetailBean.DataBean.PinOrderBean, BaseViewHolder> {

    Context context;
    /**
     * Selects the row layout in convert. A value of 1 shows the ll_ptd and ll_putong blocks and
     * hides the name and ll_pt, and any other value does the reverse. It is read only at bind
     * time, so a change shows only after the rows rebind.
     */
    int type;
    private Timer mTimer2;
    private MyTask mTask2;
    private Handler mHandler2;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public GoodListPintTuanAdapter(Context context) {
        super(R.layout.item_good_pintuan);
        this.context = context;
        //handler
        mHandler2 = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                int what = msg.what;
                if (what == 1) {
                    notifyItemChanged(msg.arg1, "update-time");
                }
            }
        };
        // 任务
        mTask2 = new MyTask();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // An empty payload list means a full bind. A non-empty one comes from the countdown and
        // only rewrites the time text.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            GoodDetailBean.DataBean.PinOrderBean item = getData().get(position);
            if (item.getStatus() == 2) {
                holder.setText(R.id.txt_time, "已结束");
            } else {
                // The milliseconds are split into days, hours within the day, minutes and seconds.
                // For 90,061,000 ms this gives d=1, h=1, m=1, s=1 and the text "剩余 1:1:1", since
                // days are not printed and the parts have no zero padding.
                long d = item.getTotalTime() / (1000 * 60 * 60 * 24);
                long h = item.getTotalTime() / (1000 * 60 * 60) - d * 24;
                long m = item.getTotalTime() / (1000 * 60) - d * 24 * 60 - h * 60;
                long s = item.getTotalTime() / 1000 - d * 24 * 60 * 60 - h * 60 * 60 - m * 60;
                holder.setText(R.id.txt_time, "剩余 " + h + ":" + m + ":" + s);
            }

        }

    }

    @Override
    protected void convert(BaseViewHolder helper, GoodDetailBean.DataBean.PinOrderBean item) {
        ImageView image_head = helper.getView(R.id.image_head);
        String imgUrl = "";
        if (!TextUtils.isEmpty(item.getMem_img()) && item.getMem_img().startsWith("http")) {
            imgUrl = item.getMem_img();
        } else {
            imgUrl = "https://mall.example" + item.getMem_img();
        }
        GlideUtils.loadImageView(context, imgUrl, R.mipmap.icon_nomer_person_logo, image_head);
        helper.setText(R.id.txt_name, item.getMem_name());
        helper.setText(R.id.txt_number, item.getSurplus() + "");
        helper.setText(R.id.tv_gg_name, item.getGg_name() + "");
        helper.setText(R.id.tv_yipin, item.getJoin() + "");
        helper.setText(R.id.tv_haisheng, item.getSurplus() + "");

        if (type == 1) {
            helper.setGone(R.id.txt_name, true);
            helper.setGone(R.id.ll_ptd, false);
            helper.setGone(R.id.ll_pt, true);
            helper.setGone(R.id.ll_putong, false);
        } else {
            helper.setGone(R.id.txt_name, false);
            helper.setGone(R.id.ll_ptd, true);
            helper.setGone(R.id.ll_pt, false);
            helper.setGone(R.id.ll_putong, true);
        }

        // The last row hides its divider line.
        if (getData().size() - 1 == helper.getLayoutPosition()) {
            helper.setGone(R.id.txt_line, true);
        } else {
            helper.setGone(R.id.txt_line, false);
        }

        if (item.getStatus() == 2) {
            helper.setText(R.id.txt_time, "已结束");
        } else {
            long d = item.getTotalTime() / (1000 * 60 * 60 * 24);
            long h = item.getTotalTime() / (1000 * 60 * 60) - d * 24;
            long m = item.getTotalTime() / (1000 * 60) - d * 24 * 60 - h * 60;
            long s = item.getTotalTime() / 1000 - d * 24 * 60 * 60 - h * 60 * 60 - m * 60;
            helper.setText(R.id.txt_time, "剩余 " + h + ":" + m + ":" + s);
        }

    }

    @Override
    public void setNewData(List<GoodDetailBean.DataBean.PinOrderBean> data) {
        // Held while the rows are swapped so a running tick never walks a list being replaced.
        synchronized (this) {
            super.setNewData(data);
        }
        // The old Timer is cancelled and nulled because a cancelled Timer cannot schedule again,
        // and pending messages for old row indexes are removed. A fresh MyTask is needed because a
        // TimerTask can be scheduled only once.
        destroy();
        if (mTimer2 == null) {
            mTimer2 = new Timer();
        }
        mTask2 = new MyTask();
        // The first tick runs at once, then one runs every 1000 ms.
        mTimer2.schedule(mTask2, 0, 1000);
    }

    /***
     * 倒计时
     */
    class MyTask extends TimerTask {
        public void run() {
            synchronized (GoodListPintTuanAdapter.this) {
                if (getData().isEmpty()) return;
                int length = getData().size();
                for (int i = 0; i < length; i++) {
                    GoodDetailBean.DataBean.PinOrderBean bean = getData().get(i);
                    long time = bean.getTotalTime();
                    // Orders already at zero are skipped, so finished rows stop sending updates.
                    if (time == 0) continue;
                    time = time - 1000;
                    getData().get(i).setTotalTime(time);
                    // An order that reaches or passes zero is clamped to 0 and marked status 2,
                    // which the bind code shows as ended.
                    if (time <= 0) {
                        getData().get(i).setTotalTime(0);
                        getData().get(i).setStatus(2);
                    }
                    // One message is sent per changed row, and arg1 carries the index that the
                    // handler rebinds.
                    Message msg = mHandler2.obtainMessage(1);
                    msg.arg1 = i;
                    mHandler2.sendMessage(msg);
                }
            }
        }
    }

    /**
     * Call this when the list goes away, since the Timer thread keeps ticking until it is
     * cancelled. It removes queued updates, cancels and purges the timer, and cancels the current
     * task. setNewData calls it before starting a new timer.
     */
    public void destroy() {
        mHandler2.removeMessages(1);
        if (mTimer2 != null) {
            mTimer2.cancel();
            mTimer2.purge();
            mTimer2 = null;
        }
        if (mTask2 != null) {
            mTask2.cancel();
        }

    }

}

/*
 * Lists open group-buy orders, each with a live countdown. setNewData swaps in the rows and starts
 * a java.util.Timer. Once a second, MyTask runs on the timer thread, takes 1000 ms off each row
 * that has time left, sets status 2 on rows that reach zero, and posts each changed row index to a
 * main-looper Handler. The Handler calls notifyItemChanged with a payload, so the payload bind
 * redraws only the time text, while convert binds the whole row. The tick and the data swap lock
 * on the adapter object, and destroy() stops the timer and drops any queued updates.
 */
package com.cyreto.nanbeilianmeng.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.GoodDetailBean;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class GoodPintTuanAdapter extends BaseQuickAdapter<GoodDetailBean.DataBean.PinOrderBean, BaseViewHolder> {
    Context context;
    /**
     * convert reads type at bind time, so a rows already on screen show a new value only after a
     * rebind.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public GoodPintTuanAdapter(Context context) {
        super(R.layout.item_good_pintuan);
        this.context = context;
        // Ticks run on the timer thread, but notifyItemChanged must run on the UI thread, so each
        // tick is relayed through this Handler as message what 1, with the row index in arg1.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    int position = msg.arg1;
                    notifyItemChanged(position, "update-time");
                }
            }
        };
        mTask = new MyTask();
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // An empty payload list means a full bind through convert; a non-empty one comes from a
        // tick and rewrites only txt_time.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        GoodDetailBean.DataBean.PinOrderBean pinOrderBean = getData().get(position);
        if (pinOrderBean.getStatus() == 2) {
            holder.setText(R.id.txt_time, "已结束");
        } else {
            // Splits the remaining milliseconds into units, e.g. 3,725,000 ms gives day 0, hours
            // 1, min 2, s 5, shown as 1:2:5 with no zero padding.
            long day = pinOrderBean.getTotalTime() / (1000 * 60 * 60 * 24);
            long hours = (pinOrderBean.getTotalTime() / (1000 * 60 * 60)) - (day * 24);
            long min = ((pinOrderBean.getTotalTime() / (60 * 1000)) - day * 24 * 60 - hours * 60);
            long s = (pinOrderBean.getTotalTime() / 1000 - day * 24 * 60 * 60 - hours * 60 * 60 - min * 60);
            holder.setText(R.id.txt_time, "剩余 " + hours + ":" + min + ":" + s);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodDetailBean.DataBean.PinOrderBean item) {
        // setGone(id, true) hides a view, so type 1 shows ll_ptd and ll_putong, and any other type
        // shows txt_name and ll_pt instead.
        if (type == 1) {
            holder.setGone(R.id.txt_name, true);
            holder.setGone(R.id.ll_ptd, false);
            holder.setGone(R.id.ll_pt, true);
            holder.setGone(R.id.ll_putong, false);
        } else {
            holder.setGone(R.id.txt_name, false);
            holder.setGone(R.id.ll_ptd, true);
            holder.setGone(R.id.ll_pt, false);
            holder.setGone(R.id.ll_putong, true);
        }
        ImageView imageView = holder.getView(R.id.image_head);
        String img = "";
        // Avatar paths that already start with http are used as they are; any other value is
        // prefixed with the mall base address.
        if (!TextUtils.isEmpty(item.getMem_img()) && item.getMem_img().startsWith("http")) {
            img = item.getMem_img();
        } else {
            img = "https://mall.example" + item.getMem_img();
        }
        GlideUtils.loadImageView(context, img, R.mipmap.icon_nomer_person_logo, imageView);
        holder.setText(R.id.txt_name, item.getMem_name());
        holder.setText(R.id.txt_number, item.getSurplus() + "");
        holder.setText(R.id.tv_gg_name, item.getGg_name() + "");
        holder.setText(R.id.tv_yipin, item.getJoin() + "");
        holder.setText(R.id.tv_haisheng, item.getSurplus() + "");
        // Only the row whose layout position equals the current last index hides its separator
        // line.
        if (getData().size() - 1 == holder.getLayoutPosition()) {
            holder.setGone(R.id.txt_line, true);
        } else {
            holder.setGone(R.id.txt_line, false);
        }
        // Uses the same countdown arithmetic as the payload path, so a full rebind and a tick
        // produce the same text.
        if (item.getStatus() == 2) {
            holder.setText(R.id.txt_time, "已结束");
        } else {
            long day = item.getTotalTime() / (1000 * 60 * 60 * 24);
            long hours = (item.getTotalTime() / (1000 * 60 * 60)) - (day * 24);
            long min = ((item.getTotalTime() / (60 * 1000)) - day * 24 * 60 - hours * 60);
            long s = (item.getTotalTime() / 1000 - day * 24 * 60 * 60 - hours * 60 * 60 - min * 60);
            holder.setText(R.id.txt_time, "剩余 " + hours + ":" + min + ":" + s);
        }
    }

    private Timer mTimer;
    private Handler mHandler;
    private MyTask mTask;

    @Override
    public void setNewData(@Nullable List<GoodDetailBean.DataBean.PinOrderBean> data) {
        // Held while the rows are swapped so a running tick never walks a list being replaced.
        synchronized (this) {
            super.setNewData(data);
        }
        // A cancelled Timer or TimerTask cannot be scheduled again, so after destroy() clears the
        // old pair and queued messages, both are created anew.
        destroy();
        if (mTimer == null) {
            mTimer = new Timer();
        }
        mTask = new MyTask();
        // The first tick runs at once, then one every 1000 ms, and each tick subtracts a fixed
        // 1000 ms from every running row.
        mTimer.schedule(mTask, 0, 1000);
    }

    class MyTask extends TimerTask {

        @Override
        public void run() {
            synchronized (GoodPintTuanAdapter.this) {
                if (getData().isEmpty()) {
                    return;
                }
                int size = getData().size();
                for (int i = 0; i < size; i++) {
                    GoodDetailBean.DataBean.PinOrderBean pinOrderBean = getData().get(i);
                    // Rows already at zero are skipped and get no message; a row that crosses zero
                    // is clamped to 0 and given status 2, which both binds render as the ended
                    // text.
                    if (pinOrderBean.getTotalTime() == 0) {
                        continue;
                    }
                    long newTime = pinOrderBean.getTotalTime() - 1000;
                    getData().get(i).setTotalTime(newTime);
                    if (newTime <= 0) {
                        getData().get(i).setTotalTime(0);
                        getData().get(i).setStatus(2);
                    }
                    Message message = mHandler.obtainMessage(1);
                    message.arg1 = i;
                    mHandler.sendMessage(message);
                }
            }
        }
    }

    /**
     * The timer keeps ticking every second until this runs, so it has to be called to stop the
     * countdown thread; setNewData also calls it before restarting.
     */
    public void destroy() {
        mHandler.removeMessages(1);
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
        if (mTask != null) {
            mTask.cancel();
        }
    }
}

/*
 * Displays an advertisement in a dialog. When adv_type is 2 it loads an image with Glide, and for
 * any other type it plays a video in JzvdStd with the same image as the poster. After the image
 * loads, a skip button appears with a 5-second countdown: messageHandler posts message 0 to itself
 * every second and dismisses the dialog at zero. Only the image path starts this countdown. Clicks
 * arrive through ButterKnife's binding, and both the skip button and a navigating ad tap cancel
 * the pending message before dismissing.
 */
package com.cyreto.nanbeilianmeng.widgt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.cyreto.nanbeilianmeng.R;
import com.cyreto.nanbeilianmeng.bean.HomeIndexBean;
import com.cyreto.nanbeilianmeng.utils.GlideUtils;
import com.cyreto.nanbeilianmeng.utils.StartActivityHelp;
import com.cyreto.nanbeilianmeng.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class SplashDialog extends Dialog {

    @BindView(R.id.imgView_splash)
    ImageView imgViewSplash;
    @BindView(R.id.nice_video_player)
    JzvdStd niceVideoPlayer;
    @BindView(R.id.btn_step_time)
    TextView btnStepTime;
    private Unbinder mUnbinder;


    HomeIndexBean.DataBean.AdvBean list;
    Context context;
    /**
     * Seconds left before auto-dismiss; messageHandler decrements it.
     */
    private int delayTime = 5;

    public SplashDialog(Context context, int themeResId, HomeIndexBean.DataBean.AdvBean list) {
        super(context, themeResId);
        this.list = list;
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_splash);
        // Binding has to happen after setContentView and before any bound field is used below.
        mUnbinder = ButterKnife.bind(this);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams a = getWindow().getAttributes();
        // Sizes the window to the display minus 100 px in width and 500 px in height.
        a.width = d.getWidth() - 100;
        a.height = d.getHeight() - 500;
        getWindow().setAttributes(a);
        String imges;
        // An absolute http URL is used as is; any other value, including an empty one, gets the
        // site host prepended.
        if (!TextUtils.isEmpty(list.getImg()) && list.getImg().startsWith("http")) {
            imges = list.getImg();
        } else {
            imges = "https://shop.example" + list.getImg();
        }
        // The context must be an Activity, because of the cast. Nothing is loaded if that activity
        // is already destroyed.
        if(!Utils.isDestroy((Activity) context)) {
            if (list.getAdv_type() == 2) {
                imgViewSplash.setVisibility(View.VISIBLE);
                niceVideoPlayer.setVisibility(View.GONE);
                RequestOptions options = new RequestOptions()
                        .placeholder(0)
                        .error(0);
                Glide.with(context)
                        .load(imges).apply(options)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                dismiss();
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                startCountdown(true);

                                return false;
                            }
                        })
                        .into(imgViewSplash);
            } else {
                String videos;
                if (!TextUtils.isEmpty(list.getVideo()) && list.getVideo().startsWith("http")) {
                    videos = list.getVideo();
                } else {
                    videos = "https://shop.example" + list.getVideo();
                }
                imgViewSplash.setVisibility(View.GONE);
                niceVideoPlayer.setVisibility(View.VISIBLE);
                niceVideoPlayer.setUp(videos, null);
                GlideUtils.loadImageView(context, imges, R.mipmap.icon_loading_image, niceVideoPlayer.posterImageView);
                niceVideoPlayer.startVideo();
            }
        }
    }

    @OnClick({R.id.imgView_splash, R.id.btn_step_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_step_time:
                // Removing the pending tick stops the handler from calling dismiss again after the
                // user has skipped.
                messageHandler.removeMessages(0);
                dismiss();
                break;
            case R.id.imgView_splash:
            case R.id.nice_video_player:
                // A type of 0 leaves the ad inert; any other type opens a target built from the
                // type, URL and ad data, then closes the dialog.
                if (list.getType() != 0) {
                    StartActivityHelp.toStartActivit(context, list.getType(), list.getUrl(), list, "详情");
                    messageHandler.removeMessages(0);
                    dismiss();
                }
                break;
        }
    }


    //启动定时
    private void startCountdown(boolean flag) {
        // The label starts at the full delay, and the first tick is scheduled one second later.
        if (flag) {
            btnStepTime.setVisibility(View.VISIBLE);
        } else {
            btnStepTime.setVisibility(View.GONE);
        }
        btnStepTime.setText(delayTime + "s后跳过");
        messageHandler.sendEmptyMessageDelayed(0, 1000);
    }


    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Starting from 5, the ticks show 4, 3, 2, 1 and 0 at one-second intervals, and the
            // tick after 0 dismisses the dialog, about 6 seconds after the countdown starts.
            if (delayTime > 0) {
                delayTime--;
                btnStepTime.setText(delayTime + "s后跳过");
                messageHandler.sendEmptyMessageDelayed(0, 1000);
            } else if (delayTime == 0) {
                dismiss();
            }
        }
    };


    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player consumed the back press, so the dialog is
        // closed only when the player did not use it.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releasing all players on stop keeps the video from playing after the dialog is hidden.
        Jzvd.releaseAllVideos();
    }
}

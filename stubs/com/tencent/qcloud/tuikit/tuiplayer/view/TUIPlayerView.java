// Stand-in for Tencent TUIPlayer's com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView: the live
// stream player view. There is no decoder or network here: startPlay shows the stream URL and
// reports onPlayStarted, stopPlay clears it and reports onPlayStopped; both reports come on the main
// thread after the call, in call order, as from the player. Audio and video pause/resume do nothing.
package com.tencent.qcloud.tuikit.tuiplayer.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuiplayer.view.listener.TUIPlayerViewListener;

public class TUIPlayerView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView urlView;
    private TUIPlayerViewListener listener;
    private String url;

    public TUIPlayerView(Context context) {
        this(context, null);
    }

    public TUIPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        urlView = new TextView(context);
        addView(urlView);
    }

    public void setTUIPlayerViewListener(TUIPlayerViewListener listener) {
        this.listener = listener;
    }

    /** 0 when playing starts, -1 for an empty URL. */
    public int startPlay(final String playUrl) {
        if (TextUtils.isEmpty(playUrl)) {
            return -1;
        }
        url = playUrl;
        urlView.setText(playUrl);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPlayStarted(TUIPlayerView.this, playUrl);
                }
            }
        });
        return 0;
    }

    public void stopPlay() {
        final String stopped = url;
        if (stopped == null) {
            return;
        }
        url = null;
        urlView.setText("");
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPlayStopped(TUIPlayerView.this, stopped);
                }
            }
        });
    }

    public void pauseAudio() {
    }

    public void resumeAudio() {
    }

    public void resumeVideo() {
    }
}

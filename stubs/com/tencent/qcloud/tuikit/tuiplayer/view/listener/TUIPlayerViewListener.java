// Stand-in for Tencent TUIPlayer's com.tencent.qcloud.tuikit.tuiplayer.view.listener.TUIPlayerViewListener:
// what a TUIPlayerView reports. TUIPlayerEvent is nested here, so the listener's implementations
// name it without an import. The stand-in player reports no events (no co-anchoring here).
package com.tencent.qcloud.tuikit.tuiplayer.view.listener;

import com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView;

public interface TUIPlayerViewListener {

    enum TUIPlayerEvent {
    }

    void onPlayStarted(TUIPlayerView playerView, String url);

    void onPlayStopped(TUIPlayerView playerView, String url);

    void onRejectJoinAnchorResponse(TUIPlayerView playerView, int reason);

    void onPlayEvent(TUIPlayerView playerView, TUIPlayerEvent event, String message);
}

/*
 * Groups one TXVodPlayer with its view, play URL, begin flag, position and review status as plain
 * public mutable fields.
 */
package com.cyreto.nanbeilianmeng.mvp.activity.videoplay;

import android.view.View;

import com.tencent.rtmp.TXVodPlayer;

/**
 * 此类用于保存播放器状态
 */
public class PlayerInfo {
    public TXVodPlayer vodPlayer;
    public View      playerView;
    public String    playURL;
    public boolean   isBegin;
    public int       pos;
    public int       reviewstatus;
}

// Stand-in for Tencent LiteAV's com.tencent.rtmp.TXVodPlayer: the on-demand video player; the app
// only holds one in a field (PlayerInfo), so the type is all there is.
package com.tencent.rtmp;

public class TXVodPlayer {
}

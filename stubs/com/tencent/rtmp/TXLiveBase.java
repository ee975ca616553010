// Stand-in for Tencent LiteAV's com.tencent.rtmp.TXLiveBase: the SDK's licence holder. No licence is
// set anywhere in the app and there is no licence server here: getLicenceInfo has none to report.
package com.tencent.rtmp;

import android.content.Context;

public class TXLiveBase {
    private static final TXLiveBase INSTANCE = new TXLiveBase();

    public static TXLiveBase getInstance() {
        return INSTANCE;
    }

    public String getLicenceInfo(Context context) {
        return "";
    }
}

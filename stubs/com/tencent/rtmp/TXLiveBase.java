// Stand-in for Tencent LiteAV's com.tencent.rtmp.TXLiveBase: the SDK's licence holder. No licence
// server here to check a key against: setLicence keeps the licence URL, and getLicenceInfo returns
// it ("" when none was set).
package com.tencent.rtmp;

import android.content.Context;

public class TXLiveBase {
    private static final TXLiveBase INSTANCE = new TXLiveBase();
    private volatile String licenceUrl = "";

    public static TXLiveBase getInstance() {
        return INSTANCE;
    }

    public void setLicence(Context context, String url, String key) {
        licenceUrl = url == null ? "" : url;
    }

    public String getLicenceInfo(Context context) {
        return licenceUrl;
    }
}

// Stand-in for JPush's cn.jpush.android.service.JCommonService: the service an app subclasses for
// the push core to bind; here nothing binds it.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

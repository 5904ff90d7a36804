// Stand-in for the GeTui push SDK (com.igexin.sdk): the push service the app subclasses; it does no
// work here.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

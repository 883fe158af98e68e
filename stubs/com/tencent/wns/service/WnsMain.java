// Stand-in for the WNS SDK's service that the client binds by name: it hands out the app's own
// WNS service binder (WnsBinder), running in this process.
package com.tencent.wns.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class WnsMain extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return WnsBinder.Instance;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return intent == null ? START_STICKY : intent.getIntExtra("onStartCommandReturn", START_STICKY);
    }
}

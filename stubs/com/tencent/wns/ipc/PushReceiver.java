// Stand-in for the WNS library's push receiver: the broadcast the WNS service sends
// ("wns.push.to.<app key>") carries either push messages (type 1), handed to a(), or the service's
// reborn signal (type 2), which calls b().
package com.tencent.wns.ipc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.wns.migrate.PushMessage;

public abstract class PushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getIntExtra("push.type", 0) == 2) {
            b();
            return;
        }
        a(PushMessage.readAllFromIntent(intent));
    }

    /** The push messages of one broadcast; true when they were taken. */
    public abstract boolean a(PushMessage[] messages);

    /** The WNS service was started again. */
    public void b() {
    }
}

// Stand-in for the WNS SDK's alarm receiver: registered for the WNS alarm broadcasts, it has no
// work of its own here.
package com.tencent.base.os.clock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class AlarmClockReceiver extends BroadcastReceiver {
    public void register(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.tencent.wns.alarm.MASTER");
        filter.addAction("com.tencent.wns.alarm.SLAVE");
        context.registerReceiver(this, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}

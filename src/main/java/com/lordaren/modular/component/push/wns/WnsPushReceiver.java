/*
 * Receives batches of push messages, passes each batch to com.tencent.threadpool.d_2.d.execute,
 * and forwards every non-null message's time, data and expiry flag to the network engine's
 * dispatchPush in array order.
 */
package com.lordaren.modular.component.push.wns;

import android.os.Process;

import app.wns.WnsManager;

import com.tencent.component.utils.LogUtil;
import com.tencent.wns.ipc.PushReceiver;

import app.wns.migrate.PushMessage;

public class WnsPushReceiver extends PushReceiver {

    @Override
    public void b() {
        super.b();
        LogUtil.i("WnsPushReceiver", "reborn， process id: " + Process.myPid());
    }

    @Override
    public boolean a(final PushMessage[] pushMessageArray) {
        com.tencent.threadpool.d_2.d.execute(() -> dispatchMessages(pushMessageArray));
        // Returns true whatever the dispatch later does.
        return true;
    }

    public static void dispatchMessages(final PushMessage[] pushMessageArray) {
        for (PushMessage pushMessage : pushMessageArray) {
            if (pushMessage != null) {
                WnsManager.INSTANCE.getNetworkEngine().dispatchPush(pushMessage.getTime(), pushMessage.getData(), pushMessage.isExpired());
            }
        }
    }
}

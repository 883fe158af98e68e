/*
 * Runnable that, when run, passes the stored receiver and context to the static
 * NetworkStatusReceiver.a, so that call can be handed to whatever executes this task.
 */
package network;

import android.content.Context;

import com.xiaomi.push.service.receivers.NetworkStatusReceiver;

public class NetworkChangeTask implements Runnable {
    public final NetworkStatusReceiver receiver;
    public final Context context;

    public NetworkChangeTask(NetworkStatusReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public void run() {
        NetworkStatusReceiver.a(receiver, context);
    }
}

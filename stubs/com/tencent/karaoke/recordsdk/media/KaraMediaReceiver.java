// Stand-in for the recorder SDK's media receiver: it hears the system's headset plug broadcast (sticky,
// so the current state comes at once) and tells its listener whether a wired headset is plugged in.
// It registers itself with the application when the listener is set; listeners added with
// addHeadsetPlugListener are told too (their owner registers the receiver).
package com.tencent.karaoke.recordsdk.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.concurrent.CopyOnWriteArrayList;

import stream.HeadsetPlugListener;

public class KaraMediaReceiver extends BroadcastReceiver {
    public interface OnHeadsetPlugListener {
        void onHeadsetPlug(boolean plugged);
    }

    private OnHeadsetPlugListener listener;
    private boolean registered;
    private final CopyOnWriteArrayList<HeadsetPlugListener> headsetPlugListeners = new CopyOnWriteArrayList<>();

    public void setOnHeadsetPlugListener(OnHeadsetPlugListener listener) {
        this.listener = listener;
        Context context = app.context.AppContext.getContext();
        if (!registered && context != null) {
            registered = true;
            context.registerReceiver(this, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
        }
    }

    public void addHeadsetPlugListener(HeadsetPlugListener listener) {
        headsetPlugListeners.addIfAbsent(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
            return;
        }
        boolean plugged = intent.getIntExtra("state", 0) == 1;
        OnHeadsetPlugListener l = listener;
        if (l != null) {
            l.onHeadsetPlug(plugged);
        }
        for (HeadsetPlugListener h : headsetPlugListeners) {
            h.onHeadsetPlug(plugged);
        }
    }
}

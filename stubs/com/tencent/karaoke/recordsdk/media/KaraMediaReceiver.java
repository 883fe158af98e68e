// Stand-in for the recorder SDK's media receiver: it hears the system's headset plug broadcast (sticky,
// so the current state comes at once) and tells its listener whether a wired headset is plugged in;
// listeners added with addHeadsetPlugListener are told too. Its owner registers the receiver.
package com.tencent.karaoke.recordsdk.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.CopyOnWriteArrayList;

import stream.HeadsetPlugListener;

public class KaraMediaReceiver extends BroadcastReceiver {
    public interface OnHeadsetPlugListener {
        void onHeadsetPlug(boolean plugged);
    }

    private OnHeadsetPlugListener listener;
    private final CopyOnWriteArrayList<HeadsetPlugListener> headsetPlugListeners = new CopyOnWriteArrayList<>();

    public void setOnHeadsetPlugListener(OnHeadsetPlugListener listener) {
        this.listener = listener;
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

/*
 * Delivers events to clients in two ways. Messenger events go to every Messenger registered
 * through setMessenger. Push broadcasts go out as Intents limited to the app's own package, with
 * the package name plus .WNS_PUSH_BROADCAST passed to AppContextHolder.sendBroadcast. Until a
 * messenger is registered, every sendEvent returns false. The messenger list is shared static
 * state, locked on the list itself.
 */
package com.tencent.wns.service;

import android.content.Intent;
import android.os.Message;
import android.os.Messenger;

import app.wns.migrate.PushMessage;

import java.io.Serializable;
import java.util.ArrayList;

import appcontext.AppContextHolder;

public class WnsNotify {
    /**
     * Built once at class load as wns.push.to. followed by the app key, so the key must be
     * available the first time WnsNotify is used.
     */
    public static final String PUSH_ACTION = String.format("wns.push.to.%s", AppContextHolder.getAppKey());
    /**
     * Nothing here removes entries, and the same Messenger can appear more than once.
     */
    private static ArrayList<Messenger> CLIENT_MESSENGER = new ArrayList<Messenger>();

    /**
     * The shorter overloads fill arg1 with 0 and what and extra2 with null.
     */
    public static final boolean sendEvent(int event) {
        return sendEvent(event, 0, null);
    }

    public static final boolean sendEvent(int event, int arg1) {
        return sendEvent(event, arg1, null);
    }

    public static final boolean sendEvent(int event, int arg1, Object what) {
        return sendEvent(event, arg1, what, null);
    }

    /**
     * Returns true if at least one messenger accepted the message. The loop continues after a
     * failure, so one dead client does not stop delivery to the rest. The lock is held for all
     * sends.
     */
    public static boolean sendEvent(int event, int arg1, Object what, String extra2) {
        synchronized (CLIENT_MESSENGER) {
            boolean rc = false;
            for (Messenger messenger : CLIENT_MESSENGER) {
                if (sendEventImpl(messenger, event, arg1, what, extra2)) {
                    rc = true;
                }
            }
            return rc;
        }
    }

    private static boolean sendEventImpl(Messenger messenger, int event, int arg1, Object what, String extra2) {
        if (messenger != null) {
            // Each messenger gets its own Message from the pool.
            Message msg = Message.obtain();

            msg.what = event;
            msg.arg1 = arg1;

            // The runtime type is checked in order. String and Long are tested before Serializable
            // because both are also Serializable. Integer goes into arg2, other Serializable
            // values go under event.extra, and any other type is dropped.
            if (what != null) {
                if (what instanceof String) {
                    msg.getData().putString("event.extra", what.toString());
                } else if (what instanceof Integer) {
                    msg.arg2 = (Integer) what;
                } else if (what instanceof Long) {
                    msg.getData().putLong("event.extra", (Long) what);
                } else if (what instanceof Serializable) {
                    msg.getData().putSerializable("event.extra", (Serializable) what);
                }
            }

            if (extra2 != null) {
                msg.getData().putString("event.extra2", extra2);
            }

            // Any exception from send counts as a failed delivery instead of propagating.
            try {
                messenger.send(msg);
                return true;
            } catch (Exception e) {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Null is ignored. A messenger added twice receives each event twice.
     */
    public static void setMessenger(final Messenger messenger) {
        if (messenger != null) {
            synchronized (CLIENT_MESSENGER) {
                CLIENT_MESSENGER.add(messenger);
            }
        }
    }

    /**
     * Carries only push.type 2 and no message payload.
     */
    public static void sendReborn() {
        Intent intent = new Intent(PUSH_ACTION);
        intent.setPackage(AppContextHolder.getContext().getPackageName());
        intent.putExtra("push.type", 2);
        AppContextHolder.sendBroadcast(intent, AppContextHolder.getContext().getPackageName() + ".WNS_PUSH_BROADCAST");
    }

    /**
     * Serialization is left to PushMessage.writeToIntent; the array overload writes every message
     * into one Intent with writeAllToIntent.
     */
    public static void sendPush(PushMessage msg) {
        Intent intent = new Intent(PUSH_ACTION);
        intent.setPackage(AppContextHolder.getContext().getPackageName());
        PushMessage.writeToIntent(intent, msg);
        AppContextHolder.sendBroadcast(intent, AppContextHolder.getContext().getPackageName() + ".WNS_PUSH_BROADCAST");
    }

    public static void sendPush(PushMessage[] msgs) {
        Intent intent = new Intent(PUSH_ACTION);
        intent.setPackage(AppContextHolder.getContext().getPackageName());
        PushMessage.writeAllToIntent(intent, msgs);
        AppContextHolder.sendBroadcast(intent, AppContextHolder.getContext().getPackageName() + ".WNS_PUSH_BROADCAST");
    }
}

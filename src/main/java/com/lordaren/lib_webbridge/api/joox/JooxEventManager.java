/*
 * Holds the sender for Joox events and creates the default message-event sender on first request,
 * reusing that instance afterwards.
 */
package com.lordaren.lib_webbridge.api.joox;

import com.lordaren.lib_webbridge.api.joox.message.JooxMessageEvent;
import com.lordaren.lib_webbridge.api.joox.message.JooxMessageEventDefault;

import web.bridge.EventSender;

public class JooxEventManager {

    private JooxMessageEvent mJooxMessageEvent;

    private final EventSender mBridgeSendEvent;

    public JooxEventManager(EventSender sender) {

        mBridgeSendEvent = sender;
    }

    public JooxMessageEvent getJooxMessageEvent() {
        // The null check is repeated inside the class-wide lock so that a caller who waited on the
        // lock reuses the instance built meanwhile.
        if (mJooxMessageEvent == null) {
            synchronized (JooxEventManager.class) {
                if (mJooxMessageEvent == null) {
                    mJooxMessageEvent = new JooxMessageEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mJooxMessageEvent;
    }


}

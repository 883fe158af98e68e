/*
 * Hands out the two event senders for the town bridge, each built on first request and then
 * reused. Both senders get the EventSender passed to the constructor, so events from either one go
 * out through the same channel. Creation checks for null, takes a lock, then checks again, so
 * concurrent first calls build only one instance.
 */
package com.lordaren.lib_webbridge.api.town;

import com.lordaren.lib_webbridge.api.town.common.TmeTownCommonEvent;
import com.lordaren.lib_webbridge.api.town.common.TmeTownCommonEventDefault;
import com.lordaren.lib_webbridge.api.town.openApi.OpenEvent;
import com.lordaren.lib_webbridge.api.town.openApi.OpenEventDefault;

import web.bridge.EventSender;

public class TownEventManager {

    private OpenEvent mOpenEvent;
    private TmeTownCommonEvent mTmeTownCommonEvent;
    /**
     * Passed unchanged to every sender this manager creates; it may be null, and the senders then
     * drop their events.
     */
    private final EventSender mBridgeSendEvent;


    public TownEventManager(EventSender eventSender) {
        mBridgeSendEvent = eventSender;
    }


    public OpenEvent getOpenEvent() {
        if (mOpenEvent == null) {
            // The lock is the class object, so all TownEventManager instances share one monitor
            // while creating senders.
            synchronized (TownEventManager.class) {
                if (mOpenEvent == null) {
                    mOpenEvent = new OpenEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mOpenEvent;
    }

    public TmeTownCommonEvent getTmeTownCommonEvent() {
        if (mTmeTownCommonEvent == null) {
            synchronized (TownEventManager.class) {
                if (mTmeTownCommonEvent == null) {
                    mTmeTownCommonEvent = new TmeTownCommonEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mTmeTownCommonEvent;
    }




}

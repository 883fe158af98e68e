/*
 * Creates each of three Wesing event senders on first request and returns that same object on
 * later calls to its getter. All three are built around the EventSender passed to the constructor,
 * so they share it. Each getter does a null check, then takes a lock, then does a second null
 * check.
 */
package com.lordaren.lib_webbridge.api.wesing;

import com.lordaren.lib_webbridge.api.wesing.message.WesingActBossEvent;
import com.lordaren.lib_webbridge.api.wesing.message.WesingActBossEventDefault;
import com.lordaren.lib_webbridge.api.wesing.message.WesingMessageEvent;
import com.lordaren.lib_webbridge.api.wesing.message.WesingMessageEventDefault;
import com.lordaren.lib_webbridge.api.wesing.thirdPartyGame.WesingThirdPartyGameEvent;
import com.lordaren.lib_webbridge.api.wesing.thirdPartyGame.WesingThirdPartyGameEventDefault;

import web.bridge.EventSender;

public class WesingEventManager {
    private WesingThirdPartyGameEvent mWesingThirdPartyGameEvent;
    private WesingActBossEvent mWesingActBossEvent;
    private WesingMessageEvent mWesingMessageEvent;
    private final EventSender mBridgeSendEvent;

    public WesingEventManager(EventSender bridgeSendEvent) {
        this.mBridgeSendEvent = bridgeSendEvent;
    }



    public WesingActBossEvent getWesingActBossEvent(){
        if (mWesingActBossEvent == null){
            // The lock is the class object, shared by all three getters and every manager
            // instance, so creating one kind of event waits on the others.
            synchronized (WesingEventManager.class){
                // Checked again under the lock so that a thread which waited does not replace an
                // instance another thread stored in the meantime.
                if (mWesingActBossEvent == null){
                    mWesingActBossEvent = new WesingActBossEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mWesingActBossEvent;
    }


    public WesingMessageEvent getWesingMessageEvent(){
        if (mWesingMessageEvent == null){
            synchronized (WesingEventManager.class){
                if (mWesingMessageEvent == null){
                    mWesingMessageEvent = new WesingMessageEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mWesingMessageEvent;
    }

    public WesingThirdPartyGameEvent getWesingThirdPartyGameEvent(){
        if (mWesingThirdPartyGameEvent == null){
            synchronized (WesingEventManager.class){
                if (mWesingThirdPartyGameEvent == null){
                    mWesingThirdPartyGameEvent = new WesingThirdPartyGameEventDefault(mBridgeSendEvent);
                }
            }
        }
        return mWesingThirdPartyGameEvent;
    }

}

/*
 * Pushes onUpdateBossProgress events from native code to the page through the EventSender given at
 * construction. Each message is wrapped in a BridgeBaseRspWrap with code 0, serialized with the
 * shared InstanceHolder JSON instance and sent under the event name. WesingActBossProxyDefault
 * registers and unregisters this same name.
 */
package com.lordaren.lib_webbridge.api.wesing.message;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import web.util.InstanceHolder;
import web.util.WebLogger;

public class WesingActBossEventDefault implements WesingActBossEvent {
//boss活动

    public static final String WESINGACTBOSS_EVENT_1 = "onUpdateBossProgress";

    private final static String TAG = "WesingActBossEventDefault";

     private final EventSender mBridgeSendEvent;

    public WesingActBossEventDefault(EventSender sender) {
        mBridgeSendEvent = sender;
    }

    @Override
    public void sendonUpdateBossProgress(OnUpdateBossProgressRspEventMsg msg) {
        // With a null sender every send is skipped silently and nothing is logged.
        if (mBridgeSendEvent != null) {
            try {
        BridgeBaseRspWrap<OnUpdateBossProgressRspEventMsg> baseRspWrap = new BridgeBaseRspWrap<>(0L, msg);
        mBridgeSendEvent.sendEvent(WESINGACTBOSS_EVENT_1, InstanceHolder.getInstance().toJson(baseRspWrap));
        } catch (Exception e) {
            WebLogger.errorWithCause(TAG, "sendonUpdateBossProgress err", e);
            // If wrapping or sending throws, the listener instead gets an error wrap with code -60
            // and the exception message, under the same event name.
            BridgeBaseRspErrWrap<Object> errWrap = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
            mBridgeSendEvent.sendEvent(WESINGACTBOSS_EVENT_1, InstanceHolder.getInstance().toJson(errWrap));
        }
        }
    }
}

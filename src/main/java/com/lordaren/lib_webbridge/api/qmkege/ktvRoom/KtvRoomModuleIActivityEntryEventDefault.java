/*
 * Pushes the two activity-entry events to the page through the EventSender given at construction.
 * Each send wraps the payload with code 0, converts it to JSON through the shared InstanceHolder
 * instance and sends it under the event's name. If that throws, it logs the error and sends, under
 * the same name, an error wrapper holding the exception message and code -60. With a null sender
 * both methods do nothing.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import web.util.InstanceHolder;
import web.util.WebLogger;

public class KtvRoomModuleIActivityEntryEventDefault implements KtvRoomModuleIActivityEntryEvent {
    private static final String TAG = "KtvRoomModuleIActivityEntryEventDefault";
    public static final String KTVROOMMODULEIACTIVITYENTRY_EVENT_1 = "ActivityEntryMsg";
    public static final String KTVROOMMODULEIACTIVITYENTRY_EVENT_2 = "PackageActivity";
    private final EventSender mBridgeSendEvent;

    public KtvRoomModuleIActivityEntryEventDefault(EventSender mBridgeSendEvent) {
        this.mBridgeSendEvent = mBridgeSendEvent;
    }

    @Override
    public void sendActivityEntryMsg(ActivityEntryMsgRspEventMsg eventMsg) {
        // A null sender makes the call a no-op, and nothing is logged.
        if (mBridgeSendEvent != null) {
            try {
                // The raw wrapper type is used, and code 0 marks success.
                BridgeBaseRspWrap bridgeBaseRspWrap = new BridgeBaseRspWrap<>(0L, eventMsg);
                mBridgeSendEvent.sendEvent(KTVROOMMODULEIACTIVITYENTRY_EVENT_1, InstanceHolder.getInstance().toJson(bridgeBaseRspWrap));
            } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "sendActivityEntryMsg err", e);
                // The null third argument leaves the error wrapper without a payload. If this
                // second send also throws, the exception leaves the method.
                BridgeBaseRspErrWrap bridgeBaseRspErrWrap = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(KTVROOMMODULEIACTIVITYENTRY_EVENT_1, InstanceHolder.getInstance().toJson(bridgeBaseRspErrWrap));
            }
        }
    }

    @Override
    public void sendPackageActivity(PackageActivityRspEventMsg eventMsg) {
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap bridgeBaseRspWrap = new BridgeBaseRspWrap<>(0L, eventMsg);
                mBridgeSendEvent.sendEvent(KTVROOMMODULEIACTIVITYENTRY_EVENT_2, InstanceHolder.getInstance().toJson(bridgeBaseRspWrap));
            } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "sendPackageActivity err", e);
                BridgeBaseRspErrWrap bridgeBaseRspErrWrap = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent(KTVROOMMODULEIACTIVITYENTRY_EVENT_2, InstanceHolder.getInstance().toJson(bridgeBaseRspErrWrap));
            }
        }
    }

}

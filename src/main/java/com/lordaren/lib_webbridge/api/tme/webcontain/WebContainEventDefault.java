/*
 * Pushes native-side events to the web page through an EventSender. Each send method wraps its
 * payload in a BridgeBaseRspWrap with code 0, turns it into JSON through the shared InstanceHolder
 * instance, and sends it under a fixed event name. If wrapping, serializing or sending throws, the
 * method logs the error and sends a BridgeBaseRspErrWrap under the same name instead. That wrap
 * carries the exception message, code -60 and null data. When the sender is null, every method
 * does nothing.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import web.util.InstanceHolder;
import web.util.WebLogger;

/**
 * Implements WebContainEvent with five send methods of the same shape, one for each event name.
 */
public class WebContainEventDefault implements WebContainEvent {

    /**
     * Log tag used in the error messages of every send method.
     */
    private static final String TAG = "WebContainEventDefault";

    /**
     * Set once in the constructor and may be null; each send method checks it before doing any
     * work.
     */
    private final EventSender mBridgeSendEvent;

    public WebContainEventDefault(EventSender sender) {
        mBridgeSendEvent = sender;
    }

    /**
     * These five names equal the string literals the send methods pass to sendEvent, but the
     * methods do not read these constants, so renaming one here does not change what gets sent.
     */
    public static final String WEBCONTAIN_EVENT_1 = "receiveMessageToWeb";
    public static final String WEBCONTAIN_EVENT_2 = "onKegeResume";
    public static final String WEBCONTAIN_EVENT_3 = "onKegeHide";
    public static final String WEBCONTAIN_EVENT_4 = "execTitleBarAction";
    public static final String WEBCONTAIN_EVENT_5 = "iosSlideBack";


    /**
     * Sends the title-bar action event; the other four methods follow the same steps with their
     * own event name and payload type.
     */
    @Override
    public void sendexecTitleBarAction(ExecTitleBarActionRspEventMsg rsp) {
        // With a null sender the event is silently dropped and no log is written.
        if (mBridgeSendEvent != null) {
            try {
                // A code of 0 marks a success; rsp goes in as given, including null.
                BridgeBaseRspWrap<ExecTitleBarActionRspEventMsg> result = new BridgeBaseRspWrap<>(0L, rsp);
                // The JSON text, not the object, goes to the sender, so the payload type must be
                // serializable by the shared InstanceHolder instance.
                mBridgeSendEvent.sendEvent("execTitleBarAction", InstanceHolder.getInstance().toJson(result));
            } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "sendexecTitleBarAction err", e);
                // On failure the web side still gets an event under the same name, carrying code
                // -60, the exception message and no data.
                BridgeBaseRspErrWrap<ExecTitleBarActionRspEventMsg> errWrap = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent("execTitleBarAction", InstanceHolder.getInstance().toJson(errWrap));
            }
        }
    }

    /**
     * Same success and failure steps, under the name "iosSlideBack".
     */
    @Override
    public void sendiosSlideBack(IosSlideBackRspEventMsg rsp) {
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap<IosSlideBackRspEventMsg> result = new BridgeBaseRspWrap<>(0L, rsp);
                mBridgeSendEvent.sendEvent("iosSlideBack", InstanceHolder.getInstance().toJson(result));
            } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "sendiosSlideBack err", e);
                BridgeBaseRspErrWrap<IosSlideBackRspEventMsg> errWrap = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent("iosSlideBack", InstanceHolder.getInstance().toJson(errWrap));
            }
        }
    }

    /**
     * Same steps under "onKegeHide", with a page-hide payload.
     */
    @Override
    public void sendonKegeHide(OnPageHideRspEventMsg rsp) {
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap<OnPageHideRspEventMsg> result = new BridgeBaseRspWrap<>(0L, rsp);
                mBridgeSendEvent.sendEvent("onKegeHide", InstanceHolder.getInstance().toJson(result));
            } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "sendonKegeHide err", e);
                BridgeBaseRspErrWrap<OnPageHideRspEventMsg> errWrap = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent("onKegeHide", InstanceHolder.getInstance().toJson(errWrap));
            }
        }
    }

    /**
     * Same steps under "onKegeResume", with a page-show payload.
     */
    @Override
    public void sendonKegeResume(OnPageShowRspEventMsg rsp) {
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap<OnPageShowRspEventMsg> result = new BridgeBaseRspWrap<>(0L, rsp);
                mBridgeSendEvent.sendEvent("onKegeResume", InstanceHolder.getInstance().toJson(result));
            } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "sendonKegeResume err", e);
                BridgeBaseRspErrWrap<OnPageShowRspEventMsg> errWrap = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent("onKegeResume", InstanceHolder.getInstance().toJson(errWrap));
            }
        }
    }

    /**
     * Same steps under "receiveMessageToWeb".
     */
    @Override
    public void sendreceiveMessageToWeb(ReceiveMessageToWebRspEventMsg rsp) {
        if (mBridgeSendEvent != null) {
            try {
                BridgeBaseRspWrap<ReceiveMessageToWebRspEventMsg> result = new BridgeBaseRspWrap<>(0L, rsp);
                mBridgeSendEvent.sendEvent("receiveMessageToWeb", InstanceHolder.getInstance().toJson(result));
            } catch (Exception e) {
                WebLogger.errorWithCause(TAG, "sendreceiveMessageToWeb err", e);
                BridgeBaseRspErrWrap<ReceiveMessageToWebRspEventMsg> errWrap = new BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
                mBridgeSendEvent.sendEvent("receiveMessageToWeb", InstanceHolder.getInstance().toJson(errWrap));
            }
        }
    }
}

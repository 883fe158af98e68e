/*
 * Pushes the ChangeWidgetWebviewDisplay event to the page through an EventSender supplied at
 * construction. The message is wrapped with code 0 and serialised by
 * InstanceHolder.getInstance().q before sending. If that throws, it logs the error and sends an
 * error wrapper with code -60 and the exception message instead.
 */
package com.lordaren.lib_webbridge.api.tme.widget;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import web.util.InstanceHolder;
import web.util.WebLogger;

public class LiveWidgetEventDefault implements LiveWidgetEvent {
	public static final String LIVEWIDGET_EVENT_1 = "ChangeWidgetWebviewDisplay";
	private static final String TAG = "LiveWidgetEventDefault";
	private final EventSender mBridgeSendEvent;
 
	public LiveWidgetEventDefault(EventSender bridgeSendEvent) {
		this.mBridgeSendEvent = bridgeSendEvent;
	}
 
	@Override
	public void sendChangeWidgetWebviewDisplay(ChangeWidgetWebviewDisplayRspEventMsg eventMsg) {
		try {
			// With no sender, nothing is sent and no error is raised.
			if (mBridgeSendEvent != null) {
				// Code 0 marks success; the message itself is the payload.
				BridgeBaseRspWrap<ChangeWidgetWebviewDisplayRspEventMsg> successRspWrap = new BridgeBaseRspWrap<>(0L, eventMsg);
				mBridgeSendEvent.sendEvent(LIVEWIDGET_EVENT_1, InstanceHolder.getInstance().q(successRspWrap));
			}
		} catch (Exception e) {
			WebLogger.errorWithCause(TAG, "sendChangeWidgetWebviewDisplay err", e);
			// The error reply carries the exception text and no payload, under the same event
			// name.
			BridgeBaseRspErrWrap<ChangeWidgetWebviewDisplayRspEventMsg> errRspWrap = new
					BridgeBaseRspErrWrap<>(e.getMessage(), -60L, null);
			mBridgeSendEvent.sendEvent(LIVEWIDGET_EVENT_1, InstanceHolder.getInstance().q(errRspWrap));
		}
	}
}

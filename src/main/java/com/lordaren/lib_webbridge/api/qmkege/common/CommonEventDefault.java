/*
 * Pushes native-side notifications to the page for the two common events. Each send method wraps
 * its message in a code-0 envelope, serializes it with the shared JSON instance, and passes the
 * string to the EventSender under the event's name. If an exception occurs, it sends a code -60
 * envelope carrying the exception message instead. Nothing is sent when the EventSender is null.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import com.lordaren.lib_webbridge.core.BridgeBaseRspErrWrap;
import com.lordaren.lib_webbridge.core.BridgeBaseRspWrap;

import web.bridge.EventSender;

import web.util.InstanceHolder;
import web.util.WebLogger;

/**
 * 业务方调用模块：common
 */
public class CommonEventDefault implements CommonEvent {

    private static final String TAG = "CommonEventDefault";

    /**
     * CommonApiProxyDefault registers and unregisters these same names, so changing one changes
     * both the registration and the name events are sent under.
     */
    public static final String COMMON_EVENT_1 = "onLevelUpgradelPopCallback";
    public static final String COMMON_EVENT_2 = "onGraphicAdThirdPartClickCallback";

    /**
     * May be null; both send methods check it and then do nothing.
     */
    private final EventSender mBridgeSendEvent;

    public CommonEventDefault(EventSender bridgeSendEvent) {
        mBridgeSendEvent = bridgeSendEvent;
    }

    /**
    *  发送onGraphicAdThirdPartClickCallback 通知
    *  @param msg 参考 {@link GraphicAdThirdPartClickRspEventMsg}
    */
    @Override
    public void sendonGraphicAdThirdPartClickCallback(GraphicAdThirdPartClickRspEventMsg msg) {
        if (mBridgeSendEvent != null) {
            try {
                // 第一个参数是错误码、第二个参数是数据
                BridgeBaseRspWrap<GraphicAdThirdPartClickRspEventMsg> baseRsp = new BridgeBaseRspWrap<GraphicAdThirdPartClickRspEventMsg>(0L,msg);
                mBridgeSendEvent.sendEvent(COMMON_EVENT_2, InstanceHolder.getInstance().toJson(baseRsp));
            }catch (Exception e){
                WebLogger.errorWithCause(TAG,"sendonGraphicAdThirdPartClickCallback err",e);
                // 失败时只发送错误信息
                BridgeBaseRspErrWrap<Object> errorBaseRspWrap = new BridgeBaseRspErrWrap<Object>(e.getMessage(),-60L,null);
                // This call sits outside the try, so if it also throws, the exception leaves the
                // method.
                mBridgeSendEvent.sendEvent(COMMON_EVENT_2, InstanceHolder.getInstance().toJson(errorBaseRspWrap));
            }

        }
    }
    /**
     *  发送onLevelUpgradelPopCallback 通知
     *  @param msg 参考 {@link OnLevelUpgradePopRspEventMsg}
     */
    @Override
    public void sendonLevelUpgradelPopCallback(OnLevelUpgradePopRspEventMsg msg) {
        // Same flow as the graphic ad send above, but under onLevelUpgradelPopCallback.
        if (mBridgeSendEvent != null) {
            try {
                // 第一个参数是错误码、第二个参数是数据
                BridgeBaseRspWrap<OnLevelUpgradePopRspEventMsg> baseRsp = new BridgeBaseRspWrap<OnLevelUpgradePopRspEventMsg>(0L,msg);
                mBridgeSendEvent.sendEvent(COMMON_EVENT_1, InstanceHolder.getInstance().toJson(baseRsp));
            }catch (Exception e){
                WebLogger.errorWithCause(TAG,"sendonLevelUpgradelPopCallback err",e);
                // 失败时只发送错误信息
                BridgeBaseRspErrWrap<Object> errorBaseRspWrap = new BridgeBaseRspErrWrap<Object>(e.getMessage(),-60L,null);
                mBridgeSendEvent.sendEvent(COMMON_EVENT_1, InstanceHolder.getInstance().toJson(errorBaseRspWrap));
            }

        }
    }
}

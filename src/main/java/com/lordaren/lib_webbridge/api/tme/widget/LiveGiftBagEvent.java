/*
 * Contract for pushing three gift-bag events to the page. LiveGiftBagEventDefault implements it by
 * turning each message into JSON and sending it under the event's name.
 */
package com.lordaren.lib_webbridge.api.tme.widget;

public interface LiveGiftBagEvent {
    /**
    * 发送用户已领取礼包事件
    */
    void sendCurUserHasGetGiftBagEvent(CurUserHasGetGiftBagEventRspEventMsg rsp);


    /**
    * 发送礼包列表更新事件
    */
    void sendUpdatePackageLisEvent(UpdatePackageLisEventRspEventMsg rsp);


    /**
    * 发送新用户已领取礼包事件
    */
    void sendCurNewUserHasGetGiftBagEvent(CurNewUserHasGetGiftBagEventRspEventMsg rsp);
}

/*
 * Native-to-page push of the disappear event, carried as a DisappearRspEventMsg.
 */
package com.lordaren.lib_webbridge.api.wesing.message;

public interface WesingMessageEvent {
//wesing消息


            void senddisappear(DisappearRspEventMsg msg);

}

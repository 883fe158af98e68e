/*
 * Sends the disappear and willAppear events to the page.
 */
package com.lordaren.lib_webbridge.api.joox.message;

public interface JooxMessageEvent {

    void senddisappear(DisappearRspEventMsg eventMsg);

    void sendwillAppear(WillAppearRspEventMsg eventMsg);

}

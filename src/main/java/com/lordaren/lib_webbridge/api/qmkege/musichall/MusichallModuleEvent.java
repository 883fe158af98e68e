/*
 * Native-side hook for pushing the onJumpToMusichallRoute event to the web page;
 * MusichallModuleEventDefault implements it.
 */
package com.lordaren.lib_webbridge.api.qmkege.musichall;

public interface MusichallModuleEvent {

	public void sendonJumpToMusichallRoute(OnJumpToMusichallRspEventMsg eventMsg);
}

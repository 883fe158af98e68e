/*
 * Outbound side of page data: one method pushes the mini game authorization result to the page.
 */
package com.lordaren.lib_webbridge.api.qmkege.pagedata;

public interface PageDataEvent {
    /**
     * @param onMiniGameAuthorizeRspEventMsg status Long 小游戏授权结果
     **/
    public void sendonMiniGameAuthorize(OnMiniGameAuthorizeRspEventMsg onMiniGameAuthorizeRspEventMsg);
}

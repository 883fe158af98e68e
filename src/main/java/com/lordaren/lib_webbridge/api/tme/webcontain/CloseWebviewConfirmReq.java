/*
 * Texts for a confirmation dialog shown before the web view closes: its title and the close and
 * cancel button labels.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackInfo;

public class CloseWebviewConfirmReq extends CallbackInfo {
    /**
     * 提示框的标题
     */
    public String title;
    
    /**
     * 关闭按钮文字
     */
    public String closeBtn;
    
    /**
     * 取消按钮文字
     */
    public String cancelBtn;
}

/*
 * Bridge request for opening a VIP panel; every numeric field is a boxed Long, so any field left
 * unset stays null rather than zero.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

import web.bridge.CallbackInfo;

public class OpenVipPanelReq extends CallbackInfo {

    public String desc;
    public Long iBoxType;
    public Long isRightLink;
    public String posIdPrefix;
    public String rightid;
    public String tip;
    public String title;
    public String topSource;
    public Long uActivityId;
    public Long uRefer;
    public Long uWebReq;
}

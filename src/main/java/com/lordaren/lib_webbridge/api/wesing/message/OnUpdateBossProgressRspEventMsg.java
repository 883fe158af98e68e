/*
 * Boss-progress event payload: activity and chest status as Long values, plus bossUrl and the
 * total and remaining blood as strings. EVENT_NAME matches the name WesingActBossEventDefault
 * sends under.
 */
package com.lordaren.lib_webbridge.api.wesing.message;

import web.bridge.PlaceholderBridge;

public class OnUpdateBossProgressRspEventMsg extends PlaceholderBridge{

    public static final String EVENT_NAME = "onUpdateBossProgress";

    public String instanceId;
    public Long activityStatus;
    public Long chestStatus;
    public String bossUrl;
    public String totalBlood;
    public String remainingBlood;
}

/*
 * Plain entry, not a bridge message, held in NotifyMicInfoEventRspEventMsg.mikeOrderInfo; each
 * flag may be null.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

public class MikeOrderItem {
    public String userId;
    public Boolean isOnline;
    public Boolean isMutedBySelf;
    public Boolean isSilence;
    public Boolean isMessageOn;
}

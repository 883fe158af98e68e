// Stand-in for the RTC SDK's constant holder: the role values the project passes to switchRole.
package com.tencent.trtc;

public class TRTCCloudDef {
    public static final int TRTCRoleAnchor = 20;
    public static final int TRTCRoleAudience = 21;
}

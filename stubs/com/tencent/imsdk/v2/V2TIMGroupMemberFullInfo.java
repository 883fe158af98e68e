// Stand-in for the IM SDK's group member.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberFullInfo {
    public static final int V2TIM_GROUP_MEMBER_FILTER_ALL = 0;

    private final String userID;
    private final String faceUrl;

    V2TIMGroupMemberFullInfo(String userID, String faceUrl) {
        // The user id is stored, but unlike the IM SDK's member it has no getter.
        this.userID = userID;
        this.faceUrl = faceUrl;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}

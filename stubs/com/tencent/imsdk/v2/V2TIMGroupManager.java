// Stand-in for the IM SDK's group manager: a group's members as the stand-in server keeps them.
package com.tencent.imsdk.v2;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupManager {

    /** Members from nextSeq on, at most 100 a page; the filter (all members) is the only one kept. */
    public void getGroupMemberList(String groupID, int filter, long nextSeq, V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        V2TIMManager.io.execute(() -> {
            List<V2TIMGroupMemberFullInfo> members = new ArrayList<>();
            try {
                for (String[] fields : V2TIMManager.lines(V2TIMManager.request("GET",
                        "members?group=" + URLEncoder.encode(groupID, StandardCharsets.UTF_8)))) {
                    members.add(new V2TIMGroupMemberFullInfo(fields[0], fields[1]));
                }
            } catch (IOException e) {
                V2TIMManager.onMain(() -> callback.onError(V2TIMManager.ERR_NETWORK, e.getMessage()));
                return;
            }
            // Here nextSeq is a plain index into the member list, whereas the IM SDK takes it from
            // the previous page's result.
            int from = (int) Math.min(nextSeq, members.size());
            int to = Math.min(from + 100, members.size());
            V2TIMGroupMemberInfoResult result = new V2TIMGroupMemberInfoResult(new ArrayList<>(members.subList(from, to)));
            V2TIMManager.onMain(() -> callback.onSuccess(result));
        });
    }
}

/*
 * Unlike its siblings, this request passes chatUid and groupId to the base class, and its payload
 * carries only chatUid.
 */
package app.town.request;

import velretia.GetChatUserSigReq;

import request.Request2;

public class GetChatUserSigRequest extends Request2 {
    public GetChatUserSigRequest(String chatUid, String groupId) {
        super("town.rif.tme_town_group_chat_webapp.get_chat_user_sig", chatUid, groupId);
        this.payload = new GetChatUserSigReq(chatUid);
    }
}

/*
 * Request naming targetId as the member to exit room roomId, sent as the current account, with the
 * payload's middle field null.
 */
package app.town.request;

import account.AccountManager;

import dortavik.ExitRoomMemberReq;

import request.Request2;

public class ExitGroupMemberRequest extends Request2 {
    public ExitGroupMemberRequest(String roomId, long targetId) {
        super("town.rif.tme_town_group_chat_webapp.exit_group_member", AccountManager.getInstance().getUserId(), null);
        this.payload = new ExitRoomMemberReq(roomId,null,targetId);
    }
}

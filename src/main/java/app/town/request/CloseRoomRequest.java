package app.town.request;

import selmeren.TownCloseRoomReq;

import account.AccountManager;

import request.Request2;

/**
 * Request that closes a room, sent as the current account, with groupId filling both fields of the
 * payload.
 */
public class CloseRoomRequest extends Request2 {
    public CloseRoomRequest(String groupId) {
        super("town.rif.room_wrapper_webapp.close_room", AccountManager.getInstance().getUserId(),null);
        this.payload = new TownCloseRoomReq(groupId,groupId);
    }
}

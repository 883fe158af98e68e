/*
 * Request for the player list of a group's room, sent as the current account with the group id as
 * payload.
 */
package app.town.request;

import dortavik.RoomPlayerListReq;

import account.AccountManager;

import request.Request2;

public class GetRoomPlayerListRequest extends Request2 {
    public GetRoomPlayerListRequest(String groupId) {
        super("town.rif.tme_town_group_chat_webapp.get_room_player_list", AccountManager.getInstance().getUserId(),null);
        this.payload = new RoomPlayerListReq(groupId);
    }
}

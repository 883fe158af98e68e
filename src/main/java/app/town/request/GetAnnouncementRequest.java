/*
 * Request for a group's announcement, sent as the current account with the group id as the only
 * payload field.
 */
package app.town.request;

import obvidex.GetTownAnnouncementReq;

import account.AccountManager;

import request.Request2;

public class GetAnnouncementRequest extends Request2 {

    public GetAnnouncementRequest(String groupId) {
        super("town.rif.tme_town_group_chat_webapp.get_announcement", AccountManager.getInstance().getUserId(),null);
        this.payload = new GetTownAnnouncementReq(groupId);
    }
}

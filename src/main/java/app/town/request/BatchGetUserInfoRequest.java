/*
 * Request for several users' profile info in one call, sent as the current account with the id
 * list and extFlag as payload.
 */
package app.town.request;

import java.util.ArrayList;

import renrelor.BatchGetUserInfoReq;

import account.AccountManager;

import request.Request2;

public class BatchGetUserInfoRequest extends Request2 {


    public BatchGetUserInfoRequest(ArrayList<Long> userIds, int extFlag) {
        super("town.rif.user_profile_webapp.batch_get_user_info", AccountManager.getInstance().getUserId(),null);
        this.payload = new BatchGetUserInfoReq(userIds,extFlag);
    }
}

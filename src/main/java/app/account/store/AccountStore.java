/*
 * Storage contract for looking up a login ticket by uin and login type, and account details by
 * uin.
 */
package app.account.store;

import com.tencent.wns.data.AccountInfo;
import com.tencent.wns.data.B2Ticket;

/**
 * 存储接口类
 */
public abstract class AccountStore {

    public abstract B2Ticket getTicket(String uin, int type);
    public abstract AccountInfo getAccountInfo(String uin);
}

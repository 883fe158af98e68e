/*
 * Extends LoginManager with a WnsLoginAgent built over the same AccountService. Status changes are
 * still decided by the base class; a rejected change is only logged as a warning, with the current
 * and the requested status.
 */
package com.lordaren.modular.component.login.login;

import com.tencent.component.utils.LogUtil;

import account.AccountService;
import app.login2.WnsLoginAgent;

public class KaraokeLoginManager extends com.lordaren.modular.component.login.login.LoginManager {
    public KaraokeLoginManager(AccountService storage) {
        super(new WnsLoginAgent(storage), storage);
    }

    @Override
    public boolean updateLoginStatus(LoginStatus newStatus) {
        boolean succeed = super.updateLoginStatus(newStatus);
        if (!succeed) {
            LogUtil.w("KaraokeLoginManager", "Login status update is not allowed: from " + getLoginStatus() + " to " + newStatus);
        }
        return succeed;
    }
}

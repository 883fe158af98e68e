/*
 * Declares an ARouter provider for the signed-in account: login and guest state, profile fields,
 * numeric and open ids, credentials such as token, cookie, session key and login key, and
 * registration of login and login-finish listeners.
 */
package com.lordaren.modular.component.service.login;

import loginevent.LoginListener;
import loginlistener.LoginFinishListener;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ILoginService extends IProvider {

    boolean isLoggedIn();

    boolean isGuest();

    String getNickname();

    String getAvatarUrl();

    String getToken();

    byte[] getCookie();

    Long getUin();

    Long getAccountId();

    String getOpenId();

    byte[] getSessionKey();

    /**
     * 获取loginKey
     */
    String getLoginKey();

    void addLoginListener(LoginListener loginListener);

    void addLoginFinishListener(LoginFinishListener listener);
}

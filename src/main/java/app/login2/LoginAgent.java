/*
 * Account contract with four operations: login, ticket lookup, authentication and logout. Login,
 * auth and logout report through their own callback interfaces, while getUserSig returns its value
 * directly.
 */
package app.login2;

import com.lordaren.modular.component.login.login.LoginBasic;

public interface LoginAgent {

    /**
     * 执行帐号登录流程
     */
    void login(LoginBasic.LoginArgs args, LoginCallback loginCallback);

    /**
     * 获得登录票据
     */
    Object getUserSig(SigRequest sigRequest);

    /**
     * 执行认证流程
     */
    void auth(LoginBasic.AuthArgs authArgs, AuthCallback authCallback);

    /**
     * 登出
     */
    void logout(LoginBasic.LogoutArgs logoutArgs, LogoutCallback logoutCallback);
}

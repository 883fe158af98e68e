/*
 * Callback with no arguments, invoked once logout is done.
 */
package app.login2;

public interface LogoutCallback {
    /**
     * 登出结束
     */
    void onLogoutDone();
}

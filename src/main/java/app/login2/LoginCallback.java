/*
 * Callback that receives a result code and a Bundle when a login finishes.
 */
package app.login2;

import android.os.Bundle;

public interface LoginCallback {
    /**
     * 登录结束
     */
    void onLoginResult(int resultCode, Bundle result);
}

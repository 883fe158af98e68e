/*
 * Callback that receives the result code and result Bundle when authentication ends.
 */
package app.login2;

import android.os.Bundle;

public interface AuthCallback {
    /**
     * 认证结束
     */
    void onAuthResult(int resultCode, Bundle result);
}

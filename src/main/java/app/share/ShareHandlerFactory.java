/*
 * Builds a ShareHandler for an int platform and checks which share and login targets it accepts.
 */
package app.share;

import android.content.Context;

/**
 * 平台分享登录创建接口
 */

public interface ShareHandlerFactory {
    ShareHandler create(Context context, int platform);

    int getPlatformTarget();

    boolean checkShareTarget(int target);

    boolean checkLoginTarget(int target);
}

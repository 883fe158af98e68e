/*
 * Declares what a platform login and share handler must provide, on top of PlatformHandler. A
 * caller registers a share listener, then starts login or sharing with an int platform target.
 * Results that arrive through an activity result, a response object or a global intent are passed
 * back into the handler by the hosting code.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lordaren.modular.component.socialsdkcore.model.ShareObj;
import com.lordaren.modular.component.socialsdkcore.uikit.BaseActionActivity;

import app.platform.OnLoginListener;
import app.platform.OnShareListener;
import app.platform.PlatformHandler;
import app.social.LoginListener;

/**
 * 平台登录、分享处理接口
 */
public interface ShareHandler extends PlatformHandler {

    /**
     * 初始化分享监听器
     */
    void initOnShareListener(OnShareListener onShareListener);

    /**
     * 登录
     *
     * @param loginTarget 登录平台类型
     */
    void login(Activity activity, int loginTarget, LoginListener loginListener, OnLoginListener onLoginListener);

    /**
     * 分享
     *
     * @param shareTarget 分享平台
     */
    void share(Activity activity, int shareTarget, ShareObj event);

    /**
     * 处理全局intent
     */
    boolean handleIntent(Activity activity);

    /**
     * Receives the request code, result code and data Intent of an activity result, together with
     * the BaseActionActivity that received it.
     */
    void onActivityResult(BaseActionActivity baseActionActivity, int requestCode, int resultCode, Intent data);

    void onResponse(Object response);

    Class getUIKitClazz();

    boolean isInstall(Context context);
}

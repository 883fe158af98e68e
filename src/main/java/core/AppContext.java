/*
 * Process singleton for the chat core: getContext passes through to app.context.AppContext, and
 * isLoggedIn checks IM's login user. login signs the app account in to IM and reports the outcome
 * through ErrorCallback. The current chat id is kept in a static field set from outside.
 */
package core;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import account.AccountManager;
import app.bridge2.ErrorCallback;

/**
 * The chat core's context: signs the logged-in account in to IM and keeps the one-to-one chat open.
 */
public class AppContext {
    private static final AppContext instance = new AppContext();
    /**
     * volatile, so a chat id set on one thread is seen by the others.
     */
    private static volatile String currentChatId;

    public static AppContext getInstance() {
        return instance;
    }

    public static Context getContext() {
        return app.context.AppContext.getContext();
    }

    /**
     * Whether IM has a user signed in.
     */
    public static boolean isLoggedIn() {
        // A null or empty login user counts as not logged in.
        return !TextUtils.isEmpty(V2TIMManager.getInstance().getLoginUser());
    }

    public static void setCurrentChatId(String chatId) {
        currentChatId = chatId;
    }

    /**
     * Signs the app's account in to IM under its uid, with its login key as the signature.
     */
    public void login(final ErrorCallback callback) {
        String uid = AccountManager.get().isLogin() ? AccountManager.get().getLoginUid() : null;
        // With no app account, or an empty uid, login fails at once with ERR_NOT_LOGGED_IN and
        // never calls IM.
        if (TextUtils.isEmpty(uid)) {
            ErrorCallback.notifyFailure(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "no account logged in");
            return;
        }
        // The IM callbacks pass on success, or IM's error code and text, unchanged.
        V2TIMManager.getInstance().login(uid, AccountManager.get().getLoginKey(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                ErrorCallback.notifyDone(callback);
            }

            @Override
            public void onError(int code, String desc) {
                ErrorCallback.notifyFailure(callback, code, desc);
            }
        });
    }
}

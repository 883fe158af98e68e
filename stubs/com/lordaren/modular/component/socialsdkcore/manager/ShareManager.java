// Stand-in for the social SDK core's share entry (the SDK and the platforms' apps are not here).
// Copying a link (target 309) puts the share's clipboard content in the clipboard. A share to a platform
// goes to the platform's app: when that app is not installed the share answers an error state (3)
// saying so; when it is, the share is handed to the app as a send intent, with the app's id at that
// platform from the config the app initialised the SDK with (EXTRA_APP_ID), and answers started (0),
// its final state coming back through the platform's action activity (handleResponse).
package com.lordaren.modular.component.socialsdkcore.manager;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.lordaren.modular.component.socialsdkcore.exception.SocialError;
import com.lordaren.modular.component.socialsdkcore.model.ShareObj;

import app.context.AppContext;
import app.share3.SocialSdkConfig;
import app.share3.SocialSdkCore;
import app.social.ShareResult;

public class ShareManager {

    /** Error code of a share whose platform app is not installed. */
    public static final int NOT_INSTALLED = 102;
    /** Error code of a share to a target that names no platform. */
    public static final int UNKNOWN_TARGET = 103;
    /** The send intent's extra naming the app's id at the platform. */
    public static final String EXTRA_APP_ID = "social_app_id";

    public interface OnShareStateListener {
        void onState(Context context, ShareResult result);
    }

    private static int pendingTarget;
    private static ShareObj pendingObj;
    private static OnShareStateListener pendingListener;

    /** The package of the app that takes a target's shares; null for a target with none. */
    static String platformPackage(int target) {
        switch (target) {
            case 300:
            case 301:
                return "com.tencent.mobileqq";
            case 302:
            case 303:
                return "com.tencent.mm";
            case 305:
                return "com.sina.weibo";
            default:
                return null;
        }
    }

    /** The app's id at a target's platform, as the app configured the SDK; null before that. */
    static String appId(int target) {
        SocialSdkConfig config = SocialSdkCore.getInstance().getConfig();
        if (config == null) {
            return null;
        }
        switch (target) {
            case 300:
            case 301:
                return config.getQqAppId();
            case 302:
            case 303:
                return config.getWxAppId();
            default:
                return config.getWbAppId();
        }
    }

    public static void share(int target, ShareObj obj, OnShareStateListener listener) {
        Context context = AppContext.getContext();
        if (target == 309) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(obj.getTitle(), obj.clipboardContent));
            listener.onState(context, ShareResult.completed(target, obj));
            return;
        }
        String pkg = platformPackage(target);
        if (pkg == null) {
            listener.onState(context, ShareResult.failedWithError(target, obj, SocialError.create(UNKNOWN_TARGET, "share target " + target + " is unknown")));
            return;
        }
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            listener.onState(context, ShareResult.failedWithError(target, obj, SocialError.create(NOT_INSTALLED, pkg + " is not installed")));
            return;
        }
        pendingTarget = target;
        pendingObj = obj;
        pendingListener = listener;
        Intent send = new Intent(Intent.ACTION_SEND).setPackage(pkg).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, obj.getTitle())
                .putExtra(Intent.EXTRA_TEXT, obj.getTargetOrMediaUrl())
                .putExtra(EXTRA_APP_ID, appId(target))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(send);
        listener.onState(context, ShareResult.started(target, obj));
    }

    /** The share's answer from the platform's app: 0 done, -2 cancelled, another code failed. */
    public static void handleResponse(Activity activity, int errCode, String errStr) {
        OnShareStateListener listener = pendingListener;
        if (listener == null) {
            return;
        }
        ShareResult result;
        if (errCode == 0) {
            result = ShareResult.completed(pendingTarget, pendingObj);
        } else if (errCode == -2) {
            result = ShareResult.cancelled(pendingTarget, pendingObj);
        } else {
            result = ShareResult.failedWithError(pendingTarget, pendingObj, SocialError.create(errCode, String.valueOf(errStr)));
        }
        clear();
        listener.onState(activity, result);
    }

    public static void execute(Activity activity) {
    }

    public static void clear() {
        pendingTarget = 0;
        pendingObj = null;
        pendingListener = null;
    }
}

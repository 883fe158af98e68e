/*
 * Routes a bridge activity's result to the login or share flow, builds a ShareHandler from the
 * factories registered with SocialSdkCore, and holds one current handler in a static field.
 * createPlatform checks that SocialSdkCore has a config, then takes the first registered factory
 * that LoadStatus.matches accepts for the requested type and asks it to create the handler.
 * createPlatform does not store the handler in the static field; callers do that with setPlatform.
 * release recycles and clears the stored handler, then lets a BaseActionActivity check whether to
 * finish.
 */
package com.lordaren.modular.component.socialsdkcore.manager;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import com.lordaren.modular.component.socialsdkcore.uikit.BaseActionActivity;

import app.share.ShareHandler;
import app.share.ShareHandlerFactory;

import share.LoadStatus;

import app.share3.SocialSdkCore;

import naming.PlatformNames;

public class SocialPlatformManager {

    public static ShareHandler platform;

    /**
     * 结果处理
     */
    public static void handleResult(final Activity bridge, final int type) {
        // Type 0 runs the login flow and 1 the share flow; any other value is ignored.
        switch (type) {
            case 0:// 登录
                LoginManager.execute(bridge);
                break;
            case 1:// 分享
                ShareManager.execute(bridge);
                break;
            default:
                break;
        }
    }

    /**
     * 创建指定登录或分享平台
     */
    public static ShareHandler createPlatform(Context context, int type) {
        // 没有进行SocialSdk 初始化
        if (SocialSdkCore.getInstance().getConfig() == null) {
            throw new IllegalArgumentException(PlatformNames.getName(type) + " SocialSdk.init() request");
        }
        // This local shadows the static field, so the created handler is only returned, not
        // stored.
        ShareHandler platform = findAndCreatePlatform(context, type);
        if (platform == null) {
            throw new IllegalArgumentException(PlatformNames.getName(type) + "  创建platform失败，请检查参数 "
                    + SocialSdkCore.getInstance().getConfig().toString());
        }
        return platform;
    }

    public static ShareHandler findAndCreatePlatform(Context context, int type) {
        ShareHandlerFactory platformFactory = null;
        SparseArray<ShareHandlerFactory> factories = SocialSdkCore.getInstance().getPlatformFactories();
        // SparseArray.valueAt walks entries in ascending key order, so when several factories
        // match, the one under the lowest key wins; with no match the method returns null.
        for (int i = 0; i < factories.size(); i++) {
            ShareHandlerFactory factory = factories.valueAt(i);
            if (LoadStatus.matches(factory, type)) {
                platformFactory = factory;
                break;
            }
        }
        if (platformFactory != null) {
            return platformFactory.create(context, type);
        }
        return null;
    }

    public static void release(Activity context) {
        if (platform != null) {
            platform.recycle();
            platform = null;
        }
        if (context != null && context instanceof BaseActionActivity) {
            ((BaseActionActivity) context).checkFinish(false);
        }
    }

    public static void clearShare() {
        ShareManager.clear();
    }

    public static ShareHandler getPlatform() {
        return platform;
    }

    public static void setPlatform(ShareHandler platform) {
        SocialPlatformManager.platform = platform;
    }

}

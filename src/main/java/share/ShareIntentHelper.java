/*
 * Shares text or a local video through Android ACTION_SEND intents. shareText and shareVideo ask
 * PackageManager for the activities that handle the intent type, keep the ones the filter accepts,
 * and build a fresh explicit intent for each through a configurator callback. They then open a
 * chooser with the first target as its main intent and the rest as extra initial intents. The
 * component-based path instead sends one intent, optionally pinned to a given package and class,
 * through a chooser with FLAG_ACTIVITY_NEW_TASK. Failures come back as false, and the public share
 * calls turn false into SocialError code 105.
 */
package share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import functions.FileUtil;
import functions.FilePathUtil;

import com.lordaren.modular.component.socialsdkcore.exception.SocialError;
import com.lordaren.modular.component.socialsdkcore.model.ShareObj;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareIntentHelper {
    /**
     * Log tag used by logResolveActivities.
     */
    public static final String TAG = "h";

    public static void shareText(
            final Activity hostActivity,
            final ShareObj obj)
            throws SocialError {
        // This intent only drives the activity query; the intents actually sent are built fresh in
        // shareToFilteredTargets and receive their extras from applyTextExtras.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        boolean result = shareToFilteredTargets(
                hostActivity,
                shareIntent,
                (resolveInfo) -> isQqJumpTargetForText(resolveInfo),
                (it) -> applyTextExtras(obj, it)
        );

        if (!result) {
            throw SocialError.create(105, "shareText by intent failure");
        }
    }

    public static void shareVideo(
            final Context hostActivity,
            final ShareObj obj)
            throws SocialError {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("video/*");
        // The media URL is treated as a local file path and turned into a Uri before any target is
        // resolved.
        File file = new File(obj.getMediaOrTargetUrl());
        Uri uri = LoadStatus.toUri(hostActivity, file);

        boolean result = shareToFilteredTargets(
                hostActivity,
                shareIntent,
                (resolveInfo) -> isQqJumpTargetForVideo(resolveInfo),
                (it) -> applyVideoStream(uri, it));

        if (!result) {
            throw SocialError.create(105, "shareText by intent failure");
        }
    }

    /**
     * Matches on the activity class name only; the package name is not compared.
     */
    public static boolean isQqJumpTargetForText(ResolveInfo resolveInfo) {
        return "com.tencent.mobileqq.activity.JumpActivity".equals(resolveInfo.activityInfo.name);
    }

    public static boolean isQqJumpTargetForVideo(ResolveInfo resolveInfo) {
        return "com.tencent.mobileqq.activity.JumpActivity".equals(resolveInfo.activityInfo.name);
    }

    /**
     * Sets the type again because each target intent starts empty and never inherits the type of
     * the query intent.
     */
    public static void applyVideoStream(Uri uri, Intent it) {
        it.setType("video/*");
        it.putExtra("android.intent.extra.STREAM", uri);
    }

    /**
     * The summary becomes EXTRA_TEXT and the title EXTRA_TITLE.
     */
    public static void applyTextExtras(final ShareObj obj, Intent it) {
        it.putExtra("android.intent.extra.TEXT", obj.getSummary());
        it.putExtra("android.intent.extra.TITLE", obj.getTitle());
        it.setType("text/plain");
    }

    /**
     * resolveInfoFilter is used as a predicate through test, and shareIntentConfigurator as a
     * consumer through accept. Returns true only after the chooser was started, and false when
     * nothing resolves, nothing passes the filter, or any exception is thrown, including one from
     * the callbacks or startActivity.
     */
    public static boolean shareToFilteredTargets(
            final Context hostActivityOrFragment,
            Intent localIntent,
            FileUtil<ResolveInfo> resolveInfoFilter,
            FilePathUtil<Intent> shareIntentConfigurator) {
        try {
            List<Intent> shareIntents = new ArrayList<>();
            PackageManager packageManager = hostActivityOrFragment.getPackageManager();
            // The query uses localIntent's action and type; localIntent itself is never sent.
            List<ResolveInfo> resolvedApps = packageManager.queryIntentActivities(localIntent, 0);
            if (resolvedApps != null && !resolvedApps.isEmpty()) {
                for (ResolveInfo mResolveInfo : resolvedApps) {
                    // Null entries are skipped as well as entries the filter refuses.
                    if (mResolveInfo == null || !resolveInfoFilter.test(mResolveInfo)) {
                        continue;
                    }
                    // 依次设置目标应用的包名,class,package
                    String packageName = mResolveInfo.activityInfo.packageName;
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    // The configurator runs before setClassName and setPackage, so the explicit
                    // target always overrides any component it sets.
                    shareIntentConfigurator.accept(shareIntent);
                    shareIntent.setClassName(mResolveInfo.activityInfo.packageName,
                            mResolveInfo.activityInfo.name);
                    shareIntent.setPackage(packageName);
                    // 构建用户选择目标的Intent对象
                    shareIntents.add(shareIntent);
                }

                if (shareIntents.isEmpty()) {
                    return false;
                }

                // With three matching targets, the first becomes the chooser's main intent and the
                // other two go into INITIAL_INTENTS; with one target, the extra array is empty.
                Intent chooserIntent = Intent.createChooser(shareIntents.remove(0), "请选择");
                // 将用户不想选择应用程序的Intent对象，转化为Parcelable[]类型
                Intent[] extraIntents = shareIntents.toArray(new Intent[0]);
                // 添加除用户选择目标应用程序之外的Intent对象
                chooserIntent.putExtra("android.intent.extra.INITIAL_INTENTS", extraIntents);

                hostActivityOrFragment.startActivity(chooserIntent);
                return true;
            }

            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void logResolveActivities(
            final Context hostActivityOrFragment,
            Intent localIntent) {
        PackageManager packageManager = hostActivityOrFragment.getPackageManager();
        // Only logs each resolved package and activity name through LoadStatus.log; it does not
        // change the intent.
        List<ResolveInfo> resolvedApps = packageManager.queryIntentActivities(localIntent, 64);
        for (ResolveInfo info : resolvedApps) {
            LoadStatus.log(TAG, info.activityInfo.packageName + " - "
                    + info.activityInfo.name);
        }
    }

    /**
     * Mutates the caller's intent: sets ACTION_SEND and replaces all its flags with
     * FLAG_ACTIVITY_NEW_TASK. pkgName is applied only together with a non-empty cls; with an empty
     * cls the chooser lists every matching app.
     */
    public static boolean startShareWithComponent(
            final Context hostActivityOrFragment,
            Intent localIntent,
            String pkgName,
            String cls) {
        // Intent 组件
        localIntent.setAction(Intent.ACTION_SEND);
        //Intent不携带Flag或携带FLAG_ACTIVITY_NEW_TASK标记创建的，如果TaskAffinity和当前Activity所在的TaskAffinity不匹配，则创建新的栈，载入这个新的Activity
        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 判断activity类名是否为空
        if (!TextUtils.isEmpty(cls)) {
            localIntent.setClassName(pkgName, cls);
        }
        // Any exception from building the chooser or starting it is printed and reported as false.
        try {
            Intent chooserIntent = Intent.createChooser(localIntent, "请选择");
            if (chooserIntent == null) {
                return false;
            }

            hostActivityOrFragment.startActivity(chooserIntent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Either returns true or throws SocialError 105 with the package and class in the message; it
     * never returns false.
     */
    public static boolean shareVideoToComponent(
            final Context hostActivityOrFragment,
            final ShareObj obj,
            String pkgName,
            String cls)
            throws SocialError {
        boolean result = shareVideoFile(hostActivityOrFragment, obj.getMediaOrTargetUrl(), pkgName, cls);
        if (!result) {
            throw SocialError.create(105,
                    "shareVideo by intent" + pkgName + "  " + cls + " failure");
        }
        return true;
    }

    public static boolean shareVideoFile(
            final Context hostActivityOrFragment,
            String localVideoPath,
            String pkgName,
            String cls) {
        Uri uri = LoadStatus.toUri(hostActivityOrFragment,
                new File(localVideoPath));

        // No action is set here; startShareWithComponent adds ACTION_SEND and the NEW_TASK flag to
        // this same intent.
        Intent shareIntent = new Intent();
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("video/*");
        // 输出当前应用程序能给符合分享类型的应用程序
        logResolveActivities(hostActivityOrFragment, shareIntent);

        return startShareWithComponent(hostActivityOrFragment, shareIntent, pkgName, cls);
    }
}

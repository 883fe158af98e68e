/*
 * Turns incoming push payloads into Android notifications or direct activity launches. Raw bytes
 * arrive through onPush (registered by startWnsPushService) or receivePush, and both funnel into
 * handlePushData. That method decodes a PushInfo, builds an Intent and then either opens the main
 * activity or calls displayPush. Display passes through showNotification, optional icon and
 * big-image loads, buildAndNotify and finally notifyByNotificationManager. The shared static
 * counters notifyCount, currentNormalNotificationId and notiIndex decide which notification ids
 * are reused, cancelled or merged into one summary, and the volatile pendingPush carries the
 * chosen id back to the caller's task.
 */
package app.push2;

import app.wns.WnsManager;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.VisibleForTesting;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationCompatBridge;

import base.AppContext;
import app.context.SingletonHolder;
import app.notification.NotificationHelper;
import app.runtime.ActivityLifecycleDispatcher;

import account.AccountManager;
import report.ReportManager;

import com.tencent.component.utils.LogUtil;
import com.tencent.threadpool.ThreadPoolManager;
import com.lordaren.modular.component.push.bean.PushInfo;
import com.lordaren.modular.component.push.service.MagicPushService;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import jce.JceUniPacket;

import push.image.LoadPushImageTask;
import android.webkit.URLUtil;

import request.SendPipeline;

import pending.PendingPush;

/**
 * Registered as the push listener of the network engine, so onPush is the entry point for that
 * channel; all notification ids it posts are derived from fixed bases in this class.
 */
public class PushBusiness implements SendPipeline.PushListener {

    /**
     * Value of the "action" extra on the summary intent, used when several pushes are merged into
     * one notification.
     */
    public static final String ACTION_KEY_MERGE = "merge";
    private static final String TAG = "PushBusiness";
    /**
     * Extra keys written onto every push intent in handlePushData; the public ones are readable by
     * the activity that receives the click.
     */
    public static final String PUSH_TYPE = "push_type";
    public static final String PUSH_ID = "push_id";
    public static final String FROM_KEY = "from";
    private static final String THIRD_PARTY_MESSAGE_ID = "third_party_message_id";
    private static final String KEY_IS_TOKEN_EXPIRED = "is_token_expired";
    /**
     * Number of individual notifications displayNotification posts before it switches to
     * cancelling them and showing a merged summary.
     */
    public static int maxNotifications = 5;

    /**
     * Offset added to 30322 for schema (type 16) notifications; it is only ever incremented, so
     * each such push gets a fresh id.
     */
    public static int notiIndex = 0;
    /**
     * Rotating id for ordinary notifications, kept between 30834 and 30838 by
     * obtainNormalNotificationId; 0 means not yet started, and the next call starts again at
     * 30834.
     */
    public static int currentNormalNotificationId = 0;

    /**
     * Static guards so each push channel is set up at most once per process, whichever instance
     * calls the start methods.
     */
    public static boolean wnsPushStarted = false;
    public static boolean thirdPushStarted = false;

    /**
     * Refreshed from the system service on every notifyByNotificationManager call before it is
     * used.
     */
    public NotificationManager notificationManager;

    /**
     * Count of notifications shown since startThirdPushService last reset it; it is compared
     * against maxNotifications and also goes into the summary text.
     */
    public int notifyCount = 0;
    /**
     * Set only when a notification goes through NotificationManager directly, not when it is
     * handed to MagicPushService.
     */
    public long lastNotifyTime;
    /**
     * When true, showNotification replaces its computed id with the id already stored on
     * pendingPush.
     */
    public boolean useCachedId = false;
    /**
     * Lazily creates the single PushBusiness; create ignores its Void argument.
     */
    public static SingletonHolder<PushBusiness, Void> singletonHolder =
            new SingletonHolder<PushBusiness, Void>() {
                @Override
                public PushBusiness create(Void aVoid) {
                    return new PushBusiness();
                }
            };
    /**
     * The push currently being displayed. handlePushData sets it before displayPush, and
     * showNotification writes the final notification id back into it.
     */
    public volatile PendingPush pendingPush = null;

    public static PushBusiness getInstance() {
        return singletonHolder.get(null);
    }

    /**
     * Returns null when the packet fails to decode, when "type" is empty, or when type, date or
     * uid is not a parseable number. Title and content default to "" so later display code can use
     * them without null checks.
     */
    @VisibleForTesting
    public static PushInfo decodePushInfo(byte[] data) {
        JceUniPacket recv = new JceUniPacket();
        // Strings inside the packet are read as UTF-8.
        recv.setEncodeName("utf-8");
        try {
            recv.decode(data);
        } catch (Throwable e) {
            LogUtil.w(TAG, "decode push info error: " + e.getMessage());
            return null;
        }

        String type = (String) recv.get("type");

        PushInfo pushInfo = new PushInfo();
        if (!TextUtils.isEmpty(type)) {
            LogUtil.w(TAG, "type: " + type);
        } else {
            LogUtil.w(TAG, "type is empty, return null");
            return null;
        }
        // Long.parseLong and Integer.parseInt throw NumberFormatException for null as well as for
        // malformed text, so a missing "date" or "uid" key also rejects the push.
        try {
            pushInfo.Type = Integer.parseInt(type);
            String time = (String) recv.get("date");
            LogUtil.w(TAG, "time: " + time);
            pushInfo.Time = Long.parseLong(time);
            String uid = (String) recv.get("uid");
            pushInfo.Uid = Long.parseLong(uid);
        } catch (NumberFormatException e) {
            LogUtil.w(TAG, "NumberFormatException, return null");
            return null;
        }
        try {
            pushInfo.Title = (String) recv.get("title");
            pushInfo.Content = (String) recv.get("content");
            pushInfo.Url = (String) recv.get("url");
        } catch (Exception e) {
            // ignored
        }

        // The push id is the numeric prefix of ext before the first underscore, e.g. "123_abc"
        // gives pushId 123. Without an underscore pushId keeps its default, and a non-numeric
        // prefix is only logged.
        if (pushInfo.ext != null) {
            try {
                int splitIdx = pushInfo.ext.indexOf('_');
                if (splitIdx != -1) {
                    pushInfo.pushId = Long.parseLong(pushInfo.ext.substring(0, splitIdx));
                }
            } catch (Exception e) {
                LogUtil.w(TAG, "decodePushInfo: decode pushId error: " + e.getMessage());
            }
        }
        if(pushInfo.Content == null) {
            pushInfo.Content = "";
        }
        if(pushInfo.Title == null) {
            pushInfo.Title = "";
        }

        return pushInfo;
    }

    /**
     * Maps the numeric source code passed to handlePushData to a lowercase name used only in logs.
     * Codes with no case, such as 6 or 7, give "unknown".
     */
    public static String getPushSourceName(int source) {
        switch (source) {
            case 1:
                return "default";
            case 2:
                return "xiaomi";
            case 3:
                return "huawei";
            case 4:
                return "oppo";
            case 5:
                return "vivo";
            case 8:
                return "getui";
            default:
                return "unknown";
        }
    }

    /**
     * Picks the small-image URL for the notification. Style 3 uses PureImage, otherwise a non-zero
     * MutableContent uses Image, and anything else gives "". An empty result makes
     * showNotification skip the icon download.
     */
    public static String getImageUrl(PushInfo pushInfo) {
        if (pushInfo != null) {
            if (pushInfo.PushStyle == 3) {
                return pushInfo.PureImage;
            } else if (pushInfo.MutableContent != 0) {
                return pushInfo.Image;
            }
        }
        return "";
    }

    /**
     * Only style 2 carries a big picture; every other style returns "", so no download is
     * scheduled.
     */
    public static String getBigImage(PushInfo pushInfo) {
        if (pushInfo != null) {
            if (pushInfo.PushStyle == 2) {
                return pushInfo.BigImage;
            }
        }
        return "";
    }


    /**
     * Entry point for pushes from other channels. Unlike onPush it forwards the caller's display
     * flag, message id and cache flag, and always passes isTokenExpired as false.
     */
    public void receivePush(long taskId, byte[] data, int source,
                            boolean hasDisplay, String thirdPartyMessageId, boolean isSkipCache) {
        handlePushData(taskId, data, source, hasDisplay, false,
                thirdPartyMessageId, isSkipCache);
    }

    public void setPushFlags(int flags) {
        LogUtil.i(TAG, "setPushFlags");
        // The flag is pushed to the client only after the WNS listener is registered; before that
        // the call only logs.
        if (wnsPushStarted) {
            WnsManager.INSTANCE.getWnsClient2().setPushState(AccountManager.getInstance().getUid(), flags != 0);
        }
    }

    /**
     * Synchronized together with the static flag so concurrent callers start the SDK once. It
     * resets the display counters before starting, and the SDK init runs on the thread pool
     * instead of the caller's thread.
     */
    public synchronized void startThirdPushService() {
        LogUtil.i(TAG, "has start Third Push Service : " + thirdPushStarted);
        if (!thirdPushStarted) {
            notifyCount = 0;
            currentNormalNotificationId = 0;
            setPushFlags(1);
            thirdPushStarted = true;
            ThreadPoolManager.DEFAULT.execute(new Runnable() {
                @Override
                public void run() {
                    initThirdPushSdk();
                }
            });
        }
    }

    public synchronized void startWnsPushService() {
        LogUtil.i(TAG, "has start Wns Push Service : " + wnsPushStarted);
        if (!wnsPushStarted) {
            WnsManager.INSTANCE.getNetworkEngine().addPushListener(this);
            wnsPushStarted = true;
        }
    }

    /**
     * Static so the pool runnable can call it without holding the instance.
     */
    public static void initThirdPushSdk() {
        FilePathUtil.init();
    }

    /**
     * Wns回调的Push数据
     */
    @Override
    public void onPush(long taskId, byte[] data, boolean isTokenExpired) {
        // Pushes from this channel always use source 1 and are never pre-displayed or
        // cache-skipped.
        LogUtil.i(TAG, "onPushReceived");
        handlePushData(taskId, data, 1, false,
                isTokenExpired, null, false);
    }

    /**
     * Static relay used by the image-load callbacks to reach the synchronized instance method; it
     * adds no logic of its own.
     */
    public static void forwardBigImageNotification(PushBusiness pushBusiness,
                                                   Intent intent, String title,
                                                   String content, int notificatioId,
                                                   boolean hasDisplay, int badgeNumber,
                                                   Bitmap largeIcon, String bigImageUrl,
                                                   boolean isTokenExpired, PushInfo pushInfo) {
        pushBusiness.scheduleBigImageNotification(intent, title, content, notificatioId,
                hasDisplay, badgeNumber,
                largeIcon, bigImageUrl, isTokenExpired, pushInfo);
    }

    /**
     * Static relay from the big-image callbacks to buildAndNotify, passing the loaded bitmaps
     * through unchanged.
     */
    public static void forwardNotification(PushBusiness pushBusiness,
                                           Intent intent, String title, String content,
                                           int notificatioId, boolean hasDisplay, int badgeNumber,
                                           Bitmap largeIcon, Bitmap bigImage,
                                           boolean isTokenExpired, PushInfo pushInfo) {
        pushBusiness.buildAndNotify(intent, title, content, notificatioId, hasDisplay,
                badgeNumber,
                largeIcon, bigImage, isTokenExpired, pushInfo);
    }

    /**
     * handlePushData treats 0 as "not interrupted"; this body returns 0 for every push.
     */
    public final int isDisplayInterrupted(PushInfo pushInfo, Intent intent) {
        return 0;
    }

    public final void setIntentUrl(PushInfo pushInfo, Intent intent) {
        String url = pushInfo.Url;
        LogUtil.i(TAG, url);
        if (!TextUtils.isEmpty(url)) {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                intent.setData(Uri.parse(url));
            }
        }
    }

    /**
     * Used when the push was already displayed elsewhere, so tapping goes straight to the main
     * activity. Type 16 routes through intent data, every other type through the "url" extra.
     */
    public final void openPushActivity(PushInfo pushInfo, Intent intent) {
        if (pushInfo.Type != 16) {
            putUrlExtra(pushInfo, intent);
        } else {
            setIntentUrl(pushInfo, intent);
        }

        // 统计
        Map<String, String> extra = new HashMap<String, String>();
        extra.put("int1", "" + pushInfo.pushType);
        extra.put("int2", "" + pushInfo.pushId);
        ReportManager.getInstance().report("push_main#push_content#push_title#click#109", extra);

        // NEW_TASK is required because the activity is started from the application context, not
        // from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // The target is fixed to the main activity class named by the push environment, overriding
        // the implicit action.
        intent.setComponent(new ComponentName(AppContext.getPackageName(),
                PushEnvHolder.INSTANCE.getPushEnv().getMainActivityName()));
        try {
            AppContext.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.i(TAG, "ActivityNotFoundException");
        }
    }

    /**
     * Type 16 goes to the schema path with its own id sequence. Every other type goes through the
     * counted and merged path.
     */
    public final void displayPush(PushInfo pushInfo, Intent intent) {
        if (pushInfo.Type != 16) {
            displayNotification(pushInfo, intent);
        } else {
            handleSchemaPush(pushInfo, intent);
        }
    }

    /**
     * Only type 1 shows its content text; other non-schema types show the title alone. The first
     * maxNotifications pushes each get an id, and after that all five slots are cancelled and
     * replaced by a summary plus the current push.
     */
    public final void displayNotification(PushInfo pushInfo, Intent intent) {
        putUrlExtra(pushInfo, intent);
        String content = (pushInfo.Type == 1) ? pushInfo.Content : "";

        if (notifyCount < maxNotifications) {
            notifyCount++;
            int id = obtainNormalNotificationId(pushInfo.notifyId);
            // An id of 30838 or higher, meaning the last rotating slot or any explicit notifyId
            // (which maps to at least 30849), is posted with needShowOnly false, so its
            // PendingIntent shares request code 0.
            if (id >= 30838) {
                showNotification(intent, pushInfo.Title, content, id, false,
                        pushInfo.Badge_number,
                        getImageUrl(pushInfo),
                        getBigImage(pushInfo),
                        true, pushInfo);
            } else {
                showNotification(intent, pushInfo.Title, content, id, true,
                        pushInfo.Badge_number,
                        getImageUrl(pushInfo),
                        getBigImage(pushInfo),
                        true, pushInfo);
            }
        } else {
            // 通知条数超过限制，删除前面的
            notifyCount++;
            for (int delid = 30834;
                 delid <= 30838;
                 delid++) {
                NotificationManager nm =
                        (NotificationManager) AppContext.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
                if (nm != null) {
                    nm.cancel(delid);
                }
                // Resetting the rotation means the next push after this branch starts again at
                // 30834.
                currentNormalNotificationId = 0;
            }

            // 展示多条的消息
            Intent mergeIntent = (Intent) intent.clone();
            mergeIntent.putExtra("action", ACTION_KEY_MERGE);
            mergeIntent.putExtra("resetUnreadNumber", true);
            // The summary skips both image lookups and passes isTokenExpired false.
            showNotification(mergeIntent, pushInfo.Title,
                    String.format("有%1$d条推送消息", notifyCount),
                    30833, false,
                    pushInfo.Badge_number,
                    "", "", false, pushInfo);
            // 展示本条消息
            showNotification(intent, pushInfo.Title, content,
                    30834, true, pushInfo.Badge_number,
                    getImageUrl(pushInfo),
                    getBigImage(pushInfo),
                    true, pushInfo);
        }
    }

    /*
     * 处理Schema
     */
    public final void handleSchemaPush(PushInfo pushInfo, Intent intent) {
        LogUtil.i(TAG, "handleSchemaPush");
        if (pushInfo != null && intent != null) {
            notiIndex++;
            LogUtil.i(TAG, "show notification >>> mNotiIndex=" + notiIndex);

            showNotification(intent, pushInfo.Title,
                    pushInfo.Content,
                    30322 + notiIndex, true,
                    pushInfo.Badge_number, getImageUrl(pushInfo), getBigImage(pushInfo),
                    true, pushInfo);
        }
    }

    /**
     * 响应推送
     */
    public final synchronized void showNotification(Intent intent, String title, String content,
                                                    int id, boolean needShowOnly,
                                                    int badgeNumber,
                                                    String imageUrl, String bigImage, boolean isTokenExpired,
                                                    PushInfo pushInfo) {
        // An explicit notifyId from the push overrides the caller's id. A cached pendingPush id,
        // when useCachedId is set, overrides both.
        int notificationId = id;
        if (pushInfo.notifyId > 0) {
            notificationId = obtainNormalNotificationId(pushInfo.notifyId);
        }

        PendingPush pushTask = pendingPush;
        if (useCachedId && pushTask != null) {
            notificationId = pushTask.notificationId;
        }

        // The id that will actually be posted is written back to the pending task so the task and
        // the notification stay matched.
        if (pushTask != null) {
            LogUtil.i(TAG, "notification id is : " + notificationId);
            pushTask.setNotificationId(notificationId);
        }

        // A valid icon URL starts an async download before the big-image step. Otherwise the flow
        // goes straight to the big-image step with no large icon.
        if (!TextUtils.isEmpty(imageUrl) && URLUtil.isValidUrl(imageUrl)) {
            scheduleImageNotification(intent, title, content, notificationId, needShowOnly,
                    badgeNumber, imageUrl, bigImage, pushInfo);
        } else {
            scheduleBigImageNotification(intent, title, content, notificationId,
                    needShowOnly, badgeNumber,
                    null, bigImage, isTokenExpired, pushInfo);
        }
    }

    /**
     * 通过Notification触发API进行展示
     */
    public final synchronized void buildAndNotify(Intent intent, String title, String content,
                                                  int id,
                                                  boolean needShowOnly, int badgeNumber,
                                                  Bitmap largeIcon, Bitmap bigImage, boolean isTokenExpired
            , PushInfo pushInfo) {
        LogUtil.i(TAG, "notificationInternal >>> title=" + title + ", content=" + content);

        Context context = AppContext.getContext();
        PendingIntent contentIntent;
        // needShowOnly uses the notification id as request code with CANCEL_CURRENT, giving each
        // notification its own PendingIntent. Otherwise every such notification shares request
        // code 0, and UPDATE_CURRENT overwrites the extras of the existing one.
        if (needShowOnly) {
            contentIntent = PendingIntent.getActivity(context, id, intent,
                    PendingIntent.FLAG_CANCEL_CURRENT);
        } else {
            contentIntent = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // Stays true only when no style has been set yet, which allows the length-based
        // BigTextStyle fallback below.
        boolean needSt = true;
        NotificationCompat.Builder mNotiContUsedBuilder;

        Objects.requireNonNull(pushInfo);

        String channelId = id == 30833 ? "920004" : "910910";
        mNotiContUsedBuilder =
                NotificationHelper.createBuilder(context,
                        channelId);
        LogUtil.d(TAG, "Create push with channel:" + "");
        mNotiContUsedBuilder.setSmallIcon(AppRes.app_icon);

        if (largeIcon != null) {
            mNotiContUsedBuilder.setLargeIcon(largeIcon);
        }
        // A loaded big image takes the style slot first. Style 4 or 5 below can still replace it,
        // since setStyle keeps the last value.
        if (bigImage != null && id != 30833) {
            NotificationCompat.BigPictureStyle bigPictureStyle =
                    new NotificationCompat.BigPictureStyle();
            bigPictureStyle.bigPicture(bigImage);
            mNotiContUsedBuilder.setStyle(bigPictureStyle);
            needSt = false;
        }

        if (id != 30833) {
            // Styles 1 and 3 swap in a custom layout showing only the large icon, and only when
            // one was loaded. Style 4 expands the content text, and style 5 applies the media
            // style.
            switch (pushInfo.PushStyle) {
                case 1:
                    if (largeIcon != null) {
                        RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                                LayoutRes2.image_notification_layout);
                        remoteViews.setImageViewBitmap(NotificationRes.img_custom_notification_image,
                                largeIcon);
                        mNotiContUsedBuilder.setContent(remoteViews);
                    }
                    break;
                case 4:
                    NotificationCompat.BigTextStyle bigTextStyle =
                            new NotificationCompat.BigTextStyle();
                    bigTextStyle.bigText(content);
                    mNotiContUsedBuilder.setStyle(bigTextStyle);
                    needSt = false;
                    break;
                case 3:
                    if (largeIcon != null) {
                        RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                                LayoutRes2.image_notification_layout);
                        remoteViews.setImageViewBitmap(NotificationRes.img_custom_notification_image,
                                largeIcon);
                        mNotiContUsedBuilder.setContent(remoteViews);
                    }
                    break;
                case 5:
                    mNotiContUsedBuilder.setStyle(new androidx.media.app.NotificationCompat.MediaStyle());
                    needSt = false;
                    break;
                default:
                    break;

            }
        }

        // Collapsed text fits more characters without a large icon. For example, 18 characters
        // expand only when an icon is present (18 > 16), not without one (18 > 20 is false).
        int minimumContentLengthNeedsSt = (largeIcon == null) ? 20 : 16;

        // st文案长度判断
        if (needSt && content != null) {
            if (content.length() > minimumContentLengthNeedsSt) {
                NotificationCompat.BigTextStyle bigTextStyle =
                        new NotificationCompat.BigTextStyle();
                bigTextStyle.bigText(content);
                mNotiContUsedBuilder.setStyle(bigTextStyle);
            }
        }
        mNotiContUsedBuilder.setContentTitle(title);
        mNotiContUsedBuilder.setContentText(content);
        mNotiContUsedBuilder.setTicker(content);
        mNotiContUsedBuilder.setContentIntent(contentIntent);
        mNotiContUsedBuilder.setAutoCancel(true);

        try {
            LogUtil.w(TAG, "Why not has PushNotificationData!");

            NotificationCompatBridge.getChannelId(mNotiContUsedBuilder);

            // Channel name null and createChannelMode false are passed through;
            // notifyByNotificationManager does not read either.
            notifyByNotificationManager(mNotiContUsedBuilder, id,
                    badgeNumber, pushInfo, intent, null, false);

        } catch (Throwable tr) {
            LogUtil.e(TAG, "notificationInternal: ", tr);
        }
    }

    /**
     * Hands the built notification as an extra to a service, which posts it instead of
     * NotificationManager.
     */
    public final void notifyByMagicPushService(Notification notification) {
        LogUtil.i(TAG, "notifyByMagicPushService: ");
        Context context = AppContext.getContext();
        Intent intent = new Intent(context, MagicPushService.class);
        intent.putExtra("notification", notification);
        AppContext.getContext().startService(intent);
    }

    /**
     * Any failure while building or posting is logged and swallowed, so a bad push never
     * propagates to the push callback.
     */
    public final void notifyByNotificationManager(NotificationCompat.Builder notificationBuilder, int id, int badgeNumber,
                                                  PushInfo pushInfo, Intent intent, String channelName, boolean createChannelMode) {
        try {
            AppContext.getContext();
            String mChannelId = NotificationCompatBridge.getChannelId(notificationBuilder);

            LogUtil.i(TAG, "notifyByNotificationManager: " + pushInfo
                    + ", channelId： " + mChannelId);

            Notification notification;
            // The count badge is set only when positive and the app is in the background.
            if (badgeNumber > 0 && !ActivityLifecycleDispatcher.getInstance().isForeground()) {
                notificationBuilder.setNumber(badgeNumber);
                notification = notificationBuilder.build();
            } else {
                notification = notificationBuilder.build();
            }

            notificationManager = (NotificationManager) AppContext.getContext().getSystemService(Context.NOTIFICATION_SERVICE);

            // 不是合并通知且必须展示的推送，交给MagicPushService展示
            if (id != 30833 && pushInfo.Mandatory == 1) {
                notifyByMagicPushService(notification);
            } else {
                LogUtil.i(TAG, "notifyByNotificationManager: ");
                notificationManager.notify(id, notification);
                lastNotifyTime = System.currentTimeMillis();
            }
        } catch (Throwable tm) {
            LogUtil.e(TAG, "notifyByNotificationManager: ", tm);
        }
    }

    /**
     * Downloads the small-image URL (named largeIcon here) with a 30000 timeout. Success, failure
     * and timeout all continue to the big-image step, so the notification is still posted without
     * an icon.
     */
    public final void scheduleImageNotification(final Intent intent, final String title, final String content,
                                                final int notifyId, final boolean hasDisplay, final int badgeNumber,
                                                final String largeIcon, final String bigImage, final PushInfo pushInfo) {

        LogUtil.i(TAG, "scheduleImageNotification >>> title=" + title + ", content=" + content);

        final LoadPushImageTask loadImageTask = new LoadPushImageTask(30000L, largeIcon);
        loadImageTask.load(new LoadPushImageTask.LoadCallback() {
            @Override
            public void onLoadFailed() {// on fail to load image
                LogUtil.w(TAG, "scheduleImageNotification >>> onFail");

                forwardBigImageNotification(PushBusiness.this, intent,
                        title, content, notifyId, hasDisplay, badgeNumber, null, bigImage,
                        true, pushInfo);
            }

            @Override
            public void onLoaded(Bitmap bitmap) {
                LogUtil.i(TAG, "scheduleImageNotification >>> onSuccess, isMutable="
                        + bitmap.isMutable());

                forwardBigImageNotification(PushBusiness.this, intent,
                        title, content, notifyId, hasDisplay, badgeNumber, bitmap, bigImage,
                        true, pushInfo);
            }

            @Override
            public void onTimeout() {
                LogUtil.w(TAG, "scheduleImageNotification >>> onTimeout");

                forwardBigImageNotification(PushBusiness.this, intent,
                        title, content, notifyId, hasDisplay, badgeNumber, null, bigImage,
                        true, pushInfo);
            }
        });
    }


    /**
     * Downloads the big image when its URL is valid, then posts with whatever was loaded. Failure
     * and timeout post with a null big image, and an invalid or empty URL posts at once.
     */
    public final synchronized void scheduleBigImageNotification(final Intent intent,
                                                                final String title, final String content,
                                                                final int notificatioId, final boolean hasDisplay,
                                                                final int badgeNumber,
                                                                final Bitmap largeIcon, final String bigImageUrl,
                                                                final boolean isTokenExpired, PushInfo pushInfo) {
        LogUtil.i(TAG, "scheduleBigImageNotification >>> title=" + title
                + ", content=" + content + ", bigImageUrl=" + bigImageUrl);

        if (!TextUtils.isEmpty(bigImageUrl) && URLUtil.isValidUrl(bigImageUrl)) {
            final LoadPushImageTask loadImageTask =
                    new LoadPushImageTask(30000L, bigImageUrl);

            loadImageTask.load(new LoadPushImageTask.LoadCallback() {
                @Override
                public void onLoadFailed() {// on fail to load image
                    LogUtil.w(TAG, "scheduleImageNotification >>> onFail");

                    forwardNotification(PushBusiness.this, intent,
                            title, content, notificatioId, hasDisplay,
                            badgeNumber, largeIcon, null, true, pushInfo);
                }

                @Override
                public void onLoaded(Bitmap bitmap) {
                    LogUtil.i(TAG, "scheduleImageNotification >>> onSuccess, isMutable="
                            + bitmap.isMutable());

                    forwardNotification(PushBusiness.this, intent,
                            title, content, notificatioId, hasDisplay,
                            badgeNumber, largeIcon, bitmap, true, pushInfo);
                }

                @Override
                public void onTimeout() {
                    LogUtil.w(TAG, "scheduleImageNotification >>> onTimeout");

                    forwardNotification(PushBusiness.this, intent,
                            title, content, notificatioId, hasDisplay,
                            badgeNumber, largeIcon, null, true, pushInfo);
                }
            });
        } else {
            buildAndNotify(intent, title, content, notificatioId, hasDisplay, badgeNumber,
                    largeIcon, null, true, pushInfo);
        }
    }

    /**
     * 获取通知ID
     */
    public final int obtainNormalNotificationId(int notifyId) {
        if (notifyId > 0) {
            LogUtil.i(TAG, "obtainNormalNotificationId >>> notifyId is " + notifyId);
            return notifyId + 30848;
        }

        if (currentNormalNotificationId < 30834
                || currentNormalNotificationId > 30838) {
            LogUtil.i(TAG, "obtainNormalNotificationId >>> current notification id not in " +
                    "range, reset to min");
            currentNormalNotificationId = 30834;
        } else {
            currentNormalNotificationId++;
            if (currentNormalNotificationId > 30838) {
                LogUtil.i(TAG, "obtainNormalNotificationId >>> current notification id exceeded " +
                        " range, reset to max");
                currentNormalNotificationId = 30838;
            }
        }
        LogUtil.i(TAG, "obtainNormalNotificationId >>> sCurrentNormalNotificationId=0x"
                + Integer.toHexString(currentNormalNotificationId));
        return currentNormalNotificationId;
    }


    /**
     * Validates and decodes the payload, drops negative types, and either opens the activity or
     * displays a notification. Pushes flagged NeedCache, unless isSkipCache is set, only get a
     * default wnsSendTime of "0" here and are not shown.
     */
    public final void handlePushData(long taskId, byte[] data, int source, boolean hasDisplay,
                                     boolean isTokenExpired, String thirdPartyMessageId, boolean
                                             isSkipCache) {
        PushInfo pushInfo;
        LogUtil.e(TAG,
                "[onPushReceived] from: " + PushBusiness.getPushSourceName(source) + "(" + source + ")"
                        + ", hasDisplay: " + hasDisplay
                        + ", thirdPartyMessageId: " + thirdPartyMessageId
                        + ", isSkipCache: " + isSkipCache);
        if (data == null) {
            LogUtil.e(TAG, "onPushReceived >>> data is null, skip");
            return;
        }
        pushInfo = PushBusiness.decodePushInfo(data);
        if (pushInfo == null) {
            LogUtil.i(TAG, "push info is null");
            return;
        }

        // 如果type为负数 则废弃该条push
        if (pushInfo.Type < 0) {
            LogUtil.i(TAG, "push info type: " + pushInfo.Type);
            return;
        }
        LogUtil.i(TAG, "[onPushReceived], pushInfo: " + pushInfo + ",Url: " + pushInfo.Url);

        pushInfo.from = source;
        pushInfo.thirdPartyMessageId = thirdPartyMessageId;
        if (pushInfo.NeedCache && !isSkipCache) {
            LogUtil.w(TAG, "onPushReceived: offer");
            if (pushInfo.wnsSendTime == null || pushInfo.wnsSendTime.isEmpty()) {
                pushInfo.wnsSendTime = "0";
            }
        } else {
            // The notify time is stored in whole seconds.
            pushInfo.notifyTime = System.currentTimeMillis() / 1000;

            // Every push intent uses this fixed action; its data is the raw push URL when present,
            // and setIntentUrl or openPushActivity may replace it later.
            Intent intent = new Intent("com.tencent.tmetown.action.PUSH");
            if (pushInfo.Url != null) {
                intent.setData(Uri.parse(pushInfo.Url));
            }
            intent.removeExtra(FROM_KEY);
            intent.removeExtra(THIRD_PARTY_MESSAGE_ID);
            intent.removeExtra(KEY_IS_TOKEN_EXPIRED);
            intent.removeExtra(PUSH_TYPE);
            intent.removeExtra(PUSH_ID);
            // The source, message id, push id, push type and token flag travel as extras, and the
            // ids are stored as strings.
            intent.putExtra(FROM_KEY, source);
            intent.putExtra(THIRD_PARTY_MESSAGE_ID, thirdPartyMessageId);
            intent.putExtra(PUSH_ID, "" + pushInfo.pushId);
            intent.putExtra(PUSH_TYPE, "" + pushInfo.pushType);
            intent.putExtra(KEY_IS_TOKEN_EXPIRED, isTokenExpired);

            // 统计
            Map<String, String> extra = new HashMap<String, String>();
            extra.put("int1", "" + pushInfo.pushType);
            extra.put("int2", "" + pushInfo.pushId);
            // The exposure event is reported for every displayed or opened push, with the same
            // int1/int2 fields as the click event in openPushActivity.
            ReportManager.getInstance().report("push_main#push_content#push_title#exposure#109", extra);

            if (hasDisplay) {// 点击跳转
                openPushActivity(pushInfo, intent);
            } else {// 通知
                if (pushInfo.Type == 16) {
                    setIntentUrl(pushInfo, intent);
                }

                int interruptRet = isDisplayInterrupted(pushInfo, intent);
                if (interruptRet == 0) {
                    // pendingPush must be assigned before displayPush, because showNotification
                    // reads it synchronously to store the chosen id.
                    pendingPush = new PendingPush(pushInfo, intent);
                    displayPush(pushInfo, intent);
                } else {
                    LogUtil.i(TAG, "displayPush -> interruptDisplayPush");
                }
            }
        }
    }

    /**
     * The URL is stored under the "url" extra even when it is null.
     */
    public final void putUrlExtra(PushInfo pushInfo, Intent intent) {
        intent.putExtra("url", pushInfo.Url);
    }

}

/*
 * Retries pending push syncs on the given Looper. A message with what 19 carries a token in obj
 * and an au_2 ordinal in arg1. While holding the SyncInfoStore class lock, it checks that the
 * store still has a record for the token and fewer than 10 retries. It then calls
 * PushSyncer.doSync for the au_2 constant whose ordinal matches arg1 and whose stored status is
 * "syncing", and bumps the retry count. Once the count reaches 10, it is reset and no sync is made
 * for that message.
 */
package app.push;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.xiaomi.mipush.sdk.au_2;
import com.xiaomi.mipush.sdk.e_2;

import java.util.HashMap;

/**
 * Only messages with what 19 are acted on, because dispatchMessage is overridden without calling
 * the superclass.
 */
public class SyncHandler extends Handler {

    /**
     * 拥有该 Handler 的 Syncer 实例
     */
    public final PushSyncer owner;

    /**
     * 通过 Looper 实例初始化 Handler 实例
     *
     * @param syncer 拥有该 Handler 的 Syncer 实例
     * @param looper Looper 实例
     */
    public SyncHandler(PushSyncer syncer, Looper looper) {
        // Messages run on this Looper's thread, so doSync and the store updates run there too.
        super(looper);
        // The owner supplies the Context for every SyncInfoStore and AssemblePushHelper call and
        // is passed back into each doSync.
        this.owner = syncer;
    }

    /**
     * 跟 handleMessage 方法有一样的作用,子类通过重写两个方法的其中一个来实现对信息的管理
     */
    @Override
    public void dispatchMessage(Message msg) {
        // 如果通知信息标识为信息同步
        if (msg.what == 19) {
            // obj must be a String or the cast throws ClassCastException; arg1 is matched against
            // au_2 ordinals, not names.
            String token = (String)msg.obj;
            int type = msg.arg1;

            // 检查是否有该 token 的同步记录
            synchronized (SyncInfoStore.class) {
                // Locking SyncInfoStore.class makes the check, the sync and the count update one
                // step with respect to any other code locking that class. Example: count 9 passes
                // the < 10 test, one sync runs and the count becomes 10; the next message sees 10,
                // resets the count and syncs nothing, so later messages retry again.
                if (SyncInfoStore.getInstance(PushSyncer.getContext(owner)).hasSyncInfo(token)) {
                    // 获取当前 token 已经执行的同步处理次数,并检查是否小于 10
                    if (SyncInfoStore.getInstance(PushSyncer.getContext(owner)).getRetryCount(token) < 10) {
                        // 从通知信息中获取同步原因
                        String syncReason = "";
                        // Without a Bundle the reason stays empty; with a Bundle lacking the key,
                        // getString returns null and null is what gets put in the extras.
                        if (msg.getData() != null) {
                            syncReason = msg.getData().getString("third_sync_reason");
                        }

                        // 按不同的同步类型,执行相应的同步操作
                        if (au_2.DISABLE_PUSH.ordinal() == type && "syncing".equals(SyncInfoStore.getInstance(PushSyncer.getContext(owner)).getSyncStatus(au_2.DISABLE_PUSH))) {
                            // At most one branch runs: the type must match and that type's status
                            // must be "syncing". If none matches, the retry count is still
                            // increased. Enable and disable pass true with no extras; the token
                            // uploads pass false with extras from AssemblePushHelper.
                            PushSyncer.doSync(owner, token, au_2.DISABLE_PUSH, true, null);
                        } else if (au_2.ENABLE_PUSH.ordinal() == type && "syncing".equals(SyncInfoStore.getInstance(PushSyncer.getContext(owner)).getSyncStatus(au_2.ENABLE_PUSH))) {
                            PushSyncer.doSync(owner, token, au_2.ENABLE_PUSH, true, null);
                        } else if (au_2.UPLOAD_HUAWEI_TOKEN.ordinal() == type && "syncing".equals(SyncInfoStore.getInstance(PushSyncer.getContext(owner)).getSyncStatus(au_2.UPLOAD_HUAWEI_TOKEN))) {
                            // The returned map is changed in place before being passed on, so it
                            // must be mutable.
                            HashMap<String, String> extra = AssemblePushHelper.getTokenExtra(PushSyncer.getContext(owner), e_2.ASSEMBLE_PUSH_HUAWEI);
                            extra.put("third_sync_reason", syncReason);
                            PushSyncer.doSync(owner, token, au_2.UPLOAD_HUAWEI_TOKEN, false, extra);
                        } else if (au_2.UPLOAD_FCM_TOKEN.ordinal() == type && "syncing".equals(SyncInfoStore.getInstance(PushSyncer.getContext(owner)).getSyncStatus(au_2.UPLOAD_FCM_TOKEN))) {
                            // Unlike the neighbouring upload branches, this one sends the extras
                            // without adding third_sync_reason.
                            PushSyncer.doSync(owner, token, au_2.UPLOAD_FCM_TOKEN, false, AssemblePushHelper.getTokenExtra(PushSyncer.getContext(owner), e_2.ASSEMBLE_PUSH_FCM));
                        } else if (au_2.UPLOAD_COS_TOKEN.ordinal() == type && "syncing".equals(SyncInfoStore.getInstance(PushSyncer.getContext(owner)).getSyncStatus(au_2.UPLOAD_COS_TOKEN))) {
                            HashMap<String, String> extra = AssemblePushHelper.getTokenExtra(PushSyncer.getContext(owner), e_2.ASSEMBLE_PUSH_COS);
                            extra.put("third_sync_reason", syncReason);
                            PushSyncer.doSync(owner, token, au_2.UPLOAD_COS_TOKEN, false, extra);
                        } else if ((au_2.UPLOAD_FTOS_TOKEN.ordinal() == type) && "syncing".equals(SyncInfoStore.getInstance(PushSyncer.getContext(owner)).getSyncStatus(au_2.UPLOAD_FTOS_TOKEN))) {
                            HashMap<String, String> extra = AssemblePushHelper.getTokenExtra(PushSyncer.getContext(owner), e_2.ASSEMBLE_PUSH_FTOS);
                            extra.put("third_sync_reason", syncReason);
                            PushSyncer.doSync(owner, token, au_2.UPLOAD_FTOS_TOKEN, false, extra);
                        }

                        // 计数加 1
                        SyncInfoStore.getInstance(PushSyncer.getContext(owner)).increaseRetryCount(token);
                    } else {
                        // 重置计数器
                        SyncInfoStore.getInstance(PushSyncer.getContext(owner)).resetRetryCount(token);
                    }
                }
            }
        }

    }
}

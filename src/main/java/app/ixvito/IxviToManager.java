/*
 * Starts loading tasks for a song request and registers each started task in a static per-type
 * registry, so stopTasks can later stop and unregister them by path. startIxviTo checks the mid
 * and the pending high-quality case, then picks a business type. Cached local files decide the
 * type first, and if there are none the network state decides. The procedure is always built by
 * IxviToUtilsKt.createProcedure and wrapped in a TaskHolder. The methods that start, add or stop
 * tasks run under the class lock, which also guards the registry.
 */
package app.ixvito;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.component.ixvito.data.IxviToType;
import com.lordaren.modular.component.ixvito.executor.BusinessType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import cache.LoadedObbligatoIdCache;
import app.chorus.ChorusState;
import qrc.load.IxviToListener;
import app.pelrorix.IxviToParam;
import app.pelrorix.IxviToState;
import playlist.model.PlaylistItem;
import ixvito.IxviToUtilsKt;
import app.proxy.ChorusConfig2;
import app.proxy.ProxyRegistry;
import task.TaskFactory;
import task.TaskHolder;
import app.lyric2.AppContextHolder;
import app.lyric2.NetworkUtil;
import app.lyric2.IxviToHelper;
import app.lyric2.StringUtils;

/**
 * Manage the low-level loading of sings and recording file, this manager can cancel task in anytime and anywhere
 */

public class IxviToManager {


    private static final String TAG = "IxviToManager";

    /**
     * Read once when the class loads, so AppContextHolder and ProxyRegistry must be ready before
     * this class is first used.
     */
    public static final Context context = AppContextHolder.INSTANCE.getContext();
    public static final ChorusConfig2 loadConfig = ProxyRegistry.INSTANCE.getDatabaseProxy();

    /**
     * Entries leave the registry only through stopTasks; a list for a type, once created, stays in
     * the map even when empty.
     */
    public static HashMap<IxviToType, List<TaskHolder>> tasksByType = new HashMap<>();

    private static final String CHORUS_KEY_PREFIX = "cho_";

    public static int FLAG_NONE = 0;

    public static int FLAG_LOCAL = 1;

    public static int FLAG_NET = 1 << 1;

    /**
     * 1 | 2 = 3, so both bits are set.
     */
    public static int FLAG_LOCAL_AND_NET = FLAG_LOCAL | FLAG_NET;

    public static synchronized void startIxviTo(@NonNull IxviToParam ixviToParamInfo, IxviToListener listener) {
        LogUtil.i(TAG, "ixviToParamInfo=" + ixviToParamInfo.toString());

        // The listener is called directly on the error paths, so it must be non-null; neither of
        // these paths starts a task.
        if (StringUtils.isNullOrEmpty(ixviToParamInfo.getMid())) {
            LogUtil.i(TAG, "ixviTo: mid is null");
            listener.onError(-1, "无效请求");
            return;
        }
        // Download type 1 for a mid that is still pending in the cache fails with code -100 and
        // the no-high-quality warning text.
        if (1 == ixviToParamInfo.getDownloadType()
                && LoadedObbligatoIdCache.containsPendingId(ixviToParamInfo.getMid())) {
            listener.onError(-100, AppContextHolder.INSTANCE.getAppContext().getString(SingDownloadStrings.sing_download_warn_no_hq_tip));
            return;
        }

        // Reported before the branch, so each request that gets this far is reported once,
        // whichever task type follows.
        ProxyRegistry.INSTANCE.getClickReporter().reportIxviTo(ixviToParamInfo);
        TaskHolder taskHolder;
        // Local data is used only when the mid is cached and IxviToHelper confirms the file for
        // this download and load type. Otherwise the network state decides between the normal and
        // the no-network business types.
        if (LoadedObbligatoIdCache.containsId(ixviToParamInfo.getMid())
                && IxviToHelper.checkLocalMusicFile(ixviToParamInfo.getMid(), ixviToParamInfo.getDownloadType(), ixviToParamInfo.getIxviToType())) {
            LogUtil.i(TAG, "ixviTo ->  prefer local data");
            // Only a hitSong value of 1 marks the local hit; any other value leaves the database
            // untouched.
            if (ixviToParamInfo.getHitSong() == 1) {
                ProxyRegistry.INSTANCE.getDatabaseProxy().markLocalHit(ixviToParamInfo.getMid());
            }
            taskHolder = new TaskHolder(TaskFactory.INSTANCE.create(IxviToUtilsKt.createProcedure(ixviToParamInfo, listener), BusinessType.LocalAndNetObb));
        } else {
            LogUtil.i(TAG, "ixviTo -> prefer normal load method");
            // Only Record requests that did not use local data report a click.
            if (ixviToParamInfo.getIxviToType() == IxviToType.Record) {
                ProxyRegistry.INSTANCE.getClickReporter().reportClick();
            }
            if (NetworkUtil.INSTANCE.isNetworkConnected(context)) {
                taskHolder = new TaskHolder(TaskFactory.INSTANCE.create(IxviToUtilsKt.createProcedure(ixviToParamInfo, listener), BusinessType.NormalObb));
            } else {
                taskHolder = new TaskHolder(TaskFactory.INSTANCE.create(IxviToUtilsKt.createProcedure(ixviToParamInfo, listener), BusinessType.NoNetObb));
            }
        }
        // Starting and registering both happen under the class lock, so stopTasks cannot run
        // between them and miss the new task.
        taskHolder.start();
        addTask(ixviToParamInfo.getIxviToType(), taskHolder);
        LogUtil.i(TAG, "ixviTo -> add task:");
    }

    /**
     * Returns how many tasks were stopped and removed; a null or empty path, or a type with no
     * list, gives 0. Because && binds tighter than ||, each data type is matched only by its own
     * stop method, and the first match ends the checks.
     */
    public static synchronized int stopTasks(String path, IxviToType ixviToType) {
        LogUtil.i(TAG, "stop -> task id ：" + path + ",ixviToType = " + ixviToType);
        if (StringUtils.isNullOrEmpty(path)) {
            return 0;
        }

        int count = 0;
        List<TaskHolder> taskHolders = tasksByType.get(ixviToType);
        if (taskHolders == null) {
            return count;
        }
        Iterator<TaskHolder> iterator = taskHolders.iterator();
        while (iterator.hasNext()) {
            TaskHolder taskHolder = iterator.next();
            boolean removeCurrentTaskHolder = false;

            if (taskHolder.getTask().getData() instanceof IxviToState
                    && stopLocalTask(taskHolder, path)
                    || taskHolder.getTask().getData() instanceof ChorusState
                    && stopNetTask(taskHolder, path)
                    || taskHolder.getTask().getData() instanceof PlaylistItem
                    && stopRecordTask(taskHolder, path)) {
                removeCurrentTaskHolder = true;
            }
            if (removeCurrentTaskHolder) {
                // Removing through the iterator keeps the loop valid while it changes the list.
                iterator.remove();
                /*add total delete task count*/
                count++;
            }
        }
        return count;
    }

    public static synchronized boolean stopNetTask(TaskHolder taskHolder, String path) {
        ChorusState chorusState = (ChorusState) taskHolder.getTask().getData();
        if (path.equals(chorusState.getPath())) {
            taskHolder.stop();
            LogUtil.i(TAG, "stop -> stop task:" + taskHolder.hashCode());
            // After the stop, the caller's listener is replaced with the default one, so later
            // callbacks from the stopped task no longer reach the caller.
            chorusState.setListener(IxviToListener.DEFAULT);
            return true;
        } else {
            return false;
        }
    }

    public static synchronized boolean stopLocalTask(TaskHolder taskHolder, String path) {
        IxviToState ixviToState = (IxviToState) taskHolder.getTask().getData();
        // IxviToState tasks are matched by their label, while chorus tasks are matched by their
        // path.
        if (path.equals(ixviToState.getLabel())) {
            taskHolder.stop();
            LogUtil.i(TAG, "stop -> stop task:" + taskHolder.hashCode());
            ixviToState.setListener(IxviToListener.DEFAULT);
            return true;
        } else {
            return false;
        }
    }

    public static synchronized boolean stopRecordTask(TaskHolder taskHolder, String path) {
        PlaylistItem playlistItem = (PlaylistItem) taskHolder.getTask().getData();
        playlistItem.getPlayInfo();
        throw null;
    }

    /**
     * Not synchronized itself. It relies on the caller holding the class lock, as startIxviTo
     * does.
     */
    public static void addTask(IxviToType ixviToType, TaskHolder taskHolder) {
        // The list for a type is created on the first task of that type; an exception while adding
        // is logged and the task is left unregistered.
        if (tasksByType.containsKey(ixviToType)) {
            try {
                tasksByType.get(ixviToType).add(taskHolder);
            } catch (Exception e) {
                LogUtil.i(TAG, "when add task,exception occur,ixviToType=" + ixviToType);
                e.printStackTrace();
            }
        } else {
            List<TaskHolder> taskHolders = new ArrayList<>();
            taskHolders.add(taskHolder);
            tasksByType.put(ixviToType, taskHolders);
        }
    }

    public static final String getChorusKey(String id) {
        // For an id "42" this gives "cho_42".
        return CHORUS_KEY_PREFIX + id;
    }

}

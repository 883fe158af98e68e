/*
 * JNI-backed front end for a native download engine. It loads the native libraries once,
 * initializes the engine with the app cache directory and current network details, and creates,
 * starts and removes tasks by numeric id. Per-task state lives in two static maps, one holding
 * each task's listener weakly and one holding a read cache, and both are filled and cleared by
 * task id. The static on* handlers look a task's listener up in the first map. Progress, start,
 * header and stream-data events run on the calling thread, while success and failure are handed to
 * the host runner or to a shared one-thread pool.
 */
package com.tencent.libunifydownload;

import android.content.Context;
import android.util.Log;

import com.tencent.libunifydownload.DLConstant.DLErrorCode;
import com.tencent.libunifydownload.unifybase.Global;
import com.tencent.libunifydownload.unifybase.os.info.NetworkDash;
import com.tencent.libunifydownload.unifybase.os.info.NetworkState;
import com.tencent.libunifydownload.unifybase.os.info.NetworkStateListener;
import com.tencent.libunifydownload.unifybase.os.info.NetworkType;
import com.tencent.libunifydownload.unifybase.os.info.ServiceProvider;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DownloadInterface {
    private static final String TAG = "DownloadInterface";

    /**
     * Listeners are held weakly, so this map never keeps one alive; once the caller drops its
     * listener, events for that task are silently skipped. Entries are removed on start failure
     * and by removeDownload or removeAllDownload.
     */
    private static ConcurrentHashMap<Long, WeakReference<IDownloadEvent>> mTaskDownloadEventMap = new ConcurrentHashMap<Long, WeakReference<IDownloadEvent>>();
    /**
     * Read caches keyed by task id, created by whichever of onDownloadStart (size 0) or
     * onHttpHeaderResp (taskInfo.fileSize) runs first; readData uses the cache only when an entry
     * exists.
     */
    private static ConcurrentHashMap<Long, TaskReadCache> mTaskReadCacheMap = new ConcurrentHashMap<Long, TaskReadCache>();
    private static NetworkStateListener mNetworkListener = null;
    /**
     * Both host hooks are adopted by the first initInterface that supplies them, and a later call
     * cannot replace them until uninitInterface or a failed init clears them.
     */
    private static IDownloadLogEvent mLogEvent = null;
    private static IDownloadCallbackRunner mCallbackRunner = null;
    /**
     * Created lazily by the first success or fail callback that finds no host runner.
     */
    private static ThreadPoolExecutor callbackThreadPool;
    private static native int init(InitParam params);
    private static native int readData(long taskId, ByteBuffer buffer, long pos, long readSize, long timeout);
    private static native int uninit();
    private static native int updateNetworkInfo(int networkType, int serviceProvider, String apnName, String ip);

    /**
     * beginDownload wraps this together with listener registration and startTask.
     */
    @Deprecated
    public static native int newTask(TaskParam params, TaskIdObj taskId);
    public static native int startTask(long taskId);
    public static native int stopTask(long taskId);
    public static native int setTaskTag(long taskId, String tag);
    public static native int setTaskPriority(long taskId, TaskParam.TaskPriority priority);
    @Deprecated
    public static native int deleteTask(long taskId);
    @Deprecated
    public static native int deleteAllTask();
    public static native int startTaskByTag(String tag);
    public static native int stopTaskByTag(String tag);
    public static native int getDownloadInfo(DownloadInfo spminfo);
    public static native int getTaskInfo(long taskId, TaskInfo taskInfo);
    public static native int stopAllTask();
    public static native int clearDownloadCaches(String url);
    public static native int setTaskMaxDownloadSpeed(long taskId, long maxkb);
    public static native int setGlobalMaxDownloadSpeed(long maxkb);
    public static native int setMaxDownloadingTasks(int maxTask);
    public static native int setMaxEmerDownloadingTasks(int maxTask);
    public static native int setTaskWaitingOrder(long taskId, int orderArg);
    public static native int getLocalPlayUrl(String originUrl, LocalUrlObj localUrl);
    public static native int getLocalLiveUrl(String originUrl, LocalUrlObj localUrl);
    public static native int getTaskIDFromURL(String url, TaskIdObj taskIdObj);
    public static native int updatePlayerInfo(PlayerInfo playerInfo);
    public static native int updateDeviceInfo(int bufferSize, String cpu, String manufacturer, String phoneModel);
    public static native int updateLiveState(boolean inLive);
    public static native int updateRunMode(InitParam.RunMode runMode);
    public static native int setXP2PLibPath(String libPath);
    public static native int setTquicLibPath(String libPath);
    public static native int initTP2P();

    private static boolean mISLibraryLoaded = false;
    static {
        try {
            // The C++ runtime is loaded first so the two libraries after it can link against it.
            System.loadLibrary("c++_shared");
            System.loadLibrary("netbase");
            System.loadLibrary("unifydownload");
            mISLibraryLoaded = true;
        } catch (final UnsatisfiedLinkError e) {
            mISLibraryLoaded = false;
            Log.e(TAG, "UnsatisfiedLinkError error : " + e.getMessage());
        } catch (final Exception e) {
            mISLibraryLoaded = false;
            Log.e(TAG, "Exception error : " + e.getMessage());
        }
    }

    /**
     * With ipv4 false, returns the first address getByName resolves, IPv4 or IPv6. With ipv4 true,
     * returns the first IPv4 address among all results, or an empty string if there is none. Any
     * exception, such as an unknown host, yields null, so callers must tell null apart from empty.
     */
    public static String getDomainIp(String domain, boolean ipv4) {
        InetAddress address = null;
        try {
            if (!ipv4) {
                address = InetAddress.getByName(domain);
                return address.getHostAddress();
            }
            List<InetAddress> inetAddressList = Arrays.asList(InetAddress.getAllByName(domain));
            if (inetAddressList != null && inetAddressList.size() > 0) {
                for (InetAddress inetAddress : inetAddressList) {
                    if (inetAddress instanceof Inet4Address) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
            return "";
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Creates the task, registers the listener, then starts the task, returning the first code
     * other than NO_ERRNO; newTask fills taskId, which is read afterwards.
     */
    public static int beginDownload(TaskParam taskParam, IDownloadEvent downloadEvent, TaskIdObj taskId) {
        if(!mISLibraryLoaded){
            return DLConstant.DLErrorCode.LIBRARY_NOT_LOADED;
        }
        int ret = DLErrorCode.NO_ERRNO;
        ret = newTask(taskParam, taskId);
        if(ret != DLErrorCode.NO_ERRNO){
            return ret;
        }
        WeakReference<IDownloadEvent> downloadEventWeakReference = new WeakReference<IDownloadEvent>(downloadEvent);
        // Registered before startTask so events fired while the task starts can already find the
        // listener; if startTask fails, the entry is removed again.
        mTaskDownloadEventMap.put(taskId.getTaskId(), downloadEventWeakReference);
        ret = startTask(taskId.getTaskId());
        if(ret != DLErrorCode.NO_ERRNO){
            mTaskDownloadEventMap.remove(taskId.getTaskId());
            return ret;
        }
        return ret;
    }

    /**
     * Synchronized on the class together with uninitInterface. documentPath is always overwritten
     * with the app cache directory, whatever the caller set. On NO_ERRNO or SDK_ALREADY_INIT,
     * network info is pushed and one shared listener is registered to repeat that push on every
     * network change.
     */
    public static synchronized int initInterface(Context context, InitParam initParam) {
        int ret = DLErrorCode.NO_ERRNO;
        Log.d(TAG, "version : 0.12.2.637-release, build-type : release");
        if(!mISLibraryLoaded){
            return DLConstant.DLErrorCode.LIBRARY_NOT_LOADED;
        }
        Global.init(context.getApplicationContext());
        File cacheDir = Global.getCacheDir();
        initParam.documentPath = cacheDir.getAbsolutePath();

        if(initParam.logEvent != null && mLogEvent == null) {
            mLogEvent = initParam.logEvent;
        }
        if(initParam.callbackRunner != null && mCallbackRunner == null) {
            mCallbackRunner = initParam.callbackRunner;
        }

        ret = init(initParam);
        if(ret == DLErrorCode.NO_ERRNO || ret == DLErrorCode.SDK_ALREADY_INIT){
            updateNetworkInfo();
            // The listener object is created once and reused across calls.
            if(mNetworkListener == null) {
                mNetworkListener = new NetworkStateListener() {
                    @Override
                    public void onNetworkStateChanged(NetworkState from, NetworkState to) {
                        updateNetworkInfo();
                    }
                };
            }
            NetworkDash.addListener(mNetworkListener);
        } else {
            // On failure, only what this call adopted is undone: if an earlier init set log event
            // A and this call passes B and fails, B differs from A, so A is kept.
            if(initParam.logEvent == mLogEvent) {
                mLogEvent = null;
            }
            if(initParam.callbackRunner == mCallbackRunner) {
                mCallbackRunner = null;
            }
        }
        return ret;

    }

    /**
     * Levels 0 to 4 map to trace, debug, info, warn and error; with a log event set, any other
     * level is dropped silently. With no log event, or with a null log, the message goes to the
     * Android warning log as "level : N, msg : ...", and a null log prints as empty.
     */
    static public void externLog(int level, String log) {
        if (mLogEvent != null && log != null) {
            switch (level) {
                case 0 :
                    mLogEvent.traceLog(log);
                    break;
                case 1 :
                    mLogEvent.debugLog(log);
                    break;
                case 2 :
                    mLogEvent.infoLog(log);
                    break;
                case 3 :
                    mLogEvent.warnLog(log);
                    break;
                case 4 :
                    mLogEvent.errorLog(log);
                    break;
            }
        } else {
            String msg = "level : " + level + ", msg : " + (log == null ? "" : log);
            Log.w(TAG, msg);
        }
    }

    /**
     * Runs the listener on the calling thread; unlike success and fail, nothing is posted to the
     * runner or the pool. A missing entry or a collected listener makes this a no-op.
     */
    public static void onDownloadProgress(long taskID, TaskInfo taskInfo, double percent) {
        WeakReference<IDownloadEvent> downloadEventWeakReference = null;
        if(mTaskDownloadEventMap.containsKey(taskID)) {
            downloadEventWeakReference = mTaskDownloadEventMap.get(taskID);
        }
        if(downloadEventWeakReference != null) {
            IDownloadEvent downloadEvent = downloadEventWeakReference.get();
            if(downloadEvent != null) {
                downloadEvent.onDownloadProgress(taskID, taskInfo, percent);
            }
        }
    }

    public static void onDownloadStart(long taskID, TaskInfo taskInfo) {
        WeakReference<IDownloadEvent> downloadEventWeakReference = null;
        if(mTaskDownloadEventMap.containsKey(taskID)) {
            downloadEventWeakReference = mTaskDownloadEventMap.get(taskID);
        }

        // Creates an empty cache (size 0) only if onHttpHeaderResp has not already made one, so
        // the first handler's size wins.
        if(!mTaskReadCacheMap.containsKey(taskID)) {
            TaskReadCache taskReadCache = new TaskReadCache(0);
            mTaskReadCacheMap.put(taskID, taskReadCache);
        }

        if(downloadEventWeakReference != null) {
            IDownloadEvent downloadEvent = downloadEventWeakReference.get();
            if(downloadEvent != null) {
                downloadEvent.onDownloadStart(taskID, taskInfo);
            }
        }
    }

    public static void onDownloadSuccess(final long taskID, final TaskInfo taskInfo) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                WeakReference<IDownloadEvent> downloadEventWeakReference = null;
                // Logged at level 2, which externLog sends to infoLog.
                externLog(2,"DownloadInterface: runnable onDownloadSuccess taskID = " + taskID);
                if (mTaskDownloadEventMap.containsKey(taskID)) {
                    downloadEventWeakReference = mTaskDownloadEventMap.get(taskID);
                }
                if (downloadEventWeakReference != null) {
                    IDownloadEvent downloadEvent = downloadEventWeakReference.get();
                    if (downloadEvent != null) {
                        downloadEvent.onDownloadSuccess(taskID, taskInfo);
                    }
                }
            }
        };

        // The host runner takes priority; the pool is used only when initInterface adopted no
        // runner.
        if(mCallbackRunner != null) {
            mCallbackRunner.run(runnable);
        } else {
            if(callbackThreadPool == null) {
                // One core thread and an unbounded queue, so callbacks that arrive together wait
                // their turn instead of being rejected.
                callbackThreadPool = new ThreadPoolExecutor(1, 3,
                        10, TimeUnit.SECONDS,
                        new LinkedBlockingQueue<Runnable>(),
                        new UnifyDownloadCacheThreadFactory());
            }
            callbackThreadPool.execute(runnable);
        }
    }

    public static void onDownloadFail(final long taskID, final TaskInfo taskInfo, final int errorcode) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                WeakReference<IDownloadEvent> downloadEventWeakReference = null;
                if(mTaskDownloadEventMap.containsKey(taskID)) {
                    downloadEventWeakReference = mTaskDownloadEventMap.get(taskID);
                }
                if(downloadEventWeakReference != null) {
                    IDownloadEvent downloadEvent = downloadEventWeakReference.get();
                    if(downloadEvent != null) {
                        downloadEvent.onDownloadFail(taskID, taskInfo, errorcode);
                    }
                }
            }
        };

        // Same dispatch as onDownloadSuccess and the same callbackThreadPool. With an unbounded
        // queue the pool never grows past its one core thread, so success and fail callbacks run
        // one at a time in submission order.
        if(mCallbackRunner != null) {
            mCallbackRunner.run(runnable);
        } else {
            if(callbackThreadPool == null) {
                callbackThreadPool = new ThreadPoolExecutor(1, 3,
                        10, TimeUnit.SECONDS,
                        new LinkedBlockingQueue<Runnable>(),
                        new UnifyDownloadCacheThreadFactory());
            }
            callbackThreadPool.execute(runnable);
        }
    }

    public static void onHttpHeaderResp(long taskID, TaskInfo taskInfo, int statusCode, final Map<String, String> headerFields) {
        WeakReference<IDownloadEvent> downloadEventWeakReference = null;
        if(mTaskDownloadEventMap.containsKey(taskID)) {
            downloadEventWeakReference = mTaskDownloadEventMap.get(taskID);
        }
        // The cache is sized from taskInfo.fileSize only when it does not exist yet; if
        // onDownloadStart ran first, the cache keeps size 0. taskInfo must be non-null on this
        // path.
        if(!mTaskReadCacheMap.containsKey(taskID)) {
            TaskReadCache taskReadCache = new TaskReadCache(taskInfo.fileSize);
            mTaskReadCacheMap.put(taskID, taskReadCache);
        }

        if(downloadEventWeakReference != null) {
            IDownloadEvent downloadEvent = downloadEventWeakReference.get();
            if(downloadEvent != null) {
                downloadEvent.onHttpHeaderResp(taskID, taskInfo, statusCode, headerFields);
            }
        }

    }

    /**
     * Delivered synchronously on the calling thread, like progress and header events.
     */
    public static void onStreamData(long taskID, TaskInfo taskInfo, byte[] data, long offset, long offset_end) {
        WeakReference<IDownloadEvent> downloadEventWeakReference = null;
        if(mTaskDownloadEventMap.containsKey(taskID)) {
            downloadEventWeakReference = mTaskDownloadEventMap.get(taskID);
        }

        if(downloadEventWeakReference != null) {
            IDownloadEvent downloadEvent = downloadEventWeakReference.get();
            if(downloadEvent != null) {
                downloadEvent.onStreamData(taskID, taskInfo, data, offset, offset_end);
            }
        }
    }

    /**
     * With a cache, returns -201091 when IsEnded reports true for offset; otherwise it serves from
     * the cache. On a miss it refills the cache with one native read starting at offset and then
     * serves from the refreshed cache. Native results of 0 or less are returned unchanged.
     */
    public static int readData(long taskID, byte[] data, long offset, long length, long timeout) {
        if(mTaskReadCacheMap.containsKey(taskID)) {
            TaskReadCache taskReadCache = mTaskReadCacheMap.get(taskID);
            if(taskReadCache.IsEnded(offset)) {
                return -201091;
            }
            int cacheSize = taskReadCache.GetCacheData(data, offset, length);
            if(cacheSize > 0) {
                return cacheSize;
            } else {
                taskReadCache.GetBuffer().clear();
                // The native read ignores length and always asks for the full cache capacity, so
                // later nearby reads can be served from the cache.
                int readRet = readData(taskID, taskReadCache.GetBuffer(), offset, taskReadCache.GetBufferCapacity(), timeout);
                if(readRet > 0) {
                    Log.d(TAG, "readData taskReadCache readRet : " + readRet);
                    taskReadCache.UpdateBuffer(offset, readRet);
                    cacheSize = taskReadCache.GetCacheData(data, offset, length);
                    return cacheSize;
                } else {
                    return readRet;
                }
            }
        } else {
            // Without a cache, data is copied into a fresh direct buffer of the same length and
            // read into natively; it is copied back into data only when the native read returned a
            // positive count.
            ByteBuffer byteBuffer = ByteBuffer.allocateDirect(data.length);
            byteBuffer.put(data);
            int readRet = readData(taskID, byteBuffer, offset, data.length, timeout);
            if(readRet > 0) {
                byteBuffer.flip();
                byteBuffer.get(data);
            }
            Log.d(TAG, "readData not cache readRet : " + readRet);
            return readRet;
        }
    }

    /**
     * The native delete runs first, and both map entries are dropped even if it fails; its code is
     * returned as-is.
     */
    public static int removeDownload(long taskId) {
        if(!mISLibraryLoaded){
            return DLConstant.DLErrorCode.LIBRARY_NOT_LOADED;
        }
        int ret = deleteTask(taskId);
        mTaskDownloadEventMap.remove(taskId);
        mTaskReadCacheMap.remove(taskId);
        return ret;
    }

    /**
     * Clears both maps after the native call, regardless of its result.
     */
    public static int removeAllDownload(){
        if(!mISLibraryLoaded){
            return DLConstant.DLErrorCode.LIBRARY_NOT_LOADED;
        }
        int ret = deleteAllTask();
        mTaskDownloadEventMap.clear();
        mTaskReadCacheMap.clear();
        return ret;
    }

    /**
     * Network type maps NONE to 6, WIFI to 1, 2G to 2, 3G to 3, 4G to 4 and anything else to 5.
     * Provider maps NEVER_HEARD to 4, the three named carriers to 1, 2 and 3, and anything else to
     * 5. apnName is always sent empty.
     */
    private static void updateNetworkInfo() {
        NetworkType type = NetworkDash.getType();
        ServiceProvider provider = NetworkDash.getProvider();

        int apnNetworkType = 5;
        int serviceProvider = 4;
        String apnName = "";
        String ip = "";

        switch (type) {
            case NONE:
                apnNetworkType = 6;
                break;
            case WIFI:
                apnNetworkType = 1;
                break;
            case MOBILE_2G:
                apnNetworkType = 2;
                break;
            case MOBILE_3G:
                apnNetworkType = 3;
                break;
            case MOBILE_4G:
                apnNetworkType = 4;
                break;
            default:
                apnNetworkType = 5;
                break;
        }

        switch (provider) {
            case NEVER_HEARD:
                serviceProvider = 4;
                break;
            case CHINA_MOBILE:
                serviceProvider = 1;
                break;
            case CHINA_UNICOM:
                serviceProvider = 2;
                break;
            case CHINA_TELECOM:
                serviceProvider = 3;
                break;
            default:
                serviceProvider = 5;
                break;
        }

        //得到IP地址
        try {
            // Keeps the last non-loopback, non-link-local IPv6 address seen across all interfaces,
            // because each match overwrites ip; an empty string is sent when none is found.
            Enumeration en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                Enumeration inetAddresses = ((NetworkInterface) en.nextElement()).getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress inetAddress = (InetAddress) inetAddresses.nextElement();
                    if (!inetAddress.isLoopbackAddress() && inetAddress.getHostAddress() != null && !inetAddress.isLinkLocalAddress()
                            && (inetAddress instanceof Inet6Address)) {
                        ip = inetAddress.getHostAddress();
                    }
                }
            }
        }catch (Throwable e) {
            // Errors while scanning interfaces are printed, and the engine is still updated with
            // whatever ip was found so far.
            e.printStackTrace();
        }

        updateNetworkInfo(apnNetworkType, serviceProvider, apnName, ip);
    }

    /**
     * Clears the log event and callback runner so the next initInterface can adopt new ones, since
     * adoption only happens while they are null.
     */
    public static synchronized int uninitInterface() {
        if(!mISLibraryLoaded){
            return DLConstant.DLErrorCode.LIBRARY_NOT_LOADED;
        }
        int ret = DLErrorCode.NO_ERRNO;
        ret = uninit();
        mLogEvent = null;
        mCallbackRunner = null;
        return ret;
    }

    /**
     * Every thread gets the same name and normal priority; the private constructor limits creation
     * to DownloadInterface.
     */
    public static final class UnifyDownloadCacheThreadFactory implements ThreadFactory {
        @Override
        public synchronized Thread newThread(final Runnable runnable) {
            final Thread thread = new Thread(runnable, "unify-callback-thread");
            thread.setPriority(Thread.NORM_PRIORITY);
            return thread;
        }

        private UnifyDownloadCacheThreadFactory() {
        }
    }
}

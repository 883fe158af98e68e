/*
 * Uploads log files through the shared UploadHelper and reports each outcome to a WnsClientHost as
 * an integer code paired with the caller's fileId. setWnsClient must be called before an upload
 * can report anything. upload rebuilds the data source for the given uid, refuses a fileId that is
 * already in flight, and records each started task. The UploadTaskCallback methods then look up
 * the fileId by task id, send the result, and drop the entry. One process-wide instance holds this
 * state.
 */
package com.tencent.wns.service;

import android.util.Log;

import com.tencent.wns.client.WnsClientHost;
import com.tencent.wns.data.Client;

import java.util.HashMap;

import app.upload.UploadHelper;

import callback.UploadTaskCallback;

public class WnsUploadWrapper implements UploadTaskCallback {

    /**
     * Lazily created by getInstance with a double check inside a lock on the class.
     */
    private static WnsUploadWrapper sInstance = null;
    private boolean mInit = false;

    private WnsClientHost mWnsClient;
    private LogUploadDataSource mDataSource;


    /**
     * Id of the most recently started task, or -1 when none is active; clear uses it to cancel.
     */
    private long mTaskId = -1L;
    /**
     * Task id to fileId for uploads still running; it drives both duplicate rejection and result
     * reporting.
     */
    private HashMap<Long, String> mTaskMap = new HashMap<>();

    public static final String TAG = "WnsUploadWrapper";
    private static final String sPreUploadCmd = "kg.qnu.webapp.preupload";
    private static final String sPostUploadCmd = "kg.qnu.webapp.postupload";

    private static final int sFileType = 3; //文件类型3表示log文件
    private static final int sBizId = 6007; //一级业务ID

    public static WnsUploadWrapper getInstance() {

        if (sInstance == null) {
            synchronized (WnsUploadWrapper.class) {
                if (sInstance == null) {
                    sInstance = new WnsUploadWrapper();
                }
            }
        }
        return sInstance;
    }

    /**
     * Sets the upload scene only on the first call, and only when a Client is available. The data
     * source is rebuilt on every call with the current client and uid.
     */
    private void initUploadModule(long uid) {

        if (!mInit) {

            Client client = WnsGlobal.getClientByDataSource();
            if (client != null) {
                UploadHelper.getInstance().setScene(client.getClientId(), client.getImei(), null);
            }
            mInit = true;
        }

        setDataSource(mWnsClient, sPreUploadCmd, sPostUploadCmd, uid);
    }

    /**
     * If a task is active, this only cancels it and resets mTaskId; the client and data source are
     * released only on a call made while no task id above zero is held.
     */
    public void clear() {

        if (mTaskId > 0) {
            UploadHelper.getInstance().cancel(mTaskId);
            mTaskId = -1;
            return;
        }

        mDataSource = null;
        mWnsClient = null;
    }

    @Override
    public void onCanceled(long taskId, int state, int error) {

        Log.i(TAG, "onCanceled taskId:" + taskId);

        // A cancelled task is forgotten without sending anything to the client.
        String fileId = mTaskMap.get(taskId);
        if (fileId == null) {
            return;
        }

        mTaskMap.remove(taskId);
    }

    @Override
    public void onConnected(long taskId, String serverIp) {
        Log.i(TAG, "onConnected taskId:" + taskId + ", ip:" + serverIp);
    }

    @Override
    public void onControlRsp(long taskId, long control) {
        Log.d(TAG, "onControlRsp taskId:" + taskId);
    }

    @Override
    public void onFailed(long taskId, int ret, int state, String ip, int port, int uploadErrType, String extMsg, String desc) {

        Log.i(TAG, "onFailed taskId:" + taskId + ", errCode:" + ret + ", subErrCode:" +
                state + ", errMsg:" + ip);

        if (mWnsClient == null) {
            return;
        }

        String fileId = mTaskMap.get(taskId);
        if (fileId == null) {
            return;
        }

        // Forwards the upload's ret code with the fileId, then removes the entry so a later upload
        // of the same fileId is accepted.
        mWnsClient.sendIntStringRequest(ret, fileId);
        mTaskMap.remove(taskId);
    }

    @Override
    public void onProgress(long taskId, long uploadSize, long fileSize) {
        Log.i(TAG, "onProgress taskId:" + taskId + ", sendSize:" + uploadSize + ", totalSize:" + fileSize);
    }

    @Override
    public void onStateChanged(long taskId, int state) {
        Log.i(TAG, "onStateChanged taskId:" + taskId + ", state:" + state);
    }

    @Override
    public void onSucceed(long taskId, long size) {

        Log.i(TAG, "onSucceed taskId:" + taskId + ", size:" + size);

        if (mWnsClient == null) {
            return;
        }

        String fileId = mTaskMap.get(taskId);
        if (fileId == null) {
            return;
        }

        // Code 0 reports success for this fileId.
        mWnsClient.sendIntStringRequest(0, fileId);
        mTaskMap.remove(taskId);
    }

    /**
     * Returns false for a missing data source, non-positive uid, empty fileId, uid mismatch or a
     * fileId already uploading. It returns true once a task was started or its start failure was
     * reported.
     */
    public boolean upload(String filePath, long uid, String fileId) {

        initUploadModule(uid);

        if (mDataSource == null) {
            return false;
        }

        if (uid <= 0 || fileId == null || fileId.isEmpty()) {
            return false;
        }

        if (mDataSource.getUid() != uid) {

            Log.e(TAG, "uid not match " + mDataSource.getUid() + ", " + uid);
            return false;
        }

        // For example, if task 7 still maps to "a", calling upload again with "a" returns false
        // until task 7 succeeds, fails or is cancelled.
        if (!mTaskMap.isEmpty()) {
            for (Long taskId : mTaskMap.keySet()) {

                String data = mTaskMap.get(taskId);
                if (data == null) {
                    continue;
                }
                if (data.equals(fileId)) {
                    return false;
                }
            }
        }

        long taskId = UploadHelper.getInstance().upload(filePath, sFileType, sBizId,
                fileId, "", mDataSource, this);
        Log.i(TAG, "upload taskId = " + taskId + ", fileId = " + fileId);

        // A non-positive id means the task did not start, so -1 is reported at once and nothing is
        // recorded.
        if (taskId <= 0) {

            mWnsClient.sendIntStringRequest(-1, fileId);
        } else {
            mTaskMap.put(taskId, fileId);
            mTaskId = taskId;
        }

        return true;
    }


    private void setDataSource(WnsClientHost wnsClient, String preCmd, String postCmd, long uid) {
        mDataSource = new LogUploadDataSource(wnsClient, preCmd, postCmd, uid);
    }

    public void setWnsClient(WnsClientHost wnsClient) {
        mWnsClient = wnsClient;
    }
}

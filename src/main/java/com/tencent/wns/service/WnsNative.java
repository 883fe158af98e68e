/*
 * Connects Java to the native networking code: the static initializer runs loadNativeSo once, and
 * every method declared native gets its body from native code. login and auth route requests by a
 * numeric login type. authLogin reads the locally stored login state through
 * nativeGetUserLoginState, then either runs a quick login and push registration through
 * registerPush, or reports a failure code to the caller's RemoteCallback. switchAccount, auth and
 * transfer wrap the RemoteCallback in a WnsNativeCallback that is handed to native code.
 * sLastPushScene is static state shared by every registerPush call.
 */
package com.tencent.wns.service;

import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.base.os.Native;
import com.tencent.wns.data.A2Ticket;
import com.tencent.wns.data.AccountInfo;

import app.log3.WnsLogger;

import app.ipc.args.BundleArgs;
import app.ipc.args.RemoteCallback;

import app.wns.migrate.ErrorCodes;

import app.io2.FormatUtils;

import debug.DebugFlags;

import appcontext.AppContextHolder;

import auth.AuthManager;

public class WnsNative {
    public static final String TAG = "WnsNativeTag";
    /**
     * Volatile so that the unlocked first check in loadNativeSo sees a value another thread wrote
     * inside the synchronized block.
     */
    private static volatile boolean sLibLoaded = false;
    /**
     * Holds the last nonzero pushScene given to registerPush; a later call with 0 reuses it. It
     * starts at 0 and is read and written without a lock.
     */
    private static short sLastPushScene = 0;
    static {
        // Runs once at class initialization, before any static method of this class can execute.
        loadNativeSo();
    }

    public static void loadNativeSo() {
        // Fast path that skips the lock once the flag is true. The repeated check inside the lock
        // stops two threads that both passed this test from running the load twice.
        if (sLibLoaded)
            return;
        synchronized (WnsNative.class) {
            if (sLibLoaded)
                return;

            try {
                // Each of the three calls overwrites sLibLoaded, so after the block it holds only
                // the third call's result.
                sLibLoaded = Native.r("c++_shared");
                sLibLoaded = Native.r("netbase");
                // AppContextHolder.isLiteMode picks the third name: WnsLiteNetwork in lite mode,
                // wnscloudsdk otherwise.
                sLibLoaded = Native.r(AppContextHolder.isLiteMode() ? "WnsLiteNetwork" : "wnscloudsdk");
            } catch (Exception e) {
                Log.e(TAG, "load lib WnsLiteNetwork fail:" + e);
                sLibLoaded = false;
            }
        }
    }
    /**
     * Accepts only login types 1, 2, 3, 9, 10, 11, 13 and 14 and hands them to authLogin. Any
     * other type returns -1 and never invokes the callback.
     */
    public static int login(BundleArgs.LoginStateArgs loginState, boolean enableNotification, WnsBinder.PushRegData regData, short pushScene, RemoteCallback callback) throws RemoteException {
        switch (loginState.getLoginType()) {
            case 1:
            case 2:
            case 3:
            case 9:
            case 10:
            case 11:
            case 13:
            case 14:
                return authLogin(loginState, enableNotification, regData, pushScene, callback);
        }
        return -1;
    }

    /**
     * Returns -1 for an empty uid, 0 after a quick login, 584 for the branch logged as login
     * expire, and 581 otherwise. A non-null callback receives that code in an AccountResultArgs
     * bundle. For an empty uid the bundle carries only the code. Any RemoteException thrown by the
     * callback propagates.
     */
    private static int authLogin(BundleArgs.LoginStateArgs loginState, boolean enableNotification, WnsBinder.PushRegData regData, short pushScene, RemoteCallback callback) throws RemoteException {
        final String account = loginState.getUid();
        // An empty uid stops here, before the native login type is set and before WnsBinder is
        // told of any success or failure.
        if (FormatUtils.isEmpty(account)) {
            BundleArgs.AccountResultArgs resultArgs = new BundleArgs.AccountResultArgs();
            resultArgs.setResultCode(-1);
            if (callback != null) {
                callback.onRemoteCallback(resultArgs.getBundle());
            }
            return -1;
        }

        // The native login type is set before nativeGetUserLoginState and nativeQuickLogin run for
        // this account.
        WnsNative.nativeSetLoginAccType(loginState.getLoginType());

        //检查本地登录态
        int ret = nativeGetUserLoginState(account, loginState.isIgnoreTick());
        // state 4 is an expired login, which only allows a quick login when the debug flag is set
        boolean flag = ret == 1 || (ret == 4 && DebugFlags.sShouldQuickLogin);
        // Example: ret 1 always enters this branch. ret 4 enters only when
        // DebugFlags.sShouldQuickLogin is true, and otherwise falls to the expired branch.
        if (flag) {
            // True only when the quick login went ahead on state 4; a state of 1 resets it to
            // false.
            DebugFlags.sLoginExpire = ret == 4;
            WnsLogger.error(TAG, "login state:" + ret);
            // The value nativeQuickLogin returns is not checked; ret is forced to 0 below whatever
            // it reports.
            nativeQuickLogin(account);

            WnsBinder.Instance.onAuthLoginSucc(false, account,
                    AuthManager.getInstance().getAccountName(account),
                    loginState.getLoginType(),
                    loginState);

            // When registerPush decides to register, it folds this flag into doRegister, which
            // becomes the native bUpdated argument.
            regData.needRegister = true;
            // The registerPush result is discarded, so a push failure does not change the login
            // result of 0.
            registerPush(account, enableNotification, regData, pushScene);
            ret = 0;
        } else if (ret == 4) {
            WnsLogger.error(TAG, "login expire");
            AuthManager.getInstance().getStringValue(account, 17, "null");
            ret = 584;

            WnsBinder.Instance.onAuthLoginFail();
        } else {
            WnsLogger.error(TAG, "none account");
            ret = 581;
            WnsBinder.Instance.onAuthLoginFail();
        }

        // Reached on every path except the empty uid. Account info is read from AuthManager even
        // on failure, and the message comes from ErrorCodes for the final ret.
        if (callback != null) {
            AccountInfo accountInfo = AuthManager.getInstance().getAccountInfo(account);
            BundleArgs.AccountResultArgs resultArgs = new BundleArgs.AccountResultArgs(ret, accountInfo, ErrorCodes.getLoginErrorMessage(ret));
            callback.onRemoteCallback(resultArgs.getBundle());
        }
        return ret;
    }

    /**
     * Uses regData.pushState to decide whether to call nativeRegisterRemoteNotification. Returns
     * that call's result, 0 when nothing is sent, or -1 for an empty account. regData is changed
     * in place and carries state between calls: isDirty marks a request that was not served, and
     * pushState becomes Doing after each native call.
     */
    public static int registerPush(String account, boolean enableNotification, WnsBinder.PushRegData regData, short pushScene) {
        if (TextUtils.isEmpty(account)) {
            // An empty account only marks the data dirty; pushState and the other fields stay
            // unchanged.
            regData.isDirty = true;
            return -1;
        }

        // Cleared for every non-empty account; only the Doing case below can set it again.
        regData.isDirty = false;

        boolean needRegister = false;
        // Example: Success with enableNotification false sends nothing and returns 0. Doing never
        // sends, and it marks the data dirty when notifications are enabled. Failed and NotDone
        // always send. Any state without a case sends nothing.
        switch (regData.pushState) {
            case Success:
                if (enableNotification)
                    needRegister = true;
                break;
            case Doing:
                if (enableNotification)
                    regData.isDirty = true;
                break;
            case Failed:
            case NotDone:
                needRegister = true;
                break;
        }

        int ret = 0;
        if (needRegister) {
            // A pushScene of 0 reuses the remembered scene, and any other value replaces it. Until
            // some call passes a nonzero scene, the remembered value is 0.
            if (pushScene == 0) {
                pushScene = WnsNative.sLastPushScene;
            } else {
                WnsNative.sLastPushScene = pushScene;
            }
            // Once true, doRegister stays true on later calls. needRegister is consumed here, so
            // it affects only one send.
            regData.doRegister = regData.doRegister || regData.needRegister;
            regData.needRegister = false;
            // pushScene is passed in the position of the native parameter named appid, and
            // doRegister fills bUpdated.
            ret = WnsNative.nativeRegisterRemoteNotification(account, regData.bAppEnableNotification, regData.bSystemEnableNotification, pushScene, regData.xiaomiId, regData.vivoId, regData.oppoId, regData.fcmId, regData.huaweiId, regData.meizuId, regData.getuiId, regData.doRegister);

            // Set to Doing whatever ret is, so even a failed native call blocks further sends from
            // this method until pushState is set to another value.
            regData.pushState = WnsBinder.PushRegState.Doing;
            // Records the notification flags that were actually sent, kept apart from the
            // requested bAppEnableNotification and bSystemEnableNotification.
            regData.bActiveAppEnableNotification = regData.bAppEnableNotification;
            regData.bActiveSystemEnableNotification = regData.bSystemEnableNotification;
        }
        return ret;
    }

    /**
     * Sends the callback a step-0 AuthStepArgs with bizCode 0 and the ErrorCodes message for
     * result. Action, login type, uid and the extend-account flag are copied from the query. A
     * null callback does nothing. A RemoteException is swallowed, so callers can return -1
     * normally.
     */
    private static void callbackExtendAccount(int result, BundleArgs.AccountQueryArgs accountQueryArgs, RemoteCallback callback) {
        if (callback == null) {
            return;
        }
        try {
            BundleArgs.AuthStepArgs authStepArgs = new BundleArgs.AuthStepArgs();
            authStepArgs.setAction(accountQueryArgs.getAction());
            authStepArgs.setStep(0);
            authStepArgs.setLoginType(accountQueryArgs.getLoginType());
            authStepArgs.setUid(accountQueryArgs.getUid());
            authStepArgs.setResultCode(result);
            authStepArgs.setBizCode(0);
            authStepArgs.setErrMsg(ErrorCodes.getMessage(result));
            authStepArgs.setExtendAccount(accountQueryArgs.isExtendAccount());
            callback.onRemoteCallback(authStepArgs.getBundle());
        } catch (RemoteException ignore) {
        }
    }

    /**
     * For an extend account with action auth, the token is replaced by the master account's A2 key
     * and the master name is looked up. A missing name, a null ticket or an empty key reports -101
     * through callbackExtendAccount and returns -1. Otherwise it returns nativeSwitchAccount's
     * result.
     */
    public static int switchAccount(BundleArgs.AccountQueryArgs accountData, RemoteCallback handler) throws RemoteException {
        String a2 = accountData.getToken();
        String masterName = null;

        if (accountData.isExtendAccount() && "auth".equals(accountData.getAction())) {
            String masterUid = accountData.getMasterUid();
            masterName = AuthManager.getInstance().getAccountName(masterUid);
            if (TextUtils.isEmpty(masterName)) {
                callbackExtendAccount(-101, accountData, handler);
                return -1;
            }
            A2Ticket a2Ticket = AuthManager.getInstance().getA2Ticket(masterUid);
            if (a2Ticket == null) {
                callbackExtendAccount(-101, accountData, handler);
                return -1;
            }
            byte[] keyBuffer = a2Ticket.getKey();
            if (keyBuffer == null || keyBuffer.length == 0) {
                callbackExtendAccount(-101, accountData, handler);
                return -1;
            }
            // new String(byte[]) decodes the key bytes with the platform default charset.
            a2 = new String(keyBuffer);
        }
        // Action auth maps to 0, and any other action, null included, maps to 1. masterName stays
        // null unless the extend-account path filled it.
        return WnsNative.nativeSwitchAccount("auth".equals(accountData.getAction()) ? 0 : 1,
                accountData.getLoginType(), accountData.getUid(), accountData.getOpenid(),
                a2, Long.toString(accountData.getExpireTime()), accountData.getCode(),
                accountData.getAnonyid(), accountData.getSecret(), accountData.isExtendAccount(),
                accountData.getMasterUid(), masterName, new WnsNativeCallback(handler, accountData.getMasterUid(), accountData.getDelUsers()));
    }

    /**
     * Sets the native login type first, even for a type that is then rejected with -1. Types 3, 9,
     * 10 and 13 go to nativeLoginQQ; 1, 11 and 14 go to nativeLoginWX; 2 goes to
     * nativeLoginAnonymous. expireTime is passed as a decimal string.
     */
    public static int auth(BundleArgs.TokenArgs tokenArgs, RemoteCallback handler) {
        int loginType = tokenArgs.getLoginType();
        WnsNative.nativeSetLoginAccType(loginType);
        switch (loginType) {
            case 3:
            case 9:
            case 10:
            case 13:
                return nativeLoginQQ(tokenArgs.getOpenid(), tokenArgs.getToken(), Long.toString(tokenArgs.getExpireTime()), tokenArgs.getSecret(), tokenArgs.getInviteCode(), new WnsNativeCallback(handler, tokenArgs.getDelUsers()));
            case 1:
            case 11:
            case 14:
                return nativeLoginWX(tokenArgs.getCode(), tokenArgs.getInviteCode(), new WnsNativeCallback(handler, tokenArgs.getDelUsers()));
            case 2:
                return nativeLoginAnonymous(tokenArgs.getNameAccount(), new WnsNativeCallback(handler));
        }
        return -1;
    }

    /**
     * Fire and forget: the long returned by nativeSendBizData is dropped, and results arrive only
     * through the WnsNativeCallback.
     */
    public static void transfer(BundleArgs.TransferArgs transArgs, RemoteCallback handler) {
        String cmd = transArgs.getCommand();
        boolean needQuic = transArgs.isNeedQuic();
        // Example: kg.ksonginfo.get with needQuic false is sent with quic true. Any other command
        // keeps the flag from transArgs.
        if (!needQuic && ("kg.profile.getProfile".equals(cmd) || "kg.ksonginfo.get".equals(cmd) || "kg.flower.get_activity_entry".equals(cmd))) {
            needQuic = true;
        }
        // Arguments map by position: isTlvFlag fills bUseWid, getPriority fills send_strategy, the
        // transfer type is fixed at 2, bInquire is true and local_ip is an empty string.
        WnsNative.nativeSendBizData(cmd, transArgs.getBusiData(), transArgs.getTimeout(), transArgs.isTlvFlag(), 2, transArgs.getPriority(),
                transArgs.getReqtype(), transArgs.isNeedCompress(), true, transArgs.getRetryFlag(),
                transArgs.getRetryCount(), transArgs.getRetryPkgId(), "", transArgs.getTraceId(), needQuic, new WnsNativeCallback(handler));
    }

    /**
     * Calling a native method that has no linked implementation throws UnsatisfiedLinkError; only
     * safeReportData and initLogger below catch it.
     */
    public static native void nativeLoadQuic(String ipPortList);

    public static native void testNative();

    public static native int nativeGetSessionState();

    public static native String nativeGetWnsConfig(String name);

    public static native String nativeGetConfigErrorMessage(String name);

    public static native int nativeLoginAnonymous(String anonymous, WnsNativeCallback callback);

    public static native int nativeLoginQQ(String openid, String access_token, String expires_in, String pay_token, String refer, WnsNativeCallback callback);

    public static native int nativeLoginWX(String access_token, String refer, WnsNativeCallback callback);

    public static native int nativeGetUserLoginState(String uid, boolean ignoreTick);

    public static native int nativeQuickLogin(String uid);

    public static native int nativeSwitchAccount(int actionType, int loginType, String uid, String openid, String a2, String expires_in, String code, String anonyid, String secret, boolean extendAccount, String masterUid, String masterName, WnsNativeCallback callback);

    public static native long nativeSendBizData(String cmd, byte[] data, int time_out, boolean bUseWid, int transfer_type, int send_strategy, int datatype, boolean bCompress, boolean bInquire, int multi, int multi_index, long multi_id, String local_ip, String traceId, boolean quic, WnsNativeCallback callback);

    /**
     * Called by registerPush with a snapshot of the flags and vendor ids from PushRegData.
     */
    public static native int nativeRegisterRemoteNotification(String uid, boolean bAppEnableNotification, boolean bSystemEnableNotification, int appid, String xiaomiRegId, String vivoRegId, String oppoRegId, String fcmRegId, String huaweiRegId, String meizuRegId, String getuiRegId, boolean bUpdated);

    public static native int nativeRegisterGexiangId(String gexiangId);

    public static native int nativeRegisterToken(int type_token, String token);

    public static native int nativeLogout(boolean clear);

    public static native byte[] nativeCompress(byte[] data);

    public static native byte[] nativeUncompress(byte[] data);

    public static native void nativeReportErrorCode(int aid, int error_code, int error_type, String error_msg, long wap_code, String ip);

    public static native boolean nativeGetCode(String key, WnsNativeCallback callback);

    public static native void nativeNetLog(long logLevel, String log);

    public static native void nativePostNotification(String name, String arg);

    public static native String nativeGetProcessName(int pid);

    public static native void nativeSetDebugSever(String debugIp, short port, int timeout);

    public static native void nativeUpdateAppInfo(int appid, int os_type, String appver, String app_version, String channelid, String imie, String qua, String guid, String os_version);

    public static native String nativeGetLocalIp();

    public static native void nativeReportLog(String url, String logPath, String userId, String boundary, long jobId, long timestamp);

    public static native String nativeGetLogsFile(String logDir, String logPrefix, int checkLastUpdateTimeDays);

    public static native void nativeClearLogsFile(String logDir, String logPrefix);

    public static native void nativeSetHeartbeatData(int dataType, byte[] data);

    public static native void nativeReportQnuUploadLogResult(int result, String reportid);

    public static native void nativeSetFullUploadLog(int millisInterval, int uploadFlag, WnsNativeCallback callback);

    public static native void nativeSetAppNetAction(int action);

    public static native void nativeReportPush(byte[] data);

    public static native boolean nativeIsWebKeyValid(boolean bTransfer);

    public static native void nativeCallNativeStrFunc(long funcType, String arg);

    public static native void nativeSetCellNetFd(int fd, long type, String url, int extraFlag);

    public static native void nativeSetTmePushInfo(int platId, String info);

    public static native void nativeSetColorFlag(int color);

    public static native long nativeSuperFastHash(String str);

    public static native void nativeSetMultiChannelSwitch(int flag);

    public static native void nativeSetLoginAccType(int type);

    public static native byte[] nativeTeaEncrypt(byte[] data, byte[] key);

    public static native byte[] nativeTeaDecrypt(byte[] data, byte[] key);

    public static native void nativeRefreshLoginAccType(int type);

    public static native void nativeQueryHttpDns(String host, WnsNativeCallback callback);

    public static native void nativeReportHttpDns(String host, String ip, boolean success);


    public static native boolean nativeCheckFirst(String path);

    public static native String nativeGetErrorMsg(int retcode);

    /**
     * Calls nativeReportData, and on UnsatisfiedLinkError runs loadNativeSo and tries exactly once
     * more. A second link failure is only logged, so callers never see it. Other throwables
     * propagate.
     */
    public static void safeReportData(boolean bCache,
                                      String logDir,
                                      int curPid, long curTime,
                                      int appid,
                                      int logLevel,
                                      int userLogLevel,
                                      String logDate,
                                      String serverReportPath,
                                      String localSavePath,
                                      short saveLocalSize,
                                      String platformName,
                                      int maxLocalSaveCount,
                                      String appVersion,
                                      String imie) {
        try {
            WnsNative.nativeReportData(bCache, logDir, curPid, curTime, appid, logLevel, userLogLevel,
                    logDate, serverReportPath, localSavePath, saveLocalSize, platformName, maxLocalSaveCount, appVersion, imie);
        } catch (UnsatisfiedLinkError e) {
            Log.e(TAG, "call native error:" + e);
            // loadNativeSo returns at once when sLibLoaded is already true, so this retry can load
            // again only after an earlier failed load.
            loadNativeSo();
            try {
                WnsNative.nativeReportData(bCache, logDir, curPid, curTime, appid, logLevel, userLogLevel,
                        logDate, serverReportPath, localSavePath, saveLocalSize, platformName, maxLocalSaveCount, appVersion, imie);
            } catch (UnsatisfiedLinkError e1) {
                Log.e(TAG, "call second native error:" + e1);
            }
        }
    }

    public static native void nativeReportData(boolean bCache, String logDir, int curPid, long curTime, int appid,
                                               int logLevel, int userLogLevel, String logDate, String serverReportPath,
                                               String localSavePath, short saveLocalSize, String platformName,
                                               int maxLocalSaveCount, String appVersion, String imie);

    public static native void nativeFlushReportData();

    /**
     * Same single retry as safeReportData, except that a second UnsatisfiedLinkError is not caught
     * and reaches the caller.
     */
    public static long initLogger(boolean debugMode, String logDir, String logPrefix, String userId) {
        try {
            return nativeInitLogger(debugMode, logDir, logPrefix, userId);
        } catch (UnsatisfiedLinkError e) {
            Log.e(TAG, "init logger error:" + e);
            loadNativeSo();
            return nativeInitLogger(debugMode, logDir, logPrefix, userId);
        }
    }

    public static native long nativeInitLogger(boolean debugMode, String logDir, String logPrefix, String userId);

    public static native void nativeEnableConsoleLog(long loggerPointer, boolean enable);

    public static native void nativeLog(long loggerPointer, int logLevel, String tag, String log);

    public static native void nativeFlushLog(long loggerPointer);

    public static native void nativeSetLogLevel(long loggerPointer, int logLevel);

    public static native String nativeShowLogFile(long pSomeLogger, long loggerLevel, String logDir,
                                                  String logPrefix, String withChangeLog);

    public static native String nativeShowLogsFile(long pSomeLogger, long loggerLevel, String logDir,
                                                   String logPrefix, String withChangeLog, String withFiterTag);

    public static native void nativeUploadDebugLog(String logDir, String logPrefix, String url,
                                                   String userId, long loggerLevel, long timestamp,
                                                   String withTag, String withFitler);

    public static native void nativeSetAppInfo(int appid, int os_type, String appver, String app_version, String channelid, String imie, String qua, String guid, String os_version, String model, String brand, String sdk_version, String package_name, boolean debug_flag, int net_action);
}

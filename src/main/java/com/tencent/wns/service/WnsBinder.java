/*
 * Runs a singleton remote service endpoint that takes account, push, transfer and diagnostic
 * requests from client processes and hands most of the work to WnsNative, answering through
 * RemoteCallback bundles. The invoke dispatcher sends numbered commands to private handlers, and
 * these first check their arguments against the current login state held in mUin, mUid and
 * mOpenId. Native callbacks come back through public on* methods, which post to the single
 * binderWorker thread, so event sending and state changes run there in order. Login state is saved
 * to PrefsStore so the constructor can replay the client and the last login after a restart.
 */
package com.tencent.wns.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.PowerManager;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import com.tencent.base.os.clock.AlarmClockReceiver;
import com.tencent.base.os.info.ServiceProvider;
import com.tencent.wns.data.A2Ticket;
import com.tencent.wns.data.AccountInfo;
import com.tencent.wns.data.B2Ticket;
import com.tencent.wns.data.Client;
import com.tencent.wns.data.JniUserMapData;

import app.wns.migrate.ErrorCodes;
import app.wns.migrate.MigrateManager;
import app.wns.migrate.PrefsStore;
import app.wns.migrate.PushMessage;

import app.log3.WnsLogger;

import app.ipc.args.BundleArgs;
import app.ipc.args.RemoteCallback;
import app.ipc.args.WnsService;

import app.country.CountryUtil;

import auth.AuthManager;

import report.PacketBuilder;
import report.PacketManager;

import support.DeviceInfoProvider;
import support.JniUserMapParser;

import runtime.AppContextHolder;

import util.Base64Util;

import worker.WorkerThread2;

import config.ConfigManager2;
import app.config.ConfigStore;

import analytics2.ReportClient;

import netinfo.ApnInfo;
import netinfo.NetworkState;
import netinfo.NetworkStatus;
import netinfo.NetworkStateListener;

import debug.DebugFlags;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONObject;

/**
 * Binder stub that is also a ConfigStore observer and a network listener, so config changes and
 * network changes are forwarded without the client asking. Only the one Instance exists, because
 * the constructor is private.
 */
public final class WnsBinder extends WnsService.Stub implements Observer, NetworkStateListener
{
    private static final String TAG = "WnsBinder";
    /**
     * Set in the static block before Instance is built, so the constructor and anything it calls
     * already see it as true.
     */
    public static final boolean USE_WNS_NATIVE;
    /**
     * Built during class initialisation, which runs the whole constructor: migration, worker
     * start, alarm and screen receivers, and client recovery.
     */
    public static final WnsBinder Instance;
    /**
     * Registered with the application context in the constructor and never unregistered here, so
     * it lives as long as the process.
     */
    public AlarmClockReceiver mAlarmClockReceiver;
    /**
     * Single worker thread; callbacks, config updates, native notifications and client recovery
     * are all posted to its handler, which keeps them in order.
     */
    private WorkerThread2 binderWorker;
    private ScreenReceiver mScreenReceiver;
    /**
     * Uin of the logged-in account, or -1 when no one is logged in; every logout and vendor-id
     * check compares against it.
     */
    private volatile long mUin;
    /**
     * Uid of the logged-in account, empty when logged out; login, transfer, reportPush and the
     * web-key methods use "empty" to mean not logged in.
     */
    private volatile String mUid;
    /**
     * Open id of the current account; a logout request with a negative uin is matched against it
     * by name.
     */
    private volatile String mOpenId;
    /**
     * Login type of the current account, -1 when logged out; it is set with the other account
     * fields and reset with them.
     */
    private int mLoginType;
    /**
     * Logout requests waiting for the native logout result; notifyLogoutResult answers each of
     * them with the same result code and then empties the list.
     */
    private ArrayList<RemoteCallback> mLogoutCallbacks;
    /**
     * Push registration settings and state shared with WnsNative.registerPush; login, the
     * vendor-id setters and the push callbacks all change it in place.
     */
    private PushRegData mPushData;
    /**
     * Keys of the form account + "_" + loginType, marking accounts that have just passed auth;
     * isAuthed can read a key and remove it in one step.
     */
    private final Map<String, Boolean> authRecord;
    /**
     * Returns false for every message, so it claims none; this class gives the worker work only as
     * posted Runnables.
     */
    private Handler.Callback binderWorkerCallback;
    /**
     * Guards the one-time setup in start, with mInitNativeLock as the monitor for the double
     * check.
     */
    private volatile boolean mDidInitNative;
    /**
     * Zero-length arrays used only as monitors; mInitNativeLock guards start's first-time init and
     * mLoginLock makes login's logout-then-login decision run one at a time.
     */
    private byte[] mInitNativeLock;
    private byte[] mLoginLock;
    /**
     * Makes tryLoadQuic schedule the QUIC load once per process, whatever the number of logins.
     */
    private volatile boolean mHasTryLoadQuic;
    /**
     * Last country id sent to ConfigManager2; a WnsClientInfoNotify with the same country skips
     * the update and the device-info refresh.
     */
    private volatile String backupCountryID;
    /**
     * Forwards foreground/background switches to the native layer as "runmode" notifications.
     */
    private WnsGlobal.RuntimeStateListener mRuntimeStateListener;
    
    static {
        // Assigned before Instance so the constructor, which runs inside this static block, reads
        // the final value.
        USE_WNS_NATIVE = true;
        Instance = new WnsBinder();
    }
    
    private WnsBinder() {
        this.mAlarmClockReceiver = new AlarmClockReceiver();
        // -1 and empty strings are the logged-out state that every account check tests for.
        this.mUin = -1L;
        this.mUid = "";
        this.mOpenId = "";
        this.mLoginType = -1;
        this.mLogoutCallbacks = new ArrayList<RemoteCallback>();
        this.mPushData = new PushRegData();
        // Initial capacity 5; the map holds short-lived auth markers that isAuthed(…, true)
        // removes.
        this.authRecord = new HashMap<String, Boolean>(5);
        this.binderWorkerCallback = (Handler.Callback)new Handler.Callback() {
            public boolean handleMessage(final Message message) {
                return false;
            }
        };
        this.mDidInitNative = false;
        this.mInitNativeLock = new byte[0];
        this.mLoginLock = new byte[0];
        this.mHasTryLoadQuic = false;
        this.backupCountryID = "";
        this.mRuntimeStateListener = new WnsGlobal.RuntimeStateListener() {
            @Override
            public void onRuntimeStateListener(final WnsGlobal.RuntimeState runtimeState, final WnsGlobal.RuntimeState runtimeState2) {
                // Posts only when the new state is Foreground or Background and differs from the
                // old one, so repeated reports of the same state, or changes to any other state,
                // send nothing.
                if (runtimeState2 == WnsGlobal.RuntimeState.Foreground && runtimeState != WnsGlobal.RuntimeState.Foreground) {
                    WnsNative.nativePostNotification("runmode", WnsNativeCallback.runModeToNative(runtimeState2));
                }
                else if (runtimeState2 == WnsGlobal.RuntimeState.Background && runtimeState != WnsGlobal.RuntimeState.Background) {
                    WnsNative.nativePostNotification("runmode", WnsNativeCallback.runModeToNative(runtimeState2));
                }
            }
        };
        // Auth data is migrated and flushed before anything else starts, so recoveryClient and
        // recoverAccount below read the migrated store.
        MigrateManager.getInstance().migrateAuth();
        MigrateManager.getInstance().flushAuth();
        // The worker must exist before recoveryClient and listenScreenEvent, which both post to
        // its handler; called earlier they would post nothing or fail.
        this.initWorkerThread();
        this.mAlarmClockReceiver.register(AppContextHolder.getAppContext());
        ConfigStore.getInstance().addObserver(this);
        // Starts with the suicide timer off and the process counted as background until a client
        // sends "suicide.enabled" or "idle.timespan" through setExtraParams.
        WnsSuicide.setEnabled(false);
        WnsGlobal.setBackground(true);
        // Restarts native work from the saved client if there is one; start is posted to the
        // worker, so it runs after the constructor returns.
        this.recoveryClient();
        // Works together with recoveryClient; the 5000 ms value is passed to
        // WnsSuicide.rescueClient as it stands.
        WnsSuicide.rescueClient(5000L);
        WnsGlobal.addRuntimeStateListener(this.mRuntimeStateListener);
        // Screen listening is registered on the worker too, so it does not block class
        // initialisation.
        this.listenScreenEvent();
    }
    
    /**
     * Checks the arguments and the network, then passes the request to WnsNative.auth. On failure
     * the callback gets a TicketResultArgs bundle with the code and its ErrorCodes message, and -1
     * is returned without a native call.
     */
    private int authImpl(final BundleArgs.TokenArgs tokenArgs, final RemoteCallback remoteCallback) throws RemoteException {
        int errorCode = 0;
        if (!this.isValidAuthArg(tokenArgs)) {
            errorCode = -101;
        }
        // The network check runs after the argument check and overwrites its code, so bad
        // arguments with no network report -602 instead of -101.
        if (!NetworkState.isNetworkAvailable(false)) {
            errorCode = -602;
        }
        if (errorCode != 0) {
            if (remoteCallback != null) {
                final BundleArgs.TicketResultArgs ticketResultArgs = new BundleArgs.TicketResultArgs();
                ticketResultArgs.setResultCode(errorCode);
                ticketResultArgs.setErrorMessage(ErrorCodes.getMessage(errorCode));
                remoteCallback.onRemoteCallback(ticketResultArgs.getBundle());
            }
            return -1;
        }
        return WnsNative.auth(tokenArgs, remoteCallback);
    }
    
    /**
     * Removes the saved client written by protectClient, so the next constructor run finds nothing
     * to recover unless the data source gives a client.
     */
    private final void cancelProtection() {
        PrefsStore.remove("protect.client.new");
        WnsLogger.error("WnsBinder", "Client Protection Cleared : " + WnsGlobal.getClient());
    }
    
    /**
     * Returns 0 when a switch request may go to WnsNative.switchAccount, otherwise an error code:
     * -603 with no current uid, -101 for bad arguments, or isValidAccount's code for an unusable
     * stored account. A loginType of 0 is rejected for every action.
     */
    private int checkSwitchArgs(final BundleArgs.AccountQueryArgs accountQueryArgs) {
        if (TextUtils.isEmpty((CharSequence)this.mUid)) {
            WnsLogger.error("WnsBinder", "cur not login uid");
            return -603;
        }
        final int loginType = accountQueryArgs.getLoginType();
        if (loginType == 0) {
            WnsLogger.error("WnsBinder", "login type is 0");
            return -101;
        }
        final String action = accountQueryArgs.getAction();
        final String uid = accountQueryArgs.getUid();
        // A "login" switch targets an account already stored in AuthManager, so only its uid and
        // the stored account's validity are checked.
        if ("login".equals(action)) {
            if (TextUtils.isEmpty((CharSequence)uid)) {
                WnsLogger.error("WnsBinder", "login empty uid");
                return -101;
            }
            final int validAccount = this.isValidAccount(uid);
            if (validAccount != 0) {
                return validAccount;
            }
        }
        else {
            if (!"auth".equals(action)) {
                WnsLogger.error("WnsBinder", "invalid switch action");
                return -101;
            }
            // An extended-account auth needs a master uid and an openid; none of the
            // per-login-type checks below apply to it.
            if (accountQueryArgs.isExtendAccount()) {
                if (TextUtils.isEmpty((CharSequence)accountQueryArgs.getMasterUid()) || TextUtils.isEmpty((CharSequence)accountQueryArgs.getOpenid())) {
                    return -101;
                }
            }
            else {
                // A uid is optional for "auth", but when given it must already be in the account
                // list.
                if (!TextUtils.isEmpty((CharSequence)uid) && !this.isInAccountList(uid)) {
                    WnsLogger.error("WnsBinder", "auth invalid uid:" + uid);
                    return -101;
                }
                // Unlisted login types pass with no field check. Types 1 and 11 need a code, types
                // 3, 9 and 10 need openid and token, and type 13 needs a secret as well as openid
                // and token.
                switch (loginType) {
                    default: {
                        return 0;
                    }
                    case 1:
                    case 11: {
                        if (TextUtils.isEmpty((CharSequence)accountQueryArgs.getCode())) {
                            WnsLogger.error("WnsBinder", "invalid wx seriral param");
                            return -101;
                        }
                        break;
                    }
                    case 13: {
                        if (TextUtils.isEmpty((CharSequence)accountQueryArgs.getSecret())) {
                            WnsLogger.error("WnsBinder", "invalid phone param");
                            return -101;
                        }
                        // phone login also needs openid and token
                    }
                    case 3:
                    case 9:
                    case 10: {
                        if (TextUtils.isEmpty((CharSequence)accountQueryArgs.getOpenid()) || TextUtils.isEmpty((CharSequence)accountQueryArgs.getToken())) {
                            WnsLogger.error("WnsBinder", "invalid qq seriral param");
                            return -101;
                        }
                        break;
                    }
                }
            }
        }
        return 0;
    }
    
    /**
     * True when nothing is logged in, or the request names the current account: by uin when the
     * uin is non-negative, otherwise by nameAccount against mOpenId. A negative uin with a null
     * nameAccount also counts as a match.
     */
    private boolean isNotLogout(final BundleArgs.AccountArgs accountArgs) {
        if (this.mUin == -1L) {
            return true;
        }
        final long uin = accountArgs.getUin();
        if (uin < 0L) {
            final String nameAccount = accountArgs.getNameAccount();
            boolean b;
            if (nameAccount != null) {
                b = nameAccount.equals(this.mOpenId);
            }
            else {
                b = true;
            }
            return b;
        }
        return uin == this.mUin;
    }
    
    /**
     * Asks NotificationManagerCompat whether the app may post notifications; any exception, such
     * as a null context, gives true.
     */
    private boolean isNotificationEnabled() {
        boolean areNotificationsEnabled = true;
        try {
            areNotificationsEnabled = NotificationManagerCompat.from(AppContextHolder.getAppContext()).areNotificationsEnabled();
            return areNotificationsEnabled;
        }
        catch (Exception obj) {
            return areNotificationsEnabled;
        }
    }
    
    /**
     * Returns 0 when the uid is stored and usable, -101 when it is not stored, and 584 when its
     * token has expired. Account type 2 skips the expiry check.
     */
    private int isValidAccount(final String str) {
        final AccountInfo accountInfo = AuthManager.getInstance().getAccountInfo(str);
        if (accountInfo == null) {
            WnsLogger.error("WnsBinder", "not found this uid:" + str);
            return -101;
        }
        if (accountInfo.getAccountType() == 2) {
            return 0;
        }
        // Expiry is compared in seconds: with an expire time of 1700000100 and a current time of
        // 1700000000123 ms (1700000000 s), the account is still valid.
        if (accountInfo.getExpireTime() > System.currentTimeMillis() / 1000L) {
            return 0;
        }
        WnsLogger.error("WnsBinder", "switch user token expire");
        return 584;
    }
    
    /**
     * Null args give false. Types 1, 11 and 14 need a non-empty code, types 3, 9, 10 and 13 need
     * both openid and token, and any other type passes.
     */
    private boolean isValidAuthArg(final BundleArgs.TokenArgs tokenArgs) {
        boolean b = false;
        if (tokenArgs == null) {
            b = b;
        }
        else {
            switch (tokenArgs.getLoginType()) {
                default: {
                    b = true;
                    break;
                }
                case 1:
                case 11:
                case 14: {
                    b = !TextUtils.isEmpty((CharSequence)tokenArgs.getCode());
                    break;
                }
                case 3:
                case 10:
                case 13: {
                    b = (!TextUtils.isEmpty((CharSequence)tokenArgs.getOpenid()) && !TextUtils.isEmpty((CharSequence)tokenArgs.getToken()));
                    break;
                }
                case 9: {
                    b = (!TextUtils.isEmpty((CharSequence)tokenArgs.getOpenid()) && !TextUtils.isEmpty((CharSequence)tokenArgs.getToken()));
                    break;
                }
            }
        }
        return b;
    }
    
    /**
     * Posts to the worker, which logs the screen state once and then registers a ScreenReceiver
     * for screen on/off broadcasts. If binderWorker is null nothing is registered.
     */
    private void listenScreenEvent() {
        if (this.binderWorker != null) {
            this.binderWorker.getHandler().post((Runnable)new Runnable() {
                @Override
                public void run() {
                    final Context appContext = AppContextHolder.getAppContext();
                    if (appContext == null) {
                        return;
                    }
                    try {
                        // A failure to read the power state is ignored, so receiver registration
                        // below still happens.
                        final PowerManager powerManager = (PowerManager)appContext.getSystemService("power");
                        if (powerManager != null) {
                            final boolean interactive = powerManager.isInteractive();
                            final StringBuilder append = new StringBuilder().append("screen is ");
                            String s;
                            if (interactive) {
                                s = "on";
                            }
                            else {
                                s = "off";
                            }
                            WnsLogger.error("WnsBinder", append.append(s).toString());
                        }
                    }
                    catch (Exception ex) {}
                    // The new receiver is stored before registration; if registerReceiver throws,
                    // the field still points to an unregistered receiver.
                    WnsBinder.this.mScreenReceiver = new ScreenReceiver();
                    final IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("android.intent.action.SCREEN_OFF");
                    intentFilter.addAction("android.intent.action.SCREEN_ON");
                    try {
                        appContext.registerReceiver((BroadcastReceiver)WnsBinder.this.mScreenReceiver, intentFilter);
                    }
                    catch (Exception ex2) {}
                }
            });
        }
    }
    
    /**
     * Under mLoginLock, if a different uid is logged in, logs it out first and runs loginImpl from
     * the logout callback, so the new login starts only after the old session is cleared. With the
     * same uid, or none, it logs in at once.
     */
    private int login(final BundleArgs.LoginStateArgs loginStateArgs, final RemoteCallback remoteCallback) throws RemoteException {
        WnsLogger.info("WnsBinder", new StringBuilder().append("BEGIN Login => ").append(loginStateArgs).toString());
        synchronized (this.mLoginLock) {
            // The return value in the switch case is logoutSelf's 0, not the login result; the
            // caller learns the login result only through remoteCallback.
            if (!TextUtils.isEmpty((CharSequence)this.mUid) && !this.mUid.equals(loginStateArgs.getUid())) {
                return this.logoutSelf((RemoteCallback)new RemoteCallback() {
                    @Override
                    public IBinder asBinder() {
                        return null;
                    }
                    
                    @Override
                    public void onRemoteCallback(final Bundle bundle) throws RemoteException {
                        WnsLogger.info("WnsBinder", "login logout callback");
                        WnsBinder.this.loginImpl(loginStateArgs, remoteCallback);
                    }
                });
            }
            return this.loginImpl(loginStateArgs, remoteCallback);
        }
    }
    
    /**
     * Refreshes the push flags, picks the login mode from the auth record and calls
     * WnsNative.login. The QUIC load is scheduled only for calls with a callback, so
     * recoverAccount's callback-less replay does not trigger it.
     */
    private int loginImpl(final BundleArgs.LoginStateArgs loginStateArgs, final RemoteCallback remoteCallback) throws RemoteException {
        // raise the thread priority for the login call, restored afterwards
        final int threadPriority = android.os.Process.getThreadPriority(android.os.Process.myTid());
        // The thread priority is raised for the native login. It is put back in the finally
        // block, so a failing login does not leave a pooled binder thread at high priority.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_DISPLAY);
        WnsLogger.info("WnsBinder", new StringBuilder().append("loginImpl, newPriority=").append(android.os.Process.getThreadPriority(android.os.Process.myTid())).append(", originalPriority=").append(threadPriority).toString());
        int result;
        try {
            // isDirty marks the push settings as changed, so the native login carries the new app
            // and system notification flags.
            this.mPushData.bAppEnableNotification = loginStateArgs.isAppPushEnable();
            this.mPushData.bSystemEnableNotification = this.isNotificationEnabled();
            this.mPushData.isDirty = true;
            short n2;
            // isAuthed is called with remove=true, so the marker set by addAuthRecord is used up
            // here; a second login for the same account and type gets 3 instead of 1.
            if (WnsBinder.Instance.isAuthed(loginStateArgs.getNameAccount(), loginStateArgs.getLoginType(), true)) {
                n2 = 1;
            }
            else {
                n2 = 3;
            }
            result = WnsNative.login(loginStateArgs, true, this.mPushData, n2, remoteCallback);
        }
        finally {
            android.os.Process.setThreadPriority(threadPriority);
        }
        // tryLoadQuic runs after the finally block, at normal priority, and only schedules the
        // delayed load.
        if (remoteCallback != null) {
            this.tryLoadQuic(this.binderWorker);
        }
        return result;
    }
    
    /**
     * Logout used in lite mode; it always returns 0 and reports the real result through the
     * callback. When a native logout starts, the callback is held in mLogoutCallbacks and answered
     * by notifyLogoutResultLite; otherwise it is answered at once with -603 (not logged in) or 0
     * (nothing to do).
     */
    private int logoutLite(final BundleArgs.AccountArgs accountArgs, final RemoteCallback remoteCallback) throws RemoteException {
        boolean notifyNow = true;
        int resultCode;
        if (this.mUin == -1L) {
            resultCode = -603;
        }
        else {
            final long uin = accountArgs.getUin();
            final String nameAccount = accountArgs.getNameAccount();
            boolean matched;
            if (uin < 0L) {
                // A negative uin means the caller names the account, which matches either the open
                // id or the uid.
                matched = (this.mOpenId != null && this.mOpenId.equals(nameAccount)) || (this.mUid != null && this.mUid.equals(nameAccount));
            }
            else {
                matched = (this.mUin == uin);
            }
            // In except mode the request means "log out unless this is the account", so the match
            // is inverted and the server is never told.
            final boolean exceptMode = accountArgs.isExceptMode();
            if (exceptMode) {
                accountArgs.setTellServer(false);
            }
            // Logs out when matched XOR exceptMode: a matching account in normal mode, or a
            // non-matching one in except mode. For example, uin 5 against mUin 7 with except mode
            // on gives matched=false, exceptMode=true, so the logout runs.
            if (matched != exceptMode) {
                final boolean tellServer = accountArgs.isTellServer();
                // Held under the list lock so notifyLogoutResultLite, which clears the list on the
                // worker, cannot miss the callback.
                if (remoteCallback != null) {
                    synchronized (this.mLogoutCallbacks) {
                        this.mLogoutCallbacks.add(remoteCallback);
                    }
                }
                resultCode = WnsNative.nativeLogout(tellServer);
                notifyNow = false;
            }
            else {
                resultCode = 0;
            }
        }
        if (notifyNow && remoteCallback != null) {
            final BundleArgs.ResultCodeArgs resultCodeArgs = new BundleArgs.ResultCodeArgs();
            resultCodeArgs.setResultCode(resultCode);
            remoteCallback.onRemoteCallback(resultCodeArgs.getBundle());
        }
        return 0;
    }
    
    /**
     * Non-lite logout. A negative uin with no name fails with -101 before the login-state check.
     * The callback is held for the native result only when the server is told; otherwise it is
     * answered right away with nativeLogout's return value.
     */
    private int logoutNormal(final BundleArgs.AccountArgs accountArgs, final RemoteCallback remoteCallback) throws RemoteException {
        final long uin = accountArgs.getUin();
        final String nameAccount = accountArgs.getNameAccount();
        boolean notifyNow = true;
        int resultCode;
        // This check runs first, so a request with no usable account id gets -101 even when
        // nothing is logged in.
        if (uin < 0L && nameAccount == null) {
            resultCode = -101;
        }
        else if (this.mUin == -1L) {
            resultCode = -603;
        }
        else {
            boolean matched;
            // As in lite mode, a request with a negative uin is matched by name against the
            // openid or the uid.
            if (uin < 0L) {
                matched = (nameAccount.equals(this.mOpenId) || nameAccount.equals(this.mUid));
            }
            else {
                matched = (this.mUin == uin);
            }
            final boolean exceptMode = accountArgs.isExceptMode();
            if (exceptMode) {
                accountArgs.setTellServer(false);
            }
            if (matched != exceptMode) {
                final boolean tellServer = accountArgs.isTellServer();
                // Only a server-side logout produces a later notifyLogoutResult, so only then is
                // the callback queued; a local-only logout answers right away with nativeLogout's
                // return code.
                if (tellServer) {
                    if (remoteCallback != null) {
                        this.mLogoutCallbacks.add(remoteCallback);
                    }
                    notifyNow = false;
                }
                resultCode = WnsNative.nativeLogout(tellServer);
            }
            else {
                resultCode = 0;
            }
        }
        if (notifyNow && remoteCallback != null) {
            final BundleArgs.ResultCodeArgs resultCodeArgs = new BundleArgs.ResultCodeArgs();
            resultCodeArgs.setResultCode(resultCode);
            remoteCallback.onRemoteCallback(resultCodeArgs.getBundle());
        }
        return 0;
    }
    
    /**
     * Logs out the current account before auth or a login for another uid. In lite mode nothing is
     * logged out and the callback runs at once with a null bundle; otherwise the uid must parse as
     * a number, which becomes the uin of the logout request.
     */
    private int logoutSelf(final RemoteCallback remoteCallback) throws RemoteException {
        if (AppContextHolder.isLiteMode()) {
            if (remoteCallback != null) {
                remoteCallback.onRemoteCallback((Bundle)null);
            }
        }
        else {
            try {
                final BundleArgs.AccountArgs accountArgs = new BundleArgs.AccountArgs();
                // A non-numeric uid throws NumberFormatException; the callback then runs with a
                // null bundle so the waiting auth or login still goes ahead.
                accountArgs.setUin(Long.parseLong(this.mUid));
                this.logout(accountArgs, remoteCallback);
            }
            catch (NumberFormatException ex) {
                if (remoteCallback != null) {
                    remoteCallback.onRemoteCallback((Bundle)null);
                }
            }
        }
        return 0;
    }
    
    /**
     * Non-lite logout completion: under the list lock, answers each queued callback with result n,
     * then clears the list and resets the account fields, push state and saved login.
     */
    private void notifyLogoutResultNormal(final int n) {
        synchronized (this.mLogoutCallbacks) {
            final BundleArgs.ResultCodeArgs resultCodeArgs = new BundleArgs.ResultCodeArgs();
            resultCodeArgs.setResultCode(n);
            try {
                // A RemoteException from one callback ends the loop, so callbacks after it get no
                // answer, but the list is still cleared and the state reset below still runs.
                final Iterator<RemoteCallback> iterator = this.mLogoutCallbacks.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onRemoteCallback(resultCodeArgs.getBundle());
                }
            }
            catch (RemoteException ex) {}
            this.mLogoutCallbacks.clear();
            // Resetting here puts every account check back into the logged-out state;
            // mPushData.pushState goes back to NotDone so the next login registers again.
            this.mUin = -1L;
            this.mUid = "";
            this.mOpenId = "";
            this.mLoginType = -1;
            this.mPushData.pushState = PushRegState.NotDone;
            this.clearAccount();
        }
    }
    
    /**
     * Runs on the worker. Result 0 marks registration a success and clears doRegister; any other
     * result marks it failed. The three listed codes go to the client as event 7; any other code
     * re-registers with mode 0 if the push data has changed.
     */
    private boolean onPushRegisterImpl(final int n, final int n2, final String str) {
        final boolean b = true;
        if (n == 0) {
            this.mPushData.doRegister = false;
            this.mPushData.pushState = PushRegState.Success;
            WnsLogger.info("WnsBinder", new StringBuilder().append("PushRegister of ").append(this.mUin).append(" Success，Ticket Saved").toString());
        }
        else {
            this.mPushData.pushState = PushRegState.Failed;
            WnsLogger.error("WnsBinder", new StringBuilder().append("PushRegister of ").append(this.mUin).append(" Failed，ret = ").append(n).toString());
        }
        // For these three codes the client is told instead of retrying, so no registration loop
        // starts; a null message becomes "" before sending.
        if (n == 1907 || n == 3020 || n == -602) {
            String s = str;
            if (str == null) {
                s = "";
            }
            WnsNotify.sendEvent(7, n, this.mUin, s);
        }
        else if (this.mPushData.isDirty) {
            WnsNative.registerPush(this.mUid, true, this.mPushData, (short)0);
        }
        return b;
    }
    
    private String parseWnsServiceIP(final String s) {
        String s2;
        try {
            final JSONObject jsonObject = new JSONObject(s);
            String s3;
            if (NetworkState.isWifi()) {
                s3 = jsonObject.optString("wifi");
            }
            else if (NetworkState.isMobile()) {
                // If "mobile" is missing, optJSONObject returns null and the next optString
                // throws; the catch then returns the input string unchanged.
                final JSONObject optJSONObject = jsonObject.optJSONObject("mobile");
                if (NetworkState.getServiceProvider() == ServiceProvider.CHINA_MOBILE) {
                    s3 = optJSONObject.optString("cmcc");
                }
                else if (NetworkState.getServiceProvider() == ServiceProvider.CHINA_UNICOM) {
                    s3 = optJSONObject.optString("unicom");
                }
                else {
                    // An unknown mobile carrier has no key, so the whole input string is returned
                    // unchanged.
                    if (NetworkState.getServiceProvider() != ServiceProvider.CHINA_TELECOM) {
                        return s;
                    }
                    s3 = optJSONObject.optString("telecom");
                }
            }
            else {
                s3 = jsonObject.optString("default");
            }
            if (s3 == null) {
                s2 = s;
            }
            else {
                s2 = s3;
            }
        }
        catch (Exception ex) {
            s2 = s;
        }
        return s2;
    }
    
    /**
     * Saves the client's string form under "protect.client.new" so recoveryClient can rebuild the
     * Client after a restart; stop removes it through cancelProtection.
     */
    private final void protectClient() {
        PrefsStore.putString("protect.client.new", WnsGlobal.getClient().toString()).apply();
        WnsLogger.error("WnsBinder", "Client Protection Saved : " + WnsGlobal.getClient().toString());
    }
    
    /**
     * Replays the last saved login (written by saveAccount) with no callback. Missing or
     * unparseable data is skipped, and a RemoteException from login is ignored.
     */
    private void recoverAccount() {
        final String string = PrefsStore.getString("protect.biz.new", null);
        if (TextUtils.isEmpty((CharSequence)string)) {
            return;
        }
        final BundleArgs.LoginStateArgs loginStateArgs = new BundleArgs.LoginStateArgs();
        if (!loginStateArgs.parse(string)) {
            return;
        }
        try {
            this.login(loginStateArgs, null);
        }
        catch (RemoteException ex) {}
    }
    
    /**
     * Uses the client from WnsGlobal's data source, or else the one saved by protectClient; if
     * neither exists nothing happens. Start runs on the worker in mode 0, which does the
     * first-time init but never replaces an existing client.
     */
    private final void recoveryClient() {
        Client client;
        if ((client = WnsGlobal.getClientByDataSource()) == null) {
            final String string = PrefsStore.getString("protect.client.new", null);
            if (TextUtils.isEmpty((CharSequence)string)) {
                return;
            }
            client = new Client(string);
        }
        WnsLogger.error("WnsBinder", new StringBuilder().append("Client Protection Loaded : ").append(client).toString());
        try {
            // Clears the notifier until a client process supplies a new Messenger through
            // setClientInfo.
            WnsNotify.setMessenger((Messenger)null);
            final Client recoveredClient = client;
            this.binderWorker.getHandler().post((Runnable)new Runnable() {
                @Override
                public void run() {
                    WnsBinder.this.start(recoveredClient, 0);
                }
            });
        }
        catch (Exception ex) {
            WnsLogger.errorWithCause("WnsBinder", "Client Protection Failed", (Throwable)ex);
        }
    }
    
    /**
     * Passes a log report to the native layer with end time = time + delta; for example, time 1000
     * and delta 300 give the range 1000 to 1300. Null args get wns code 582 and return -1.
     */
    private int reportLog(final BundleArgs.ReportLogArgs reportLogArgs, final RemoteCallback remoteCallback) throws RemoteException {
        int n = -1;
        try {
            if (reportLogArgs == null) {
                if (remoteCallback != null) {
                    final BundleArgs.TransferResultArgs transferResultArgs = new BundleArgs.TransferResultArgs();
                    transferResultArgs.setWnsCode(582);
                    remoteCallback.onRemoteCallback(transferResultArgs.getBundle());
                }
            }
            else {
                WnsNative.nativeReportLog(reportLogArgs.getTitle(), reportLogArgs.getContent(), reportLogArgs.getCategory(), reportLogArgs.getFilePath(), reportLogArgs.getTime(), reportLogArgs.getTime() + reportLogArgs.getDelta());
                if (remoteCallback != null) {
                    final BundleArgs.TransferResultArgs transferResultArgs2 = new BundleArgs.TransferResultArgs();
                    transferResultArgs2.setWnsCode(0);
                    remoteCallback.onRemoteCallback(transferResultArgs2.getBundle());
                }
                n = 0;
            }
            return n;
        }
        catch (RemoteException ex) {
            WnsLogger.warnWithCause("WnsBinder", ex.getMessage(), (Throwable)ex);
            return 0;
        }
    }
    
    /**
     * Sends a one-field report: 1 when both the app and the system notification flags are on, 0
     * otherwise. It flushes at once so the report is not held in the batch.
     */
    private void reportPushRsp() {
        final PacketBuilder packetBuilder = PacketManager.getInstance().newBuilder();
        int n;
        if (this.mPushData.bActiveAppEnableNotification && this.mPushData.bActiveSystemEnableNotification) {
            n = 1;
        }
        else {
            n = 0;
        }
        packetBuilder.put(0, "karaoke.wns.pushrsp");
        packetBuilder.put(2, n);
        PacketManager.getInstance().send(packetBuilder);
        PacketManager.getInstance().flush();
    }
    
    /**
     * Null clears the saved login; otherwise the serialized args are stored for recoverAccount to
     * replay.
     */
    private void saveAccount(final BundleArgs.LoginStateArgs loginStateArgs) {
        if (loginStateArgs == null) {
            this.clearAccount();
        }
        else {
            PrefsStore.putString("protect.biz.new", loginStateArgs.serialize()).apply();
        }
    }
    
    /**
     * Only a positive type with non-empty data reaches the native layer; anything else is dropped
     * without an error.
     */
    private void setHeartbeatData(final int n, final byte[] array) {
        if (n > 0 && array != null && array.length != 0) {
            WnsNative.nativeSetHeartbeatData(n, array);
        }
    }
    
    private void setWnsDebugIPList(String s) {
        int i = -1;
        int n = 0;
        if (!TextUtils.isEmpty((CharSequence)s)) {
            i = s.indexOf("+wns_devid_xyz:");
        }
        if (i >= 0) {
            final String substring = s.substring(0, i);
            final int n2 = i + "+wns_devid_xyz:".length();
            // A suffix with nothing after the marker leaves the dev id at 0, and a non-numeric one
            // also gives 0 through parseIntOrDefault.
            if (s.length() > n2) {
                n = Base64Util.parseIntOrDefault(s.substring(n2), 0);
            }
            s = substring;
        }
        String substring2 = "";
        final String parseWnsServiceIP = this.parseWnsServiceIP(s);
        int n3 = 0;
        if (!TextUtils.isEmpty((CharSequence)parseWnsServiceIP)) {
            try {
                final int index = parseWnsServiceIP.indexOf(":");
                if (index >= 0) {
                    substring2 = parseWnsServiceIP.substring(0, index);
                    // A trailing colon such as "host:" leaves the port at 0.
                    if (index < parseWnsServiceIP.length() - 1) {
                        n3 = Base64Util.parseIntOrDefault(parseWnsServiceIP.substring(index + 1), 0);
                    }
                }
            }
            catch (Exception ex) {
                WnsLogger.error("WnsBinder", new StringBuilder().append("debugip error, exception = ").append(ex.getMessage()).toString());
                return;
            }
        }
        // The port is cast to short, so values above 32767 wrap to negative numbers.
        WnsNative.nativeSetDebugSever(substring2, (short)n3, n);
    }
    
    /**
     * Validates with checkSwitchArgs and then the network; on any error the callback gets an
     * AuthStepArgs at step 0 that echoes the request's action, login type, uid and extended flag,
     * and -1 is returned. A network error overwrites an argument error.
     */
    private int switchAccount(final BundleArgs.AccountQueryArgs accountQueryArgs, final RemoteCallback remoteCallback) throws RemoteException {
        int errorCode = this.checkSwitchArgs(accountQueryArgs);
        if (!NetworkState.isNetworkAvailable(false)) {
            WnsLogger.error("WnsBinder", "switch no network");
            errorCode = -602;
        }
        if (errorCode != 0) {
            if (remoteCallback != null) {
                final BundleArgs.AuthStepArgs authStepArgs = new BundleArgs.AuthStepArgs();
                authStepArgs.setAction(accountQueryArgs.getAction());
                authStepArgs.setStep(0);
                authStepArgs.setLoginType(accountQueryArgs.getLoginType());
                authStepArgs.setUid(accountQueryArgs.getUid());
                authStepArgs.setResultCode(errorCode);
                authStepArgs.setBizCode(0);
                authStepArgs.setErrMsg(ErrorCodes.getMessage(errorCode));
                authStepArgs.setExtendAccount(accountQueryArgs.isExtendAccount());
                remoteCallback.onRemoteCallback(authStepArgs.getBundle());
            }
            return -1;
        }
        return WnsNative.switchAccount(accountQueryArgs, remoteCallback);
    }
    
    /**
     * Request type 0 needs a logged-in uid; without one the callback gets wns code -603 and -1 is
     * returned. Other types go to WnsNative.transfer even when logged out.
     */
    private int transfer(final BundleArgs.TransferArgs transferArgs, final RemoteCallback remoteCallback) throws RemoteException {
        WnsLogger.info("WnsBinder", "invoke begin. cmd:5. BEGIN Transfer => " + transferArgs + ", runmode:" + WnsGlobal.getRuntimeState());
        if (transferArgs.getReqtype() == 0 && TextUtils.isEmpty((CharSequence)this.mUid)) {
            if (remoteCallback != null) {
                final BundleArgs.TransferResultArgs transferResultArgs = new BundleArgs.TransferResultArgs();
                transferResultArgs.setWnsCode(-603);
                remoteCallback.onRemoteCallback(transferResultArgs.getBundle());
            }
            return -1;
        }
        WnsNative.transfer(transferArgs, remoteCallback);
        return 0;
    }
    
    /**
     * Schedules WnsGlobal.tryLoadQuic 10 seconds later on the given worker, at most once per
     * process since the flag is set before the post.
     */
    private void tryLoadQuic(final WorkerThread2 workerThread2) {
        if (this.mHasTryLoadQuic) {
            return;
        }
        this.mHasTryLoadQuic = true;
        workerThread2.getHandler().postDelayed((Runnable)new Runnable() {
            @Override
            public void run() {
                WnsGlobal.tryLoadQuic();
            }
        }, 10000L);
    }
    
    /**
     * Re-reads the system notification permission; when logged in and it differs from the value in
     * bActiveSystemEnableNotification, push is registered again with mode 2.
     */
    private void updateSystemNotificationSetting() {
        this.mPushData.bSystemEnableNotification = this.isNotificationEnabled();
        if (!TextUtils.isEmpty((CharSequence)this.mUid) && this.mPushData.bSystemEnableNotification != this.mPushData.bActiveSystemEnableNotification) {
            this.mPushData.needRegister = true;
            WnsNative.registerPush(this.mUid, true, this.mPushData, (short)2);
        }
    }
    
    /**
     * Same pattern as reportLog, with server and client info added: the end time is time + delta,
     * null args get code 582, and a failing callback is logged with 0 returned.
     */
    private int uploadDebugLog(final BundleArgs.UploadDebugLogArgs uploadDebugLogArgs, final RemoteCallback remoteCallback) throws RemoteException {
        int n = -1;
        try {
            if (uploadDebugLogArgs == null) {
                if (remoteCallback != null) {
                    final BundleArgs.TransferResultArgs transferResultArgs = new BundleArgs.TransferResultArgs();
                    transferResultArgs.setWnsCode(582);
                    remoteCallback.onRemoteCallback(transferResultArgs.getBundle());
                }
            }
            else {
                WnsNative.nativeUploadDebugLog(uploadDebugLogArgs.getTitle(), uploadDebugLogArgs.getContent(), uploadDebugLogArgs.getCategory(), uploadDebugLogArgs.getFilePath(), uploadDebugLogArgs.getTime(), uploadDebugLogArgs.getTime() + uploadDebugLogArgs.getDelta(), uploadDebugLogArgs.getServerInfo(), uploadDebugLogArgs.getClientInfo());
                if (remoteCallback != null) {
                    final BundleArgs.TransferResultArgs transferResultArgs2 = new BundleArgs.TransferResultArgs();
                    transferResultArgs2.setWnsCode(0);
                    remoteCallback.onRemoteCallback(transferResultArgs2.getBundle());
                }
                n = 0;
            }
            return n;
        }
        catch (RemoteException ex) {
            WnsLogger.warnWithCause("WnsBinder", ex.getMessage(), (Throwable)ex);
            return 0;
        }
    }
    
    /**
     * Marks account + "_" + type as authed so the next loginImpl for that pair uses mode 1; for
     * example ("abc", 3) stores the key "abc_3".
     */
    public void addAuthRecord(final String s, final int i) {
        synchronized (this.authRecord) {
            this.authRecord.put(new StringBuilder().append(s).append("_").append(i).toString(), Boolean.TRUE);
        }
    }
    
    /**
     * Any current login is logged out first and authImpl runs from the logout callback. In that
     * case the method returns logoutSelf's 0, and authImpl's own result reaches the caller only
     * through remoteCallback.
     */
    public int auth(final BundleArgs.TokenArgs tokenArgs, final RemoteCallback remoteCallback) throws RemoteException {
        WnsLogger.info("WnsBinder", "BEGIN Auth => " + tokenArgs);
        if (!TextUtils.isEmpty((CharSequence)this.mUid)) {
            return this.logoutSelf((RemoteCallback)new RemoteCallback() {
                @Override
                public IBinder asBinder() {
                    return null;
                }
                
                @Override
                public void onRemoteCallback(final Bundle bundle) throws RemoteException {
                    WnsLogger.info("WnsBinder", "auth logout callback");
                    WnsBinder.this.authImpl(tokenArgs, remoteCallback);
                }
            });
        }
        return this.authImpl(tokenArgs, remoteCallback);
    }
    
    @Override
    public void ackPush(final long n, final long n2) throws RemoteException {
    }
    
    /**
     * Posts the callback to the worker, so callback results reach clients in the same order as the
     * other worker events.
     */
    public void callbackTransfer(final WnsNativeCallback wnsNativeCallback, final Bundle bundle) {
        this.binderWorker.getHandler().post((Runnable)new Runnable() {
            @Override
            public void run() {
                wnsNativeCallback.onRemoteCallback(bundle);
            }
        });
    }
    
    @Override
    public boolean checkTimer(final String s) throws RemoteException {
        return false;
    }
    
    /**
     * Keeps only the given uid and the current uid in AuthManager and removes every other stored
     * account; a mismatch between them is logged but both are kept.
     */
    @Override
    public void clearAccountList(final String uid) throws RemoteException {
        WnsLogger.info("WnsBinder", "clear exclude uid:" + uid);
        if (!TextUtils.isEmpty((CharSequence)this.mUid) && !this.mUid.equals(uid)) {
            WnsLogger.error("WnsBinder", "uid not match:" + this.mUid);
        }
        final HashSet<String> set = new HashSet<String>();
        if (!TextUtils.isEmpty((CharSequence)uid)) {
            set.add(uid);
        }
        if (!TextUtils.isEmpty((CharSequence)this.mUid)) {
            set.add(this.mUid);
        }
        AuthManager.getInstance().retainClients(set, true);
    }
    
    /**
     * Does nothing when the keep-uid is empty or the list is null or empty.
     */
    public void delUsersAfterAuth(final String s, final ArrayList<String> list) {
        if (!TextUtils.isEmpty((CharSequence)s) && list != null && !list.isEmpty()) {
            AuthManager.getInstance().removeClients(list, s);
        }
    }
    
    @Override
    public A2Ticket getA2Ticket(final String s) {
        WnsLogger.verbose("WnsBinder", "getA2TicketByOpenId begin");
        return AuthManager.getInstance().getA2Ticket(s);
    }
    
    /**
     * Builds one entry per open id whose account key parses as a number; keys that do not parse
     * are skipped. Any other exception, including a null array, is thrown as an Error.
     */
    @Override
    public Map<AccountInfo, A2Ticket> getA2TicketList(final String[] array) throws RemoteException {
        WnsLogger.verbose("WnsBinder", "getA2TicketList begin");
        final HashMap<AccountInfo, A2Ticket> hashMap = new HashMap<AccountInfo, A2Ticket>();
        try {
            for (int length = array.length, i = 0; i < length; ++i) {
                final String s = array[i];
                final AccountInfo accountInfo = new AccountInfo();
                accountInfo.setOpenId(s);
                try {
                    final String accountKey = AuthManager.getInstance().getAccountKey(s);
                    accountInfo.setUin(Long.parseLong(accountKey));
                    hashMap.put(accountInfo, AuthManager.getInstance().getA2Ticket(accountKey));
                }
                catch (NumberFormatException ex) {}
            }
        }
        catch (Exception ex2) {
            throw new Error(ex2);
        }
        return hashMap;
    }
    
    @Override
    public AccountInfo getAccountInfo(final String s) throws RemoteException {
        return AuthManager.getInstance().getAccountInfo(s);
    }
    
    @Override
    public List<AccountInfo> getAccountList() throws RemoteException {
        Log.e("TestAcc", "getAccountList");
        return AuthManager.getInstance().getAccountList();
    }
    
    @Override
    public B2Ticket getB2Ticket(final long l) {
        WnsLogger.verbose("WnsBinder", "getB2Ticket begin");
        return AuthManager.getInstance().getB2Ticket(Long.toString(l));
    }
    
    /**
     * Requires a non-empty open id and a callback; the native result comes back through a
     * WnsNativeCallback wrapping remoteCallback.
     */
    public int getCode(final BundleArgs.OpenIdArgs openIdArgs, final RemoteCallback remoteCallback) {
        final String openId = openIdArgs.getOpenId();
        if (TextUtils.isEmpty((CharSequence)openId) || remoteCallback == null) {
            WnsLogger.error("WnsBinder", "openid or region or callback is null");
            return -1;
        }
        WnsNative.nativeGetCode(openId, new WnsNativeCallback(remoteCallback));
        return 0;
    }
    
    /**
     * Checked exceptions cannot cross this AIDL method, so any failure is thrown as an Error.
     */
    @Override
    public Map<String, byte[]> getConfig() throws RemoteException {
        try {
            return ConfigStore.getInstance().getConfigMap();
        }
        catch (Exception ex) {
            throw new Error(ex);
        }
    }
    
    @Override
    public String getDeviceInfoSync() throws RemoteException {
        return DeviceInfoProvider.getInstance().buildQuery(false);
    }
    
    /**
     * Returns the same query string as getDeviceInfoSync, but through the callback; with no
     * callback nothing is built.
     */
    public int getDeviceInfo(final RemoteCallback remoteCallback) throws RemoteException {
        if (remoteCallback != null) {
            final String deviceInfo = DeviceInfoProvider.getInstance().buildQuery(false);
            final BundleArgs.InfoArgs infoArgs = new BundleArgs.InfoArgs();
            infoArgs.setInfo(deviceInfo);
            remoteCallback.onRemoteCallback(infoArgs.getBundle());
        }
        return 0;
    }
    
    @Override
    public List<AccountInfo> getLocalAccountList() throws RemoteException {
        return AuthManager.getInstance().getAllAccountInfos();
    }
    
    /**
     * Holds at most one entry, the current uin mapped to its open id; it is empty when logged out.
     */
    @Override
    public Map<Long, String> getLoginedAccounts() throws RemoteException {
        WnsLogger.verbose("WnsBinder", "getLoginedAccounts begin");
        final HashMap<Long, String> hashMap = new HashMap<Long, String>();
        if (this.mUin == -1L) {
            return hashMap;
        }
        hashMap.put(new Long(this.mUin), this.mOpenId);
        return hashMap;
    }
    
    @Override
    public String getLocalIp() throws RemoteException {
        return WnsNative.nativeGetLocalIp();
    }
    
    @Override
    public String getOpenId(final String s) throws RemoteException {
        WnsLogger.verbose("WnsBinder", "getOpenId begin");
        return AuthManager.getInstance().getAccountName(s);
    }
    
    @Override
    public String getReportSvr() throws RemoteException {
        return null;
    }
    
    @Override
    public int getServerState() {
        return WnsNative.nativeGetSessionState();
    }
    
    @Override
    public Map<String, Object> getServiceInfos(final String s) throws RemoteException {
        return null;
    }
    
    @Override
    public int getThirdExpireIn(final String s) {
        return AuthManager.getInstance().getStatus(s);
    }
    
    /**
     * A null UDID is returned as "" so the caller always gets a string.
     */
    @Override
    public String getUDID() throws RemoteException {
        String udid = DeviceInfoProvider.getUdid();
        if (udid == null) {
            udid = "";
        }
        return udid;
    }
    
    public String getUid() {
        return this.mUid;
    }
    
    /**
     * Returns the stored secret only for the current uid and only while the native web key is
     * valid; in every other case it returns "".
     */
    @Override
    public String getWKey(final String s) throws RemoteException {
        if (!TextUtils.isEmpty((CharSequence)s) && s.equals(this.mUid)) {
            if (!WnsNative.nativeIsWebKeyValid(false)) {
                return "";
            }
            return AuthManager.getInstance().getSecret(s);
        }
        return "";
    }
    
    @Override
    public int invoke(final int i, final Bundle bundle, final RemoteCallback remoteCallback) throws RemoteException {
        // dispatch of remote commands by command id
        try {
            // Codes without a case return -1. Cases 5 and 25 catch RuntimeException themselves, so
            // a bad bundle there is logged instead of becoming an Error; in other cases it is
            // wrapped in an Error by the outer catch.
            switch (i) {
                default: {
                    return -1;
                }
                case 1: {
                    WnsLogger.info("WnsBinder", "invoke begin. cmd:1");
                    return this.auth(new BundleArgs.TokenArgs(bundle), remoteCallback);
                }
                case 2: {
                    WnsLogger.info("WnsBinder", "invoke begin. cmd:2");
                    return this.register(new BundleArgs.EmptyArgs(bundle), remoteCallback);
                }
                case 4: {
                    WnsLogger.info("WnsBinder", "invoke begin. cmd:4");
                    return this.login(new BundleArgs.LoginStateArgs(bundle), remoteCallback);
                }
                // Transfer is the only command here with no "invoke begin" log, because transfer
                // logs the request itself.
                case 5: {
                    try {
                        return this.transfer(new BundleArgs.TransferArgs(bundle), remoteCallback);
                    }
                    catch (RuntimeException ex) {
                        WnsLogger.info("WnsBinder", "invoke Transfer faild:" + ex);
                        return 0;
                    }
                }
                case 6: {
                    WnsLogger.info("WnsBinder", "invoke begin. cmd:6");
                    return this.logout(new BundleArgs.AccountArgs(bundle), remoteCallback);
                }
                case 7: {
                    WnsLogger.info("WnsBinder", "invoke begin. cmd:7");
                    return this.regGid(new BundleArgs.LoginActionArgs(bundle), remoteCallback);
                }
                case 8: {
                    WnsLogger.info("WnsBinder", "invoke begin. cmd:8");
                    return this.reportLog(new BundleArgs.ReportLogArgs(bundle), remoteCallback);
                }
                case 9: {
                    WnsLogger.info("WnsBinder", "invoke begin. cmd:9");
                    return this.transferAnonymous(new BundleArgs.TransferArgs(bundle), remoteCallback);
                }
                case 10: {
                    WnsLogger.info("WnsBinder", "invoke begin. cmd:10");
                    WnsGlobal.tryUpdateDeviceInfoAndAppInfo();
                    return 0;
                }
                case 11: {
                    WnsLogger.info("WnsBinder", "invoke begin. cmd:11");
                    return this.switchAccount(new BundleArgs.AccountQueryArgs(bundle), remoteCallback);
                }
                case 20: {
                    WnsLogger.info("WnsBinder", "invoke begin. cmd:20");
                    return this.setSuicideHandler(remoteCallback);
                }
                case 21: {
                    WnsLogger.info("WnsBinder", "invoke begin. cmd:21");
                    return this.getCode(new BundleArgs.OpenIdArgs(bundle), remoteCallback);
                }
                case 23: {
                    WnsLogger.info("WnsBinder", "invoke begin. cmd:23");
                    this.reportPush(new BundleArgs.PushReportArgs(bundle).getBuf());
                    return 0;
                }
                case 24: {
                    WnsLogger.info("WnsBinder", "invoke begin. cmd:24");
                    WnsGlobal.setQIMEIandUpdateDeviceInfoAndAppInfo(new BundleArgs.QimeiArgs(bundle).getQimei());
                    return 0;
                }
                case 25: {
                    WnsLogger.info("WnsBinder", "invoke begin. cmd:25");
                    try {
                        final BundleArgs.DeviceInfoArgs deviceInfoArgs = new BundleArgs.DeviceInfoArgs(bundle);
                        WnsGlobal.setDeviceInfoandUpdateDeviceInfoAndAppInfo(deviceInfoArgs.getDeviceInfoKey(), deviceInfoArgs.getDeviceInfoValue());
                    }
                    catch (RuntimeException ex) {
                        WnsLogger.info("WnsBinder", "invoke SetDeviceInfo faild:" + ex);
                    }
                    return 0;
                }
                case 26: {
                    WnsLogger.info("WnsBinder", "invoke begin. cmd:26");
                    WnsNative.nativeSetColorFlag(new BundleArgs.FlagArgs(bundle).getFlag());
                    return 0;
                }
                case 27: {
                    WnsLogger.info("WnsBinder", "invoke begin. cmd:27");
                    return this.getDeviceInfo(remoteCallback);
                }
                case 28: {
                    WnsLogger.info("WnsBinder", "invoke begin. cmd:28");
                    final BundleArgs.DeviceArgs deviceArgs = new BundleArgs.DeviceArgs(bundle);
                    return this.setTmePushInfo(deviceArgs.getAppId(), deviceArgs.getDeviceId());
                }
                case 13: {
                    WnsLogger.info("WnsBinder", "invoke begin. cmd:13");
                    return this.queryHttpDns(new BundleArgs.HttpDnsQueryArgs(bundle), remoteCallback);
                }
                case 29: {
                    // Command 29 returns without logging and always gives 0.
                    return this.setAppNetAction(new BundleArgs.DownloadFlagArgs(bundle).getDownloadFlag());
                }
                case 30: {
                    WnsLogger.info("WnsBinder", "invoke begin. cmd:30");
                    return this.setMultiChannelSwitch(new BundleArgs.MultichannelArgs(bundle).getMultichannelSwitch());
                }
                case 31: {
                    WnsLogger.info("WnsBinder", "invoke begin. cmd:31");
                    return this.uploadDebugLog(new BundleArgs.UploadDebugLogArgs(bundle), remoteCallback);
                }
                case 32: {
                    WnsLogger.info("WnsBinder", "invoke begin. cmd:32");
                    final BundleArgs.CommandResultArgs commandResultArgs = new BundleArgs.CommandResultArgs(bundle);
                    this.reportErrorCode(commandResultArgs.getCodeId(), commandResultArgs.getErrCode(), commandResultArgs.getSubCode(), commandResultArgs.getCmd(), commandResultArgs.getTimeUse(), commandResultArgs.getExtraInfo());
                    return 0;
                }
                case 33: {
                    WnsLogger.info("WnsBinder", "invoke begin. cmd:33");
                    final BundleArgs.ControlArgs controlArgs = new BundleArgs.ControlArgs(bundle);
                    this.setFullUploadLog(controlArgs.getControlFlag(), controlArgs.getFrequency(), remoteCallback);
                    return 0;
                }
                case 34: {
                    WnsLogger.info("WnsBinder", "invoke begin. cmd:34");
                    final BundleArgs.FileResultArgs fileResultArgs = new BundleArgs.FileResultArgs(bundle);
                    this.reportQnuUploadLogResult(fileResultArgs.getResult(), fileResultArgs.getFileId());
                    return 0;
                }
                case 35: {
                    WnsLogger.info("WnsBinder", "invoke begin. cmd:35");
                    final BundleArgs.HeartbeatArgs heartbeatArgs = new BundleArgs.HeartbeatArgs(bundle);
                    this.setHeartbeatData(heartbeatArgs.getHeartType(), heartbeatArgs.getHeartData());
                    return 0;
                }
            }
        }
        catch (RemoteException ex2) {
            // RemoteException passes through unchanged so binder callers see it; any other checked
            // or runtime exception becomes an Error below.
            throw ex2;
        }
        catch (Exception ex3) {
            throw new Error(ex3);
        }
    }
    
    /**
     * Reads the marker for account + "_" + type and, when b is true, removes it in the same lock,
     * so two logins cannot both use one marker. A missing key or a stored false gives false.
     */
    public boolean isAuthed(final String s, final int i, final boolean b) {
        synchronized (this.authRecord) {
            final String key = s + "_" + i;
            final Boolean b2 = this.authRecord.get(key);
            if (b) {
                this.authRecord.remove(key);
            }
            return b2 != null && b2;
        }
    }
    
    /**
     * Chooses between the lite and normal logout paths by AppContextHolder's mode; both return 0
     * and report results through the callback.
     */
    public int logout(final BundleArgs.AccountArgs accountArgs, final RemoteCallback remoteCallback) throws RemoteException {
        WnsLogger.info("WnsBinder", "BEGIN logout => " + accountArgs);
        if (AppContextHolder.isLiteMode()) {
            return this.logoutLite(accountArgs, remoteCallback);
        }
        return this.logoutNormal(accountArgs, remoteCallback);
    }
    
    /**
     * Routes the native logout result to the same mode's handler that queued the callbacks.
     */
    public void notifyLogoutResult(final int n) {
        if (AppContextHolder.isLiteMode()) {
            this.notifyLogoutResultLite(n);
        }
        else {
            this.notifyLogoutResultNormal(n);
        }
    }
    
    /**
     * A failed auth login removes the saved login so recoverAccount will not replay it.
     */
    public void onAuthLoginFail() {
        this.clearAccount();
    }
    
    /**
     * Records the new account, saves the login for recovery, and sends event 18 with the uid when
     * b is false. A non-numeric uid is logged and mUin keeps its previous value, while mUid,
     * mOpenId and mLoginType are updated anyway.
     */
    public void onAuthLoginSucc(final boolean b, final String mUid, final String mOpenId, final int mLoginType, final BundleArgs.LoginStateArgs loginStateArgs) {
        this.mUid = mUid;
        this.mOpenId = mOpenId;
        this.mLoginType = mLoginType;
        try {
            this.mUin = Long.parseLong(mUid);
        }
        catch (NumberFormatException ex) {
            WnsLogger.error("WnsBinder", "uid error " + ex);
        }
        this.saveAccount(loginStateArgs);
        if (!b) {
            WnsNotify.sendEvent(18, 0, mUid);
        }
    }
    
    /**
     * Decodes the native config blob on the worker and applies its data to ConfigStore; since this
     * class observes ConfigStore, the change reaches clients as event 1 through update. Empty or
     * undecodable blobs are ignored.
     */
    public void onConfigUpdate(final byte[] array) {
        this.binderWorker.getHandler().post((Runnable)new Runnable() {
            @Override
            public void run() {
                if (array == null || array.length == 0) {
                    return;
                }
                WnsLogger.info("WnsBinder", "config update");
                final JniUserMapData jniUserMapData = JniUserMapParser.<JniUserMapData>decode(JniUserMapData.class, array);
                if (jniUserMapData != null && jniUserMapData.data != null) {
                    ConfigStore.getInstance().updateConfig(jniUserMapData.data);
                }
            }
        });
    }
    
    /**
     * Dispatches native notifications by name on the worker. Client info updates the country and
     * carrier config and sends event 15; the other names map to events 16, 20, 21 and 22. Unknown
     * names are dropped, and for WnsLogUploadPushNotify the localIp parameter is sent as
     * "attach_info".
     */
    public void onNativePostNotification(final String name, final String localIp, final String country, final String prov, final String apn, final String carrier, final String remoteIp) {
        this.binderWorker.getHandler().post((Runnable)new Runnable() {
            @Override
            public void run() {
                if ("WnsClientInfoNotify".equals(name)) {
                    // The country is stored, and device info refreshed, only when it is non-empty
                    // and differs from backupCountryID, so repeated notices cost nothing.
                    if (!TextUtils.isEmpty((CharSequence)country) && !country.equals(WnsBinder.this.backupCountryID)) {
                        WnsLogger.info("WnsBinder", "setCountryID=" + country);
                        WnsBinder.this.backupCountryID = country;
                        ConfigManager2.put(CountryUtil.countryKey, country);
                        WnsGlobal.tryUpdateDeviceInfoAndAppInfo();
                    }
                    // String.valueOf turns a null carrier into "null" rather than failing.
                    ConfigManager2.put("WIFI_OPERATOR", String.valueOf(carrier));
                    if (NetworkState.isWifi()) {
                        final String key = ApnInfo.getKey();
                        if (key != null) {
                            // The value is carrier + ":" + current time in milliseconds, stored
                            // under the Wi-Fi APN key.
                            ConfigManager2.put(key, String.valueOf(carrier) + ":" + System.currentTimeMillis());
                        }
                    }
                    if (NetworkState.isMobile()) {
                        final String mobileApn = NetworkState.getMobileApn();
                        if (mobileApn != null) {
                            // The mobile APN is lowercased for its key, so "CMNET" and "cmnet"
                            // share one entry.
                            ConfigManager2.put(mobileApn.toLowerCase(), String.valueOf(carrier) + ":" + System.currentTimeMillis());
                        }
                    }
                    final HashMap hashMap = new HashMap();
                    hashMap.put("ClientInfoLocalIp", localIp);
                    hashMap.put("ClientInfoCountry", country);
                    hashMap.put("ClientInfoProv", prov);
                    hashMap.put("ClientInfoApn", apn);
                    hashMap.put("ClientInfoCarrier", carrier);
                    hashMap.put("RemoteIpAddress", remoteIp);
                    WnsNotify.sendEvent(15, 0, hashMap);
                }
                else if ("WnsUploadLogEvent".equals(name)) {
                    WnsNotify.sendEvent(16, 0);
                }
                else if ("WnsLogUploadPushNotify".equals(name)) {
                    final HashMap hashMap2 = new HashMap();
                    hashMap2.put("attach_info", localIp);
                    WnsNotify.sendEvent(20, 0, hashMap2);
                }
                else if ("WnsMultichannelOpen".equals(name)) {
                    WnsNotify.sendEvent(21, 0, null);
                }
                else if ("WnsLogFlushMsg".equals(name)) {
                    WnsNotify.sendEvent(22, 0, null);
                }
            }
        });
    }
    
    @Override
    public void onNetworkStateChanged(final NetworkStatus networkState2, final NetworkStatus networkState3) {
        // Only the new status is sent; the old one is ignored.
        WnsNative.nativePostNotification("networkstatus", WnsNativeCallback.networkStatusToNative(networkState3));
    }
    
    /**
     * The push response report is sent for every push, even when delivery is then skipped because
     * bActiveAppEnableNotification is off.
     */
    public void onPushData(final String s, final byte[] bytes) {
        this.reportPushRsp();
        if (!this.mPushData.bActiveAppEnableNotification) {
            WnsLogger.info("WnsBinder", "app disable push");
            return;
        }
        final PushMessage now = PushMessage.createNow();
        now.setData(bytes);
        // When debug flags are on, the message expiry is replaced with DebugFlags.value.
        if (DebugFlags.enabled) {
            now.setExpired(DebugFlags.value);
        }
        WnsNotify.sendPush(now);
    }
    
    /**
     * Moves the native push result onto the worker so it does not race with other changes to
     * mPushData.
     */
    public void onPushRegister(final int n, final int n2, final String s) {
        this.binderWorker.getHandler().post((Runnable)new Runnable() {
            @Override
            public void run() {
                WnsBinder.this.onPushRegisterImpl(n, n2, s);
            }
        });
    }
    
    /**
     * On the worker: on success, updates the native login type, marks the account authed, records
     * it as logged in with event 18 suppressed (b=true), and registers push with mode 1. The
     * callback gets authStepArgs whether or not the switch succeeded.
     */
    public void onSwitchAccountImpl(final boolean b, final String s, final int n, final RemoteCallback remoteCallback, final BundleArgs.AuthStepArgs authStepArgs) {
        this.binderWorker.getHandler().post((Runnable)new Runnable() {
            @Override
            public void run() {
                if (b) {
                    WnsNative.nativeRefreshLoginAccType(n);
                    final String accountName = AuthManager.getInstance().getAccountName(s);
                    final BundleArgs.LoginStateArgs loginStateArgs = new BundleArgs.LoginStateArgs();
                    loginStateArgs.setNameAccount(accountName);
                    loginStateArgs.setUid(s);
                    loginStateArgs.setLoginType(n);
                    loginStateArgs.setAppPushEnable(WnsBinder.this.mPushData.bAppEnableNotification);
                    loginStateArgs.setIgnoreTick(false);
                    // The marker is added before the account becomes current, so the next
                    // loginImpl for this account and type uses mode 1.
                    WnsBinder.this.addAuthRecord(accountName, n);
                    WnsBinder.this.onAuthLoginSucc(true, s, accountName, n, loginStateArgs);
                    WnsNative.registerPush(s, true, WnsBinder.this.mPushData, (short)1);
                }
                if (remoteCallback != null && remoteCallback != null) {
                    try {
                        remoteCallback.onRemoteCallback(authStepArgs.getBundle());
                    }
                    catch (RemoteException ex) {
                        WnsLogger.error("WnsBinder", new StringBuilder().append("onRemoteCallback exception: ").append(ex).toString());
                    }
                }
            }
        });
    }
    
    public void onTmePushMsg(final int n, final String s) {
        this.binderWorker.getHandler().post((Runnable)new Runnable() {
            @Override
            public void run() {
                WnsNotify.sendEvent(19, n, s);
            }
        });
    }
    
    /**
     * Event 24 always carries type, index and fileSize; type 1 adds the section and total sizes,
     * type 2 adds the retry count and error. Any exception while building it is logged and the
     * event is not sent.
     */
    public void onUploadFullLogCallback(final int n, final long n2, final long n3, final long n4, final int n5, final int n6, final int n7) {
        this.binderWorker.getHandler().post((Runnable)new Runnable() {
            @Override
            public void run() {
                try {
                    final HashMap hashMap = new HashMap();
                    hashMap.put("type", (long)n7);
                    hashMap.put("index", (long)n);
                    hashMap.put("fileSize", n2);
                    if (n7 == 1) {
                        hashMap.put("sectionSize", n3);
                        hashMap.put("allSize", n4);
                    }
                    else if (n7 == 2) {
                        hashMap.put("retry", (long)n5);
                        hashMap.put("err", (long)n6);
                    }
                    WnsNotify.sendEvent(24, 0, hashMap);
                }
                catch (Exception ex) {
                    WnsLogger.errorWithCause("WnsBinder", "onUploadFullLogCallback fail!", (Throwable)ex);
                }
            }
        });
    }
    
    /**
     * The broadcast is limited to this app's package, and the web key is added as the KEY_WEKY
     * extra.
     */
    public void onWebTokenUpdated(final String s) {
        final Intent intent = new Intent("RECEIVER_ACTION_REFRESH_WEKY_FINISH");
        intent.setPackage(AppContextHolder.getAppContext().getPackageName());
        intent.putExtra("KEY_WEKY", s);
        AppContextHolder.sendBroadcast(intent);
    }
    
    /**
     * Sends event 17 with a one-entry map from command name to result code.
     */
    public void onWnsCommandResult(final String s, final int n) {
        try {
            final HashMap hashMap = new HashMap();
            hashMap.put(s, new Integer(n));
            WnsNotify.sendEvent(17, 0, hashMap);
        }
        catch (Exception ex) {
            WnsLogger.errorWithCause("WnsBinder", "onWnsCommandResult fail!", (Throwable)ex);
        }
    }
    
    @Override
    public boolean ping() throws RemoteException {
        return true;
    }
    
    /**
     * An empty host is answered at once with result -1 and returns -1; otherwise the native lookup
     * answers through the wrapped callback and 0 is returned.
     */
    public int queryHttpDns(final BundleArgs.HttpDnsQueryArgs httpDnsQueryArgs, final RemoteCallback remoteCallback) throws RemoteException {
        if (TextUtils.isEmpty((CharSequence)httpDnsQueryArgs.getHost())) {
            WnsLogger.error("WnsBinder", "query http dns host is empty");
            final BundleArgs.HttpDnsResultArgs httpDnsResultArgs = new BundleArgs.HttpDnsResultArgs();
            httpDnsResultArgs.setHost(httpDnsQueryArgs.getHost());
            httpDnsResultArgs.setResultCode(-1);
            if (remoteCallback != null) {
                remoteCallback.onRemoteCallback(httpDnsResultArgs.getBundle());
            }
            return -1;
        }
        WnsNative.nativeQueryHttpDns(httpDnsQueryArgs.getHost(), new WnsNativeCallback(remoteCallback));
        return 0;
    }
    
    public int register(final BundleArgs.EmptyArgs emptyArgs, final RemoteCallback remoteCallback) throws RemoteException {
        WnsLogger.info("WnsBinder", "register dont support. ");
        return -1;
    }
    
    /**
     * Only the current uid can force a web-key refresh; the boolean passed to nativeIsWebKeyValid
     * is true here and false in getWKey.
     */
    @Override
    public void refreshWKey(final String mUid) throws RemoteException {
        WnsLogger.info("WnsBinder", "refreshWKey, uid: " + mUid);
        if (!TextUtils.isEmpty((CharSequence)mUid) && mUid.equals(this.mUid)) {
            WnsNative.nativeIsWebKeyValid(true);
        }
    }
    
    @Override
    public void removeLocalAccountList(final ArrayList<String> list) throws RemoteException {
        // The current uid is passed along with the list, as delUsersAfterAuth passes its own uid.
        AuthManager.getInstance().removeClients(list, this.mUid);
    }
    
    @Override
    public int removeTimer(final String s) throws RemoteException {
        return 0;
    }
    
    /**
     * Only login types 1, 3, 9, 10, 11 and 14 go on to regGidOAuth; any other type returns -1
     * without answering the callback.
     */
    public int regGid(final BundleArgs.LoginActionArgs loginActionArgs, final RemoteCallback remoteCallback) throws RemoteException {
        final int loginType = loginActionArgs.getLoginType();
        WnsLogger.info("WnsBinder", new StringBuilder().append("regGid begin. loginType:").append(loginType).toString());
        switch (loginType) {
            default: {
                return -1;
            }
            case 1:
            case 3:
            case 9:
            case 10:
            case 11:
            case 14: {
                return this.regGidOAuth(loginActionArgs, remoteCallback);
            }
        }
    }
    
    /**
     * An empty account name gets wns code -101 through the callback. An action other than 0
     * returns -1 without answering the callback; action 0 sends the business command through the
     * native layer with the literal options below.
     */
    public int regGidOAuth(final BundleArgs.LoginActionArgs loginActionArgs, final RemoteCallback remoteCallback) throws RemoteException {
        if (TextUtils.isEmpty((CharSequence)loginActionArgs.getNameAccount())) {
            final BundleArgs.TransferResultArgs transferResultArgs = new BundleArgs.TransferResultArgs();
            transferResultArgs.setWnsCode(-101);
            if (remoteCallback != null) {
                remoteCallback.onRemoteCallback(transferResultArgs.getBundle());
            }
            return -1;
        }
        if (loginActionArgs.getAction() != 0) {
            return -1;
        }
        WnsNative.nativeSendBizData(loginActionArgs.getCommand(), loginActionArgs.getBusiData(), 60000, false, 2, 0, 1, false, true, 0, 0, 0L, "", null, false, new WnsNativeCallback(remoteCallback));
        return 0;
    }
    
    @Override
    public void reportHttpDns(final String s, final String s2, final boolean b) throws RemoteException {
        if (!TextUtils.isEmpty((CharSequence)s) && !TextUtils.isEmpty((CharSequence)s2)) {
            WnsNative.nativeReportHttpDns(s, s2, b);
        }
    }
    
    /**
     * Drops empty data and requests made while logged out, logging why, before anything reaches
     * the native layer.
     */
    @Override
    public void reportPush(final byte[] array) throws RemoteException {
        if (array == null || array.length == 0) {
            WnsLogger.info("WnsBinder", "reportPush data is empty");
            return;
        }
        if (TextUtils.isEmpty((CharSequence)this.mUid)) {
            WnsLogger.info("WnsBinder", "reportPush uid is empty");
            return;
        }
        WnsNative.nativeReportPush(array);
    }
    
    @Override
    public void setAccountInfo(final String s, final AccountInfo accountInfo) throws RemoteException {
        AuthManager.getInstance().updateAccountInfo(s, accountInfo);
    }
    
    /**
     * Registers a client process: unpacks its Client and Messenger, makes the Messenger the event
     * channel, and runs start in mode 1. It returns this process's pid on success, and
     * Integer.MIN_VALUE when the bundle, client or messenger is missing.
     */
    @Override
    public int setClientInfo(final Bundle bundle) throws RemoteException {
        WnsLogger.info("WnsBinder", "setClientInfo begin");
        if (bundle == null) {
            return Integer.MIN_VALUE;
        }
        try {
            // The bundle arrives from another process, so the class loader must be set before
            // getParcelable can rebuild Client.
            bundle.setClassLoader(Client.class.getClassLoader());
            final Client client = (Client)bundle.getParcelable("ipc.client.info");
            if (client == null) {
                return Integer.MIN_VALUE;
            }
            final Messenger messenger = (Messenger)bundle.getParcelable("ipc.client.notifier");
            if (messenger == null) {
                return Integer.MIN_VALUE;
            }
            WnsNotify.setMessenger(messenger);
            this.start(client, 1);
            return android.os.Process.myPid();
        }
        catch (Exception ex) {
            throw new Error(ex);
        }
    }
    
    /**
     * Applies one named setting and ignores unknown names. Parse errors, such as a non-numeric
     * "suicide.time.startup", become an Error.
     */
    @Override
    public void setExtraParams(String s, final String s2) throws RemoteException {
        WnsLogger.verbose("WnsBinder", "setExtraParams begin");
        try {
            if ("idle.timespan".equals(s)) {
                // Boolean.valueOf treats any text other than "true" (any case) as false. After
                // this call, if the process is in the foreground, the system notification setting
                // is checked again.
                WnsGlobal.setBackground(Boolean.valueOf(s2));
                if (WnsGlobal.isForeground()) {
                    this.updateSystemNotificationSetting();
                }
            }
            else if ("suicide.enabled".equals(s)) {
                WnsSuicide.setEnabled(Boolean.valueOf(s2));
            }
            else if ("suicide.time.startup".equals(s)) {
                WnsSuicide.setTimespan(Long.valueOf(s2));
            }
            else if ("guest.postfix".equals(s)) {
                WnsGlobal.setGuestPrefix(s2);
            }
            else if ("wns.debug.ip".equals(s)) {
                this.setWnsDebugIPList(s2);
            }
            else if ("suicide.current.veto".equals(s)) {
                WnsSuicide.vetoCurSuicide();
            }
        }
        catch (Exception ex) {
            throw new Error(ex);
        }
    }
    
    @Override
    public void setExtraParamsMemKV(final String s, final String s2, final String s3) throws RemoteException {
    }
    
    /**
     * The vendor-id setters share one pattern: an id for any uin other than the current one is
     * rejected with false; otherwise the id is stored in mPushData, marked dirty and registered
     * again with mode 2. setGexiangId, setJiguangId and setXinGeId instead reject empty ids and
     * pass the token straight to the native layer.
     */
    @Override
    public boolean setFcmId(final long lng, final String str) throws RemoteException {
        WnsLogger.info("WnsBinder", "set fcm id:" + str + ", uin:" + lng);
        if (lng != this.mUin) {
            WnsLogger.error("WnsBinder", "set fcm id fail, uid(" + lng + ") != curuid(" + this.mUin + ")");
            return false;
        }
        this.mPushData.fcmId = str;
        this.mPushData.isDirty = true;
        return this.onChangePushArg();
    }
    
    @Override
    public boolean setGetuiId(final long lng, final String str) throws RemoteException {
        WnsLogger.info("WnsBinder", "set getui id:" + str + ", uin:" + lng);
        if (lng != this.mUin) {
            WnsLogger.error("WnsBinder", "set getui id fail, uid(" + lng + ") != curuid(" + this.mUin + ")");
            return false;
        }
        this.mPushData.getuiId = str;
        this.mPushData.isDirty = true;
        return this.onChangePushArg();
    }
    
    @Override
    public boolean setGexiangId(final long lng, final String str) throws RemoteException {
        WnsLogger.info("WnsBinder", "set gexiang id:" + str + ", uin:" + lng);
        if (lng != this.mUin || TextUtils.isEmpty((CharSequence)str)) {
            WnsLogger.error("WnsBinder", "set gexiang id fail, uid(" + lng + ") != curuid(" + this.mUin + ")");
            return false;
        }
        WnsNative.nativeRegisterGexiangId(str);
        return true;
    }
    
    @Override
    public boolean setHuaweiId(final long lng, final String str) throws RemoteException {
        WnsLogger.info("WnsBinder", "set huawei id:" + str + ", uin:" + lng);
        if (lng != this.mUin) {
            WnsLogger.error("WnsBinder", "set huawei id fail, uid(" + lng + ") != curuid(" + this.mUin + ")");
            return false;
        }
        this.mPushData.huaweiId = str;
        this.mPushData.isDirty = true;
        return this.onChangePushArg();
    }
    
    @Override
    public boolean setJiguangId(final long lng, final String str) throws RemoteException {
        WnsLogger.info("WnsBinder", "set jiguang id:" + str + ", uin:" + lng);
        if (lng != this.mUin || TextUtils.isEmpty((CharSequence)str)) {
            WnsLogger.error("WnsBinder", "set jiguang id fail, uid(" + lng + ") != curuid(" + this.mUin + ")");
            return false;
        }
        // Jiguang and xinge tokens go through nativeRegisterToken with the type numbers 15 and 11
        // as written.
        WnsNative.nativeRegisterToken(15, str);
        return true;
    }
    
    @Override
    public boolean setMeizuId(final long lng, final String str) throws RemoteException {
        WnsLogger.info("WnsBinder", "set meizu id:" + str + ", uin:" + lng);
        if (lng != this.mUin) {
            WnsLogger.error("WnsBinder", "set meizu id fail, uid(" + lng + ") != curuid(" + this.mUin + ")");
            return false;
        }
        this.mPushData.meizuId = str;
        this.mPushData.isDirty = true;
        return this.onChangePushArg();
    }
    
    @Override
    public boolean setOppoId(final long lng, final String str) throws RemoteException {
        WnsLogger.info("WnsBinder", "set oppo id:" + str + ", uin:" + lng);
        if (lng != this.mUin) {
            WnsLogger.error("WnsBinder", "set oppo id fail, uid(" + lng + ") != curuid(" + this.mUin + ")");
            return false;
        }
        this.mPushData.oppoId = str;
        this.mPushData.isDirty = true;
        return this.onChangePushArg();
    }
    
    /**
     * Applies a change only when logged in, n is the current uin (not 0 and not -1), and the value
     * differs from the stored one; the push data is then marked for registration again.
     */
    @Override
    public void setPushState(final long n, final boolean bAppEnableNotification) {
        WnsLogger.info("WnsBinder", "BEGIN PushState " + n + " => " + bAppEnableNotification);
        if (n != 0L && !TextUtils.isEmpty((CharSequence)this.mUid) && this.mUin != -1L && n == this.mUin && bAppEnableNotification != this.mPushData.bAppEnableNotification) {
            this.mPushData.bAppEnableNotification = bAppEnableNotification;
            this.mPushData.isDirty = true;
            this.mPushData.needRegister = true;
            this.onChangePushArg();
        }
    }
    
    public int setTmePushInfo(final int n, final String s) {
        WnsNative.nativeSetTmePushInfo(n, s);
        return 0;
    }
    
    @Override
    public boolean setVivoId(final long lng, final String str) throws RemoteException {
        WnsLogger.info("WnsBinder", "set vivo id:" + str + ", uin:" + lng);
        if (lng != this.mUin) {
            WnsLogger.error("WnsBinder", "set vivo id fail, uid(" + lng + ") != curuid(" + this.mUin + ")");
            return false;
        }
        this.mPushData.vivoId = str;
        this.mPushData.isDirty = true;
        return this.onChangePushArg();
    }
    
    @Override
    public boolean setXiaoMiId(final long lng, final String str) throws RemoteException {
        WnsLogger.info("WnsBinder", "set xiaomi id:" + str + ", uin:" + lng);
        if (lng != this.mUin) {
            WnsLogger.error("WnsBinder", "set xiaomi id fail, uid(" + lng + ") != curuid(" + this.mUin + ")");
            return false;
        }
        this.mPushData.xiaomiId = str;
        this.mPushData.isDirty = true;
        return this.onChangePushArg();
    }
    
    @Override
    public boolean setXinGeId(final long lng, final String str) throws RemoteException {
        WnsLogger.info("WnsBinder", "set xinge id:" + str + ", uin:" + lng);
        if (lng != this.mUin || TextUtils.isEmpty((CharSequence)str)) {
            WnsLogger.error("WnsBinder", "set xinge id fail, uid(" + lng + ") != curuid(" + this.mUin + ")");
            return false;
        }
        WnsNative.nativeRegisterToken(11, str);
        return true;
    }
    
    private int setAppNetAction(final int appNetAction) {
        WnsNative.nativeSetAppNetAction(appNetAction);
        return 0;
    }
    
    private void setFullUploadLog(final int n, final int n2, final RemoteCallback remoteCallback) {
        WnsNative.nativeSetFullUploadLog(n, n2, new WnsNativeCallback(remoteCallback));
    }
    
    private int setMultiChannelSwitch(final int multiChannelSwitch) {
        WnsNative.nativeSetMultiChannelSwitch(multiChannelSwitch);
        return 0;
    }
    
    @Override
    public void setGuestMode(final long n, final boolean b) throws RemoteException {
        WnsLogger.info("WnsBinder", "BEGIN GuestMode => " + b);
    }
    
    private int setSuicideHandler(final RemoteCallback suicideHandler) {
        WnsSuicide.setSuicideHandler(suicideHandler);
        return 0;
    }
    
    @Override
    public int setTimer(final String s, final long l, final long l2, final boolean b) throws RemoteException {
        return 0;
    }
    
    /**
     * Sends the start event and current config to the client, then does the one-time native setup
     * under mInitNativeLock with a double check, so concurrent starts run it once. Later calls
     * only send event 18 with the uid. Mode 1 (setClientInfo) also replaces the stored client when
     * its string form differs; mode 0 (recovery) never does.
     */
    public WnsBinder start(final Client obj, final int i) {
        WnsLogger.info("WnsBinder", "start begin:" + i);
        WnsNotify.sendEvent(10, 0, System.currentTimeMillis());
        final HashMap all = (HashMap)ConfigStore.getInstance().getConfigMap();
        // The map is cloned so the event holds its own copy.
        WnsNotify.sendEvent(1, 0, all != null ? (HashMap)all.clone() : null);
        AuthManager.getInstance();
        if (this.mDidInitNative) {
            if (!TextUtils.isEmpty((CharSequence)this.mUid)) {
                WnsNotify.sendEvent(18, 0, this.mUid);
            }
        }
        else {
            synchronized (this.mInitNativeLock) {
                if (!this.mDidInitNative) {
                    WnsGlobal.setClient(obj);
                    this.protectClient();
                    WnsGlobal.setAppInfo(obj, false, this.binderWorker.getHandler());
                    // The listener is added once, inside the guarded block, so network changes are
                    // not reported twice.
                    NetworkState.addListener(this);
                    // Replays the saved login only after the client and app info are set, since
                    // login needs them.
                    this.recoverAccount();
                    this.mDidInitNative = true;
                }
            }
        }
        final Client client = WnsGlobal.getClient();
        // Clients are compared by toString; an equal string means nothing is replaced, saved or
        // updated.
        if (i == 1 && (client == null || !obj.toString().equals(client.toString()))) {
            WnsGlobal.setClient(obj);
            this.protectClient();
            WnsGlobal.updateAppInfo(obj);
        }
        WnsLogger.info("WnsBinder", "start end:" + i);
        return this;
    }
    
    /**
     * Removes both the saved client and the saved login, so neither is recovered on the next
     * start.
     */
    public void stop() {
        WnsLogger.info("WnsBinder", "top");
        this.cancelProtection();
        this.clearAccount();
    }
    
    private int transferAnonymous(final BundleArgs.TransferArgs transferArgs, final RemoteCallback remoteCallback) throws RemoteException {
        WnsLogger.info("WnsBinder", "BEGIN transferAnonymous => " + transferArgs);
        return -1;
    }
    
    /**
     * ConfigStore notifications that carry a HashMap are sent to the client as event 1, the same
     * event start sends with the full config.
     */
    @Override
    public void update(final Observable observable, final Object o) {
        if (o instanceof HashMap) {
            WnsNotify.sendEvent(1, 0, o);
        }
    }
    
    /**
     * Sends event 23 on the worker with the file path, uid as a string, and file id; any exception
     * is logged and the event is dropped.
     */
    public void uploadLogQnu(final String s, final long n, final String s2) {
        this.binderWorker.getHandler().post((Runnable)new Runnable() {
            @Override
            public void run() {
                try {
                    final HashMap hashMap = new HashMap();
                    hashMap.put("path", s);
                    hashMap.put("uid", String.valueOf(n));
                    hashMap.put("fileId", s2);
                    WnsNotify.sendEvent(23, 0, hashMap);
                }
                catch (Exception ex) {
                    WnsLogger.errorWithCause("WnsBinder", "uploadLogQnu fail!", (Throwable)ex);
                }
            }
        });
    }
    
    /**
     * Removes the saved login written by saveAccount.
     */
    private void clearAccount() {
        PrefsStore.remove("protect.biz.new").apply();
    }
    
    private void initWorkerThread() {
        // Named worker thread; every handler post in this class goes through it.
        this.binderWorker = new WorkerThread2("Wns.Binder.Worker", true, 0, this.binderWorkerCallback);
    }
    
    private boolean isInAccountList(final String s) {
        return AuthManager.getInstance().getAccountInfo(s) != null;
    }
    
    /**
     * Lite-mode logout completion, run on the worker. Unlike the normal path, it resets the
     * account state before answering callbacks, so a callback that starts a new login sees the
     * logged-out state. A RemoteException stops the loop, but the list is still cleared.
     */
    private void notifyLogoutResultLite(final int n) {
        this.binderWorker.getHandler().post((Runnable)new Runnable() {
            @Override
            public void run() {
                WnsLogger.info("WnsBinder", "notifyLogoutResult");
                synchronized (WnsBinder.this.mLogoutCallbacks) {
                    WnsBinder.this.mUin = -1L;
                    WnsBinder.this.mUid = "";
                    WnsBinder.this.mOpenId = "";
                    WnsBinder.this.mLoginType = -1;
                    WnsBinder.this.mPushData.pushState = PushRegState.NotDone;
                    WnsBinder.this.clearAccount();
                    final BundleArgs.ResultCodeArgs resultCodeArgs = new BundleArgs.ResultCodeArgs();
                    resultCodeArgs.setResultCode(n);
                    try {
                        final Iterator<RemoteCallback> iterator = WnsBinder.this.mLogoutCallbacks.iterator();
                        while (iterator.hasNext()) {
                            iterator.next().onRemoteCallback(resultCodeArgs.getBundle());
                        }
                    }
                    catch (RemoteException ex) {}
                    WnsBinder.this.mLogoutCallbacks.clear();
                }
            }
        });
    }
    
    /**
     * Registers push again with mode 2 for the current uid and always returns true, so the setters
     * return true once the id is accepted.
     */
    private boolean onChangePushArg() {
        WnsNative.registerPush(this.mUid, true, this.mPushData, (short)2);
        return true;
    }
    
    private void reportErrorCode(final int n, final int n2, final int n3, final String s, final long n4, final String s2) {
        WnsNative.nativeReportErrorCode(n, n2, n3, s, n4, s2);
    }
    
    private void reportQnuUploadLogResult(final int n, final String s) {
        WnsNative.nativeReportQnuUploadLogResult(n, s);
    }
    
    /**
     * Only logs screen on and off; it changes no state.
     */
    public class ScreenReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (intent != null) {
                if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                    WnsLogger.error("WnsBinder", "screen is off");
                }
                else if ("android.intent.action.SCREEN_ON".equals(intent.getAction())) {
                    WnsLogger.error("WnsBinder", "screen is on");
                }
            }
        }
    }
    
    /**
     * In this class pushState is set to NotDone on logout, Success or Failed in
     * onPushRegisterImpl, and NotDone as the initial value.
     */
    public enum PushRegState
    {
        NotDone, 
        Doing, 
        Success, 
        Failed;
    }
    
    /**
     * Push settings sent to WnsNative.registerPush. bApp/bSystem hold the wanted notification
     * flags and bActive* the flags that gate delivery and reporting. isDirty marks unsent changes,
     * which onPushRegisterImpl uses to decide whether to register again.
     */
    public static class PushRegData
    {
        public volatile boolean bActiveAppEnableNotification;
        public volatile boolean bActiveSystemEnableNotification;
        public volatile boolean bAppEnableNotification;
        public volatile boolean bSystemEnableNotification;
        public volatile String fcmId;
        public volatile String getuiId;
        public volatile String huaweiId;
        public volatile boolean isDirty;
        public volatile String meizuId;
        public volatile String oppoId;
        public volatile PushRegState pushState;
        public volatile String vivoId;
        public volatile String xiaomiId;
        public volatile boolean needRegister;
        public volatile boolean doRegister;
        
        /**
         * Vendor ids start empty and both wanted notification flags start on, while both active
         * flags start off, so onPushData drops pushes until bActiveAppEnableNotification is set.
         */
        public PushRegData() {
            this.xiaomiId = "";
            this.huaweiId = "";
            this.oppoId = "";
            this.fcmId = "";
            this.vivoId = "";
            this.meizuId = "";
            this.getuiId = "";
            this.pushState = PushRegState.NotDone;
            this.bSystemEnableNotification = true;
            this.bAppEnableNotification = true;
            this.bActiveSystemEnableNotification = false;
            this.bActiveAppEnableNotification = false;
            this.isDirty = false;
            this.needRegister = true;
            this.doRegister = false;
        }
    }
}

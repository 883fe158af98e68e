/*
 * Connects the app to a service component in the same package, which is both started and bound,
 * and routes typed requests to it over the WnsService binder. Each request becomes a ServiceCall
 * that registers a timeout on the timeout monitor thread and joins pendingCalls. It is then
 * invoked on the invoker thread once ensureBound has produced a binder or given up. Binder
 * callbacks are moved to the service worker thread, which publishes remoteService, hands over
 * client info and the notifier binder, and wakes waiters on bindLock. Disconnects fail in-flight
 * calls and may rebind, and service events reach Observers through the notifier thread.
 */
package com.tencent.wns.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;

import com.tencent.wns.data.A2Ticket;
import com.tencent.wns.data.AccountInfo;
import com.tencent.wns.data.B2Ticket;
import com.tencent.wns.data.Client;
import com.tencent.wns.service.WnsGlobal;
import com.tencent.wns.service.WnsNative;
import com.tencent.wns.service.WnsNativeCallback;

import auth.AuthManager;
import context.AppContextHolder;
import app.ipc.args.BundleArgs;
import ipc.FailCallback;
import app.ipc.args.ProgressCallback;
import app.ipc.args.RemoteCallback;
import ipc.RequestCallback;
import app.ipc.args.ResponseCallback;
import app.ipc.args.ResponseCallback2;
import app.ipc.args.ResultCallback;
import ipc.SendCallback;
import app.ipc.args.WnsService;
import app.log.AppLog;
import packet.PacketBuilder;
import packet.PacketManager;
import app.wns.migrate.PrefsStore;
import thread.WorkerThread2;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;

public class WnsServiceHost extends Observable implements android.content.ServiceConnection {
    public Client client;

    /**
     * Null means unbound. It is set only in handleServiceConnected after a successful ping and
     * cleared by stopAndUnbindService; it is volatile because the invoker, worker and caller
     * threads all read it.
     */
    public volatile WnsService remoteService;
    /**
     * 0x80000000 is the "no valid client info" value: setClientInfo returning it makes
     * handleServiceConnected stop the service.
     */
    public volatile int clientInfoResult = 0x80000000;
    /**
     * True from a successful bindService until the connect callback or an unbind. While set,
     * startService2 returns true without binding again.
     */
    public volatile boolean connecting = false;
    /**
     * ensureBound waits on this monitor for up to 20 s per try, and handleServiceConnected calls
     * notifyAll on it once a connect attempt ends.
     */
    public volatile Object bindLock = new Object();
    /**
     * Read by handleServiceDisconnected to decide whether to schedule a rebind; startService2 sets
     * it to true on every start.
     */
    public volatile boolean autoRestart = true;

    /**
     * The notifier's binder is handed to the service, the invoker runs every RemoteTask, the
     * timeout monitor holds call timeouts and the rebind task, and the worker runs the binding
     * callbacks.
     */
    public WorkerThread2 eventNotifier;
    public WorkerThread2 serviceInvoker;
    public WorkerThread2 timeoutMonitor;
    public WorkerThread2 serviceWorker;
    /**
     * Calls that have been sent but not yet finished; guarded by synchronizing on the set itself.
     */
    public HashSet<ServiceCall> pendingCalls;

    public int serviceFlags;

    public android.os.Handler.Callback notifierCallback = new android.os.Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Run-mode messages are consumed here and never reach Observers.
            if (handleRunModeMessage(msg)) {
                return false;
            }

            // setChanged is needed first, because Observable.notifyObservers does nothing unless
            // the changed flag is set.
            setChanged();
            notifyObservers(msg);
            return false;
        }
    };

    /**
     * Returns true only for message code 12, after forwarding msg.arg1, read as a RuntimeState
     * ordinal, to native code as a "runmode" notification.
     */
    public boolean handleRunModeMessage(Message msg) {
        if(msg.what == 12) {
            WnsNative.nativePostNotification("runmode", WnsNativeCallback.runModeToNative(WnsGlobal.RuntimeState.values()[msg.arg1]));
            return true;
        }
        return false;
    }

    /**
     * Declines every message by returning false; this callback and the two below do no work of
     * their own.
     */
    public android.os.Handler.Callback invokerCallback = new android.os.Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            return false;
        }
    };

    public android.os.Handler.Callback timeoutCallback = new android.os.Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            return false;
        }
    };

    public android.os.Handler.Callback workerCallback = new android.os.Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            return false;
        }
    };

    /**
     * Counts binder disconnects since the last ServiceCall.send, which resets it to 0; at 3 or
     * more the disconnect handler stops rebinding.
     */
    public volatile int disconnectCount = 0;
    /**
     * Replayed to the service as "wns.debug.ip" on every successful connect.
     */
    public String debugServerIp = null;
    /**
     * Null means unknown. When it is set, it is pushed as "idle.timespan" on connect; an explicit
     * false also turns a bind failure report into code 603 instead of 602.
     */
    public Boolean backgroundState = null;

    public WnsServiceHost(Client client) {
        setClient(client);

        eventNotifier = new WorkerThread2("Wns.Event.Notifier", true, 10, notifierCallback);                     // 1. 服务端数据转发线程
        serviceInvoker = new WorkerThread2("Wns.Service.Invoker", true, 0, invokerCallback);                  // 2. 远程调用线程
        timeoutMonitor = new WorkerThread2("Wns.Timeout.Monitor", true, 0, timeoutCallback);                  // 3. 超时监控线程
        serviceWorker = new WorkerThread2("Wns.Service.Worker", true, 0, workerCallback);                     // 4. 服务启动工作线程

        // The threads are created here, but nothing is bound until a request, a query path or
        // startService2 triggers binding.
        pendingCalls = new HashSet<ServiceCall>();
    }

    /**
     * A dead remote process stops the service and retries the whole task. The retry runs execute
     * again, which rebinds through ensureBound. The retry happens only once per task, so a binder
     * that keeps dying is not retried again.
     */
    public abstract class RemoteTask implements Runnable {
        /**
         * Per task instance, so each posted task gets at most one retry after a dead binder.
         */
        private boolean retried = false;

        @Override
        public void run() {
            try {
                execute();
            } catch (DeadObjectException e) {
                stopService(Reason.RemoteDead);
                if (!retried) {
                    retried = true;
                    run();
                }
            } catch (RemoteException e) {
                // Other remote failures are only logged; the task is not retried and its call is
                // left to its timeout.
                AppLog.logWarnThrowable("WnsClient", "Remote Code Exception : ", e);
            }
        }

        public abstract void execute() throws RemoteException;
    }

    /**
     * One request to the service: it registers a timeout, is invoked through the binder, and
     * passes itself as the remote callback. It finishes on the first of a final result, a failure
     * or a timeout, and after finishing it drops its request and callback.
     */
    public class ServiceCall extends RemoteCallback.CallbackProxy implements Runnable {
        public int requestType;
        public BundleArgs request;
        public RequestCallback callback;
        public Object lock = new Object();

        /**
         * Default 150000 ms, i.e. 150 s; a value of 1 or less registers no timeout at all in
         * enqueueCall.
         */
        public long timeoutMillis = 150000;
        public volatile boolean finished = false;
        /**
         * False until invoke has returned; cancelTimedOutCalls fails only calls with this flag
         * true, so calls not yet invoked survive a disconnect and are invoked after rebinding.
         */
        public volatile boolean inCallback = false;

        public ServiceCall(int requestType, @NonNull BundleArgs request, RequestCallback callback) {
            this(requestType, request, callback, 150000);
        }

        public ServiceCall(int requestType, @NonNull BundleArgs request, RequestCallback callback, long timeout) {
            super();
            setRequestType(requestType);
            setRequest(request);
            setCallback(callback);
            setTimeoutMillis(timeout);
            setFinished(false);
        }

        public void send() {
            // A fresh request resets the disconnect budget, so automatic rebinding is allowed
            // again.
            disconnectCount = 0;

            // 将请求添加到请求队列
            enqueueCall(this);

            // Invocation happens on the invoker thread because ensureBound may block for many
            // seconds while it binds.
            postToInvoker(new RemoteTask() {
                @Override
                public void execute() throws RemoteException {
                    // A call that timed out or was cancelled while queued is skipped without
                    // touching the binder.
                    if (!isFinished()) {
                        // Blocks until a binder is available or ensureBound gives up and returns
                        // null.
                        WnsService service = ensureBound();
                        if (service != null) {
                            BundleArgs args = getRequest();
                            if (args != null)  {
                                setInCallback(false);           // 远程服务调用不在回调中执行 ...
                                try {
                                    service.invoke(requestType, args.getBundle(), ServiceCall.this);
                                }catch (Exception e){
                                    Log.e("WnsClient","exception:"+e);
                                }
                                setInCallback(true);            // 远程服务调用完毕
                            }
                        } else {
                            timeoutMonitor.getHandler().removeCallbacks(this, this);
                            // No service could be bound, so the call fails at once with code 528
                            // instead of waiting out its timeout. Finishing also removes its
                            // timeout entry through removeCall.
                            ServiceCall.this.run();
                        }
                    }
                }
            });
        }

        /**
         * Reports the error only once: the lock plus the finished check stop a late timeout,
         * cancel or result from reaching the callback twice. If the request was already released,
         * onFail is skipped, but the call is still marked finished.
         */
        public final void fail(int error) {
            synchronized (lock) {
                if (callback != null && !isFinished()) {
                    BundleArgs args = request;
                    if (args != null) {
                        callback.onFail(args, error);
                    }
                    setFinished(true);
                }
            }
        }

        /**
         * A result finishes the call only when callback.onResult returns true, so one call can
         * receive several results, such as progress, before its final one. A null bundle is passed
         * on as an empty one, and exceptions are caught so they do not propagate back over the
         * binder.
         */
        @Override
        public void onRemoteCallback(Bundle data) throws RemoteException {
            try {
                synchronized (lock) {
                    if (callback != null && !isFinished()) {
                        setFinished(callback.onResult(request, data != null ? data : new Bundle()));
                    }
                }
            } catch (Exception e) {
                AppLog.logWarnThrowable("Binder", "Remote Exception Protection : ", e);
            }
        }

        /**
         * 服务调用是否为完成状态<br>
         *
         * @return - 成功、失败、超时任意一者，则为完成状态
         */
        public boolean isFinished() {
            // Guards on the ServiceCall itself rather than on lock, matching the write in
            // setFinished.
            synchronized (this) {
                return finished;
            }
        }

        public void cancel() {
            // Code 583 marks a call cancelled, as logout does through cancelAllPending.
            fail(583);
        }

        @Override
        public void run() {
            // Runs as the timeout task posted by enqueueCall and reports code 528; unbound and
            // disconnect failures reuse it.
            fail(528);
        }

        /**
         * Frees the request and callback only after finishing, which is why later fail or result
         * calls find a null callback and do nothing.
         */
        public void release() {
            if (finished) {
                request = null;
                callback = null;
            }
        }

        public final BundleArgs getRequest() {
            return request;
        }

        public final void setRequest(BundleArgs request) {
            this.request = request;
        }

        public final void setCallback(RequestCallback callback) {
            this.callback = callback;
        }

        public final void setRequestType(int requestType) {
            this.requestType = requestType;
        }

        public long getTimeoutMillis() {
            return timeoutMillis;
        }

        public void setTimeoutMillis(long timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
        }

        /**
         * Finishing is one-way in practice: moving to true removes the call from pendingCalls,
         * cancels its timeout and releases it. Setting the same value again returns early.
         */
        public void setFinished(boolean finished) {
            if (this.finished == finished) {
                return;
            }

            synchronized (this) {
                this.finished = finished;
            }

            if (finished) {
                removeCall(this);
            }
        }

        public boolean isInCallback() {
            return inCallback;
        }

        public void setInCallback(boolean inCallback) {
            this.inCallback = inCallback;
        }
    }

    public void setClient(Client client) {
        this.client = client;
    }

    public Client getClient() {
        return client;
    }

    public void setDebugServerIp(String debugServerIp) {
        this.debugServerIp = debugServerIp;
    }

    /* 设置额外的参数信息 */
    public void setExtraParams(final String name, final String value) {
        // Posted to the invoker, so the value is applied after any binding in progress and is
        // dropped if no binder can be obtained.
        postToInvoker(new RemoteTask() {
            @Override
            public void execute() throws RemoteException {
                WnsService service = ensureBound();
                if (service != null) {
                    service.setExtraParams(name, value);
                }
            }
        });
    }

    public void setPushState(final long uin, final boolean running) {
        postToInvoker(new RemoteTask() {
            @Override
            public void execute() throws RemoteException {
                WnsService service = ensureBound();
                if (service != null) {
                    service.setPushState(uin, running);
                }
            }
        });
    }

    /**
     * Returns the current binder, or tries to bind when there is none. Each try calls
     * startService2 and waits up to 20 s on bindLock. When a round's allowance runs out, it
     * unbinds and starts a new round 20 s longer, and it gives up once the allowance has reached
     * bindWaitMax. Every call that starts unbound ends by sending a "wns.bind.fail" packet, even
     * if binding succeeded, in which case the error code is 0. It must not run on the service
     * worker thread, whose connect handler is what wakes the wait.
     */
    public WnsService ensureBound() {
        if (remoteService == null) {
        	// The field is read before the preference reload below, so newly stored minimum and
        	// maximum values take effect only on the next unbound call.
        	long wait = bindWaitMin;        // 优先使用默认值
            long startTime = System.currentTimeMillis();
            bindWaitMin = PrefsStore.getLong("BindWaitTimeMin", 20000);
            bindWaitMax = PrefsStore.getLong("BindWaitTimeMax", 120000);

            long totalWait = wait;          // 本轮绑定累计允许的等待时间
            boolean fresh = false;
            // Never more than 100 tries, which also bounds the loop when bindWaitMax is below
            // bindWaitMin and the first branch below is always taken.
            for (int i = 0; remoteService == null && i < 100; i++) {
                try {
                    // Only a try that actually started a bind uses up 20 s of the round's
                    // allowance. With defaults, rounds allow 20, 40, 60, 80, 100 and 120 s; the
                    // 120 s round then gives up, for at most 21 waits of 20 s.
                    if (fresh && (wait -= 20000) <= 0) {
                        // Another round is allowed while the allowance is below the maximum.
                        // Example: with totalWait at 40000 and max at 120000, it unbinds and the
                        // next round allows 60000.
                        if (totalWait < bindWaitMax || bindWaitMax < bindWaitMin) {
                        	AppLog.logInfo("WnsClient", "stop and unbind service ,wait time = "+totalWait);
                        	stopAndUnbindService();				// unbind过程中需要设置remoteService=null
                        	totalWait+=20000;
                        	wait = totalWait;
                        } else {
                        	AppLog.logInfo("WnsClient", "wns start service fail !! wait monitor to notify user");
                        	stopService(Reason.SystemFatal);
                            break;
                        }
                    }

                    // Also true while a bind is already pending, so later tries in a round just
                    // wait again rather than issuing a new bind.
                    if (startService2(Reason.Restart)) {
                        fresh = true;
                        synchronized (bindLock) {
                            try {
                                if (remoteService == null) {
                                    // The null check under the lock avoids waiting when the
                                    // connect handler finished before this thread got the monitor.
                                    bindLock.wait(20000);
                                }
                            } catch (InterruptedException e) {
                                ;
                            }
                        }
                    } else {
                        // A failed start does not use up the allowance; the loop sleeps 1 s and
                        // tries again.
                        fresh = false;
                        SystemClock.sleep(1000);
                    }
                } catch (Exception e) {
                    AppLog.logWarn("WnsClient", "startService(Reason.Restart) exception  :" + e.getMessage());
                    // An exception from starting backs off 5 s and counts as one of the 100 tries.
                    SystemClock.sleep(5000);
                }
            }
            
            long endTime = System.currentTimeMillis();
            
        	// The map comes from the binder, so it is null when binding failed and uin stays
        	// 10000; otherwise uin ends as the last key the iteration yields.
        	Map<Long, String> map= getLoginedAccounts();
        	long uin = 10000;
            int errCode = 0;
            if(map!=null)
            	for (Map.Entry<Long, String> entry : map.entrySet()) {
            		uin = entry.getKey();
            	}

            PacketBuilder builder = PacketManager.getInstance().newBuilder();
            builder.put(4, uin);
            builder.put(0, "wns.bind.fail");
            builder.put(5, endTime-startTime);
            // Error code 0 means binding succeeded, 603 means binding failed with backgroundState
            // explicitly false, and 602 covers every other failure.
            if(remoteService==null) {
                if(backgroundState != null && backgroundState == false) {
                    errCode = 603;
                } else {
                    errCode = 602;
                }
            }
            builder.put(2, errCode);
        	PacketManager.getInstance().send(builder);

            AppLog.logDebug("WnsClient", "wns.bind.fail report to mm , errCode = "+errCode);
        }
        return remoteService;
    }

    // 绑定服务时等待的最小和最大时间
    public long bindWaitMin = 20000;
    /**
     * Both limits are reloaded from PrefsStore, with these defaults, each time ensureBound starts
     * unbound.
     */
    public long bindWaitMax = 120000;

    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public void logout(final BundleArgs.AccountArgs request, final ResultCallback response) {
        AppLog.logInfo("WnsClient", "Clear All Pendin' Request For LOGOUT");
        // Pending calls are failed with 583 before the logout call is sent, so the logout call
        // itself is not cancelled.
        cancelAllPending();
        // Request type 6 gets a 20 s timeout when the server is to be told, and 15 s otherwise.
        new ServiceCall(6, request, response, request.isTellServer() ? 20000 : 15000).send();
    }

    public void sendTypedRequest(BundleArgs.LoginStateArgs args, ProgressCallback response) {
        new ServiceCall(4, args, response).send();
    }

    public void sendBaseRequest(BundleArgs.TokenArgs args, ResponseCallback response) {
        new ServiceCall(1, args, response).send();
    }

    public void sendBaseRequestWithCallback(BundleArgs.TokenArgs args, FailCallback failback) {
        new ServiceCall(1, args, failback).send();
    }

    public void sendRequest(String account, String action, String target, long replyTime, long waitTime, String requeset, final SendCallback callback) {
        BundleArgs.ReportLogArgs args = new BundleArgs.ReportLogArgs();
        args.setUid(account);
        args.setTitle(action);
        args.setContent(target);
        args.setTime(replyTime);
        args.setDelta(waitTime);
        args.setCategory(requeset);
        new ServiceCall(8, args, callback).send();
    }

    public void sendRequestEx(String account, String action, String target, String filePath, String requeset, long replyTime, long waitTime, final SendCallback callback) {
        BundleArgs.ReportLogArgs args = new BundleArgs.ReportLogArgs();
        args.setUid(account);
        args.setTitle(action);
        args.setContent(target);
        args.setFilePath(filePath);
        args.setTime(replyTime);
        args.setDelta(waitTime);
        args.setCategory(requeset);
        new ServiceCall(8, args, callback).send();
    }

    public void sendCustomRequest(BundleArgs.TransferArgs args, ResponseCallback2 response) {
        // The timeout adds 90 s to the caller's own timeout; for example 30000 becomes 120000 ms,
        // giving the service time to report its own timeout first.
        new ServiceCall(5, args, response, args.getTimeout() + 90000).send();
    }

    public void updateAccountInfo(String account, AccountInfo accountInfo) {
        // Applied only while bound; when unbound or on a remote error, the update is silently
        // dropped.
        if (isServiceBound()) {
            try {
                remoteService.setAccountInfo(account, accountInfo);
            } catch (RemoteException e) {
                ;
            }
        }
    }

    public A2Ticket getA2Ticket(String account) {
        // Uses the binder when bound; any exception, or no binder, falls back to the local
        // AuthManager copy.
        if (isServiceBound()) {
            try {
                return remoteService.getA2Ticket(account);
            } catch (Exception e) {
                ;
            }
        }

        return AuthManager.getInstance().getA2Ticket(account);
    }

    public List<AccountInfo> getAccountList() {
        if (isServiceBound()) {
            try {
                return remoteService.getAccountList();
            } catch (RemoteException e) {
                ;
            }
        }

        return AuthManager.getInstance().getAccountList();
    }

    public AccountInfo getAccountInfo(String account) {
        if (isServiceBound()) {
            try {
                return remoteService.getAccountInfo(account);
            } catch (RemoteException e) {
                ;
            }
        }

        return AuthManager.getInstance().getAccountInfo(account);
    }

    public B2Ticket getB2TicketByUid(String account, int timeout) {
        try {
            // A non-numeric account yields null after logging rather than throwing.
            return getB2Ticket(Long.parseLong(account), timeout);
        } catch (NumberFormatException e) {
            AppLog.logWarnThrowable("WnsClient", "getB2Ticket with invalid uid", e);
        }

        return null;
    }

    /**
     * Same remote-then-AuthManager fallback as getA2Ticket, except that only RemoteException
     * triggers it.
     */
    public B2Ticket getB2Ticket(long uin, int timeout) {
        if (isServiceBound()) {
            try {
                return remoteService.getB2Ticket(uin);
            } catch (RemoteException e) {
                ;
            }
        }

        return AuthManager.getInstance().getB2Ticket(Long.toString(uin));
    }

    /**
     * False both when unbound and when the remote call fails; the three methods below follow the
     * same rule.
     */
    public boolean setXiaoMiId(long uin, String xiaoMiId) {
        if (isServiceBound()) {
            try {
                return remoteService.setXiaoMiId(uin, xiaoMiId);
            } catch (RemoteException e) {
                AppLog.logWarnThrowable("WnsClient", "", e);
            }
        }

        return false;
    }

    public boolean setHuaweiId(long uin, String huaweiId) {
        if (isServiceBound()) {
            try {
                return remoteService.setHuaweiId(uin, huaweiId);
            } catch (RemoteException e) {
                AppLog.logWarnThrowable("WnsClient", "", e);
            }
        }

        return false;
    }

    public boolean setOppoId(long uin, String oppoId) {
        if (isServiceBound()) {
            try {
                return remoteService.setOppoId(uin, oppoId);
            } catch (RemoteException e) {
                AppLog.logWarnThrowable("WnsClient", "", e);
            }
        }

        return false;
    }

    public boolean setVivoId(long uin, String vivoId) {
        if (isServiceBound()) {
            try {
                return remoteService.setVivoId(uin, vivoId);
            } catch (RemoteException e) {
                AppLog.logWarnThrowable("WnsClient", "", e);
            }
        }

        return false;
    }

    /**
     * Null when unbound, when the remote call fails, or when the returned map cannot be cast;
     * there is no local fallback.
     */
    public Map<Long, String> getLoginedAccounts() {
        if ( isServiceBound( ) ) {
            try {
                return remoteService.getLoginedAccounts( );
            } catch ( RemoteException e ) {
            } catch ( ClassCastException e ) {
                AppLog.logWarnThrowable( "WnsClient", "Cannot use the Map", e );
            }
        }

        return null;
    }

    /**
     * 服务是否处于绑定状态
     */
    public boolean isServiceBound() {
        return remoteService != null;
    }

    public enum ServiceStartResult {
        Success,                // 成功
        SystemError,            // 系统错误
        NativeDownloadFailed,   // native库下载失败
        NativeUnzipFailed,      // native库解压失败
        NativeLoadFailed,       // native加载失败
    }

    public interface l_2 {
        public void a(ServiceStartResult result);
    }

    /**
     * Starts with init set to true and reports the outcome to the listener.
     */
    public boolean startServiceWithListener(l_2 callback) {
        return startServiceWithCallback(true, callback);
    }

    public boolean startServiceWithCallback(boolean init, l_2 callback) {
        boolean success = false;

        try {
            success = startService2(Reason.UserCall);
        } catch (Exception e){
            AppLog.logWarn("WnsClient", "startService(Reason.Restart) exception  :" + e.getMessage());
        }

        if (callback != null) {
            // The listener always gets a result; a false return or an exception both map to
            // SystemError.
            callback.a(success ? ServiceStartResult.Success : ServiceStartResult.SystemError);
        }

        return success;
    }

    public enum Reason {
        UserCall("用户调用"),
        Restart("断开后重连"),
        Disconnect("服务主动断开"),
        ClientError("发生错误断开"),
        RemoteDead("服务挂了"),
        SystemFatal("服务启动失败"),
        ;

        private String reason;

        Reason(String reason) {
            this.reason = reason;
        }

        @Override
        public String toString() {
            // Gives the label used in the start and stop log lines.
            return reason;
        }
    }

    /**
     * Starts the service first, then binds to it with BIND_AUTO_CREATE, retrying once after 100
     * ms. Returns true if a bind is already pending. After two failed binds it stops the service
     * and, 200 ms later, reports a connect with a null binder from the main looper, which drives
     * the connect handler down its failure path and wakes any ensureBound waiter.
     */
    public final boolean startService2(Reason reason) {
        synchronized (this) {
            AppLog.logInfo("WnsClient", "Service START for " + reason);

            if (connecting) {
                AppLog.logInfo("WnsClient", "I'm Connecting now, Take it Easy, Man?");
                return true;
            }

            // Rearms automatic rebinding on every start.
            autoRestart = true;

            // The service is started explicitly as well as bound, so it keeps running across
            // unbinds until stopAndUnbindService stops it.
            prepareServiceIntent();

            Intent intent = new Intent();
            intent.setComponent(new ComponentName(AppContextHolder.getPackageName(), "com.tencent.wns.service.WnsMain"));
            boolean result = AppContextHolder.bindService(intent, this, Context.BIND_AUTO_CREATE);
            if (!result) {
                AppLog.logDebug("WnsClient", "bindService() first time failed!!");
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    ;
                }
                result = AppContextHolder.bindService(intent, this, Context.BIND_AUTO_CREATE);

                if (!result) {
                    AppLog.logDebug("WnsClient", "bindService() second time failed too!!");
                    // Clears connecting and remoteService before the delayed fake connect.
                    stopService(Reason.SystemFatal);
                    
                    new Handler(AppContextHolder.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AppLog.logDebug("WnsClient", "bindService() twice failed , then inform the client by called onServiceConnected()");
                            onServiceConnected(new ComponentName(AppContextHolder.getPackageName(), "com.tencent.wns.service.WnsMain"), null);
                        }
                    }, 200);

                    return false;
                }
            }

            AppLog.logDebug("WnsClient", "bindService() success!!");

            // Marks the bind as pending so repeated starts from ensureBound do not stack binds.
            if (result) {
                connecting = true;
            }

            return result;
        }
    }

    /**
     * Not synchronized itself; stopService wraps it in the host's monitor, and ensureBound calls
     * it directly. Clears connecting first so the next startService2 really binds again.
     */
    public final void stopAndUnbindService() {
        AppLog.logInfo("WnsClient", "stopAndUnbindService now");
        connecting = false;
        try {
            // Unbinding when not bound throws, which is caught so the stop and the reset of
            // remoteService still happen.
            AppContextHolder.unbindService(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(AppContextHolder.getPackageName(), "com.tencent.wns.service.WnsMain"));
            AppContextHolder.stopService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Cleared last, so that isServiceBound and ensureBound see the host as unbound from here
        // on.
        remoteService = null;
    }

    public final void stopService(Reason reason) {
        synchronized (this) {
            try {
                AppLog.logInfo("WnsClient", "Service STOP for " + reason);
                stopAndUnbindService();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The call itself serves as both the runnable and the token, so removeCallbacks with that pair
     * removes exactly this call's timeout. uptimeMillis does not count deep sleep, so the timeout
     * clock pauses while the device sleeps.
     */
    public final void enqueueCall(ServiceCall call) {
        // 在独立的超时监控线程上登记超时任务，到时仍未完成的调用以超时失败
        if (call.getTimeoutMillis() > 1) {
            timeoutMonitor.getHandler().postAtTime(call, call, SystemClock.uptimeMillis() + call.getTimeoutMillis());
        }

        // Added after the timeout is posted; a timeout firing first still finishes cleanly,
        // because removeCall tolerates a missing entry.
        synchronized (pendingCalls) {
            pendingCalls.add(call);
        }
    }

    public void postToInvoker(Runnable task) {
        serviceInvoker.getHandler().post(task);
    }

    /**
     * The set is copied and cleared under the lock, then every call is cancelled outside it, so
     * caller callbacks never run while pendingCalls is held.
     */
    public final void cancelAllPending() {
        HashSet<ServiceCall> copy;

        synchronized (pendingCalls) {
            copy = new HashSet<ServiceCall>(pendingCalls);
            pendingCalls.clear();
        }

        for (ServiceCall call : copy) {
            timeoutMonitor.getHandler().removeCallbacks(call, call);
            call.cancel();
        }
    }

    /**
     * Despite its name, it selects the calls whose invoke has already returned and which are
     * waiting on a remote result, and it fails them with 528 at once. It is run after a disconnect
     * because their result can no longer arrive.
     */
    public final void cancelTimedOutCalls() {
        HashSet<ServiceCall> copy;

        synchronized (pendingCalls) {
            copy = new HashSet<ServiceCall>();
            for (Iterator<ServiceCall> it = pendingCalls.iterator(); it.hasNext(); ) {
                ServiceCall sc = it.next();
                if (sc.isInCallback()) {
                    copy.add(sc);
                    it.remove();
                }
            }
        }

        for (ServiceCall call : copy) {
            timeoutMonitor.getHandler().removeCallbacks(call, call);
            call.run();
        }
    }

    /**
     * Android delivers this on the main thread; the work is moved to the service worker thread, so
     * the ping and setClientInfo binder calls do not block it.
     */
    @Override
    public void onServiceConnected(final ComponentName className, final IBinder binder) {
        serviceWorker.getHandler().post(new Runnable() {
            @Override
            public void run() {
                handleServiceConnected(className, binder);
            }
        });
    }

    @Override
    public void onServiceDisconnected(final ComponentName componentName) {
        serviceWorker.getHandler().post(new Runnable() {
            @Override
            public void run() {
                handleServiceDisconnected(componentName);
            }
        });
    }

    /**
     * Validates the binder with ping, registers this client and the notifier binder, then
     * publishes remoteService. Any failure stops the service. The early returns skip the bindLock
     * wake-up below, so an ensureBound waiter then sits out its 20 s wait.
     */
    public final void handleServiceConnected(ComponentName className, IBinder service) {
        synchronized (this) {
            try {
                AppLog.logWarn("WnsClient", "onServiceConnected, service=" + service);

                if (connecting) {
                    connecting = false;
                }

                // A null binder, as posted by startService2 after two failed binds, makes the ping
                // throw, and that lands in the catch below.
                WnsService stub = WnsService.Stub.asInterface(service);
                if (stub.ping()) {
                    Bundle clientInfo = new Bundle();
                    clientInfo.putParcelable("ipc.client.info", getClient());
                    // Lets the service post events to the notifier thread, which forwards them to
                    // Observers.
                    clientInfo.putParcelable("ipc.client.notifier", eventNotifier.getBinder());

                    clientInfoResult = stub.setClientInfo(clientInfo);
                    // Published before the result check, so the check's stopService has a binder
                    // to clear.
                    remoteService = stub;

                    if (clientInfoResult == 0x80000000) {
                        stopService(Reason.ClientError);
                        return;
                    }

                    if (debugServerIp != null) {
                        AppLog.logDebug("WnsClient", "Set Debug Server => "+debugServerIp);
                        // Called directly on the binder here, while backgroundState below goes
                        // through setExtraParams and is applied later on the invoker thread.
                        remoteService.setExtraParams("wns.debug.ip", debugServerIp);
                    }

                    if (backgroundState != null) {
                        AppLog.logDebug("WnsClient", "Set background => "+backgroundState);
                        setExtraParams("idle.timespan", String.valueOf(backgroundState));
                    }

                } else {
                    AppLog.logInfo("WnsClient", "ping failed");
                    stopService(Reason.ClientError);
                    return;
                }
            } catch (Exception e) {
                // 出现异常时停止服务
                stopService(Reason.ClientError);
            }

            if (remoteService != null) {
                AppLog.logWarn("WnsClient", "onServiceConnected got a binder");
            }

            // Wakes every ensureBound waiter, whether or not remoteService was set; each one then
            // checks remoteService itself.
            synchronized (bindLock) {
                bindLock.notifyAll();
            }
        }
    }

    /**
     * Counts the disconnect, tears down the binding, and, if autoRestart is set, schedules a
     * rebind on the timeout monitor thread.
     */
    public final void handleServiceDisconnected(ComponentName componentName) {
        synchronized (this) {
            disconnectCount++;
            stopService(Reason.Disconnect);

            if (autoRestart) {
                Runnable autoStartService = new Runnable() {
                    @Override
                    public void run() {
                        cancelTimedOutCalls();
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            ;
                        }

                        // Example: the first and second disconnects since the last send restart
                        // the service; the third, with the count at 3, leaves it stopped until a
                        // new send resets the count.
                        if (disconnectCount < 3) {
                            try {
                                startService2(Reason.Restart);
                            }catch (Exception e){
                                AppLog.logWarn("WnsClient", "startService(Reason.Restart) exception  :" + e.getMessage());
                            }
                        }
                    }
                };

                // Posting at the front lets the in-flight failures and the restart run before any
                // queued timeouts on that thread.
                timeoutMonitor.getHandler().postAtFrontOfQueue(autoStartService);
            }
        }
    }

    /**
     * Starts the service component explicitly and passes serviceFlags as the
     * "onStartCommandReturn" extra. Any exception from the start is printed and swallowed, so
     * binding still proceeds.
     */
    public final void prepareServiceIntent() {
        try {
            Intent serviceIntent = new Intent();
            AppLog.logFatal("WnsClient", "Service Prepared Flag = " + serviceIntent.getFlags());
            serviceIntent.putExtra("onStartCommandReturn", serviceFlags);

                {
                    serviceIntent.setComponent(new ComponentName(AppContextHolder.getPackageName(), "com.tencent.wns.service.WnsMain"));
                    ComponentName service = AppContextHolder.startService(serviceIntent);
                    AppLog.logFatal("WnsClient", "Service Prepared as <" + service + "> with flag = " + serviceIntent.getFlags());
                    AppLog.logDebug("WnsClient", "Service prepared by startService(), and componentName is " + service);
                }
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called when a call finishes; it drops the timeout, the pending entry and the call's
     * references together under the set's lock.
     */
    public final void removeCall(ServiceCall call) {
        synchronized (pendingCalls) {
            timeoutMonitor.getHandler().removeCallbacks(call, call);
            pendingCalls.remove(call);
            call.release();
        }
    }
}

// Stand-in for the WNS SDK's client class: it is the app's own WnsClientHost, with the SDK's short
// method names each passed to the host method that does the same work.
package com.tencent.wns.client;

import com.tencent.wns.data.A2Ticket;
import com.tencent.wns.data.AccountInfo;
import com.tencent.wns.data.B2Ticket;
import com.tencent.wns.data.Client;

import app.ipc.args.BundleArgs;
import app.ipc.args.ProgressCallback;
import app.ipc.args.ResponseCallback;
import app.ipc.args.ResponseCallback2;
import app.ipc.args.ResultCallback;
import app.ipc.args.TokenAccountCallback;

public class WnsClient extends WnsClientHost {
    public WnsClient(Client client) {
        super(client);
    }

    /** Sends a business request (a transfer) to the service. */
    public void W(BundleArgs.TransferArgs args, ResponseCallback2 callback) {
        sendCustomRequest(args, callback);
    }

    /** Starts and binds the service. */
    public boolean R(l_2 callback) {
        return startServiceWithListener(callback);
    }

    public void O(long uin, boolean running) {
        setPushState(uin, running);
    }

    /** The service learns the app's state as its background flag. */
    public void setForeground(boolean foreground) {
        setIdleTimespan(!foreground);
    }

    /** Points the service at the servers of an environment (null: the default), with its device id. */
    public void m0(String serverConfig, int devId) {
        String value = (serverConfig == null ? "" : serverConfig) + "+wns_devid_xyz:" + devId;
        setDebugServerIp(value);
        if (isServiceBound()) {
            setExtraParams("wns.debug.ip", value);
        }
    }

    /** Authorises an account with a token (anonymous and others) and answers with its account. */
    public void l(BundleArgs.TokenArgs args, TokenAccountCallback callback) {
        new ServiceCall(1, args, callback).send();
    }

    /** Logs in an account already authorised. */
    public void Z(String uid, boolean pushEnable, ProgressCallback callback) {
        sendAccountRequest(uid, pushEnable, callback);
    }

    public void d0(String nameAccount, String uid, boolean guest, boolean pushEnable, ProgressCallback callback, int loginType) {
        sendWithOptions(nameAccount, uid, guest, pushEnable, callback, loginType);
    }

    /** Logs out. */
    public void b0(String uid, boolean tellServer, ResultCallback callback) {
        sendSimpleRequest(uid, tellServer, callback);
    }

    /** Logs out an account before it logs in again. */
    public void c0(String uid, boolean tellServer, ResultCallback callback) {
        sendSimpleFlaggedRequest(uid, tellServer, callback);
    }

    public void X(String account, String token, String secret, ResponseCallback callback) {
        sendTripleStringRequest(account, token, secret, callback);
    }

    public void Y(String code, ResponseCallback callback) {
        sendStringRequest(code, callback);
    }

    public void h0(String openid, String token, long expireTime, ResponseCallback callback) {
        sendTicketSimpleRequest(openid, token, expireTime, callback);
    }

    public void i0(String openid, String token, long expireTime, ResponseCallback callback, byte[] payload, String inviteCode) {
        sendTicketRequest(openid, token, expireTime, callback, payload, inviteCode);
    }

    public void f0(String code, ResponseCallback callback, int loginType) {
        sendSimpleBytesRequest(code, callback, loginType);
    }

    public void g0(String code, ResponseCallback callback, int loginType, byte[] payload, String inviteCode) {
        sendBytesRequest(code, callback, loginType, payload, inviteCode);
    }

    public A2Ticket p(String uid) {
        return getA2Ticket(uid);
    }

    public B2Ticket t(String uid, int timeout) {
        return getB2TicketByUid(uid, timeout);
    }

    public AccountInfo q(String uid) {
        return getAccountInfo(uid);
    }

    public void I(String uid, AccountInfo accountInfo) {
        updateAccountInfo(uid, accountInfo);
    }
}

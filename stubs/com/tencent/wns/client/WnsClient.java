// Stand-in for the WNS SDK's client class: it is the app's own WnsClientHost, with the SDK's
// members whose host twin the project does not show (short names kept) doing the same work.
package com.tencent.wns.client;

import com.tencent.wns.data.Client;

import app.ipc.args.BundleArgs;
import app.ipc.args.ResultCallback;
import app.ipc.args.TokenAccountCallback;

public class WnsClient extends WnsClientHost {
    public WnsClient(Client client) {
        super(client);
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

    /** Logs out. */
    public void b0(String uid, boolean tellServer, ResultCallback callback) {
        sendSimpleRequest(uid, tellServer, callback);
    }

    /** Logs out an account before it logs in again. */
    public void c0(String uid, boolean tellServer, ResultCallback callback) {
        sendSimpleFlaggedRequest(uid, tellServer, callback);
    }
}

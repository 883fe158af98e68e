// Stand-in for the WNS SDK's request callback: a service call ends through onResult (the service's
// answer, returning whether the call is done) or onFail (an error code such as a timeout).
package ipc;

import android.os.Bundle;

import app.ipc.args.BundleArgs;

public interface RequestCallback {
    boolean onResult(BundleArgs request, Bundle result);

    void onFail(BundleArgs request, int errorCode);
}

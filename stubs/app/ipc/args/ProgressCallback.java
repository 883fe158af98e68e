// Stand-in for the WNS SDK's callback of a login request.
package app.ipc.args;

import android.os.Bundle;

import ipc.RequestCallback;

public abstract class ProgressCallback implements RequestCallback {
    public abstract void onLoginFinished(BundleArgs.LoginStateArgs request, BundleArgs.AccountResultArgs result);

    @Override
    public boolean onResult(BundleArgs request, Bundle result) {
        onLoginFinished((BundleArgs.LoginStateArgs) request, new BundleArgs.AccountResultArgs(result));
        return true;
    }

    @Override
    public void onFail(BundleArgs request, int errorCode) {
        BundleArgs.AccountResultArgs result = new BundleArgs.AccountResultArgs();
        result.setResultCode(errorCode);
        onLoginFinished((BundleArgs.LoginStateArgs) request, result);
    }
}

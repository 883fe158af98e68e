// Stand-in for the WNS SDK's callback of a logout request.
package app.ipc.args;

import android.os.Bundle;

import ipc.RequestCallback;

public abstract class ResultCallback implements RequestCallback {
    public abstract void onLogoutFinished(BundleArgs.AccountArgs request, BundleArgs.ResultCodeArgs result);

    @Override
    public boolean onResult(BundleArgs request, Bundle result) {
        onLogoutFinished((BundleArgs.AccountArgs) request, new BundleArgs.ResultCodeArgs(result));
        return true;
    }

    @Override
    public void onFail(BundleArgs request, int errorCode) {
        BundleArgs.ResultCodeArgs result = new BundleArgs.ResultCodeArgs();
        result.setResultCode(errorCode);
        onLogoutFinished((BundleArgs.AccountArgs) request, result);
    }
}

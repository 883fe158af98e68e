// Stand-in for the WNS SDK's callback of an account authorisation (anonymous login) request.
package app.ipc.args;

import android.os.Bundle;

import ipc.RequestCallback;

public abstract class TokenAccountCallback implements RequestCallback {
    public abstract void onTokenAuthFinished(BundleArgs.TokenArgs request, BundleArgs.AccountInfoResultArgs result);

    @Override
    public boolean onResult(BundleArgs request, Bundle result) {
        onTokenAuthFinished((BundleArgs.TokenArgs) request, new BundleArgs.AccountInfoResultArgs(result));
        return true;
    }

    @Override
    public void onFail(BundleArgs request, int errorCode) {
        BundleArgs.AccountInfoResultArgs result = new BundleArgs.AccountInfoResultArgs();
        result.setResultCode(errorCode);
        onTokenAuthFinished((BundleArgs.TokenArgs) request, result);
    }
}

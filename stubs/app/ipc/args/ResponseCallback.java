// Stand-in for the WNS SDK's callback of an authorisation (token login) request.
package app.ipc.args;

import android.os.Bundle;

import ipc.RequestCallback;

public abstract class ResponseCallback implements RequestCallback {
    public abstract void onAuthFinished(BundleArgs.TokenArgs request, BundleArgs.TicketResultArgs result);

    @Override
    public boolean onResult(BundleArgs request, Bundle result) {
        onAuthFinished((BundleArgs.TokenArgs) request, new BundleArgs.TicketResultArgs(result));
        return true;
    }

    @Override
    public void onFail(BundleArgs request, int errorCode) {
        BundleArgs.TicketResultArgs result = new BundleArgs.TicketResultArgs();
        result.setResultCode(errorCode);
        onAuthFinished((BundleArgs.TokenArgs) request, result);
    }
}

// Stand-in for the WNS SDK's callback of a transfer (a business request): the answer or the error
// both arrive as a TransferResultArgs.
package app.ipc.args;

import android.os.Bundle;

import ipc.RequestCallback;

public abstract class ResponseCallback2 implements RequestCallback {
    public abstract void onResponse(BundleArgs.TransferArgs request, BundleArgs.TransferResultArgs result);

    @Override
    public boolean onResult(BundleArgs request, Bundle result) {
        onResponse((BundleArgs.TransferArgs) request, new BundleArgs.TransferResultArgs(result));
        return true;
    }

    @Override
    public void onFail(BundleArgs request, int errorCode) {
        BundleArgs.TransferResultArgs result = new BundleArgs.TransferResultArgs();
        result.setWnsCode(errorCode);
        onResponse((BundleArgs.TransferArgs) request, result);
    }
}

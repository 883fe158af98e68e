// Stand-in for the WNS SDK's callback of a request whose answer is not read, only its failure.
package ipc;

import android.os.Bundle;

import app.ipc.args.BundleArgs;

public abstract class FailCallback implements RequestCallback {
    @Override
    public boolean onResult(BundleArgs request, Bundle result) {
        return true;
    }
}

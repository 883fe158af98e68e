// Stand-in for the WNS SDK's AIDL callback through which the service answers a call. The service
// runs in this process here, so the binder is the callback object itself.
package app.ipc.args;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback extends IInterface {
    void onRemoteCallback(Bundle data) throws RemoteException;

    abstract class CallbackProxy extends Binder implements RemoteCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

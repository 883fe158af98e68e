// Stand-in for the Hippy SDK (not available here): the default error handling, which logs.
package com.tencent.mtt.hippy.adapter.exception;

import android.util.Log;

import com.tencent.mtt.hippy.common.HippyJsException;

public class DefaultExceptionHandler implements HippyExceptionHandlerAdapter {
    private static final String TAG = "HippyException";

    @Override
    public void handleJsException(HippyJsException exception) {
        Log.e(TAG, "js exception", exception);
    }

    @Override
    public void handleNativeException(Exception exception, boolean haveCaught) {
        Log.e(TAG, "native exception, caught: " + haveCaught, exception);
    }

    @Override
    public void handleBackgroundTracing(String details) {
        Log.i(TAG, String.valueOf(details));
    }
}

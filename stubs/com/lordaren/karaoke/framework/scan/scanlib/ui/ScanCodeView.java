// Stand-in for the scan library's camera preview and QR decoder (a device: no camera here). It
// shows an empty preview; a decoded code handed to onDecoded reaches the scan callback as the
// decoder's result bundle, only while scanning runs (between onResume and onPause).
package com.lordaren.karaoke.framework.scan.scanlib.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ScanCodeView extends FrameLayout {

    public interface S_CallBack {
        void onScanResult(Bundle result);
    }

    private S_CallBack callBack;
    private boolean scanning;

    public ScanCodeView(Context context) {
        super(context);
    }

    public ScanCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanCallBack(S_CallBack callBack) {
        this.callBack = callBack;
    }

    public void onCreate() {
    }

    public void onResume() {
        scanning = true;
    }

    public void onPause() {
        scanning = false;
    }

    public void onStop() {
        scanning = false;
    }

    public void onDestroy() {
        scanning = false;
        callBack = null;
    }

    /** The decoder found a code in the preview; one result per scan, then scanning stops. */
    public boolean onDecoded(String content) {
        if (!scanning || callBack == null) {
            return false;
        }
        scanning = false;
        Bundle result = new Bundle();
        result.putString("result_content", content);
        callBack.onScanResult(result);
        return true;
    }
}

/*
 * Logs and reports errors from a Hippy engine for one business bundle: each hook first runs the
 * default handling in DefaultExceptionHandler, then logs the error and passes it with the bundle
 * info to EvvivoReporter, where the boolean argument tells native errors from JS errors.
 */
package torlalin;

import android.app.Dialog;

import com.tencent.component.utils.LogUtil;
import com.tencent.mtt.hippy.adapter.exception.DefaultExceptionHandler;
import com.tencent.mtt.hippy.common.HippyJsException;
import com.lordaren.modular.common.telriren.EvvivoBusinessBundleInfo;
import com.lordaren.modular.component.evvivo.EvvivoReporter;

public class EvvivoExceptionHandler extends DefaultExceptionHandler {
    /**
     * Bundle details attached to each report sent from this handler; set once by the constructor.
     */
    public EvvivoBusinessBundleInfo bundleInfo;

    public Dialog dialog = null;

    public EvvivoExceptionHandler(EvvivoBusinessBundleInfo bundleInfo) {
        super();
        this.bundleInfo = bundleInfo;
    }

    @Override
    public void handleJsException(HippyJsException error) {
        super.handleJsException(error);
        LogUtil.e("KGEvvivoExceptionHandler", "handleJsException", error);
        error.printStackTrace();
        // JS exceptions are reported every time, with false marking them as not native.
        EvvivoReporter.Companion.reportException(bundleInfo,false,error);
    }

    @Override
    public void handleNativeException(Exception exception, boolean haveCaught) {
        super.handleNativeException(exception, haveCaught);
        LogUtil.e("KGEvvivoExceptionHandler", "handleNativeException", exception);
        StringBuilder stackTrace = new StringBuilder();
        for (StackTraceElement element : exception.getStackTrace()) {
            stackTrace.append(element + "\n");
        }
        LogUtil.i("KGEvvivoExceptionHandler","handleNativeException stackTrace = "+stackTrace);
        // Only a sample of native exceptions is reported
        int random = (int) (Math.random() * 50);
        if (random == 5) {
            EvvivoReporter.Companion.reportException(bundleInfo,true,exception);
        }
    }

    @Override
    public void handleBackgroundTracing(String msg) {
        super.handleBackgroundTracing(msg);
    }
}

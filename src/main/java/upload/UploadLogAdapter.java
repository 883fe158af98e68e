/*
 * Forwards UploadLogPrinter error, info and warning calls to LogUtil at the same level, with
 * "#UploadLog: " prepended to each message. Every method returns 0 whatever LogUtil does.
 */
package upload;

import com.tencent.component.utils.LogUtil;

import uploadlog.UploadLogPrinter;

public class UploadLogAdapter implements UploadLogPrinter {
    @Override
    public int e(String tag, String msg) {
        LogUtil.e(tag,"#UploadLog: " + msg);
        return 0;
    }

    @Override
    public int i(String tag, String msg) {
        LogUtil.i(tag,"#UploadLog: "+ msg);
        return 0;
    }

    @Override
    public int w(String tag, String msg) {
        LogUtil.w(tag,"#UploadLog: " + msg);
        return 0;
    }
}

/*
 * Prefixes every tag with "TUIContact-" before passing debug, error and info messages to IMLog, so
 * getTag("List") logs under "TUIContact-List".
 */
package app.contact;

import com.tencent.imsdk.common.IMLog;

/**
 * 模块日志类
 */
public class TuiContactLog extends IMLog{

    public static String getTag(String tag) {
        String newTag = "TUIContact-" + tag;
        return newTag;
    }

    public static void d(String tag, String msg) {
        String newTag = getTag(tag);
        IMLog.d(newTag, msg);
    }

    public static void e(String tag, String msg) {
        String newTag = getTag(tag);
        IMLog.e(newTag, msg);
    }

    public static void i(String tag, String msg) {
        String newTag = getTag(tag);
        IMLog.i(newTag, msg);
    }
}

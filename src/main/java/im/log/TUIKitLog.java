package im.log;

import com.tencent.imsdk.common.IMLog;

/**
 *  专用Log日志类
 * @description: TUIKit SDK 专属的日志工具类。
 *
 */
public class TUIKitLog extends IMLog {

    /**
     * 构建带有 TUIKit 标识的 Tag
     *
     * @param tag 原始 Tag
     * @return 格式化后的 Tag，例如 "TUIKit-OriginalTag"
     */
    public static String buildTag(String tag) {
        // A null tag yields "TUIKit-null" through string concatenation.
        return "TUIKit-" + tag;
    }

    /**
     * 调试日志。
     *
     * @param tag 模块标识
     * @param msg 日志消息内容
     */
    public static void d(String tag, String msg) {
        // All levels route through buildTag, so every tag written by this class carries the
        // TUIKit- prefix.
        IMLog.d(buildTag(tag), msg);
    }

    /**
     * 信息日志。
     *
     * @param tag 模块标识
     * @param msg 日志消息内容
     */
    public static void i(String tag, String msg) {
        IMLog.i(buildTag(tag), msg);
    }

    /**
     * 错误日志。
     *
     * @param tag 模块标识
     * @param msg 日志消息内容
     */
    public static void e(String tag, String msg) {
        IMLog.e(buildTag(tag), msg);
    }

    /**
     * 详细日志。
     *
     * @param tag 模块标识
     * @param msg 日志消息内容
     */
    public static void v(String tag, String msg) {
        IMLog.v(buildTag(tag), msg);
    }
}

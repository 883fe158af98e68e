/*
 * Replaces LogUtil's proxy with one that passes each call on to the proxy it replaced and also
 * copies the message into AppLog. The old proxy is captured once, at install time, so forwarding
 * goes to whatever was installed then. Each LogUtil level goes to one fixed AppLog level, and d
 * messages are copied only while FrameworkConfig reports debug.
 */
package app.logproxy;

import com.tencent.component.utils.LogUtil;
import com.lordaren.town.base.FrameworkConfig;

import app.log.AppLog;

import java.util.HashSet;
import java.util.Set;

public class LogProxyInstaller {
    /**
     * Filled with four names when the class loads.
     */
    public static Set<String> excludedLoaderNames = new HashSet<>();

    static {
        excludedLoaderNames.add("AsyncImageableImpl");
        excludedLoaderNames.add("GlideLoader");
        excludedLoaderNames.add("WeakGlideLoadTargetWithImageView");
        excludedLoaderNames.add("Glide");
    }

    // Wraps the current proxy: forwards to it unless it is the default one, and also writes to AppLog.
    public static void installLogProxy() {
        LogUtil.LogProxy previous = LogUtil.getProxy();
        // Level mapping: d goes to verbose, e to warn, i to debug, v to fatal and w to info. flush
        // flushes AppLog after the old proxy.
        LogUtil.setProxy(new LogUtil.LogProxy() {
            @Override
            public void d(String tag, String content) {
                // The old proxy is called first, except when it is LogUtil's default proxy, which
                // then gets nothing from this wrapper.
                if (!previous.equals(LogUtil.DEFAULT_PROXY)) {
                    previous.d(tag, content);
                }
                // Unlike the other levels, d messages reach AppLog only when the debug flag is on.
                if (FrameworkConfig.INSTANCE.getDebug()) {
                    AppLog.logVerbose(tag, content);
                }
            }

            @Override
            public void e(String tag, String content) {
                if (!previous.equals(LogUtil.DEFAULT_PROXY)) {
                    previous.e(tag, content);
                }
                AppLog.logWarn(tag, content);
            }

            @Override
            public void flush() {
                if (!previous.equals(LogUtil.DEFAULT_PROXY)) {
                    previous.flush();
                }
                AppLog.flush();
            }

            @Override
            public void i(String tag, String content) {
                if (!previous.equals(LogUtil.DEFAULT_PROXY)) {
                    previous.i(tag, content);
                }
                AppLog.logDebug(tag, content);
            }

            @Override
            public void v(String tag, String content) {
                if (!previous.equals(LogUtil.DEFAULT_PROXY)) {
                    previous.v(tag, content);
                }
                AppLog.logFatal(tag, content);
            }

            @Override
            public void w(String tag, String content) {
                if (!previous.equals(LogUtil.DEFAULT_PROXY)) {
                    previous.w(tag, content);
                }
                AppLog.logInfo(tag, content);
            }
        });
    }
}

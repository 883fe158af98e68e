// Stand-in for the crash-report hook that the maker's modified Glide adds to stock Glide: caught
// exceptions go to the proxy the app sets, or nowhere.
package com.bumptech.glide;

public class GlideRdmReport {

    public interface GlideRdmReportProxy {
        void handleCatchException(Thread thread, Throwable throwable, String message, byte[] extra);
    }

    private static volatile GlideRdmReportProxy proxy;

    public static void init(GlideRdmReportProxy reportProxy) {
        proxy = reportProxy;
    }

    public static void handleCatchException(Thread thread, Throwable throwable, String message, byte[] extra) {
        GlideRdmReportProxy current = proxy;
        if (current != null) {
            current.handleCatchException(thread, throwable, message, extra);
        }
    }
}

// Stand-in for the maker's web view SDK (its common web view layer), which can't be had here: only the
// members the app calls.
package webcore;

import android.content.Context;

/**
 * The web view core's settings, as the app's initializer hands them over.
 */
public class AppContextHolder {
    private static Context context;
    private static String name;
    private static String path;
    private static WebViewReportListener reportListener;
    private static boolean useX5;
    private static boolean debug;
    private static int level;
    private static boolean flag;
    private static int mode;

    public static void setContext(Context value) { context = value; }
    public static void setName(String value) { name = value; }
    public static void setPath(String value) { path = value; }
    public static void setReportListener(WebViewReportListener value) { reportListener = value; }
    public static void setUseX5(boolean value) { useX5 = value; }
    public static void setDebug(boolean value) { debug = value; }
    public static void setLevel(int value) { level = value; }
    public static void setFlag(boolean value) { flag = value; }
    public static void setMode(int value) { mode = value; }

    public static Context getContext() { return context; }

    public static WebViewReportListener getReportListener() { return reportListener; }

    /** The core the initializer named; null until it ran. */
    public static String getCoreInfo() { return name; }

    public static String getCorePath() { return path; }

    public static String getUserAgentSuffix() { return ""; }
}

/*
 * A mutable static slot, so readers must allow for null before anything is assigned.
 */
package reporting;

import webcore.WebViewReportListener;

/**
 * The listener the web view core reports page loads and errors to; none until the app sets one.
 */
public class ReportHolder {
    public static WebViewReportListener reportListener;
}

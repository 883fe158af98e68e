/*
 * Re-exposes the app's string ids for scan and scan-login messages as constants of this package.
 */
package scanres;

import com.tencent.tmetown.R;

/**
 * string resources of the QR scan screens.
 */
public class ScanString {
    /**
     * Each value is read from the app's R class, so these strings resolve through the app's own
     * resources and locale translations.
     */
    public static final int confirm = R.string.confirm;
    public static final int login_fail = R.string.login_fail;
    public static final int login_fail_tips = R.string.login_fail_tips;
    public static final int login_success = R.string.login_success;
    public static final int scan_fail = R.string.scan_fail;
    public static final int scan_login_lose_info = R.string.scan_login_lose_info;
    public static final int scan_no_network = R.string.scan_no_network;
    public static final int scan_result = R.string.scan_result;
    public static final int scan_retry = R.string.scan_retry;
    public static final int scan_tips = R.string.scan_tips;
    public static final int scan_wrong_tips = R.string.scan_wrong_tips;
}

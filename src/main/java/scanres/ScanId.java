/*
 * Copies the app's view ids into this package's constants for the scan and scan-login screens.
 */
package scanres;

import com.tencent.tmetown.R;

/**
 * id resources of the QR scan screens.
 */
public class ScanId {
    /**
     * Each value is read from the app's R class, so either name finds the same view.
     */
    public static final int back = R.id.back;
    public static final int camera_root = R.id.camera_root;
    public static final int cancel_login = R.id.cancel_login;
    public static final int confirm_login = R.id.confirm_login;
    public static final int surfaceview_preview = R.id.surfaceview_preview;
}

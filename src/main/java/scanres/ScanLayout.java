/*
 * Re-exposes two app layout ids as constants of this package.
 */
package scanres;

import com.tencent.tmetown.R;

/**
 * layout resources of the QR scan screens.
 */
public class ScanLayout {
    public static final int qr_capture_new_layout = R.layout.qr_capture_new_layout;
    public static final int qrcode_login_fragment = R.layout.qrcode_login_fragment;
}

/*
 * Re-exposes one app drawable id as a constant of this package.
 */
package scanres;

import com.tencent.tmetown.R;

/**
 * drawable resources of the QR scan screens.
 */
public class ScanDrawable {
    public static final int scanning = R.drawable.scanning;
}

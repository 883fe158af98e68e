/*
 * Re-exposes the app's beep raw resource id in this package.
 */
package scanres;

import com.tencent.tmetown.R;

/**
 * raw resources of the QR scan screens.
 */
public class ScanRaw {
    public static final int beep = R.raw.beep;
}

/*
 * Records screen size and density, with width as the shorter side and height as the longer, so the
 * result does not depend on orientation.
 */
package benchmark;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayInfoReader {
    public static void fillDisplayInfo(Context context, BenchmarkInfo info) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        if (displayMetrics != null) {
            info.screenWidth = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
            info.screenHeight = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
            info.screenDpi = displayMetrics.densityDpi;
            // Height comes first; for example, 1080 by 2340 gives 2340x1080.
            info.screenConfig = info.screenHeight + "x" + info.screenWidth;
        }
    }
}

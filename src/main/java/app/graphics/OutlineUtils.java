/*
 * Static helpers for drawing rounded shapes. cornerRadii turns one radius and a corner bitmask
 * into an eight-float array that holds two equal values per corner, ordered by the flags 0x100,
 * 0x1000, 0x10, then 1.
 */
package app.graphics;

import android.graphics.Outline;
import android.os.Build;

import androidx.annotation.RequiresApi;

import kk.design.internal.image.ShapeDrawer;

public final class OutlineUtils {
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void applyOutline(ShapeDrawer drawer, Outline outline) {

    }

    // Each corner flag enables one pair of radii; unset corners get 0.
    public static float[] cornerRadii(float radius, int corners) {
        // Each flag is a separate hex digit, so flags combine with OR and do not overlap. For
        // example, radius 8 with corners 0x101 gives [8,8,0,0,0,0,8,8], and corners 0 gives all
        // zeros.
        return new float[]{
                (corners & 0x100) == 0x100
                        ? radius : 0f,
                (corners & 0x100) == 0x100
                        ? radius : 0f,
                (corners & 0x1000) == 0x1000
                        ? radius : 0f,
                (corners & 0x1000) == 0x1000
                        ? radius : 0f,
                (corners & 0x10) == 0x10
                        ? radius : 0f,
                (corners & 0x10) == 0x10
                        ? radius : 0f,
                (corners & 1) == 1
                        ? radius : 0f,
                (corners & 1) == 1
                        ? radius : 0f,
        };
    }


}

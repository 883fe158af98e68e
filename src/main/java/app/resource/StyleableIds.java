/*
 * Pairs the CircleProgressBar attribute array with constants giving each attribute's position in
 * it.
 */
package app.resource;

public final class StyleableIds {
    // CircleProgressBar Attributes START
    public static final int CircleProgressBar_backgroundPaintColor=0;
    /**
     * Each index matches its array slot, so 2 picks 2130969707.
     */
    public static final int CircleProgressBar_progressPaintColor=1;
    public static final int CircleProgressBar_progressWidth=2;

    public static final int[] CircleProgressBar={
            2130968663, 2130969706, 2130969707
    };
}

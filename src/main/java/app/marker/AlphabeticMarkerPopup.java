/*
 * Shows a floating marker bubble, with text and an icon, beside an anchor view in a separate panel
 * window added through WindowManager on the anchor's window token. show measures the marker,
 * places the window so its right edge sits at the anchor's left edge plus an offset, and sizes it
 * to the screen height. updateOffset then moves only the bubble vertically inside that window,
 * without a new layout pass. The window is non-focusable and non-touchable, so touches reach the
 * views below it, and the showing flag makes show, dismiss and updateOffset do nothing when called
 * in the wrong state.
 */
package app.marker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.RestrictTo;

import kk.design.KKIconView;
import kk.design.KKTextView;
import kk.design.layout.KKFrameLayout;

import app.res4.DimenRes;
import app.res4.DrawableIds;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class AlphabeticMarkerPopup {
    /**
     * Screen size in pixels, captured at construction; the width caps the marker's measured width
     * and the height becomes the window height.
     */
    public final Point size = new Point();
    public final WindowManager windowManager;
    /**
     * The anchor's position in its window, from the last updatePosition; updateOffset reuses its Y
     * value.
     */
    public int[] windowLocation = new int[2];

    public MarkerView marker;

    public boolean showing;

    public AlphabeticMarkerPopup(Context context) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        marker = new MarkerView(context);
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        size.set(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    /**
     * Returns full-screen parameters that updatePosition later narrows; the panel type needs the
     * token of an attached window, and the hex hash in the title tells instances apart.
     */
    public final WindowManager.LayoutParams createLayoutParams(IBinder token) {
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.gravity = Gravity.TOP | Gravity.START;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.flags = applyWindowFlags(params.flags);
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        params.token = token;
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        params.setTitle("AlphabeticMarkerPopup:" + Integer.toHexString(hashCode()));
        return params;
    }

    /**
     * The flag is cleared before removal and any removal error is swallowed, so repeated calls or
     * a marker whose window is already gone do not throw.
     */
    public void dismiss() {
        if (isShowing()) {
            showing = false;
            try {
                windowManager.removeViewImmediate(marker);
            } catch (Exception e) {
                // ignore
            }
        }
    }

    /**
     * Width may shrink to the marker's content, up to the screen width; height is forced to the
     * full screen height so the bubble can sit anywhere vertically.
     */
    public final void measureMarker() {
        final int spec1 = View.MeasureSpec.makeMeasureSpec(size.x, View.MeasureSpec.AT_MOST);
        final int spec2 = View.MeasureSpec.makeMeasureSpec(size.y, View.MeasureSpec.EXACTLY);
        marker.measure(spec1, spec2);
    }

    /**
     * Does nothing while hidden. The offset is a Y value within the anchor's window, and adding
     * the anchor's window Y gives the bubble's center; for example, an anchor at window y 300 with
     * offset 40 centers the bubble at 340.
     */
    public void updateOffset(int offset) {
        if (!isShowing()) {
            return;
        }
        marker.setAnchorY(offset + windowLocation[1]);
    }

    public void show(View anchor, Point offset) {
        if (isShowing()) {
            return;
        }
        final IBinder token = anchor.getWindowToken();
        // A null token means the anchor is not attached to a window; show then does nothing and
        // can be called again later.
        if (token == null) {
            return;
        }
        final WindowManager.LayoutParams params = createLayoutParams(token);
        updatePosition(anchor, params, offset);
        windowManager.addView(marker, params);
        showing = true;
    }

    public final void updatePosition(View anchor, WindowManager.LayoutParams params, Point offset) {
        measureMarker();
        final int markerWidth = marker.getMeasuredWidth();

        anchor.getLocationInWindow(windowLocation);
        // For example, an anchor at window x 600 with marker width 120 and offset.x 0 gives window
        // x 480, so the marker's right edge touches the anchor's left edge; the window's y comes
        // only from offset.y.
        params.x = windowLocation[0] - markerWidth + offset.x;
        params.y = offset.y;
        params.width = markerWidth;
        params.height = size.y;
    }

    /**
     * Six flags are cleared and four are then set, so the result always has those four set and has
     * watch-outside-touch and alt-focusable-IM cleared, whatever the input.
     */
    public final int applyWindowFlags(int flags) {
        flags &= ~(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                | WindowManager.LayoutParams.FLAG_IGNORE_CHEEK_PRESSES
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        flags |= WindowManager.LayoutParams.FLAG_IGNORE_CHEEK_PRESSES
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;

        return flags;
    }

    public boolean isShowing() {
        return showing;
    }

    public void setContent(CharSequence str, int iconRsid) {
        marker.setContent(str, iconRsid);
    }

    /**
     * A ViewGroup with a single fixed-size child container that stacks text under an icon, placed
     * vertically by anchorY.
     */
    public static class MarkerView extends ViewGroup {
        public KKFrameLayout container;
        public KKTextView textView;
        public KKIconView iconView;

        public int anchorY;

        public MarkerView(Context context) {
            super(context);

            container = new KKFrameLayout(context);
            container.setBackgroundResource(DrawableIds.kk_alphabetic_marker_background);
            final Resources res = context.getResources();

            final int margin = res.getDimensionPixelOffset(DimenRes.kk_dimen_alphabetic_marker_margin_end);
            final int markerWidth = res.getDimensionPixelOffset(DimenRes.kk_dimen_alphabetic_marker_width);
            final int markerHeight = res.getDimensionPixelOffset(DimenRes.kk_dimen_alphabetic_marker_height);
            final int paddingEnd = res.getDimensionPixelOffset(DimenRes.kk_dimen_alphabetic_marker_padding_end);
            final int textSize = res.getDimensionPixelOffset(DimenRes.kk_dimen_alphabetic_marker_text_size);
            final int imagePadding = res.getDimensionPixelOffset(DimenRes.kk_dimen_alphabetic_marker_image_padding);

            // The container's size comes from fixed dimensions. The end margin is not applied by
            // onLayout; onMeasure adds it to the measured width, which leaves a gap to the
            // container's right.
            final MarginLayoutParams containerLayoutParams = new MarginLayoutParams(markerWidth, markerHeight);
            containerLayoutParams.setMarginEnd(margin);
            container.setPaddingRelative(0, 0, paddingEnd, 0);
            addView(container, containerLayoutParams);

            textView = new KKTextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTheme(6);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

            iconView = new KKIconView(context);
            iconView.setPadding(imagePadding, imagePadding, imagePadding, imagePadding);

            container.addView(textView,
                    new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // The icon is added after the text, so it draws over it; both fill the container.
            container.addView(iconView,
                    new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            container.setThemeMode(2);
        }

        public final int getContainerMarginEnd() {
            final ViewGroup.LayoutParams params = container.getLayoutParams();
            if (params instanceof MarginLayoutParams) {
                return ((MarginLayoutParams) params).getMarginEnd();
            }
            return 0;
        }

        /**
         * Centers the container on anchorY; for example, anchorY 500 and a height of 80 give a top
         * of 460. This uses the measured height, so it only holds after a measure pass.
         */
        public final int computeTop() {
            final int measuredHeight = container.getMeasuredHeight();
            final int h = measuredHeight / 2;
            return anchorY - h;
        }

        /**
         * Moves the already laid-out container by the difference between the new top and its
         * current top, instead of requesting layout, so the move takes effect at once; a later
         * onLayout computes the same top.
         */
        public void setAnchorY(int anchorY) {
            this.anchorY = anchorY;
            final int t = computeTop();
            final int offset = t - container.getTop();
            container.offsetTopAndBottom(offset);
        }

        public void setContent(CharSequence str, int iconRsid) {
            textView.setText(str);
            iconView.setImageResource(iconRsid);
        }

        @Override
        public void onLayout(boolean changed, int l, int t, int r, int b) {
            final int top = computeTop();
            // The container is always placed at x 0, using its own measured width and height.
            container.layout(0, top, container.getMeasuredWidth(), top + container.getMeasuredHeight());
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The width is the container's measured width plus its end margin; the height is the
            // full spec size, which measureMarker sets to the screen height.
            measureChildren(widthMeasureSpec, heightMeasureSpec);
            final int w = getContainerMarginEnd() + container.getMeasuredWidth();
            setMeasuredDimension(w, MeasureSpec.getSize(heightMeasureSpec));
        }
    }
}

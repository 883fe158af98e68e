/*
 * Serves as a FrameLayout foreground that draws several anchored badges, one per anchor View. It
 * registers itself as each badge's callback, so their invalidations and scheduled runnables are
 * forwarded to its own host. It passes its bounds, alpha and colour filter on to every badge, and
 * each badge then positions itself from its anchor.
 */
package badge;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * <p>
 * 当开启BadgeUtils.USE_FOREGROUND（使用Foreground模式）后，此Drawable作为FrameLayout的前景。
 * 其中的每个AnchoredBadgeDrawable2对应一个锚点View。
 * </p>
 *
 * @see BadgeUtils
 * @see AnchoredBadgeDrawable2
 */
public class BadgeForegroundDrawable extends Drawable implements Drawable.Callback {

    public final ArrayList<AnchoredBadgeDrawable2> badges = new ArrayList<>(3);

    public BadgeForegroundDrawable() {
        super();
    }

    public void addBadge(@NonNull AnchoredBadgeDrawable2 anchored, View target) {
        // Only one badge is kept per anchor; a second add for the same View is ignored, and the
        // passed badge is not attached.
        AnchoredBadgeDrawable2 existing = findBadge(target);
        if (existing != null) {
            return;
        }
        anchored.setCallback(this);
        // The badge gets the whole foreground area as its bounds; its own anchor rect, not these
        // bounds, decides where the badge lands.
        anchored.setBounds(getBounds());
        badges.add(anchored);
        invalidateSelf();
    }


    @Nullable
    public AnchoredBadgeDrawable2 findBadge(View anchor) {
        int count = badges.size();
        if (count > 0) {
            // Iterates over an array copy so stale entries can be removed from the list during the
            // scan; entries whose anchor View has been collected are dropped as they are met, up
            // to the match.
            AnchoredBadgeDrawable2[] items = new AnchoredBadgeDrawable2[count];
            badges.toArray(items);
            for (int i = 0; i < count; i++) {
                AnchoredBadgeDrawable2 badge = items[i];
                WeakReference<View> viewRef = badge.anchorView;
                View view = viewRef != null ? viewRef.get() : null;
                if (view != null) {
                    if (view == anchor) {
                        return badge;
                    }
                } else {
                    badges.remove(badge);
                }
            }
        }
        return null;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        for (Drawable badge : badges) {
            // Each badge draws under its own save and restore so its clips and translations do not
            // leak into the next one.
            int count = canvas.save();
            badge.draw(canvas);
            canvas.restoreToCount(count);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        // Takes the largest child size; AnchoredBadgeDrawable children report 0, so with them this
        // is 0.
        int width = 0;
        for (Drawable badge : badges) {
            int w = badge.getIntrinsicWidth();
            if (w > width) {
                width = w;
            }
        }
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        int height = 0;
        for (Drawable badge : badges) {
            int w = badge.getIntrinsicHeight();
            if (w > height) {
                height = w;
            }
        }
        return height;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        for (Drawable badge : badges) {
            badge.setBounds(bounds);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        for (Drawable badge : badges) {
            badge.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter filter) {
        for (Drawable badge : badges) {
            badge.setColorFilter(filter);
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
        unscheduleSelf(what);
    }
}

/*
 * Extends the image view so that extra drawables, kept in a list in insertion order, are painted
 * on top of everything super.draw produces. Each extra drawable is kept in step with the view. It
 * receives the view's drawable state when added and on each state change, and it follows hotspot
 * moves, jumps to current state and aggregated visibility. verifyDrawable accepts it, so its own
 * invalidations redraw this view. Subclasses change how a single entry is painted by overriding
 * drawDrawable, which draw calls once per list entry.
 */
package kk.design.internal.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;

/**
 * [KKOverlayImageView]
 * <p>
 * 支持定制额外 {@link android.graphics.drawable.Drawable}
 *
 * @see KKThemeImageView
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class KKOverlayImageView extends AppCompatImageView {

    /**
     * Entries paint in list order, so later entries cover earlier ones. addDrawable skips entries
     * already present, and the initial capacity of 2 is only a starting size, not a limit.
     */
    public final ArrayList<Drawable> drawables = new ArrayList<>(2);

    public KKOverlayImageView(Context context) {
        super(context);
    }

    public KKOverlayImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KKOverlayImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 添加额外 {@link android.graphics.drawable.Drawable}, 已存在则忽略
     *
     * @param drawable 不可为 {@code null}
     */
    public void addDrawable(@NonNull Drawable drawable) {
        // An entry already in the list is ignored, so the same drawable is not drawn or updated
        // twice in one pass.
        if (this.drawables.contains(drawable)) {
            return;
        }
        this.drawables.add(drawable);

        // A stateful drawable added after the view's state was set would keep its default look
        // until the next drawableStateChanged. Syncing it here makes it match at once.
        if (drawable.isStateful()) {
            drawable.setState(
                    getDrawableState()
            );
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // super.draw runs first, so the extra drawables always paint over the view's own output.
        super.draw(canvas);
        for (Drawable drawable : drawables) {
            drawDrawable(canvas, drawable);
        }
    }

    /**
     * Subclass hook. The drawable is painted with whatever bounds its owner gave it, because no
     * bounds are set here.
     */
    public void drawDrawable(@NonNull Canvas canvas, @NonNull Drawable drawable) {
        drawable.draw(canvas);
    }

    @Override
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        for (Drawable drawable : drawables) {
            // Keeps the touch-feedback origin of the extra drawables the same as for the view's
            // own drawables.
            drawable.setHotspot(x, y);
        }
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        for (Drawable drawable : drawables) {
            if (drawable.isStateful()) {
                // setState returns true only when the drawable's appearance changed, so only those
                // drawables are invalidated. That call passes verifyDrawable below and redraws the
                // view.
                if (drawable.setState(
                        getDrawableState()
                )) {
                    invalidateDrawable(drawable);
                }
            }
        }
    }

    /**
     * 移除额外 {@link android.graphics.drawable.Drawable}
     *
     * @param drawable 允许为 {@code null}
     */
    public void removeDrawable(@Nullable Drawable drawable) {
        // Removing null or a drawable that is not in the list leaves the list unchanged.
        this.drawables.remove(drawable);
    }

    /**
     * 使用 [newDrawable] 替换已有的 [oldDrawable] (若有):
     * <p>
     * 简化的 {@link #removeDrawable(Drawable)} + {@link #addDrawable(Drawable)}
     *
     * @param oldDrawable 允许为 {@code null}
     * @param newDrawable 允许为 {@code null}
     */
    public void replaceDrawable(@Nullable Drawable oldDrawable, @Nullable Drawable newDrawable) {
        // The null checks make replaceDrawable(null, d) a plain add and replaceDrawable(d, null) a
        // plain removal.
        if (oldDrawable != null) {
            removeDrawable(oldDrawable);
        }

        if (newDrawable != null) {
            addDrawable(newDrawable);
        }
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        for (Drawable drawable : drawables) {
            drawable.jumpToCurrentState();
        }
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        for (Drawable drawable : drawables) {
            // setVisible is called only on a real change. The restart flag is false, so animated
            // drawables continue instead of starting over.
            if (isVisible == drawable.isVisible()) {
                continue;
            }

            // don't restart
            drawable.setVisible(isVisible, false);
        }
    }

    @Override
    public boolean verifyDrawable(@NonNull Drawable who) {
        // Returning true for the extra drawables lets their invalidateSelf calls reach this view;
        // the list check uses identity, not equals.
        if (super.verifyDrawable(who)) {
            return true;
        }

        for (Drawable drawable : drawables) {
            if (drawable == who) {
                return true;
            }
        }

        return false;
    }
}

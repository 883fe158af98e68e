/*
 * Ties an anchored badge to a live View held through a weak reference, taking the anchor rectangle
 * from that View's drawing rect instead of from the bounds. refresh first recomputes that rect,
 * then sets this drawable's bounds to the size of the host that draws it: the anchor itself, or in
 * foreground mode the FrameLayout client, with the rect translated into the client's coordinates.
 * It then trims the anchor's padding and repositions the badge. The factory registers a layout
 * listener that repeats this on each layout and detaches itself once refresh reports the anchor or
 * client gone.
 */
package badge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import java.lang.ref.WeakReference;

import app.res4.DimenRes;

public class AnchoredBadgeDrawable2 extends AnchoredBadgeDrawable {

    /**
     * 锚点View（由其宽高和坐标决定Badge位置）
     */
    @Nullable
    public WeakReference<View> anchorView;
    /**
     * Foreground模式下，使用此FrameLayout作为BadgeDrawable显示的客户端。
     */
    @Nullable
    public WeakReference<FrameLayout> anchorLayout;

    /**
     * 锚点View（anchorView）在绘制目标上的位置。
     */
    public final Rect drawingRect = new Rect();

    public final View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        @SuppressWarnings("UnusedParameters")
        @Override
        public void onLayoutChange(
                View host,
                int left,
                int top,
                int right,
                int bottom,
                int oldLeft,
                int oldTop,
                int oldRight,
                int oldBottom) {
            // A false result means the anchor View or the foreground client has been collected, so
            // the listener removes itself from the View it was registered on.
            if (!refreshFrom(AnchoredBadgeDrawable2.this)) {
                host.removeOnLayoutChangeListener(this);
            }
            invalidateSelf();
        }
    };

    public static AnchoredBadgeDrawable2 create(
            @NonNull Context context, @NonNull View anchor, @Nullable FrameLayout anchorLayout) {
        Resources res = context.getResources();

        boolean isIcon = anchor instanceof ImageView;

        // Icons get no horizontal offset; other anchors shift the badge right by the text-margin
        // dimension.
        int xOffset = isIcon ? 0 : res.getDimensionPixelSize(DimenRes.kk_dimen_badge_text_margin_start);
        int yOffset = 0;

        int maxOuterWidth = res.getDimensionPixelSize(DimenRes.kk_dimen_badge_multi_width);

        // For icons the inner badge centres its background in its box; for other anchors it
        // centres only vertically, so the background is left-aligned. The wrapper anchors to the
        // top-right corner, caps the width at the multi-width dimension and leaves the height
        // unlimited.
        BadgeDrawable target = BadgeDrawable.create(context, isIcon ? Gravity.CENTER : Gravity.CENTER_VERTICAL);
        AnchoredBadgeDrawable2 anchored = new AnchoredBadgeDrawable2(
                target,
                Gravity.TOP | Gravity.END,
                xOffset,
                yOffset,
                maxOuterWidth
        );

        anchored.anchorView = new WeakReference<>(anchor);
        if (anchorLayout != null) {
            anchored.anchorLayout = new WeakReference<>(anchorLayout);
        }
        anchored.refresh();

        anchor.addOnLayoutChangeListener(anchored.layoutChangeListener);
        anchor.invalidate();
        return anchored;
    }

    public AnchoredBadgeDrawable2(BadgeDrawable badgeDrawable, int gravity, int offsetX, int offsetY, int maxWidth) {
        super(badgeDrawable, gravity, offsetX, offsetY, maxWidth, -1);
    }


    public static boolean refreshFrom(AnchoredBadgeDrawable2 anchoredBadgeDrawable2) {
        return anchoredBadgeDrawable2.refresh();
    }

    @SuppressLint("RestrictedApi")
    public final void updateBoundsFromView(View view) {
        // A View that has not been laid out yet reports width 0, so its measured size is used
        // instead.
        int width = view.getWidth() == 0 ? view.getMeasuredWidth() : view.getWidth();
        int height = view.getHeight() == 0 ? view.getMeasuredHeight() : view.getHeight();
        // Writes into the rect returned by getBounds rather than calling setBounds, so
        // onBoundsChange and the repositioning it triggers do not run here; refresh calls
        // updatePosition itself afterwards.
        getBounds().set(0, 0, width, height);
    }

    @SuppressLint("RestrictedApi")
    public final boolean refresh() {
        // 检测锚点（anchorView）是否存在。
        View anchorView = this.anchorView != null ? this.anchorView.get() : null;
        if (anchorView == null) {
            return false;
        }

        // anchorView正在布局时，延后计算drawingRect。
        if (ViewCompat.isInLayout(anchorView)) {
            // Returns true so the layout listener stays registered while the posted retry is
            // pending.
            anchorView.post(() -> refresh());
            return true;
        }

        Rect boundsRect = this.drawingRect;
        anchorView.getDrawingRect(boundsRect);

        // 使用AnchoredBadgeDrawable作为主体（由[客户端]绘制）的Drawable分支，更新Drawable的Bounds（计算绘制区域）
        if (BadgeUtils.USE_FOREGROUND) {
            // 如果不存在此客户端，会直接返回false结束本次刷新（Drawable不会被绘制）
            FrameLayout layout = this.anchorLayout != null ? anchorLayout.get() : null;
            if (layout == null) {
                return false;
            }

            layout.offsetDescendantRectToMyCoords(anchorView, boundsRect);
            updateBoundsFromView(layout);
        }
        // 使用AnchoredBadgeDrawable作为主体（被ViewOverlay维护）
        else {
            updateBoundsFromView(anchorView);
        }
        // Example: a 100x40 anchor with padding 8 on every side gives an anchor rect of
        // (8,8,92,32), so top-right gravity centres the badge on (92,8) before offsets are added.
        boundsRect.set(
            boundsRect.left + anchorView.getPaddingLeft(),
            boundsRect.top + anchorView.getPaddingTop(),
            boundsRect.right - anchorView.getPaddingRight(),
            boundsRect.bottom - anchorView.getPaddingBottom()
        );

        // 更新Badge Bounds（相对于客户端/ViewOverlay的位置）。
        updatePosition();

        return true;
    }

    @Override
    public Rect getAnchorRect() {
        return drawingRect;
    }
}

/*
 * Positions a wrapped BadgeDrawable relative to an anchor rectangle, which by default is this
 * drawable's own bounds. When the bounds change, or the wrapped badge invalidates with a new
 * intrinsic size, updatePosition does the work. It clamps the badge size to the optional maximums,
 * centres the badge on a corner of the anchor rectangle chosen by gravity, adds the fixed offsets
 * and passes the result to the badge's setBounds. The last measured size is cached, so an
 * invalidation that leaves the size unchanged does not recompute the bounds.
 */
package badge;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.Gravity;

import drawables.DelegateDrawable;

/// 锚定一个Badge（位置可控）
@SuppressWarnings({"WeakerAccess", "UnusedDeclaration"})
public class AnchoredBadgeDrawable extends DelegateDrawable {
    public final BadgeDrawable badgeDrawable;
    public final int gravity;
    public final int offsetX;
    public final int offsetY;
    /**
     * 徽章的最大宽度。-1时不对宽度进行限制。
     */
    public final int maxWidth;
    /**
     * 徽章的最大高度。-1时不对高度进行限制。
     */
    public final int maxHeight;

    // Intrinsic badge size seen at the last updatePosition; onDelegateInvalidated compares against
    // it to skip repositioning when only the content changed.
    public int lastWidth;
    public int lastHeight;

    /// 创建一个有固定位置的徽章。是maxWidth=-1、maxHeight=-1的快捷方式。
    ///
    /// @see BadgeDrawable
    public AnchoredBadgeDrawable(BadgeDrawable drawable, int gravity, int offsetX, int offsetY) {
        this(drawable, gravity, offsetX, offsetY, -1, -1);
    }

    /// 创建一个有固定位置的徽章
    ///
    /// @param gravity 锚点对齐方式
    /// @param offsetX 相对于锚点在gravity上的横向偏移。
    /// @param offsetY 相对于锚点在gravity上的纵向偏移。
    /// @param maxWidth 徽章的最大宽度。-1时不对宽度进行限制
    /// @param maxHeight 徽章的最大高度。-1时不对高度进行限制
    public AnchoredBadgeDrawable(BadgeDrawable drawable, int gravity, int offsetX, int offsetY, int maxWidth, int maxHeight) {
        super(drawable);
        this.gravity = gravity;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.badgeDrawable = drawable;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    /// 更新徽章的边界
    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updatePosition();
    }

    @Override
    public void onDelegateInvalidated() {
        super.onDelegateInvalidated();

        // 当徽章内容变化，并且尺寸变化时，需要更新徽章的边界。
        int badgeWidth = badgeDrawable.getIntrinsicWidth();
        int badgeHeight = badgeDrawable.getIntrinsicHeight();
        if (badgeWidth != lastWidth || badgeHeight != lastHeight) {
            updatePosition();
        }
    }

    @SuppressLint("RestrictedApi")
    public final void updatePosition() {
        // 记录最后的大小
        int badgeWidth = badgeDrawable.getIntrinsicWidth();
        int badgeHeight = badgeDrawable.getIntrinsicHeight();
        lastWidth = badgeWidth;
        lastHeight = badgeHeight;

        // 计算徽章大小（受到最大宽度和最大高度的限制）
        int width = maxWidth == -1 ? badgeWidth : Math.min(badgeWidth, maxWidth);
        int height = maxHeight == -1 ? badgeHeight : Math.min(badgeHeight, maxHeight);
        int widthRadius = width >> 1;
        int heightRadius = height >> 1;

        final Rect anchorRect = getAnchorRect();

        // Starting at the top-right corner makes this the result for any gravity not matched
        // below, including TOP|END; matching is by exact value, so a combination such as TOP|LEFT
        // also lands here.
        int anchorX = anchorRect.right;
        int anchorY = anchorRect.top;
        switch (gravity) {
            // 徽章显示于锚点的左上角，偏移坐标为锚定点的坐标
            case Gravity.TOP | Gravity.START: {
                anchorX = anchorRect.left;
                anchorY = anchorRect.top;
                break;
            }
            // 徽章显示于锚点的左下角，偏移坐标为锚定点的坐标
            case Gravity.BOTTOM | Gravity.START: {
                anchorX = anchorRect.left;
                anchorY = anchorRect.bottom;
                break;
            }
            // 徽章显示在锚点的右下角，偏移坐标为锚定点的坐标
            case Gravity.BOTTOM | Gravity.END: {
                anchorX = anchorRect.right;
                anchorY = anchorRect.bottom;
                break;
            }
        }
        // 调整徽章位置（让徽章中心显示在锚点位置上）
        anchorX -= widthRadius; // 向左移动徽章宽度的一半
        anchorY -= heightRadius; // 向上移动徽章高度的一半

        // 应用偏移距离
        anchorX += offsetX;
        anchorY += offsetY;

        // 重新设置徽章大小
        Rect badgeBounds = new Rect();
        badgeBounds.set(0, 0, width, height);
        // Worked case: a 30x20 badge with TOP|START, anchor (0,0,100,50), offsetX 5 and offsetY 0
        // gives x = 0-15+5 = -10 and y = 0-10 = -10, so the bounds are (-10,-10,20,10), centred
        // over the corner and partly outside the anchor.
        badgeBounds.offsetTo(anchorX, anchorY);
        badgeDrawable.setBounds(badgeBounds);
    }

    /// 返回锚点区域。
    /// 这是徽章的对齐标记，所有锚点(边界)，中心以及偏移量都相对于该标记。
    public Rect getAnchorRect() {
        return getBounds();
    }

    // Reports no intrinsic size; the badge's own size only feeds the bounds computed in
    // updatePosition.
    @Override
    public int getIntrinsicWidth() {
        // Leave width as undefined.
        return 0;
    }

    @Override
    public int getIntrinsicHeight() {
        // Leave height as undefined.
        return 0;
    }

    // Exposes the wrapped badge through its Badge interface, which is what callers use to set the
    // number.
    public Badge getTarget() {
        return badgeDrawable;
    }
}

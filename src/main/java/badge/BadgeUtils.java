/*
 * Finds or creates the badge for an anchor View, keeping the lookup key in the anchor's tag. With
 * USE_FOREGROUND false, the only path that runs adds an AnchoredBadgeDrawable2 to the anchor's
 * ViewOverlay and keeps it in the tag. The foreground path instead shares one
 * BadgeForegroundDrawable per FrameLayout client and keeps the client in the tag. Callers get the
 * inner BadgeDrawable back as a Badge; when no badge can be attached they get null, or from
 * getBadgeTarget a no-op target.
 */
package badge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res4.ViewIds;
import app.design.util.ViewUtils;

@SuppressLint("RestrictedApi")
@SuppressWarnings({"WeakerAccess", "UnusedDeclaration"})
public class BadgeUtils {

    /**
     * <code>true</code>使用FrameLayout前景绘制Badge，<code>false</code>使用View的ViewOverlay
     */
    public static final boolean USE_FOREGROUND = false;

    /**
     * Attach a new {@link AnchoredBadgeDrawable2} to <code>anchor</code>.
     * <p>
     *
     * @param anchor Required by {@link View#getOverlay()}.
     * @param client Foreground模式下的FrameLayout，可为null。
     * @return A new instance keeping reference to to <code>anchor</code>.
     * @throws NullPointerException if <code>anchor</code> is null.
     */
    public static AnchoredBadgeDrawable2 attachBadge(Context context, View anchor, FrameLayout client) {
        // The tag holds the badge itself in overlay mode and the FrameLayout client in foreground
        // mode, matching what findBadgeTarget reads back.
        AnchoredBadgeDrawable2 anchored = AnchoredBadgeDrawable2.create(context, anchor, client);
        if (client == null) {
            anchor.setTag(ViewIds.kk_badge_anchor_tag, anchored);
        } else {
            anchor.setTag(ViewIds.kk_badge_anchor_tag, client);
        }
        return anchored;
    }

    /**
     * Return a {@link Badge}. If <code>anchor</code> did not attach a {@link AnchoredBadgeDrawable2}, a new
     * one will be attached. If none can be attached, {@link Badge#EMPTY_TARGET} is returned.
     *
     * @throws NullPointerException if <code>anchor</code> is null.
     */
    @NonNull
    public static Badge getBadgeTarget(View anchor) {
        Badge target = findBadgeTarget(anchor.getContext(), anchor);
        // Null, returned when there is no context or no usable FrameLayout, is replaced by a
        // target that ignores numbers, so callers need no null checks.
        if(target == null){
            return Badge.EMPTY_TARGET;
        }
        return target;
    }

    //noinspection ConstantConditions, ConstantIfStatement
    @Nullable
    public static Badge findBadgeTarget(Context context, View anchor) {
        // context为空时无法创建Badge。
        if (context == null) {
            return null;
        }

        AnchoredBadgeDrawable2 anchored;

        // 使用Foreground模式。
        if (USE_FOREGROUND) {
            Object potentialAnchoredBadge = anchor.getTag(ViewIds.kk_badge_anchor_tag);
            if (potentialAnchoredBadge instanceof FrameLayout) {
                Drawable foreground = ((FrameLayout) potentialAnchoredBadge).getForeground();
                if (foreground != null) {
                    if (foreground instanceof BadgeForegroundDrawable) {
                        anchored = ((BadgeForegroundDrawable) foreground).findBadge(anchor);
                    } else {
                        // 前景已不是BadgeForegroundDrawable，清除记录的客户端
                        anchor.setTag(ViewIds.kk_badge_anchor_tag, null);
                        anchored = null;
                    }
                } else {
                    anchored = null;
                }
            } else {
                anchored = null;
            }

            // anchored不存在
            if (anchored == null) {
                // 查找作为客户端的FrameLayout，根据其前景决定是否创建[BadgeForegroundDrawable]
                FrameLayout client = ViewUtils.findFrameLayoutParent(anchor);
                if (client == null) {
                    return null;
                }

                // An empty foreground gets a new BadgeForegroundDrawable and an existing one is
                // reused; any other foreground is left alone and no badge is attached.
                Drawable foreground = client.getForeground();
                if (foreground == null) {
                    BadgeForegroundDrawable fgDrawable = new BadgeForegroundDrawable();
                    client.setForeground(fgDrawable);

                    anchored = attachBadge(context, anchor, client);
                    fgDrawable.addBadge(anchored, anchor);
                }
                // foreground存在且为[BadgeForegroundDrawable]
                else if (foreground instanceof BadgeForegroundDrawable) {
                    BadgeForegroundDrawable fgDrawable = (BadgeForegroundDrawable) foreground;
                    anchored = fgDrawable.findBadge(anchor);

                    // anchored不存在，则新建自己item的徽章
                    if (anchored == null) {
                        anchored = attachBadge(context, anchor, client);
                        fgDrawable.addBadge(anchored, anchor);
                    }
                } else {
                    // foreground已经被用作其他前景，客户端不适合添加徽章
                    return null;
                }
            }

        }
        // 使用ViewOverlay实现（noFront模式）
        else {
            Object drawableTag = anchor.getTag(ViewIds.kk_badge_anchor_tag);
            // A badge already attached to this anchor is reused, so repeated calls do not stack
            // overlays.
            if (drawableTag instanceof AnchoredBadgeDrawable2) {
                anchored = (AnchoredBadgeDrawable2) drawableTag;
            } else {
                anchored = attachBadge(context, anchor, null);
                anchor.getOverlay().add(anchored);

                // Allow parents to draw outside their bounds.
                ViewGroup parent = (ViewGroup) anchor.getParent();
                // The badge is centred on the anchor's corner and so sits partly outside the
                // anchor; child and padding clipping is disabled only on the direct parent.
                if (parent != null) {
                    parent.setClipChildren(false);
                    parent.setClipToPadding(false);
                }
            }
        }
        // Returns the inner BadgeDrawable, not the positioning wrapper.
        return anchored.getTarget();
    }

}

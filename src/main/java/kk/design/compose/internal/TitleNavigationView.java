/*
 * A frame layout for a title bar's navigation slot that holds an optional icon and an optional
 * text label, each created on first need. Every setter stores its value, returns early when
 * nothing changed, and otherwise calls refreshViews, which rebuilds visibility, drawable, text and
 * badge from the shared public fields. The constructor resolves three margin dimensions before its
 * first refreshViews, because ensureIconView and ensureTextView read them when placing children. A
 * child is only added while its visibility bit is set, and no child is ever removed; hidden
 * children are set to GONE instead.
 */
package kk.design.compose.internal;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.content.res.ResourcesCompat;

import app.res4.DimenRes;
import app.res4.DrawableIds;
import app.res4.ViewIds;

import kk.design.KKIconView;
import kk.design.KKTextView;
import kk.design.layout.KKFrameLayout;

import badge.BadgeUtils;

import titlebar.MenuDimens;

import marker.TitleChildMarker;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class TitleNavigationView extends KKFrameLayout implements TitleChildMarker {
    public KKIconView iconView;
    public KKTextView textView;

    public static final int backIconRes = DrawableIds.kk_o_ic_back;
    public static final int searchIconRes = DrawableIds.kk_o_ic_search;

    // 0: back, 1: search, 2: custom drawable
    public int iconMode = 0;
    // bit 0x1: icon visible, bit 0x10: text visible
    public int visibleFlags = 1;
    /**
     * Long.MIN_VALUE means no badge has been set, and refreshViews skips the badge step while this
     * value holds. setNavigationBadge only takes an int, so no value it stores can equal this
     * sentinel.
     */
    public long badgeNumber = Long.MIN_VALUE;

    public Drawable navigationIcon;
    public CharSequence navigationText;

    /**
     * These are pixel offsets resolved once in the constructor; the icon uses the first, and the
     * text uses one of the other two depending on the icon bit.
     */
    public final int iconMarginParent;
    public final int textMarginParent;
    public final int textMarginParentWithIcon;

    public TitleNavigationView(@NonNull Context context) {
        super(context);
        Resources resources = context.getResources();
        iconMarginParent = resources.getDimensionPixelOffset(DimenRes.kk_dimen_title_bar_nav_icon_margin_parent);
        textMarginParent = resources.getDimensionPixelOffset(DimenRes.kk_dimen_title_bar_nav_text_margin_parent);
        textMarginParentWithIcon = resources.getDimensionPixelOffset(DimenRes.kk_dimen_title_bar_nav_text_exist_icon_margin_parent);

        // With the defaults (visibleFlags 1, iconMode 0), this first refresh creates the icon view
        // and shows the back icon.
        refreshViews();
    }

    @Nullable
    private Drawable getIcon() {
        int id;

        // Mode 2 returns navigationIcon as it is, which may be null. Any unknown mode falls back
        // to the back icon, so mode 5 behaves like mode 0.
        switch (iconMode) {
            case 0:
                id = backIconRes;
                break;
            case 1:
                id = searchIconRes;
                break;
            case 2:
                return navigationIcon;
            default:
                id = backIconRes;
        }

        return id == 0 ? null : ResourcesCompat.getDrawable(getResources(), id, null);
    }

    private int getTextMarginParentStart() {
        // The margin follows the icon visibility bit, not whether an icon was actually drawn.
        // Flags 0x11 give textMarginParentWithIcon; flags 0x10 give textMarginParent.
        if ((visibleFlags & 1) != 0) {
            return textMarginParentWithIcon;
        } else {
            return textMarginParent;
        }
    }

    public final void refreshViews() {
        // The content description follows the text even when both children end up hidden.
        setContentDescription(navigationText);

        // With no bits set, both children are hidden and the badge step is skipped.
        if (visibleFlags == 0) {
            if (textView != null) {
                textView.setVisibility(GONE);
            }

            if (iconView != null) {
                iconView.setVisibility(GONE);
            }

            return;
        }

        if ((visibleFlags & 1) != 0) {
            ensureIconView();

            Drawable drawable = getIcon();

            // When getIcon yields null, the icon view keeps whatever image and visibility it had
            // before.
            if (iconView != null && drawable != null) {
                iconView.setImageDrawable(drawable);
                iconView.setContentDescription(navigationText);
                iconView.setVisibility(VISIBLE);
            }
        } else if (iconView != null) {
            iconView.setVisibility(GONE);
        }

        if ((visibleFlags & 0x10) != 0) {
            // ensureTextView also reapplies the start margin on every refresh, so toggling the
            // icon bit shifts the text.
            ensureTextView();

            // A null text leaves the text view's previous content and visibility unchanged.
            if (textView != null && navigationText != null) {
                textView.setText(navigationText);
                textView.setVisibility(VISIBLE);
            }
        } else if (textView != null) {
            textView.setVisibility(GONE);
        }

        if (iconView != null && badgeNumber != Long.MIN_VALUE) {
            // The narrowing cast loses nothing, because badgeNumber only ever holds an int value
            // or the sentinel that is excluded above.
            BadgeUtils.getBadgeTarget(iconView).setNumber((int) badgeNumber);
        }
    }

    // --------------------------------ensure部分-----------------------------------------

    public final void ensureIconView() {
        // Requiring both a null view and the icon bit makes repeated calls harmless, and a call
        // made while the bit is clear creates nothing.
        if (iconView == null && (visibleFlags & 1) != 0) {
            KKIconView v = new KKIconView(getContext());
            iconView = v;
            v.setId(ViewIds.kk_title_navigation_icon);
            int padding = MenuDimens.getIconPadding(getResources());
            v.setPadding(padding, padding, padding, padding);
            v.setScaleType(ImageView.ScaleType.FIT_CENTER);
            FrameLayout.LayoutParams layoutParams = MenuDimens.createIconLayoutParams(getResources());
            // The chained assignment sets the left margin and the start margin to the same value.
            layoutParams.setMarginStart(layoutParams.leftMargin = iconMarginParent);
            v.setLayoutParams(layoutParams);
            addView(v);
        }
    }

    public final void ensureTextView() {
        // Creation is guarded like the icon's, but the margin update below runs on every call once
        // the view exists, even after the text bit is cleared.
        if (textView == null && (visibleFlags & 0x10) != 0) {
            KKTextView v = new KKTextView(getContext());
            textView = v;
            v.setId(ViewIds.kk_title_navigation_text);
            v.setTheme(13);

            addView(v, MenuDimens.createTextLayoutParams());
        }

        if (textView != null) {
            int marginParent = getTextMarginParentStart();

            // The cast relies on createTextLayoutParams having produced FrameLayout.LayoutParams
            // when the view was added.
            FrameLayout.LayoutParams lps = (FrameLayout.LayoutParams) textView.getLayoutParams();
            lps.leftMargin = marginParent;
            lps.setMarginStart(marginParent);

            textView.requestLayout();
        }
    }

    // --------------------------------set部分-----------------------------------------

    public void setNavigationBadge(int badge) {
        // The int is widened for the comparison, and since it can never equal the sentinel, the
        // first call always refreshes.
        if (badgeNumber == badge) {
            return;
        }

        badgeNumber = badge;
        refreshViews();
    }

    public void setNavigationIcon(Drawable icon) {
        // Drawables are compared by reference, so mutating the same drawable does not refresh. A
        // new icon also triggers a refresh when iconMode is not 2.
        if (navigationIcon == icon) {
            return;
        }

        navigationIcon = icon;
        refreshViews();
    }

    public void setNavigationIconMode(int mode) {
        if (iconMode == mode) {
            return;
        }

        iconMode = mode;
        refreshViews();
    }

    public void setNavigationText(CharSequence text) {
        // Text is compared by reference, so an equal string held in a different object still
        // triggers a refresh.
        if (navigationText == text) {
            return;
        }

        navigationText = text;
        refreshViews();
    }

    public void setNavigationVisible(int flags) {
        // Bit 0x1 shows the icon and bit 0x10 shows the text; for example, 0x11 shows both and 0
        // hides both.
        if (visibleFlags == flags) {
            return;
        }

        visibleFlags = flags;
        refreshViews();
    }
}

/*
 * Holds shared, mutable chat display settings behind a static instance. Most setters store their
 * value unchanged. setCornerRadii and setBubbleMargin convert dp to pixels through
 * DensityUtil.dpToPx, so their getters return pixels. Every other size field comes back in
 * whatever unit the caller stored. Because all callers share one instance, a setter changes the
 * style for everyone who reads it afterwards.
 */
package app.chat4;

import android.graphics.drawable.Drawable;

import com.lordaren.modular.common.base.util.DensityUtil;

public class ChatStyle {
    /**
     * Public and non-final, so code can replace it or set it to null; getInstance then builds a
     * fresh, empty style.
     */
    public static ChatStyle instance = new ChatStyle();

    public int style;
    public int bubbleMargin;
    /**
     * Stays null until setCornerRadii gets an array of exactly two values; readers must handle
     * null.
     */
    public int[] cornerRadii = null;
    public Drawable borderDrawable;
    public int borderWidth;
    public int contentSize;
    public int titleSize;
    public int nameSize;
    public int timeSize;
    public int avatarSize;
    public Drawable overlay;
    public Drawable background;
    public int badgeSize;

    public int iconHeight;
    public int iconWidth;
    public Drawable icon;
    public int iconSpacing;
    public int iconMargin;


    public static ChatStyle getInstance() {
        // Lazily recreates the instance only when the field has been cleared to null. The old
        // settings are not carried over.
        if (instance == null) {
            instance = new ChatStyle();
        }
        return instance;
    }

    /**
     * An array of any length other than two, or null, is ignored and the previous radii stay. For
     * {4, 8}, a new two-element array gets dpToPx(4) and dpToPx(8), so later edits to the caller's
     * array do not reach the style.
     */
    public void setCornerRadii(int[] cornerRadii) {
        if (cornerRadii != null && cornerRadii.length == 2) {
            this.cornerRadii = new int[2];
            this.cornerRadii[0] = DensityUtil.dpToPx(cornerRadii[0]);
            this.cornerRadii[1] = DensityUtil.dpToPx(cornerRadii[1]);
        }
    }

    public void setBorderDrawable(Drawable borderDrawable) {
        this.borderDrawable = borderDrawable;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    public void setContentSize(int contentSize) {
        this.contentSize = contentSize;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public void setAvatarSize(int avatarSize) {
        this.avatarSize = avatarSize;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public void setBadgeSize(int badgeSize) {
        this.badgeSize = badgeSize;
    }

    public void setTimeSize(int timeSize) {
        this.timeSize = timeSize;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setIconSpacing(int iconSpacing) {
        this.iconSpacing = iconSpacing;
    }

    public void setIconMargin(int iconMargin) {
        this.iconMargin = iconMargin;
    }

    public int getStyle() {
        return style;
    }

    public int getBubbleMargin() {
        return bubbleMargin;
    }

    /**
     * Returns the internal array itself, so changing its elements changes the shared style.
     */
    public int[] getCornerRadii() {
        return cornerRadii;
    }

    public int getNameSize() {
        return nameSize;
    }

    public Drawable getOverlay() {
        return overlay;
    }

    public int getIconHeight() {
        return iconHeight;
    }

    public int getIconWidth() {
        return iconWidth;
    }

    public Drawable getBorderDrawable() {
        return borderDrawable;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public int getContentSize() {
        return contentSize;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public int getAvatarSize() {
        return avatarSize;
    }

    public Drawable getBackground() {
        return background;
    }

    public int getBadgeSize() {
        return badgeSize;
    }

    public int getTimeSize() {
        return timeSize;
    }

    public Drawable getIcon() {
        return icon;
    }

    public int getIconSpacing() {
        return iconSpacing;
    }

    public int getIconMargin() {
        return iconMargin;
    }


    public void setStyle(int style) {
        this.style = style;
    }

    public void setBubbleMargin(int bubbleMargin) {
        // Stored already converted from dp to pixels; getBubbleMargin returns the pixel value.
        this.bubbleMargin = DensityUtil.dpToPx(bubbleMargin);
    }

    public void setNameSize(int nameSize) {
        this.nameSize = nameSize;
    }

    public void setOverlay(Drawable overlay) {
        this.overlay = overlay;
    }

    public void setIconHeight(int iconHeight) {
        this.iconHeight = iconHeight;
    }

    public void setIconWidth(int iconWidth) {
        this.iconWidth = iconWidth;
    }
}

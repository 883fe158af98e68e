/*
 * Text view for nicknames that can hide some of its icons according to a bit mask and can switch
 * its text color for VIP status. Each of five mask bits stands for one removable icon, and the
 * default mask has all five set. Clicks on the icons with ids 0x10000 and 0x20000 are passed to
 * separate listeners, with this view as the click source. The text color follows VIP status only
 * when textColorFollowVip is true, and it is applied only when setTextColorForVip is called.
 */
package kk.design.compose;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import kk.design.KKTextView;
import kk.design.internal.text.KKIconTextView;

import icon.IconConfig;
import res.ColorRes;

/**
 * Nickname text view whose icons are chosen by icon flags.
 */
public class KKNicknameView extends KKTextView {

    /**
     * Five single bits; together they OR to 0x1f0000, the default value of iconFlags.
     */
    public static final int[] iconFlagMasks = new int[] {0x10000, 0x20000, 0x40000, 0x80000, 0x100000};

    public final IconConfig iconConfig = new IconConfig();
    public int iconFlags = 0x1f0000;
    public boolean textColorFollowVip = true;

    public KKNicknameView(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public KKNicknameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public KKNicknameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        setEmojiExtends(17);
    }

    public IconConfig getIconConfig() {
        return iconConfig;
    }

    @Override
    public void onIconClick(KKIconTextView.IconInfo info) {
        super.onIconClick(info);
        View.OnClickListener listener = null;
        if (info.id == 0x10000) {
            listener = authIconClickListener;
        } else if (info.id == 0x20000) {
            listener = vipLevelIconClickListener;
        }
        if (listener != null) {
            // The listener receives this view, not the icon, as its argument.
            listener.onClick(this);
        }
    }

    /**
     * Only removes icons and never adds any back. Unchanged flags and 0x1f0000 return early; 0
     * clears every icon. Example: 0x30000 keeps the 0x10000 and 0x20000 icons and removes the
     * 0x40000, 0x80000 and 0x100000 ones.
     */
    public void setIconFlags(int iconFlags) {
        if (this.iconFlags == iconFlags) {
            return;
        }
        this.iconFlags = iconFlags;
        if (iconFlags == 0x1f0000) {
            // all of icon flags exist
            return;
        }
        if (iconFlags == 0x0) {
            // no any icon flags
            clearIconFlags();
            return;
        }

        for (int iconFlag : iconFlagMasks) {
            if ((iconFlags & iconFlag) == 0) {
                // remove icon
                removeIcon(iconFlag);
            }
        }
    }

    /**
     * 清空所有图标
     */
    public void clearIconFlags() {
        super.clearIcons();
    }

    /**
     * Only stores the flag; the color changes on the next call to setTextColorForVip.
     */
    public void setTextColorFollowVipStatus(boolean followVipStatus) {
        if (textColorFollowVip == followVipStatus) {
            return;
        }

        textColorFollowVip = followVipStatus;
    }

    public void setTextColorForVip(boolean isVip) {
        applyVipTextColor(textColorFollowVip && isVip);
    }

    /**
     * true applies the brand color list from resources; false goes back to the theme color at
     * textHelper's current color index.
     */
    public final void applyVipTextColor(boolean isVip) {
        if (isVip) {
            ColorStateList vipTextColor = ResourcesCompat.getColorStateList(getResources(),
                    ColorRes.kk_color_text_brand, null);
            setTextColor(vipTextColor);
        } else {
            setThemeTextColor(textHelper.getColorIndex());
        }
    }

    @Deprecated
    public void setVipLevelIconStyle(boolean grayStyle) {
        iconConfig.setVipLevelIconStyle(grayStyle);
    }

    @Deprecated
    public void setTreasureLevelIconStyle(boolean grayStyle) {
        iconConfig.setTreasureLevelIconStyle(grayStyle);
    }

    public View.OnClickListener authIconClickListener;
    public void setAuthIconOnClickListener(@Nullable View.OnClickListener listener) {
        this.authIconClickListener = listener;
    }

    public View.OnClickListener vipLevelIconClickListener;
    public void setVipLevelIconOnClickListener(@Nullable View.OnClickListener listener) {
        this.vipLevelIconClickListener = listener;
    }
}

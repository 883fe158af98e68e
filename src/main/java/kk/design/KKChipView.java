/*
 * Chip built on a checked button. init sets chip padding, a minimum height, theme 0 and no border,
 * and each checked change restyles the text before a single optional listener is told.
 */
package kk.design;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import kk.design.internal.button.KKCheckedButton;

import app.res4.DimenRes;

public class KKChipView extends KKCheckedButton {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(KKChipView buttonView, boolean isChecked);
    }

    public OnCheckedChangeListener listener;

    public KKChipView(Context context) {
        super(context);
        init();
    }

    public KKChipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public KKChipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        Resources resources = getResources();
        int horizontalPadding = resources.getDimensionPixelOffset(DimenRes.kk_dimen_chip_view_padding_h);
        int verticalPadding = resources.getDimensionPixelOffset(DimenRes.kk_dimen_chip_view_padding_v);
        int minHeight = resources.getDimensionPixelOffset(DimenRes.kk_dimen_chip_view_min_height);
        setPaddingRelative(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        // TextView's minimum width and View's minimum width are separate limits, so both are
        // zeroed; the same holds for the height pair below.
        setMinWidth(0);
        setMinimumWidth(0);
        setMinHeight(minHeight);
        setMinimumHeight(minHeight);

        setStateFlags(false, true, true);
        setTheme(0);
        // Called after setTheme(0) so the chip ends up borderless whatever that theme call
        // applied.
        setBorderWidth(0);
        setAutoToggleOnClick(false);
        // Brings the text style in line with the initial checked state.
        updateCheckedState();
    }

    @Override
    public void onCheckedChanged(boolean checked) {
        super.onCheckedChanged(checked);
        // The text is restyled before the listener runs, so the listener sees the final look.
        updateCheckedState();
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    public final void updateCheckedState() {
        // Checked text uses size index 3, bold and color index 3. Unchecked text gets text style 8
        // applied as a whole.
        if (isChecked()) {
            themeHelper.setTextSizeIndex(3);
            themeHelper.setTypefaceStyle(Typeface.BOLD);
            themeHelper.setTextColorIndex(3);
        } else {
            themeHelper.applyTextStyle(8);
        }
    }

    @Override
    public int getBadgeOffsetY() {
        // Read from resources on every call rather than cached.
        return getResources().getDimensionPixelOffset(DimenRes.kk_dimen_chip_view_badge_offset_y);
    }

    /**
     * 设置状态监听器
     *
     * @param listener 状态监听器
     */
    public void setOnCheckedChangeListener(@Nullable OnCheckedChangeListener listener) {
        this.listener = listener;
    }
}

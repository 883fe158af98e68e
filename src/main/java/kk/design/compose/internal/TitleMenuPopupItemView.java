/*
 * Builds one overflow-popup row: an icon at the start, then a single-line title ellipsized at the
 * end. Horizontal padding, minimum width and row height come from dimension resources. The height
 * is forced through layout-param overrides whenever the params are read or set. setMenuItem copies
 * the icon and title from a MenuItem.
 */
package kk.design.compose.internal;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import kk.design.KKIconView;
import kk.design.KKTextView;
import kk.design.layout.KKFrameLayout;

import app.res4.DimenRes;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class TitleMenuPopupItemView extends KKFrameLayout {
    public KKTextView titleView;
    public KKIconView iconView;
    /**
     * WRAP_CONTENT is the value that turns height forcing off; initView replaces it with the
     * minimum-height resource.
     */
    public int itemHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    public TitleMenuPopupItemView(@NonNull Context context) {
        super(context);
        initView();
    }

    /**
     * A square icon of the resource size, at the start and centred vertically.
     */
    public final void initIcon(Context context) {
        final Resources resources = context.getResources();
        final int size = resources.getDimensionPixelSize(
                DimenRes.kk_dimen_title_bar_overflow_icon_size);
        iconView = new KKIconView(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        addView(iconView, params);
    }

    /**
     * A single-line title cut off with an ellipsis at the end, placed at the start with a left
     * margin from resources.
     */
    public final void initTitle(Context context) {
        final Resources resources = context.getResources();
        KKTextView text = new KKTextView(context);
        titleView = text;
        text.setTheme(13);
        text.setLines(1);
        text.setSingleLine(true);
        text.setEllipsize(TextUtils.TruncateAt.END);
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        params.leftMargin = resources.getDimensionPixelOffset(
                DimenRes.kk_dimen_title_bar_overflow_title_margin_start);
        addView(text, params);
    }

    public final void initView() {
        Context context = getContext();
        Resources resources = context.getResources();
        int paddingH = resources.getDimensionPixelOffset(
                DimenRes.kk_dimen_title_bar_overflow_padding_h);
        int minHeight = resources.getDimensionPixelOffset(
                DimenRes.kk_dimen_title_bar_overflow_min_height);
        int minWidth = resources.getDimensionPixelOffset(
                DimenRes.kk_dimen_title_bar_overflow_min_width);
        setPadding(paddingH, 0, paddingH, 0);
        // The relative call runs second, so the start and end padding follow the layout direction.
        setPaddingRelative(paddingH, 0, paddingH, 0);
        setMinimumWidth(minWidth);
        // Used as a fixed row height by the layout-param overrides below rather than as a minimum.
        itemHeight = minHeight;
        initIcon(context);
        initTitle(context);
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        ViewGroup.LayoutParams params = super.getLayoutParams();
        // Every read writes itemHeight into the params, so a parent always sees the fixed height.
        // Null params, or the WRAP_CONTENT setting, are returned unchanged.
        if (params == null || itemHeight == ViewGroup.LayoutParams.WRAP_CONTENT || params.height == itemHeight) {
            return params;
        }
        params.height = itemHeight;
        return params;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        boolean update = false;
        if (params != null) {
            // Changes the caller's params in place, and requests layout only when the height
            // actually changed.
            if (itemHeight != ViewGroup.LayoutParams.WRAP_CONTENT && params.height != itemHeight) {
                update = true;
                params.height = itemHeight;
            }
        }
        super.setLayoutParams(params);
        if (update) {
            requestLayout();
        }
    }

    public void setMenuItem(MenuItem item) {
        // A null item icon clears the image.
        iconView.setImageDrawable(item.getIcon());
        titleView.setText(item.getTitle());
    }
}

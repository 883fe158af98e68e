/*
 * A single-line flow layout of tag views that hides tags that do not fit and centers them
 * vertically. Tags are built at defaultTagSize. That value comes from a styled attribute and can
 * be changed later, which resizes every KKTagView child already added. addTag creates a view, sets
 * its text, color and icon, and appends it with wrap-content size. The returned CacheManager is
 * that same tag view. In the layout editor two sample tags are added so the bar has something to
 * preview.
 */
package kk.design.compose;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import kk.design.KKTagView;
import kk.design.layout.KKFlowLayout;

import app.res4.DimenRes;
import app.res4.DrawableIds;
import app.res4.StyleableRes;

import tag.CacheManager;

public class KKTagBar extends KKFlowLayout implements CacheManager.TagListener {

    public final SparseArray<KKTagView> tagViews = new SparseArray<>(6);

    public int defaultTagSize = 0;

    public KKTagBar(Context context) {
        super(context);
        init(context, null, 0);
    }

    public KKTagBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public KKTagBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public final void init(Context context, AttributeSet attrs, int defStyleAttr) {
        setSingleLineMode(true);
        setHideOverflowView(true);
        setVerticalCenter(true);

        final Resources res = context.getResources();

        int itemSpacing = res.getDimensionPixelOffset(DimenRes.kk_dimen_tag_bar_item_spacing);
        setItemSpacing(itemSpacing);
        // One dimension serves as both the spacing between items and between lines.
        setLineSpacing(itemSpacing);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableRes.KKTagBar, defStyleAttr, 0);

        // The attribute defaults to 0 and becomes the size of tags made by createDefaultTag.
        defaultTagSize = typedArray.getInt(StyleableRes.KKTagBar_kkTagBarSize, 0);

        typedArray.recycle();

        if (isInEditMode()) {
            addTag(8, "TAG");
            addTag(1, "ICON", ResourcesCompat.getDrawable(res, DrawableIds.kk_o_ic_micro, null));
        }
    }

    public void setDefaultTagSize(int size) {
        // Setting the current size again skips the walk over the children.
        if (size == defaultTagSize) {
            return;
        }

        defaultTagSize = size;
        int count = getChildCount();
        for (int index = 0; index < count; index++) {
            View child = getChildAt(index);
            // Only KKTagView children are resized; any other child is left unchanged.
            if (child instanceof KKTagView) {
                ((KKTagView) child).setSize(size);
            }
        }
    }

    public CacheManager addTag(int color, @NonNull CharSequence text) {
        return addTag(color, text, null);
    }

    public CacheManager addTag(int color, @NonNull CharSequence text, @Nullable Drawable icon) {
        KKTagView tagView = createDefaultTag();
        tagView.setText(text);
        tagView.setTagColor(color);
        tagView.setIcon(icon);
        // The icon may be null, as in the two-argument overload.
        return addTagView(tagView);
    }

    public final CacheManager addTagView(KKTagView tagView) {
        addView(tagView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The tag view itself is returned as the CacheManager handle.
        return tagView;
    }

    public final KKTagView createDefaultTag() {
        return createTagView(defaultTagSize);
    }

    /**
     * The viewType argument is applied directly as the tag view's size.
     */
    public final KKTagView createTagView(int viewType) {
        KKTagView tagView = new KKTagView(getContext());
        tagView.setSize(viewType);
        return tagView;
    }

}

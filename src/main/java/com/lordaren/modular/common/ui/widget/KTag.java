/*
 * Turns a text view into a small outlined label chosen by an integer tagStyle XML attribute. A
 * static table maps style numbers 1 to 20 to a text resource and a color resource. On construction
 * with attributes, applyTagStyle looks the style up and, if it is found, sets the text, color,
 * 11dp bold centered font, side padding and a transparent rounded background stroked in the same
 * color. A missing or unknown style, including the default 0, leaves the view unstyled.
 */
package com.lordaren.modular.common.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.SparseArrayCompat;

import app.resources.ColorRes2;
import app.resources.StringIds;
import app.resources.StyleableIds;

public class KTag extends AppCompatTextView {
    /**
     * Keyed by the tagStyle attribute value; filled once by the static block.
     */
    public static SparseArrayCompat<TagInfo> tagStyles = new SparseArrayCompat<>(20);

    public KTag(Context context) {
        // This constructor reads no attributes, so no tag style is applied.
        super(context, null);
    }

    public KTag(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.applyTagStyle(context, attrs);
    }

    public KTag(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.applyTagStyle(context, attrs);
    }

    public static float dpToPx(float value, Context context) {
        // Scales by densityDpi over 160; at 480 dpi the factor is 3, so 3dp becomes 9px.
        return value * ((float) context.getResources().getDisplayMetrics().densityDpi / 160.0F);
    }

    public final void applyTagStyle(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.KTag);
        int tagStyle = typedArray.getInt(StyleableIds.KTag_tagStyle, 0);
        // The array is recycled right after reading, since only the style number is needed.
        typedArray.recycle();
        KTag.TagInfo tagInfo = tagStyles.get(tagStyle);
        if (tagInfo != null) {
            float cornerRadius = dpToPx(1.0F, context);
            float strokeWidth = dpToPx(1.0F, context);
            int color = context.getResources().getColor(tagInfo.colorResId);
            this.setText(tagInfo.textResId);
            this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11.0F);
            this.setTextColor(color);
            this.setGravity(Gravity.CENTER);
            this.setTypeface(this.getTypeface(), Typeface.BOLD);
            // Casts truncate, so padding at a fractional density rounds down.
            int paddingLeft = (int) dpToPx(3.0F, context);
            int paddingRight = (int) dpToPx(3.0F, context);
            this.setPadding(paddingLeft, 0, paddingRight, 0);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(cornerRadius);
            drawable.setStroke((int) strokeWidth, color);
            drawable.setColor(context.getResources().getColor(ColorRes2.kg_color_transparent));
            // The 15x4dp size becomes the drawable's intrinsic size, which can act as a minimum
            // size for the background.
            int drawableWidth = (int) dpToPx(15.0F, context);
            int drawableHeight = (int) dpToPx(4.0F, context);
            drawable.setSize(drawableWidth, drawableHeight);
            this.setBackgroundDrawable(drawable);
        }
    }

    static {
        // Keys are appended in ascending order, which lets append add each key at the end of the
        // sparse array.
        tagStyles.append(1, new KTag.TagInfo(StringIds.kg_tag_mini_video, ColorRes2.kg_tag_mini_video));
        tagStyles.append(2, new KTag.TagInfo(StringIds.kg_tag_mv, ColorRes2.kg_tag_mv));
        tagStyles.append(3, new KTag.TagInfo(StringIds.kg_tag_youtu, ColorRes2.kg_tag_youtu));
        tagStyles.append(4, new KTag.TagInfo(StringIds.kg_tag_voice_remove, ColorRes2.kg_tag_voice_remove));
        tagStyles.append(5, new KTag.TagInfo(StringIds.kg_tag_hq, ColorRes2.kg_tag_hq));
        tagStyles.append(6, new KTag.TagInfo(StringIds.kg_tag_score, ColorRes2.kg_tag_score));
        tagStyles.append(7, new KTag.TagInfo(StringIds.kg_tag_live, ColorRes2.kg_tag_live));
        tagStyles.append(8, new KTag.TagInfo(StringIds.kg_tag_chrous, ColorRes2.kg_tag_chrous));
        tagStyles.append(9, new KTag.TagInfo(StringIds.kg_tag_acca, ColorRes2.kg_tag_acca));
        tagStyles.append(10, new KTag.TagInfo(StringIds.kg_tag_rap, ColorRes2.kg_tag_rap));
        tagStyles.append(11, new KTag.TagInfo(StringIds.kg_tag_segment, ColorRes2.kg_tag_segment));
        tagStyles.append(12, new KTag.TagInfo(StringIds.kg_tag_submit, ColorRes2.kg_tag_submit));
        tagStyles.append(13, new KTag.TagInfo(StringIds.kg_tag_original, ColorRes2.kg_tag_original));
        tagStyles.append(14, new KTag.TagInfo(StringIds.kg_tag_upload, ColorRes2.kg_tag_upload));
        tagStyles.append(15, new KTag.TagInfo(StringIds.kg_tag_hit, ColorRes2.kg_tag_hit));
        tagStyles.append(16, new KTag.TagInfo(StringIds.kg_tag_payment, ColorRes2.kg_tag_payment));
        tagStyles.append(17, new KTag.TagInfo(StringIds.kg_tag_custom, ColorRes2.kg_tag_custom));
        tagStyles.append(18, new KTag.TagInfo(StringIds.kg_tag_activity, ColorRes2.kg_tag_activity));
        tagStyles.append(19, new KTag.TagInfo(StringIds.kg_tag_forward, ColorRes2.kg_tag_forward));
        tagStyles.append(20, new KTag.TagInfo(StringIds.kg_tag_notice, ColorRes2.kg_tag_forward));
    }

    /**
     * Holds the text and color resource pair for one tag style.
     */
    public static class TagInfo {
        public final int colorResId;
        public final int textResId;

        public TagInfo(@StringRes int textResId, @ColorRes int colorResId) {
            this.textResId = textResId;
            this.colorResId = colorResId;
        }
    }
}

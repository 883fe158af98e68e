/*
 * Tag view that draws a short label in a TagDrawable, colored by a TagColors combination and
 * optionally shaped by a TagPreset. Its settings live in the text, icon, theme and tagColor
 * fields. applyText and applyTagColor push them into the current drawable, and onDrawableChanged
 * reruns both when the drawable is replaced. Colors and presets are chosen either directly or by
 * position in TagColors.values and TagPreset.PRESETS; the XML attributes and themeIdForAuth use
 * those positions. A valid preset replaces the tag color with its own style and can put a fixed or
 * resource label before the caller's text.
 */
package kk.design;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.StringRes;
import androidx.core.content.res.ResourcesCompat;

import java.util.Map;

import kk.design.internal.drawable.TagDrawable;
import kk.design.internal.view.CustomDrawableView;

import app.res4.ColorIds;
import app.res4.StringIds;
import app.res4.StyleableRes;

import ys.TagView;

import app.design.util.ColorUtils;
import app.design.util.IconMapper;

/**
 * 标签控件
 */
public class KKTagView extends CustomDrawableView<TagDrawable> implements ThemeModeHelper.ThemeModeView, TagView {

    /**
     * 标签颜色组合
     */
    public static class TagColors {

        /**
         * Single-color form: the background resource doubles as darkTextColorRes, and the text
         * color falls back to the default. Example: GOLDEN_PLAIN uses kk_color_golden for the
         * background and the dark text, and kk_color_tag_default_text for the normal text.
         */
        public TagColors(@ColorRes final int bgColorRes) {
            this(bgColorRes, getDefaultTextColor(), bgColorRes);
        }

        /**
         * Leaves darkTextColorRes at 0, which makes getTextColors return the text resource's own
         * color state list unchanged.
         */
        public TagColors(@ColorRes final int bgColorRes, @ColorRes final int textColorRes) {
            this(bgColorRes, textColorRes, 0);
        }

        public TagColors(@ColorRes final int bgColorRes, @ColorRes final int textColorRes, @ColorRes final int darkTextColorRes) {
            this.bgColorRes = bgColorRes;
            this.textColorRes = textColorRes;
            this.darkTextColorRes = darkTextColorRes;
        }

        /**
         * A darkTextColorRes of 0 means absent. Any nonzero value has both resolved colors
         * combined by ColorUtils.createColorStateList.
         */
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
        public ColorStateList getTextColors(final Resources resources) {
            if (darkTextColorRes == 0) {
                return ResourcesCompat.getColorStateList(resources, textColorRes, null);
            } else {
                return ColorUtils.createColorStateList(
                        ResourcesCompat.getColor(resources, textColorRes, null),
                        ResourcesCompat.getColor(resources, darkTextColorRes, null)
                );
            }
        }

        /**
         * The background pairs bgColorRes with the shared default background color
         * kk_color_tag_default_bg_dark, whichever constructor built this instance.
         */
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
        public ColorStateList getBackgroundColors(final Resources resources) {
            return ColorUtils.createColorStateList(
                    ResourcesCompat.getColor(resources, bgColorRes, null),
                    ResourcesCompat.getColor(resources, getDefaultBgColor(), null)
            );
        }

        @ColorRes
        public final int bgColorRes;
        @ColorRes
        public final int textColorRes;
        @ColorRes
        public final int darkTextColorRes;

        /**
         * Order matters: tagColorAt and the kkTagViewColor attribute address entries by position,
         * so index 0 is GOLDEN and 18 is TOPIC. Inserting or reordering entries changes which
         * color existing layouts get.
         */
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
        public static final TagColors values[];

        public static final TagColors GOLDEN;
        public static final TagColors RED;
        public static final TagColors PINK;
        public static final TagColors YELLOW;
        public static final TagColors GREEN;
        public static final TagColors BLUE;
        public static final TagColors PURPLE;
        public static final TagColors GRAY;
        public static final TagColors GOLDEN_PLAIN;
        public static final TagColors RED_PLAIN;
        public static final TagColors ORANGE;
        public static final TagColors YELLOW_PLAIN;
        public static final TagColors BLUE_PLAIN;
        public static final TagColors PURPLE_PLAIN;
        public static final TagColors BROWN;
        public static final TagColors EH_TRANS;
        public static final TagColors LIGHT_GRAY;
        public static final TagColors RED_BADGE;
        public static final TagColors TOPIC;

        static {
            GOLDEN = new TagColors(ColorIds.kk_color_tag_golden_bg, ColorIds.kk_color_tag_golden_text);
            RED = new TagColors(ColorIds.kk_color_red_light, ColorIds.kk_color_red);
            PINK = new TagColors(ColorIds.kk_color_pink_light, ColorIds.kk_color_pink);
            YELLOW = new TagColors(ColorIds.kk_color_yellow_light, ColorIds.kk_color_yellow);
            GREEN = new TagColors(ColorIds.kk_color_green_light, ColorIds.kk_color_green);
            BLUE = new TagColors(ColorIds.kk_color_blue_light, ColorIds.kk_color_blue);

            PURPLE = new TagColors(ColorIds.kk_color_purple_light, ColorIds.kk_color_purple);

            GRAY = new TagColors(
                    ColorIds.kk_color_tag_gray_bg, ColorIds.kk_color_tag_gray_text_light, ColorIds.kk_color_tag_gray_text_dark
            );
            GOLDEN_PLAIN = new TagColors(ColorIds.kk_color_golden);
            RED_PLAIN = new TagColors(ColorIds.kk_color_red);
            ORANGE = new TagColors(ColorIds.kk_color_orange);
            YELLOW_PLAIN = new TagColors(ColorIds.kk_color_yellow);
            BLUE_PLAIN = new TagColors(ColorIds.kk_color_blue);
            PURPLE_PLAIN = new TagColors(ColorIds.kk_color_purple);
            BROWN = new TagColors(ColorIds.kk_color_brown);
            EH_TRANS = new TagColors(ColorIds.kk_color_tag_eh_trans_bg, ColorIds.kk_color_tag_eh_trans_text);
            LIGHT_GRAY = new TagColors(
                    ColorIds.kk_color_tag_lt_gray_bg, ColorIds.kk_color_tag_lt_gray_text_light, ColorIds.kk_color_tag_lt_gray_text_dark
            );
            RED_BADGE = new TagColors(ColorIds.kk_color_red);
            // TOPIC uses black as its text color and kk_color_topic, the same resource as its
            // background, as its dark text color.
            TOPIC = new TagColors(ColorIds.kk_color_topic, ColorIds.kk_color_black, ColorIds.kk_color_topic);

            values = new TagColors[]{
                    GOLDEN, RED, PINK, YELLOW, GREEN, BLUE, PURPLE, GRAY,
                    GOLDEN_PLAIN, RED_PLAIN, ORANGE, YELLOW_PLAIN, BLUE_PLAIN, PURPLE_PLAIN, BROWN,
                    EH_TRANS, LIGHT_GRAY, RED_BADGE, TOPIC
            };
        }
    }

    /**
     * 标签实例
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static class TagPreset {
        /**
         * The constructor chain defaults labelRes to 0 (use the literal label), enabled to true
         * and appendInput to false unless they are given. The four-argument boolean form sets
         * enabled and then appendInput, with labelRes 0.
         */
        public TagPreset(final TagColors style, final String label) {
            this(style, label, true);
        }

        public TagPreset(final TagColors style, final String label, final boolean enabled) {
            this(style, label, 0, enabled);
        }

        public TagPreset(final TagColors style, final String label, final boolean enabled, final boolean appendInput) {
            this(style, label, 0, enabled, appendInput);
        }

        public TagPreset(final TagColors style, final String label, @StringRes final int labelRes) {
            this(style, label, labelRes, true);
        }

        public TagPreset(final TagColors style, final String label, @StringRes final int labelRes, final boolean enabled) {
            this(style, label, labelRes, enabled, false);
        }

        public TagPreset(final TagColors style, final String label, @StringRes final int labelRes, final boolean enabled, final boolean appendInput) {
            this.style = style;
            this.label = label;
            this.labelRes = labelRes;
            this.appendInput = appendInput;
            this.enabled = enabled;
        }

        public final TagColors style;
        public final String label;
        @StringRes
        public final int labelRes;
        public final boolean appendInput;
        public final boolean enabled;

        /**
         * Addressed by position through themeAt and the kkTagViewTheme attribute, valid indices 0
         * to 23. themeIdForAuth hard-codes indices 9 to 12, which are the 红V, 黄V, 蓝V and 紫V
         * entries, so their positions must stay fixed.
         */
        public static final TagPreset PRESETS[];

        static {
            PRESETS = new TagPreset[]{
                    new TagPreset(TagColors.RED, "SSS", StringIds.kk_string_tag_sss, true, true),
                    new TagPreset(TagColors.RED, "SS", StringIds.kk_string_tag_ss, true, true),
                    new TagPreset(TagColors.RED, "S", StringIds.kk_string_tag_s, false, true),

                    new TagPreset(TagColors.YELLOW, "A", StringIds.kk_string_tag_a, false, true),
                    new TagPreset(TagColors.YELLOW, "B", StringIds.kk_string_tag_b, false, true),
                    new TagPreset(TagColors.BLUE, "C", StringIds.kk_string_tag_c, false, true),

                    new TagPreset(TagColors.RED, "No.1", StringIds.kk_string_tag_no_1),
                    new TagPreset(TagColors.YELLOW, "No.2", StringIds.kk_string_tag_no_2),
                    new TagPreset(TagColors.BLUE, "No.3", StringIds.kk_string_tag_no_3),

                    new TagPreset(TagColors.RED_PLAIN, "红V", StringIds.kk_string_tag_auth_v, false),
                    new TagPreset(TagColors.YELLOW_PLAIN, "黄V", StringIds.kk_string_tag_auth_v, false),
                    new TagPreset(TagColors.BLUE_PLAIN, "蓝V", StringIds.kk_string_tag_auth_v, false),
                    new TagPreset(TagColors.PURPLE_PLAIN, "紫V", StringIds.kk_string_tag_auth_v, false),

                    new TagPreset(TagColors.BLUE, "男", true, true),
                    new TagPreset(TagColors.RED, "女", true, true),
                    new TagPreset(TagColors.RED_BADGE, "VIP", StringIds.kk_string_tag_vip),
                    new TagPreset(TagColors.GREEN, "HQ", StringIds.kk_string_tag_hq),
                    new TagPreset(TagColors.LIGHT_GRAY, "KTV", StringIds.kk_string_tag_ktv),
                    new TagPreset(TagColors.TOPIC, "TOPIC", StringIds.kk_string_tag_topic, false),
                    new TagPreset(TagColors.GOLDEN_PLAIN, "付费"),
                    new TagPreset(TagColors.RED_PLAIN, "新"),
                    new TagPreset(TagColors.ORANGE, "热"),
                    new TagPreset(TagColors.BLUE, "修音"),
                    new TagPreset(TagColors.GRAY, "评分"),
            };
        }

        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
        public boolean isEnabled() {
            return enabled;
        }

        /**
         * When appendInput is set and inputLabel is non-empty, the result is the base label, a
         * space, then the input; otherwise the base label alone is returned and inputLabel is
         * ignored. Example: the 男 preset has labelRes 0, so input "18" gives the plain String "男
         * 18". The SSS preset gives a SpannableStringBuilder with the resource text spanned and "
         * 18" after it.
         */
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
        public CharSequence buildLabel(final Resources resources, @Nullable final CharSequence inputLabel) {
            CharSequence baseLabel = getLabel(resources);

            if (appendInput && !TextUtils.isEmpty(inputLabel)) {
                CharSequence newContent;
                if (baseLabel instanceof String && inputLabel instanceof String) {
                    newContent = baseLabel + " " + inputLabel;
                } else {
                    final SpannableStringBuilder builder;

                    // getLabel returns a fresh builder on each call, so appending to it in place
                    // does not change any shared label.
                    if (baseLabel instanceof SpannableStringBuilder) {
                        builder = (SpannableStringBuilder) baseLabel;
                    } else {
                        builder = new SpannableStringBuilder(baseLabel);
                    }
                    builder.append(" ").append(inputLabel);
                    newContent = builder;
                }

                baseLabel = newContent;
            }

            return baseLabel;
        }

        public final CharSequence getLabel(final Resources resources) {
            // A labelRes of 0 means the literal label is used as is, without
            // TagDrawable.TagInnerTextSpan.
            if (labelRes == 0) {
                return label;
            } else {
                final String labelText = resources.getString(labelRes);
                final SpannableStringBuilder builder = new SpannableStringBuilder(labelText);
                // The span covers only the resource text. With SPAN_EXCLUSIVE_EXCLUSIVE, text
                // appended later by buildLabel lies outside it.
                builder.setSpan(new TagDrawable.TagInnerTextSpan(), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                return builder;
            }
        }
    }

    /**
     * Returns null for an out-of-range index, which setTagColor(int) treats as "keep the current
     * color".
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static TagColors tagColorAt(final int index) {
        if (index < 0 || index >= TagColors.values.length) {
            return null;
        }

        return TagColors.values[index];
    }

    /**
     * Returns null outside 0 to 23. setTheme stores that null, which removes any preset.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static TagPreset themeAt(final int index) {
        if (index < 0 || index >= TagPreset.PRESETS.length) {
            return null;
        }

        return TagPreset.PRESETS[index];
    }

    /**
     * Maps the auth map to a preset index through IconMapper: flags are derived from the map and a
     * type from the flags. Types 1 to 4 then select presets 12, 9, 10 and 11. Null or empty input,
     * zero flags or any other type yield -1, which setTheme turns into no preset.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static int themeIdForAuth(@Nullable final Map<Integer, String> auth) {
        if (auth == null || auth.isEmpty()) {
            return -1;
        }

        final long flags = IconMapper.getFlagsFromMap(auth);

        if (flags == 0) {
            return -1;
        }

        final int type = IconMapper.getTypeFromFlags(flags);
        final int theme;

        switch (type) {
            case 1:
                theme = 12;
                break;
            case 2:
                theme = 9;
                break;
            case 3:
                theme = 10;
                break;
            case 4:
                theme = 11;
                break;
            default:
                theme = -1;
                break;
        }

        return theme;
    }

    public KKTagView(final Context context) {
        this(context, null);
    }

    public KKTagView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KKTagView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr, TagDrawable.createDefault(context));

        // Zeroes any minimum width and height set by the base view or a style.
        setMinimumWidth(0);
        setMinimumHeight(0);

        // Attribute defaults are size 0, color index 0 (GOLDEN), theme -1 (none) and theme mode 0.
        // The text is set only when the attribute is non-empty.
        final TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.KKTagView, defStyleAttr, 0);
        final int size = a.getInt(StyleableRes.KKTagView_kkTagViewSize, 0);
        final int tagColor = a.getInt(StyleableRes.KKTagView_kkTagViewColor, 0);
        final int theme = a.getInt(StyleableRes.KKTagView_kkTagViewTheme, -1);
        final int themeMode = a.getInt(StyleableRes.KKTagView_kkThemeMode, 0);
        final String text = a.getString(StyleableRes.KKTagView_android_text);
        a.recycle();

        setSize(size);

        if (!TextUtils.isEmpty(text)) {
            setText(text);
        }

        // The color is applied before the theme, so a valid theme's own style replaces the
        // attribute color.
        setTagColor(tagColor);
        setTheme(theme);

        setThemeMode(themeMode);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // keep the tag colors unchanged under forced dark mode
            setForceDarkAllowed(false);
        }
    }

    /**
     * Reports the drawable's type, or 0 without a drawable. setSize compares against this, so an
     * unchanged size keeps the current drawable.
     */
    public int getSize() {
        final TagDrawable drawable = getDrawable();

        if (drawable == null) {
            return 0;
        }

        return drawable.getType();
    }

    /**
     * A new TagDrawable from createForType replaces the old one. The text, icon, theme and color
     * fields are what onDrawableChanged re-applies to it.
     */
    public void setSize(final int size) {
        if (size != getSize()) {
            setDrawable(TagDrawable.createForType(getContext(), size));
            requestLayout();
        }
    }

    public final void setText(@StringRes final int stringId) {
        setText(getResources().getString(stringId));
    }

    public final void setText(@NonNull final CharSequence text) {
        this.text = text;
        applyText();
    }

    /**
     * Once a drawable exists, this returns what the drawable displays. With a preset, that is the
     * built label rather than the raw text set here.
     */
    public final CharSequence getText() {
        final TagDrawable drawable = getDrawable();

        if (drawable == null) {
            return text;
        }

        return drawable.getText();
    }

    /**
     * An invalid index clears the preset but keeps the current tag color; a valid one also
     * replaces the tag color with the preset's style. The text is rebuilt in both cases, because
     * the label depends on the preset.
     */
    public void setTheme(final int theme) {
        this.theme = themeAt(theme);

        if (this.theme != null) {
            setTagColor(this.theme.style);
        }

        applyText();
    }

    public void setTagColor(final int tagColor) {
        final TagColors tagColors = tagColorAt(tagColor);

        if (tagColors == null) {
            return;
        }

        setTagColor(tagColors);
    }

    public void setTagColor(@NonNull final TagColors tagColor) {
        this.tagColor = tagColor;
        applyTagColor();
    }

    /**
     * Does nothing without a drawable. Otherwise it removes any background drawable, and it
     * invalidates only when colors were set or such a background was removed.
     */
    public final void applyTagColor() {
        final TagDrawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }

        boolean dirty = false;

        final TagColors color = this.tagColor;

        if (color != null) {
            final Resources resources = getResources();

            final ColorStateList textColors = color.getTextColors(resources);
            final ColorStateList bgColors = color.getBackgroundColors(resources);

            drawable.setColors(textColors, bgColors);
            dirty = true;
        }

        if (drawable.getBackgroundDrawable() != null) {
            drawable.setBackgroundDrawable(null);
            dirty = true;
        }

        if (dirty) {
            invalidateDrawable(drawable);
            invalidate();
        }
    }

    /**
     * Without a preset, the raw text is shown and the tag is enabled. With one, buildLabel
     * combines the preset's label with the text and the preset's enabled flag is used. A null
     * result is drawn as an empty string.
     */
    public final void applyText() {
        final TagDrawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }

        CharSequence useText = text;
        boolean enabled = true;

        final TagPreset presetToApply = this.theme;
        if (presetToApply != null) {
            useText = presetToApply.buildLabel(getResources(), text);
            enabled = presetToApply.isEnabled();
        }

        drawable.setTextAndIcon(useText == null ? "" : useText, icon, enabled);
        requestLayout();
        invalidateDrawable(drawable);
        invalidate();
    }

    /**
     * A resource id of 0 clears the icon instead of loading a resource.
     */
    public final void setIcon(@DrawableRes final int iconId) {
        if (iconId == 0) {
            setIcon((Drawable) null);
        } else {
            final Drawable iconDrawable = ResourcesCompat.getDrawable(getResources(), iconId, null);
            setIcon(iconDrawable);
        }
    }

    public final void setIcon(final Drawable drawable) {
        this.icon = drawable;
        applyText();
    }

    public CharSequence text;
    public Drawable icon;
    /**
     * theme and tagColor stay null until a valid preset or color is set; applyText and
     * applyTagColor both handle null.
     */
    public TagPreset theme;
    public TagColors tagColor;

    public static final int defaultTextColor = ColorIds.kk_color_tag_default_text;
    /**
     * kk_color_tag_default_bg_dark is the second color of every background list built in
     * TagColors.getBackgroundColors.
     */
    public static final int defaultBgColor = ColorIds.kk_color_tag_default_bg_dark;

    public static int getDefaultTextColor() {
        return defaultTextColor;
    }

    public static int getDefaultBgColor() {
        return defaultBgColor;
    }

    /**
     * Enlarges the state array by the theme-mode states from ThemeModeHelper and merges them in,
     * so drawable states carry those entries alongside the usual view states.
     */
    @Override
    public int[] onCreateDrawableState(final int extraSpace) {
        final int[] themeStateSet = ThemeModeHelper.getViewStateSet(this);

        final int[] drawableState = super.onCreateDrawableState(extraSpace + themeStateSet.length);
        mergeDrawableStates(drawableState, themeStateSet);

        return drawableState;
    }

    public void setThemeMode(final int mode) {
        ThemeModeHelper.setThemeMode(this, mode);
    }

    public void setThemeWithAuth(@NonNull final Map<Integer, String> auth) {
        final int theme = themeIdForAuth(auth);
        setTheme(theme);
    }

    /**
     * A null listener removes the click listener entirely. Otherwise each click reports this tag
     * view to the listener, not the clicked View argument.
     */
    public void setOnTagClickListener(final TagView.OnTagClickListener listener) {
        if (listener == null) {
            setOnClickListener(null);
        } else {
            setOnClickListener(
                    v -> dispatchTagClick(listener, v)
            );
        }
    }

    private void dispatchTagClick(final TagView.OnTagClickListener listener, View v) {
        listener.onTagClick(this);
    }

    /**
     * Pushes the stored color and text into the newly set drawable, so they survive a drawable
     * swap.
     */
    @Override
    public void onDrawableChanged(@NonNull final TagDrawable drawableToSet) {
        super.onDrawableChanged(drawableToSet);

        applyTagColor();
        applyText();
    }

    public void setTagStyleConfig(@Nullable final TagView.StyleConfig styleConfig) {
        applyTagColor();
    }
}

/*
 * Shows the caller's text with a row of icons appended after it, and turns taps on clickable icons
 * into onIconClick calls. Icons live in a SparseArray keyed by id; each add, remove or clear
 * rebuilds iconBuilder, and applyText appends that builder to a copy of the text kept by setText,
 * so icons can change without setting the text again. Each icon character carries an IconSpan that
 * sizes the drawable from the paint's font metrics in getSize and draws it vertically centred in
 * draw. Touches go first to any listener passed to setOnTouchListener, then to handleTouch, which
 * reads the displayed text saved in onTextChanged.
 */
package kk.design.internal.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import app.res4.DesignManager;
import app.res4.DimenRes;

import log.Logger;

import app.design.util.EllipsizeUtils;

/**
 * 在文本后追加图标，图标使用不换行空格作为占位，并使用 DynamicDrawableSpan 对其进行替代绘制。
 */

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class KKIconTextView extends KKEmotionTextView {
    /**
     * Placeholder icon with id Integer.MAX_VALUE that is never clickable; its drawable reports
     * width 1 and height 0 and draws nothing, and measureIcon and IconSpan.draw recognise it by
     * identity.
     */
    public static final IconInfo EMPTY = new IconInfo(Integer.MAX_VALUE, new Drawable() {
        @Override
        public void draw(@NonNull Canvas canvas) {

        }

        @Override
        public void setAlpha(int alpha) {

        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {

        }

        @Override
        public int getOpacity() {
            return 0;
        }

        @Override
        public int getIntrinsicHeight() {
            return 0;
        }

        @Override
        public int getIntrinsicWidth() {
            return 1;
        }
    }, false);
    /**
     * SparseArray iterates in ascending key order, so icons appear in id order, not in the order
     * they were added.
     */
    public final SparseArray<IconInfo> icons = new SparseArray<>(4);
    public final SpannableStringBuilder iconBuilder = new SpannableStringBuilder();
    /**
     * The text as displayed, icon characters included, recorded on every change so handleTouch can
     * find spans at a touch offset.
     */
    public CharSequence lastText;
    /**
     * Span found at ACTION_DOWN; ACTION_UP clicks only if it finds this same object again, and UP
     * and CANCEL both reset it.
     */
    public Object pressedSpan;

    public boolean allowTouchClickableSpan = false;
    public int touchSlop;
    public View.OnTouchListener touchListener;
    /**
     * Installed as the view's real touch listener in initAttributes. The caller's listener runs
     * first; handleTouch runs only when there is none or it returns false, and an exception from
     * handleTouch is swallowed and reported as not consumed.
     */
    public final View.OnTouchListener internalTouchListener = new View.OnTouchListener() {
        @Override
        @SuppressLint("ClickableViewAccessibility")
        public boolean onTouch(View v, MotionEvent event) {
            if (touchListener == null || !touchListener.onTouch(v, event)) {
                try {
                    if (!dispatchTouch(KKIconTextView.this, event)) {
                        return false;
                    }
                } catch (Exception e) {
                    return false;
                }
            }
            return true;
        }
    };
    public BufferType bufferType;
    public int iconSpace;

    /**
     * 可点击图标之后追加的占位文本
     */
    public static final CharSequence SPACER;

    static {
        // One character drawn by the empty icon: 1 pixel wide and invisible; rebuildIconText
        // appends it after a trailing clickable icon, so that icon's span no longer ends at the
        // very end of the text.
        SpannableStringBuilder ssb = new SpannableStringBuilder(IconInfo.getText(EMPTY));
        ssb.setSpan(new IconSpan(EMPTY), 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SPACER = ssb;
    }

    /**
     * Caller's text from the last setText, without icons, kept with bufferType so rebuildIconText
     * can reapply it.
     */
    public CharSequence text;

    public KKIconTextView(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public KKIconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public KKIconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Goes to the superclass directly, because the overridden setOnTouchListener only stores
        // the caller's listener.
        super.setOnTouchListener(internalTouchListener);
        Resources res = context.getResources();
        iconSpace = res.getDimensionPixelOffset(DimenRes.kk_dimen_text_icon_space);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        try {
            // Pushes the view's drawable state into each stateful icon drawable so state-list
            // icons follow the view; exceptions from a drawable do not escape.
            int count = icons.size();
            if (count != 0) {
                int[] myDrawableState = getDrawableState();
                for (int i = 0; i < count; i++) {
                    IconInfo iconInfo = icons.valueAt(i);
                    if (iconInfo != null && iconInfo.drawable.isStateful()) {
                        iconInfo.drawable.setState(myDrawableState);
                    }
                }
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        lastText = text;
    }

    /**
     * 添加图标到TextView文本后面
     *
     * @param infos 图标集合
     */
    public synchronized void addIcons(IconInfo... infos) {
        // An id already present is replaced, since append falls back to put for an existing key;
        // an empty argument list skips the rebuild, and a null element throws at icon.id.
        boolean rebuild = false;
        for (IconInfo icon : infos) {
            icons.append(icon.id, icon);
            rebuild = true;
        }
        if (rebuild) {
            rebuildIconText();
        }
    }

    public synchronized void removeIcon(int id) {
        final int index = icons.indexOfKey(id);
        if (index < 0) return;
        icons.removeAt(index);
        rebuildIconText();
    }

    public synchronized void clearIcons() {
        // Rebuilds only when something was removed, so an empty view keeps its text untouched.
        if (icons.size() > 0) {
            icons.clear();
            rebuildIconText();
        }
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener onTouchListener) {
        // Only stores the listener; internalTouchListener calls it before icon handling on every
        // event.
        touchListener = onTouchListener;
    }

    public void setAllowTouchClickableSpan(boolean allow) {
        // When true, ordinary ClickableSpans in the text also respond to taps; icon markers
        // respond either way.
        allowTouchClickableSpan = allow;
    }

    /**
     * 添加单个图标
     *
     * @param id        图标 ID,  后续更新图标时使用该
     * @param drawable  图标对应的Drawable
     * @param clickable 是否可点击
     */
    public void addIcon(int id, @NonNull Drawable drawable, boolean clickable, int padding) {
        // padding is added before the icon when drawn and to the width it reserves.
        addIcons(new IconInfo(id, drawable, clickable, padding));
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        this.text = text;
        this.bufferType = type;
        applyText();
    }

    public final void applyText() {
        CharSequence textForDisplay = text;
        BufferType bufferTypeForDisplay = this.bufferType;
        SpannableStringBuilder iconBuilder = this.iconBuilder;
        // With no icons the text is handed to TextView as given.
        if (iconBuilder == null || iconBuilder.length() == 0) {
            super.setText(textForDisplay, bufferTypeForDisplay);
            return;
        }

        SpannableStringBuilder textBuilder;
        // An incoming SpannableStringBuilder is copied: bidi handling and the icon text are
        // appended to the copy, never to the caller's own object. Rebuilding the icon text
        // therefore appends the icons only once.
        if (textForDisplay instanceof SpannableStringBuilder) {
            textBuilder = new SpannableStringBuilder(textForDisplay);
        } else {
            textBuilder = new SpannableStringBuilder(textForDisplay == null ? "" : textForDisplay);
        }

        // Runs on the copy before the icons are appended, so anything added lands before them:
        // with tracing enabled bidi control characters are removed, otherwise the bidiPopChars
        // sequence, when non-null, is appended with an EmptyEllipsisDelegate span.
        if (DesignManager.traceEnabled) {
            EllipsizeUtils.removeBidiControls(textBuilder);
        } else {
            final String stripBidi = EllipsizeUtils.bidiPopChars(textBuilder);
            if (null != stripBidi) {
                EllipsizeUtils.appendSequence(textBuilder, stripBidi, new KKEllipsisTextView.EmptyEllipsisDelegate(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        textBuilder.append(iconBuilder);
        super.setText(textBuilder, bufferTypeForDisplay);
    }

    public final void rebuildIconText() {
        SpannableStringBuilder builder = this.iconBuilder;
        SparseArray<IconInfo> array = this.icons;

        if (array == null || builder == null) {
            return;
        }

        // 避免应用多个span,导致只有最后一个span生效的问题
        builder.clear();
        // Example: ids 3 (clickable) and 7 give two characters, IconSpans on [0,1) and [1,2) and
        // an IconTapMarker on [0,1). Were id 7 clickable it would get a marker on [1,2) and SPACER
        // would follow, making three characters.
        final int size = array.size();
        if (size > 0) {
            IconSpan lastSpan = null;
            int lastPos = 0;
            IconInfo lastIcon = null;
            for (int i = 0; i < size; i++) {
                IconInfo icon = array.valueAt(i);
                if (icon == null) {
                    continue;
                }

                String iconText = IconInfo.getText(icon);
                builder.append(iconText);
                lastPos += iconText.length();
                final int offset = lastPos;
                // New span objects on every rebuild, so a span pressed before a rebuild never
                // matches on release.
                lastSpan = new IconSpan(icon);
                builder.setSpan(lastSpan, lastPos - iconText.length(), offset, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                lastIcon = icon;
                if (icon.clickable) {
                    IconTapMarker clickableSpan = new IconTapMarker(icon);
                    builder.setSpan(clickableSpan, lastPos - iconText.length(), offset, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

            }

            // 定义了点击事件需要添加占位文本
            if (lastIcon != null && lastIcon.clickable) {
                builder.append(SPACER);
            }
        }

        applyText();
    }


    public final boolean handleTouch(MotionEvent event) {
        // Uses the displayed text with its icon characters; with no layout yet or a plain String
        // nothing is handled.
        CharSequence text = lastText;
        Layout layout = getLayout();
        if (null == layout || !(text instanceof Spanned)) {
            return false;
        }

        Spanned spanned = (Spanned) text;

        int action = event.getAction();
        boolean result = false;
        int x = (int) event.getX();
        int y = (int) event.getY();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            // Event coordinates are view-relative; removing total padding and adding scroll gives
            // the layout's coordinates that getLineForVertical and getOffsetForHorizontal expect.
            x -= getTotalPaddingLeft();
            y -= getTotalPaddingTop();

            x += getScrollX();
            y += getScrollY();

            layout = getLayout();
            Object span = null;

            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            span = findClickableAt(spanned, off);

            if (action == MotionEvent.ACTION_DOWN) {
                this.pressedSpan = span;
                // DOWN is consumed only on a clickable span; otherwise it goes on to normal
                // TextView handling.
                return span != null;
            } else if (span != null && span == pressedSpan) {
                if (span instanceof IconTapMarker) {
                    IconTapMarker marker = (IconTapMarker) span;
                    onIconClick(IconTapMarker.getIcon(marker));
                    result = true;
                } else if (span instanceof ClickableSpan) {
                    ((ClickableSpan) span).onClick(this);
                    result = true;
                }
            }

            this.pressedSpan = null;

        } else if (action == MotionEvent.ACTION_CANCEL) {
            this.pressedSpan = null;
        } else {
            // 按下了可点击的span时继续消费事件
            result = this.pressedSpan != null;
        }

        return result;
    }

    @Nullable
    public final Object findClickableAt(Spanned spanned, int off) {
        // Icon markers win over other spans at the same offset; an empty query range returns spans
        // touching off, including one ending there.
        Object[] spans = spanned.getSpans(off, off, IconTapMarker.class);
        if (spans.length > 0) {
            return spans[0];
        }

        // Ordinary ClickableSpans are looked up only after setAllowTouchClickableSpan(true).
        if (!allowTouchClickableSpan) {
            return null;
        }

        spans = spanned.getSpans(off, off, ClickableSpan.class);
        if (spans.length > 0) {
            return spans[0];
        }

        return null;
    }

    /**
     * Hook called from handleTouch when a tap is released on the clickable icon it started on;
     * does nothing here.
     */
    public void onIconClick(IconInfo info) {

    }

    /**
     * 实现该接口的Drawable在measureIcon()测量时不受最小高度限制
     */
    public interface FixedSizeDrawable2 {
    }

    /**
     * Lets an icon drawable give up its line width through shouldSkipLayout, checked in getSize,
     * and paint itself through drawCustom instead of the canvas translation used for plain
     * drawables.
     */
    public interface SpanDrawable {
        boolean shouldSkipLayout();

        void drawCustom(float left, float top, Canvas canvas);
    }

    /**
     * 用于标记是否可点击
     */
    public static class IconTapMarker {
        @NonNull
        public final IconInfo icon;

        public IconTapMarker(@NonNull IconInfo icon) {
            this.icon = icon;
        }

        public static IconInfo getIcon(IconTapMarker marker) {
            return marker.icon;
        }
    }

    /**
     * 使用Drawable自定义绘制的图标Span
     */
    public static class IconSpan extends DynamicDrawableSpan implements KKEllipsisTextView.EllipsisDelegate {
        /**
         * One scratch object shared by every IconSpan; updateFontMetrics copies ascent and descent
         * out of it at once, and getSize copies it into the line metrics.
         */
        public static final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
        public final IconInfo icon;
        /**
         * Icon width plus padding from the last getSize, or 0 when the drawable has no usable
         * size; draw skips the span while it is 0.
         */
        public int reservedWidth = 0;
        public int ascent;
        public int iconHeight = 0;
        public int descent;
        /**
         * Set by setEllipsized; while true a SpanDrawable that asks to skip layout still takes its
         * width.
         */
        public boolean skipLayout = false;


        public IconSpan(IconInfo icon) {
            super(ALIGN_BASELINE);
            this.icon = icon;
        }

        @Override
        public int getDelegateFlags() {
            if (reservedWidth == 0) {
                Logger.d("KKIconTextView", "getReservedWidth with zero!!!");
            }
            return reservedWidth;
        }

        public static int measureIcon(@NonNull IconInfo icon, int limitedHeightMax, int limitedHeightMin) {
            Drawable drawable = icon.drawable;

            if (KKIconTextView.getEmptyIcon() == icon) {
                // 使用宽度为1的空drawable占位
                return drawable.getIntrinsicWidth();
            }

            int measuredHeight = drawable.getIntrinsicHeight();
            int measuredWidth = drawable.getIntrinsicWidth();

            // Height is capped at the drawable's own height, raised to the minimum unless the
            // drawable is FixedSizeDrawable2, and width keeps the aspect ratio. Example: ascent
            // -30, descent 8 give max 38, min 30; a 48x24 drawable goes min(38,24)=24, raised to
            // 30, width 30/24*48 = 60, bounds 60x30. As FixedSizeDrawable2 it stays 48x24.
            if (measuredWidth > 0 && measuredHeight > 0) {
                limitedHeightMax = Math.min(limitedHeightMax, measuredHeight);
                if (!(drawable instanceof FixedSizeDrawable2)) {
                    limitedHeightMax = Math.max(limitedHeightMin, limitedHeightMax);
                }

                int width = (int) (limitedHeightMax / (float) measuredHeight * measuredWidth);
                drawable.setBounds(0, 0, width, limitedHeightMax);
                return width;
            } else {
                // Empty bounds make draw skip the icon, and no width is reserved.
                drawable.setBounds(0, 0, 0, 0);
            }
            return 0;
        }

        @Override
        public synchronized void draw(@NonNull Canvas canvas, CharSequence text,
                                      int start, int end, float x,
                                      int top, int y, int bottom, @NonNull Paint paint) {

            if (KKIconTextView.getEmptyIcon() == icon) {
                // 隐藏绘制
                return;
            }

            if (reservedWidth == 0) {
                return;
            }

            Drawable drawable = getDrawable();
            Rect bounds = drawable.getBounds();

            if (bounds.isEmpty()) {
                // Failed to measure
                return;
            }

            // Centres the icon in the font's ascent-to-descent band around baseline y. Example: y
            // 100, ascent -30, descent 8, height 30: (38-30)/2 = 4, top = 100+8-30-4 = 74, so the
            // icon spans 74 to 104 inside the text's 70 to 108.
            int textHeight = bounds.height();
            // 在文本行内垂直居中
            float correctY = y + descent - textHeight - (descent - ascent - textHeight) / 2.0F;
            // Padding shifts the icon right inside the width getSize reserved.
            float actualX = x + icon.padding;

            int saveCount = canvas.save();

            if (drawable instanceof SpanDrawable) {
                ((SpanDrawable) drawable).drawCustom(actualX, correctY, canvas);
            } else {
                canvas.translate(actualX, correctY);
                drawable.draw(canvas);
            }

            canvas.restoreToCount(saveCount);
        }

        public final void updateFontMetrics(Paint paint) {
            Paint.FontMetricsInt fm = fontMetrics;
            paint.getFontMetricsInt(fm);

            descent = fm.descent;
            ascent = fm.ascent;

            // Ascent is negative, so ascent -30 and descent 8 give 38.
            iconHeight = Math.abs(descent - ascent);
        }

        @SuppressWarnings("Unused parameter")
        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, @IntRange(from = 0) int start, @IntRange(from = 0) int end, @Nullable Paint.FontMetricsInt fm) {
            updateFontMetrics(paint);

            // iconHeight and ascentHeight need before on measureIcon
            int maxHeight = getIconHeight();
            int maxHeightThread = getAscentHeight();

            // The line takes the font's own metrics, so an icon never changes the line's height.
            if (fm != null) {
                fm.ascent = fontMetrics.ascent;
                fm.top = fontMetrics.top;
                fm.bottom = fontMetrics.bottom;
                fm.descent = fontMetrics.descent;
                fm.leading = fontMetrics.leading;
            }

            int static_width = measureIcon(icon, maxHeight, maxHeightThread);
            // A failed measure reserves nothing, not even the padding.
            reservedWidth = static_width == 0 ? 0 : static_width + icon.padding;

            // reservedWidth stays set even when 0 is returned here, so draw still paints the
            // SpanDrawable.
            if (getDrawable() instanceof SpanDrawable) {
                // 未被省略且Drawable要求跳过布局时不占宽度
                if (skipLayout || !((SpanDrawable) getDrawable()).shouldSkipLayout()) {
                    return reservedWidth;
                }

                return 0;
            }

            return reservedWidth;
        }

        @Override
        public void setEllipsized(boolean activated) {
            this.skipLayout = activated;
        }

        // 图标的最小高度为字体高度的80%
        public final int getAscentHeight() {
            return (int) (iconHeight * 0.8f);
        }

        /**
         * Both branches return the full font height, so the maximum icon height is descent minus
         * ascent.
         */
        public final int getIconHeight() {
            Drawable drawable = getDrawable();
            if (drawable instanceof SpanDrawable) {
                return iconHeight;
            }

            return (int) (iconHeight * 1.00f);
        }

        @Override
        public Drawable getDrawable() {
            // measureIcon sets bounds on this same drawable, and draw reads them.
            return icon.drawable;
        }
    }

    public static IconInfo getEmptyIcon() {
        return EMPTY;
    }

    public static boolean dispatchTouch(KKIconTextView textView, MotionEvent event) {
        return textView.handleTouch(event);
    }

    /**
     * Returns the caller's listener, not the installed internal one.
     */
    public static View.OnTouchListener getTouchListener(KKIconTextView textView) {
        return textView.touchListener;
    }

    public static class IconInfo {
        @NonNull
        public final String text;
        @NonNull
        public final Drawable drawable;
        public final boolean clickable;
        public final int id;
        public final int padding;

        /**
         * Free slot for callers; KKPluginTextView looks for a PluginTag here when the icon is
         * clicked.
         */
        public Object tag;

        public IconInfo(int id, @NonNull Drawable drawable, boolean clickable) {
            this(id, drawable, clickable, 0);
        }

        public IconInfo(int id, @NonNull Drawable drawable, boolean clickable, int padding) {
            this.id = id;
            this.drawable = drawable;
            this.clickable = clickable;
            this.padding = padding;
            // Each icon takes exactly one character of the text.
            text = "\u00a0";
        }

        public static String getText(IconInfo info) {
            return info.text;
        }
    }
}

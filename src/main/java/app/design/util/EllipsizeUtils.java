/*
 * Ellipsizes the last line of a laid-out spanned text so it fits the view, keeping the text of
 * ellipsis-delegate spans after the cut. It also offers helpers for bidi control characters,
 * indexed text styles, and copying chosen text-appearance attributes onto a TextView.
 * ellipsizeSafely wraps ellipsizeLastLine, which reserves width for the delegate spans and runs
 * TextUtils.ellipsize through the shared ELLIPSIZE_STATE callback. It then rebuilds the whole
 * text, with spans that reach into the last line cut at the ellipsis. applyTextAppearance relies
 * on containsId, which needs its id array sorted ascending, as sortIds gives.
 */
package app.design.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.annotation.VisibleForTesting;

import java.util.Arrays;

import kk.design.internal.text.KKEllipsisTextView;
import app.res4.StyleableRes;
import app.res4.TextStyle;

public class EllipsizeUtils {

  /**
   * Style resources looked up by position through getStyleResource, so inserting an entry shifts
   * every later index.
   */
  @VisibleForTesting
  public static final int[] STYLE_IDS = new int[]{
      TextStyle.KK_Text_Mini_Regular_Primary,
      TextStyle.KK_Text_Mini_Regular_Secondary,
      TextStyle.KK_Text_Small_Bold_Primary,
      TextStyle.KK_Text_Small_Bold_Secondary,
      TextStyle.KK_Text_Small_Regular_Primary,
      TextStyle.KK_Text_Small_Regular_Secondary,
      TextStyle.KK_Text_Middle_Bold_Primary,
      TextStyle.KK_Text_Middle_Bold_Secondary,
      TextStyle.KK_Text_Middle_Regular_Primary,
      TextStyle.KK_Text_Middle_Regular_Secondary,
      TextStyle.KK_Text_Strong_Bold_Primary,
      TextStyle.KK_Text_Strong_Bold_Secondary,
      TextStyle.KK_Text_Big_Bold_Primary,
      TextStyle.KK_Text_Big_Regular_Primary,
      TextStyle.KK_Text_Large_Bold_Primary,
      TextStyle.KK_Text_Large_Bold_Secondary
  };

  /**
   * One shared callback; ellipsizeLastLine resets and reads it inside a block synchronized on this
   * object so concurrent calls don't mix results.
   */
  public static final EllipsizeState ELLIPSIZE_STATE = new EllipsizeState();

  /**
   * Returns the whole text with its last line ellipsized, or null when the last line needed no
   * ellipsis. The width allowed is the view's content width or the layout width, whichever is
   * smaller, capped by the last line's drawn width.
   */
  @Nullable
  public static EllipsizedText ellipsizeLastLine(
      TextView textView,
      Spanned spanned,
      Layout layout,
      TextPaint paint,
      KKEllipsisTextView.EllipsisDelegate[] delegates
  ) {
    EllipsizedText result = null;
    final int N = spanned.length();
    final int viewWidth = textView.getMeasuredWidth()
        - textView.getTotalPaddingStart()
        - textView.getTotalPaddingEnd();
    final int layoutWidth = layout.getWidth();
    final int targetWidth = Math.min(viewWidth, layoutWidth);
    final int lastLine = Math.max(0, layout.getLineCount() - 1);
    final int lastLineStart = layout.getLineStart(lastLine);
    float lastLineWidth = Math.min((float) targetWidth, layout.getLineWidth(lastLine));
    CharSequence ellipsizePlaceholder = null;
    if (delegates != null) {
      final KKEllipsisTextView.EllipsisDelegate[] spans =
          spanned.getSpans(lastLineStart, N, KKEllipsisTextView.EllipsisDelegate.class);
      // ellipsizeStart -1 means no valid delegate span has been seen yet; the loop grows one range
      // covering them all and sums their non-negative flag values as the width to reserve.
      int ellipsizeStart = -1, ellipsizeEnd = 0, ellipsizeLength = 0;
      for (KKEllipsisTextView.EllipsisDelegate delegate : spans) {
        final int start = spanned.getSpanStart(delegate);
        final int end = spanned.getSpanEnd(delegate);
        if (start >= 0 && end >= 0) {
          if (ellipsizeStart == -1) {
            ellipsizeStart = Math.min(start, end);
            ellipsizeEnd = Math.max(start, end);
          } else {
            ellipsizeStart = Math.min(ellipsizeStart, Math.min(start, end));
            ellipsizeEnd = Math.max(ellipsizeEnd, Math.max(start, end));
          }
          ellipsizeLength += Math.max(0, delegate.getDelegateFlags());
        }
      }
      if (ellipsizeLength > 0 && ellipsizeEnd > ellipsizeStart) {
        // Reserve room on the last line for the delegates' text, which is re-appended after ellipsizing.
        final float reservedWidth;
        if (targetWidth > lastLineWidth) {
          reservedWidth = lastLineWidth - ((float) ellipsizeLength
              - Math.min((float) targetWidth - lastLineWidth, (float) ellipsizeLength));
        } else {
          reservedWidth = lastLineWidth - (float) ellipsizeLength;
        }
        lastLineWidth = reservedWidth;
        ellipsizePlaceholder = spanned.subSequence(ellipsizeStart, ellipsizeEnd);
      }
    }

    final boolean wasEllipsized;
    final int ellipsizeStart;
    final CharSequence newText;
    final SpannableStringBuilder lastLineText = new SpannableStringBuilder(spanned, lastLineStart, N);
    // reset sets both offsets to -1, so if ellipsize never calls back, wasEllipsized stays false.
    synchronized (ELLIPSIZE_STATE) {
      ELLIPSIZE_STATE.reset();
      newText = TextUtils.ellipsize(
          lastLineText,
          paint,
          lastLineWidth,
          TextUtils.TruncateAt.END,
          false,
          ELLIPSIZE_STATE
      );
      ellipsizeStart = ELLIPSIZE_STATE.ellipsizedStart;
      wasEllipsized = ELLIPSIZE_STATE.ellipsizedEnd > ellipsizeStart && ellipsizeStart >= 0;
    }
    // Rebuilds the text from scratch: the earlier lines are copied unchanged from spanned, then
    // the ellipsized last line follows.
    if (wasEllipsized && newText != lastLineText) {
      lastLineText.clear();
      lastLineText.append(spanned, 0, lastLineStart);
      if (TextUtils.isEmpty(newText)) {
        // An empty result means nothing fit; a lone ellipsis is added only if its own width fits.
        if (lastLineWidth >= paint.measureText("\u2026")) {
          lastLineText.append("\u2026", 0, 1);
        }
      } else {
        lastLineText.append(newText, 0, newText.length());
      }
      // Offset in the rebuilt text where the ellipsis begins, e.g. a last line starting at 40 and
      // cut at 12 gives 52, capped at the new length.
      final int ellipsizedEnd = Math.min(lastLineText.length(), lastLineStart + ellipsizeStart);
      final Object[] spans = spanned.getSpans(0, ellipsizedEnd, Object.class);
      for (Object span : spans) {
        final int spanStart = spanned.getSpanStart(span);
        final int spanEnd = spanned.getSpanEnd(span);
        final int spanFlags = spanned.getSpanFlags(span);
        // Only spans starting before the last line and reaching into it are handled; copying the
        // earlier lines clipped them at lastLineStart, so each is set again up to its original
        // end, cut at ellipsizedEnd.
        if (spanStart < 0 || spanEnd < 0 || spanStart >= lastLineStart || spanEnd <= lastLineStart) {
          continue;
        }
        lastLineText.removeSpan(span);
        lastLineText.setSpan(
            span, spanStart, spanEnd > ellipsizedEnd ? ellipsizedEnd : spanEnd, spanFlags);
      }
      if (ellipsizePlaceholder != null) {
        lastLineText.append(ellipsizePlaceholder, 0, ellipsizePlaceholder.length());
      }
      result = new EllipsizedText(lastLineText, 0);
    }
    return result;
  }

  /**
   * Removes the bidi override (LRO, RLO) and POP control characters from {@code text}.
   */
  public static void removeBidiControls(@NonNull SpannableStringBuilder text) {
    if (text.length() == 0) {
      return;
    }
    int i = 0;
    // i advances only when nothing was deleted, since a deletion shifts the next char into
    // position i.
    while (i < text.length()) {
      char c = text.charAt(i);
      switch (c) {
        case '\u202e':// RLO
        case '\u202d':// LRO
        case '\u202c':// POP
          // delete this BidiControl
          text.delete(i, i + 1);
          break;
        default:
          i++;
      }
    }
  }

  /**
   * Makes up a string of consecutive POP BidiControl chars, one for each RLO or LRO
   * BidiControl char in {@code text} that is not closed by a POP char.
   */
  @Nullable
  public static String bidiPopChars(@NonNull CharSequence text) {
    int size = text.length();
    if (size == 0) {
      return null;
    }
    // The count of opening RLO or LRO BidiControl chars not yet closed.
    int count = 0;
    int i = 0;
    while (i < size) {
      char c = text.charAt(i);
      switch (c) {
        case '\u202e':// RLO
        case '\u202d':// LRO
          ++count;
          break;
        case '\u202c':// POP
          --count;
          break;
        default:// Ignore
      }
      ++i;
    }
    // A POP with no opener before it still lowers count, so the result can be zero or negative;
    // e.g. RLO, LRO, POP leaves 1 and one POP is returned.
    if (count <= 0) {
      // The String which need be returned is null if count <= 0
      return null;
    }
    // 1. Shortcut for small counts.
    switch (count) {
      case 1:
        return "\u202c";
      case 2:
        return "\u202c\u202c";
      case 3:
        return "\u202c\u202c\u202c";
      case 4:
        return "\u202c\u202c\u202c\u202c";
      case 5:
        return "\u202c\u202c\u202c\u202c\u202c";
      default:
        break;
    }
    // 2. Otherwise, create a new String builder with the exact required size.
    StringBuilder builder = new StringBuilder(count);
    i = 0;
    while (i < count) {
      // POP BidiControl
      builder.append('\u202c');
      i++;
    }
    return builder.toString();
  }

  @StyleRes
  public static int getStyleResource(int index) {
    // Negative indexes or those past the last entry give 0 instead of throwing.
    return index >= 0 && index < STYLE_IDS.length ? STYLE_IDS[index] : 0;
  }

  /**
   * Only attributes that the style sets and attrIds lists are applied; -101 marks a value that
   * could not be read, so the view keeps its current one.
   */
  public static void applyTextAppearance(
      @NonNull Context context,
      @NonNull TextView textView,
      @StyleRes int resId,
      @NonNull int[] attrIds
  ) {
    final TypedArray typedArray = context.obtainStyledAttributes(resId, StyleableRes.KKTextAppearance);
    final int N = typedArray.getIndexCount();
    for (int i = 0; i < N; ++i) {
      final int attr = typedArray.getIndex(i);
      if (!containsId(attrIds, attr)) {
        continue;
      }
      if (attr == StyleableRes.KKTextAppearance_android_textSize) {
        final int fontSize = typedArray.getDimensionPixelSize(attr, -101);
        if (fontSize != -101) {
          textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
        }
      } else if (attr == StyleableRes.KKTextAppearance_android_textColor) {
        final ColorStateList colors = typedArray.getColorStateList(attr);
        if (colors != null) {
          textView.setTextColor(colors);
        }
      } else if (attr == StyleableRes.KKTextAppearance_android_textStyle) {
        final int style = typedArray.getInt(attr, -101);
        if (style != -101) {
          // An exception from setTypeface is swallowed so the remaining attributes are still
          // applied.
          try {
            textView.setTypeface(null, style);
          } catch (Exception e) {
            // intercept it
          }
        }
      } else if (attr == StyleableRes.KKTextAppearance_android_textAlignment) {
        final int alignment = typedArray.getInt(attr, -101);
        if (alignment != -101) {
          textView.setTextAlignment(alignment);
        }
      } else if (attr == StyleableRes.KKTextAppearance_android_gravity) {
        final int gravity = typedArray.getInt(attr, -101);
        if (gravity != -101) {
          textView.setGravity(gravity);
        }
      }
    }
    typedArray.recycle();
  }

  public static void appendSequence(
      SpannableStringBuilder target, CharSequence source, Object span, int flags) {
    target.append(source, span, flags);
  }

  /**
   * Any Throwable yields null, which callers cannot tell apart from text that needed no ellipsis.
   */
  @Nullable
  public static EllipsizedText ellipsizeSafely(
      TextView textView,
      Spanned spanned,
      Layout layout,
      TextPaint paint,
      KKEllipsisTextView.EllipsisDelegate[] delegates
  ) {
    EllipsizedText result = null;
    try {
      result = ellipsizeLastLine(textView, spanned, layout, paint, delegates);
    } catch (Throwable throwable) {
      // Intercept it
    }
    return result;
  }

  /**
   * Sorts the given array in place and returns that same array.
   */
  public static int[] sortIds(int... ids) {
    Arrays.sort(ids);
    return ids;
  }

  /**
   * Stops at the first larger id. Example: {2, 5, 9} with 6 passes 2 and 5, breaks at 9 and
   * returns false; an unsorted {9, 5} misses 5.
   */
  public static boolean containsId(int[] ids, int id) {
    for (int item : ids) {
      if (item < id) {
        continue;
      }
      if (item > id) {
        break;
      }
      return true;
    }
    return false;
  }

  /**
   * The rebuilt full text plus an offset, which ellipsizeLastLine always sets to 0.
   */
  public static class EllipsizedText {
    @NonNull
    public final Spanned text;
    public final int offset;

    public EllipsizedText(@NonNull Spanned text, int offset) {
      this.text = text;
      this.offset = offset;
    }
  }

  /**
   * Records the range that TextUtils.ellipsize reports as replaced by the ellipsis, in offsets of
   * the text it was given.
   */
  public static final class EllipsizeState implements TextUtils.EllipsizeCallback {

    public int ellipsizedStart;
    public int ellipsizedEnd;

    public EllipsizeState() {
    }

    public void reset() {
      ellipsizedStart = -1;
      ellipsizedEnd = -1;
    }

    @Override
    public void ellipsized(int start, int end) {
      ellipsizedStart = start;
      ellipsizedEnd = end;
    }

  }
}

/*
 * TextView that recovers from exceptions thrown while setting or measuring text. It strips
 * characters it treats as invalid and retries, then falls back to empty text. isValidChar defines
 * the allowed set, containsInvalidChar scans for anything outside it, and stripInvalidChars builds
 * the filtered string.
 */
package com.tencent.karaoke.emotion.emobase;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SafeTextView extends TextView {
    public SafeTextView(Context context) {
        this(context, null);
    }

    public SafeTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SafeTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public static boolean containsInvalidChar(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            if (!isValidChar(str.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null or empty input, and input with nothing invalid, are returned as the same object; for
     * example, "a", U+0001, "b" becomes "ab", and a string made only of invalid characters becomes
     * "".
     */
    public static String stripInvalidChars(String str) {
        if (str == null || str.length() <= 0) {
            return str;
        }
        if (!containsInvalidChar(str)) {
            return str;
        }
        StringBuilder sb = null;
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (isValidChar(charAt)) {
                if (sb == null) {
                    sb = new StringBuilder(str.length());
                }
                sb.append(charAt);
            }
        }
        if (sb == null) {
            return "";
        }
        if (sb.length() == length) {
            return str;
        }
        return sb.toString();
    }

    /**
     * Allows NUL, tab, LF and CR, plus U+0020 to U+D7FF and U+E000 to U+FFFD; this rejects all
     * other control characters, U+FFFE, U+FFFF and every surrogate, so characters outside the
     * Basic Multilingual Plane, such as many emoji, are removed.
     */
    public static boolean isValidChar(char c) {
        if (c == 0 || c == 9 || c == 10 || c == 13 || ((c >= ' ' && c <= 55295) || (c >= 57344 && c <= 65533))) {
            return true;
        }
        return false;
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (Throwable e) {
            try {
                setText(stripInvalidChars(getText().toString()));
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            } catch (Throwable e1) {
                setText("");
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    public void setText(CharSequence charSequence, TextView.BufferType bufferType) {
        try {
            super.setText(charSequence, bufferType);
        } catch (Throwable e) {
            // The retry strips the text the view already holds, not charSequence; if that also
            // throws, the text is cleared.
            try {
                super.setText(stripInvalidChars(getText().toString()), bufferType);
            } catch (Throwable e1) {
                setText("");
            }
        }
    }
}

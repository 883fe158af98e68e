/*
 * Measures and truncates text in pixels for a given font size, treating each emoji as a single
 * fixed-width glyph. Both ellipsize and measureWidth fill a per-char width array in which -1 marks
 * "not yet measured". Emoji matches from EmojiPattern.PHONE_EMOJI and from a second symbol-range
 * pattern get emojiWidth on their first char and 0 on the rest, and the remaining chars are
 * measured one by one with Paint. getEmojiWidth caches the emoji width per text size in a shared
 * map.
 */
package com.lordaren.modular.common.base.util;

import android.graphics.Paint;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import emoji.EmojiPattern;

public class FileCheckUtil {

    /**
     * Keyed by text size; entries are never removed.
     */
    public static Map<Float, Float> textWidthCache = new HashMap<Float, Float>();

    public static void fillArray(float[] array, float value) {
        for (int i = 0, len = array.length; i < len; i++) {
            array[i] = value;
        }
    }

    public static String ellipsize(String ellipsizeText, float ellipsizeMaxWidth, float fontSize) {

        // Null or empty text, or a width or font size under 1, yields an empty string rather than
        // the input.
        if (ellipsizeText == null || (ellipsizeText.length() < 1) || (ellipsizeMaxWidth < 1.0f)
                || (fontSize < 1.0f)) {
            return "";
        }

        Paint p = new Paint();
        p.setTextSize(fontSize);

        float emojiWidth = getEmojiWidth(fontSize);

        int textLen = ellipsizeText.length();
        float[] widths = new float[textLen];
        fillArray(widths, -1.0f);

        // 处理手机表情，单个手机表情算一个字符宽度，但是实际占用两个字符
        Matcher matcher = EmojiPattern.PHONE_EMOJI.matcher(ellipsizeText);

        while (matcher.find()) {
            widths[matcher.start()] = emojiWidth;
            for (int i = matcher.start() + 1; i < matcher.end(); i++) {
                widths[i] = 0;
            }
        }

        // 处理多字节表情，多字节表情算一个字符宽度，但是实际占用多个字符
        String regex = "[\ud83c\udf00-\ud83d\uddff]|[\ud83d\ude00-\ud83d\ude4f]|"
                + "[\ud83d\ude80-\ud83d\udeff]|[\u2600-\u26ff]|[\u2700-\u27bf]";
        Pattern emoji = Pattern.compile(regex);
        for (matcher = emoji.matcher(ellipsizeText); matcher.find();) {
            widths[matcher.start()] = emojiWidth;
            for (int i = matcher.start() + 1; i < matcher.end(); i++) {
                widths[i] = 0;
            }
        }

        float totalWidth = 0.0f;
        int i = 0;

        float[] charWidth = new float[1];
        char[] infix = new char[1];

        for (; i < textLen; i++) {
            if (widths[i] < 0) {
                char c = ellipsizeText.charAt(i);
                infix[0] = c;
                String infixStr = String.valueOf(infix);

                p.getTextWidths(infixStr, charWidth);
                // A char that Paint measures as zero width still counts as emojiWidth when
                // isPrintableChar rejects it, such as an unpaired surrogate half.
                if (charWidth[0] > 0) {
                    widths[i] = charWidth[0];
                } else if (!isPrintableChar(c)) {
                    // 不可打印的字符也算一个字符宽度
                    widths[i] = emojiWidth;
                } else {
                    widths[i] = 0.0f;
                }
            }

            totalWidth += widths[i];
            // Stops at the first char that pushes the total over the limit, leaving i at that char
            // and totalWidth without it.
            if (totalWidth > ellipsizeMaxWidth) {
                totalWidth -= widths[i];
                break;
            }
        }

        if (i == textLen) {
            // 无须缩略
            return ellipsizeText;
        }

        // The ellipsis is measured as the width of one '.' times three.
        infix[0] = "...".charAt(0);
        String infixStr = String.valueOf(infix);

        p.getTextWidths(infixStr, charWidth);

        // Add the width of the ellipsis
        totalWidth += charWidth[0] * 3;

        // Look for the number of characters that will fit
        for (; i >= 0;) {
            if (i == 0) {
                // When not even one char fits beside the ellipsis, two dots are returned if their
                // width fits; otherwise an empty string is returned.
                return (ellipsizeMaxWidth >= (charWidth[0] * 2)) ? ".." : "";
            }

            if (totalWidth > ellipsizeMaxWidth) {
                totalWidth -= widths[--i];
            } else {
                break;
            }
        }

        return (ellipsizeText.substring(0, i) + "...");
    }

    /**
     * 获取emoji表情宽度
     */
    public static float getEmojiWidth(float textSize) {
        if (!textWidthCache.containsKey(textSize)) {
            Paint p = new Paint();
            p.setTextSize(textSize);

            float[] width = new float[2];
            // This code point lies outside the BMP, so it is two chars, and both of its width
            // slots are summed.
            char[] emojiChar = Character.toChars(0x1F62D);

            p.getTextWidths(String.valueOf(emojiChar), width);
            float widthSum = width[0] + width[1];

            textWidthCache.put(textSize, widthSum);
        }
        Float widthSum = textWidthCache.get(textSize);
        // Falls back to the text size itself if the map yields no value.
        if (widthSum == null) {
            widthSum = textSize;
        }

        return widthSum;
    }

    public static float measureTextWidth(String text, float textSize) {
        // Null or empty text, or a text size under 1, measures as 0.
        if (text == null || (text.length() < 1) || (textSize < 1)) {
            return 0.0f;
        }

        Paint p = new Paint();
        p.setTextSize(textSize);

        return measureWidth(text, p);
    }

    /**
     * Assigns widths the same way as ellipsize but sums every char with no limit; the Paint's
     * current text size picks the emoji width.
     */
    public static float measureWidth(String text, Paint p) {
        if (text == null || (text.length() < 1)) {
            return 0.0f;
        }

        float emojiWidth = getEmojiWidth(p.getTextSize());

        int textLen = text.length();
        float[] widths = new float[textLen];
        fillArray(widths, -1.0f);

        // 处理手机表情，单个手机表情算一个字符宽度，但是实际占用两个字符
        Matcher matcher = EmojiPattern.PHONE_EMOJI.matcher(text);

        while (matcher.find()) {
            widths[matcher.start()] = emojiWidth;
            for (int i = matcher.start() + 1; i < matcher.end(); i++) {
                widths[i] = 0;
            }
        }

        // 处理多字节表情，多字节表情算一个字符宽度，但是实际占用多个字符
        String regex = "[\ud83c\udf00-\ud83d\uddff]|[\ud83d\ude00-\ud83d\ude4f]|"
                + "[\ud83d\ude80-\ud83d\udeff]|[\u2600-\u26ff]|[\u2700-\u27bf]";
        Pattern emoji = Pattern.compile(regex);
        for (matcher = emoji.matcher(text); matcher.find();) {
            widths[matcher.start()] = emojiWidth;
            for (int i = matcher.start() + 1; i < matcher.end(); i++) {
                widths[i] = 0;
            }
        }

        float totalWidth = 0.0f;

        float[] charWidth = new float[1];

        for (int i = 0; i < textLen; i++) {
            if (widths[i] < 0) {
                char c = text.charAt(i);
                p.getTextWidths(String.valueOf(c), charWidth);
                if (charWidth[0] > 0) {
                    widths[i] = charWidth[0];
                } else if (!isPrintableChar(c)) {
                    // 不可打印的字符也算一个字符宽度
                    widths[i] = emojiWidth;
                } else {
                    widths[i] = 0.0f;
                }
            }

            totalWidth += widths[i];
        }

        return totalWidth;
    }

    /**
     * 是否可以打印字符
     */
    public static boolean isPrintableChar(char c) {
        // These six code points are excluded first, so they count as unprintable even though they
        // fall in the ranges below.
        if (c == 0x263a || c == 0x2764 || c == 0x270a || c == 0x270c || c == 0x270b || c == 0x261d)
            return false;
        // Tab, line feed, carriage return and NUL, plus 0x20–0xD7FF and 0xE000–0xFFFD, count as
        // printable; surrogate halves and the other control chars below 0x20 do not.
        if ((c == (char) 0x0) || (c == (char) 0x9) || // C0控制符
                (c == (char) 0xA) || (c == (char) 0xD) || ((c >= (char) 0x0020) && (c <= (char) 0xD7FF))
                || ((c >= (char) 0xE000) && (c <= (char) 0xFFFD))) {

            return true;
        }
        return false;
    }

    public static boolean isEmpty(String str) {
        if (str == null || str.length() == 0) {
            return true;
        } else {
            return false;
        }
    }
}

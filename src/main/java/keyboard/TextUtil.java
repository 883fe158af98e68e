/*
 * Uses the app's emoji pattern in three ways: it removes every match, counts each match as one
 * character, and lays an emoji span over each match whose code the text emoji provider knows. All
 * three share EmojiSpanProcessor.EMOJI_PATTERN, so a change to that pattern changes them together.
 */
package keyboard;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import java.util.regex.Matcher;

import app.emoji.EmojiSpanFactory;
import app.emoji.EmojiSpanProcessor;
import app.emoji.TextEmojiSpan;

/**
 * The input box's text rules for emoji codes ("[em]e105[/em]", the codes the app's emoji
 * processor reads): a code counts as one character and is shown as its emoji.
 */
public final class TextUtil {

    private TextUtil() {
    }

    public static String stripEmojiCodes(String text) {
        return EmojiSpanProcessor.EMOJI_PATTERN.matcher(text).replaceAll("");
    }

    public static int getTextLength(String text) {
        Matcher matcher = EmojiSpanProcessor.EMOJI_PATTERN.matcher(text);
        int length = text.length();
        while (matcher.find()) {
            // A match of n characters counts as 1, so n - 1 is taken off. For example, one
            // 13-character code in 20 characters of text gives 20 - 12 = 8.
            length -= matcher.end() - matcher.start() - 1;
        }
        return length;
    }

    /**
     * Puts each known code's emoji over the code in the text.
     */
    public static void applyEmoji(Context context, SpannableStringBuilder text) {
        Matcher matcher = EmojiSpanProcessor.EMOJI_PATTERN.matcher(text);
        while (matcher.find()) {
            // Group 1 of the match is the code passed to the provider; a null answer leaves that
            // code as plain text.
            String emoji = EmojiSpanFactory.textEmoji.provide(context, null, matcher.group(1));
            if (emoji != null) {
                text.setSpan(new TextEmojiSpan(emoji), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}

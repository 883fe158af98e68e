/*
 * applyLinkColor rebuilds every span on each call, so it can run after any edit. findActiveTopic
 * scans back from the cursor and stops at the same '#' or whitespace that bounds a TOPIC match.
 */
package topic;

import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kk.design.plugin.topic.RichTopicSpan;

/**
 * Topics in an edited text: each "#word" is coloured as a link, and the topic being typed is the
 * one the cursor stands in.
 */
public final class TopicSpans {

    /**
     * "hi #a#b c" matches "#a" and "#b", while a lone "#" matches nothing.
     */
    public static final Pattern TOPIC = Pattern.compile("#[^#\\s]+");

    /**
     * Drops the old topic spans and puts one of the given colour over each topic of the text.
     */
    public static void applyLinkColor(Editable s, int color) {
        for (RichTopicSpan span : s.getSpans(0, s.length(), RichTopicSpan.class)) {
            s.removeSpan(span);
        }
        Matcher m = TOPIC.matcher(s);
        while (m.find()) {
            s.setSpan(new RichTopicSpan(m.group().substring(1), color), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * @return the part of the topic typed before the cursor (without '#'), or null when the cursor
     * is not in a topic
     */
    public static String findActiveTopic(Editable s) {
        final int cursor = Selection.getSelectionEnd(s);
        if (cursor <= 0) {
            return null;
        }
        // For "hi #ab" with the cursor at the end, the scan meets '#' at index 3 and returns "ab".
        // A cursor just after '#' gives the empty string.
        for (int i = cursor - 1; i >= 0; i--) {
            char c = s.charAt(i);
            if (c == '#') {
                return s.subSequence(i + 1, cursor).toString();
            }
            if (Character.isWhitespace(c)) {
                return null;
            }
        }
        return null;
    }
}

package emoji;

import java.util.regex.Pattern;

/**
 * The pattern matches any high surrogate followed by a low surrogate, so it catches every
 * supplementary-plane character.
 */
public class EmojiPattern {

    /**
     * A phone emoji: one character written as two chars (a surrogate pair).
     */
    public static final Pattern PHONE_EMOJI = Pattern.compile("[\ud800-\udbff][\udc00-\udfff]");
}

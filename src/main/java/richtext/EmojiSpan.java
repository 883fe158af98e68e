package richtext;

/**
 * Marks a span that stands for one emoji code in a text.
 */
public interface EmojiSpan {
}

/*
 * Holds one shared instance of each emoji provider and builds processors from them. A provider
 * that is switched off is passed as null, and EmojiSpanProcessor skips it.
 */
package app.emoji;

import android.graphics.drawable.Drawable;

import richtext.EmojiSpan;

public class EmojiSpanFactory {

    /**
     * true makes the spans from this provider load their image asynchronously.
     */
    public static final EmojiProvider<EmojiSpan> parserEmoji=new EmojiTargetLoader(true);
    public static final EmojiProvider<Drawable> drawableEmoji=new DrawableEmojiProvider();
    public static final EmojiProvider<String> textEmoji=new EmojiSequences();

    public static EmojiSpanProcessor createProcessor(boolean handleDrawable, boolean handleText, boolean handleParser) {
        return new EmojiSpanProcessor(handleDrawable?drawableEmoji:null
                ,handleText?textEmoji:null
                ,handleParser?parserEmoji:null);
    }

}

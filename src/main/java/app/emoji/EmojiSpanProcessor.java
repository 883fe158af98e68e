/*
 * Finds emoji markup in text and turns each match's numeric code into a span. It tries the
 * drawable provider first, then the text provider, then the parser provider, and returns the first
 * non-null result. Any provider may be null and is then skipped.
 */
package app.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res4.DesignManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import richtext.EmojiProcessor;
import richtext.EmojiSpan;

import log.Logger;

public class EmojiSpanProcessor extends EmojiProcessor {

    /**
     * Matches markup such as "[em]e113[/em]" in any letter case; group 1 holds the digits, here
     * "113".
     */
    public static final Pattern EMOJI_PATTERN = Pattern.compile("\\[em]e(\\d+)\\[/em]", Pattern.CASE_INSENSITIVE);

    public final EmojiProvider<Drawable> drawableProvider;
    public final EmojiProvider<String> textProvider;
    public final EmojiProvider<EmojiSpan> parserProvider;

    public EmojiSpanProcessor(EmojiProvider<Drawable> drawableProvider, EmojiProvider<String> textProvider, EmojiProvider<EmojiSpan> parserProvider) {
        this.drawableProvider = drawableProvider;
        this.textProvider = textProvider;
        this.parserProvider = parserProvider;
    }

    @Nullable
    @Override
    public EmojiSpan createSpan(@NonNull Context context, @NonNull TextView textView, @NonNull Matcher matcher, int start, int end) {
        String emojiCode = matcher.group(1);
        if(TextUtils.isEmpty(emojiCode)){
            return null;
        }
        // The order decides the winner: a code found in the drawable table never reaches the other
        // providers.
        if (drawableProvider != null) {
            Drawable drawable = drawableProvider.provide(context, textView, emojiCode);
            if (drawable != null) {
                return new StaticEmojiSpan(drawable);
            }
        }
        if (textProvider != null) {
            String text = textProvider.provide(context, textView, emojiCode);
            if (text != null) {
                return new TextEmojiSpan(text);
            }
        }
        // The parser provider is the last resort, and its result is returned as it is. A null
        // result is logged, and when DesignManager.debugEnabled is set it throws instead.
        if (parserProvider != null) {
            EmojiSpan span = parserProvider.provide(context, textView, emojiCode);
            if(span==null){
                Logger.e("EmotionBeautifier","Empty parser emoji with null!");
                if(DesignManager.debugEnabled){
                    throw new NullPointerException("Empty parser emoji with null!");
                }
            }
            return span;
        }
        return null;
    }

    @NonNull
    @Override
    public Matcher createMatcher(CharSequence charSequence) {
        return EMOJI_PATTERN.matcher(charSequence);
    }
}

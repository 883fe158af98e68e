/*
 * A template for span-based emoji rendering. Subclasses supply the pattern through createMatcher
 * and the span through createSpan. process walks every match and applies the spans to a copy of
 * the text.
 */
package richtext;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.regex.Matcher;

/**
 * Finds emoji codes in a text and puts the span made for each over it.
 */
public abstract class EmojiProcessor {

    @NonNull
    public abstract Matcher createMatcher(CharSequence charSequence);

    @Nullable
    public abstract EmojiSpan createSpan(@NonNull Context context, @NonNull TextView textView, @NonNull Matcher matcher, int start, int end);

    /**
     * Returns the text with a span over each code that a span was made for; codes without one stay
     * as they are.
     */
    public CharSequence process(@NonNull TextView textView, @NonNull CharSequence text) {
        // The builder copies the text together with its spans, so the caller's CharSequence is
        // left unchanged.
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        Matcher matcher = createMatcher(text);
        while (matcher.find()) {
            // Match positions carry over to the builder because no characters are replaced. A
            // subclass returns null to leave a match as plain text.
            EmojiSpan span = createSpan(textView.getContext(), textView, matcher, matcher.start(), matcher.end());
            if (span != null) {
                // EXCLUSIVE_EXCLUSIVE keeps the span from stretching over text inserted right
                // before or after the code.
                builder.setSpan(span, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}

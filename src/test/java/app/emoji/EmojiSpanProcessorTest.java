/*
 * Runs the emoji processor over text holding three codes and checks the spans that result: the
 * sequence code becomes a text span at its position, the bundled-image code becomes a static span,
 * and the unknown code gets none. A second test checks that the sequence table's ids run in order
 * from 400000 and that ids outside the table give null.
 */
package app.emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.Spanned;
import android.widget.TextView;

import app.res4.DrawableIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import richtext.EmojiSpan;

@RunWith(RobolectricTestRunner.class)
public class EmojiSpanProcessorTest {

    @Test
    public void emojiCodesInATextViewBecomeSpans() {
        Application app = RuntimeEnvironment.getApplication();
        TextView textView = new TextView(app);
        // 400002 is a table sequence, 113 a bundled image, 999 neither.
        String text = "a[em]e400002[/em]b[em]e113[/em]c[em]e999[/em]";
        // The processed result is set on the view, so the spans are read back from what the view
        // holds.
        textView.setText(EmojiSpanFactory.createProcessor(true, true, false).process(textView, text));

        Spanned shown = (Spanned) textView.getText();
        EmojiSpan[] spans = shown.getSpans(0, shown.length(), EmojiSpan.class);
        assertEquals(2, spans.length);
        TextEmojiSpan sequence = (TextEmojiSpan) spans[0];
        // entries[2] is the entry with id 400002, given the id order the second test checks.
        assertEquals(EmojiSequences.codePointsToString(EmojiSequences.entries[2].codePoints), sequence.text);
        // Index 1, because only the plain character a comes before the code.
        assertEquals(1, shown.getSpanStart(sequence));
        assertTrue(spans[1] instanceof StaticEmojiSpan);
        // Checks that code 113 resolves to its bundled drawable.
        assertEquals(DrawableIds.kk_plugin_emotion_f000, DrawableEmojiProvider.lookup.get("113").resId);
    }

    @Test
    public void sequenceTableIsFilledInIdOrder() {
        EmojiSequences sequences = new EmojiSequences();
        for (int i = 0; i < EmojiSequences.entries.length; i++) {
            // Entry i carries id 400000 + i, so an id minus 400000 is its index.
            assertEquals(400000 + i, EmojiSequences.entries[i].id);
        }
        // The first entry of the second half of the table, and ids outside the table.
        assertEquals("\u23eb", sequences.provide(RuntimeEnvironment.getApplication(), null, "401049"));
        assertNull(sequences.provide(RuntimeEnvironment.getApplication(), null, "402288"));
        assertNull(sequences.provide(RuntimeEnvironment.getApplication(), null, "e1"));
    }
}

/*
 * Text view that runs incoming text through an emoji processor, chosen by the emojiExtends flags
 * read from the kkTextViewEmojiExtends attribute, before handing the text to the ellipsizing
 * parent. The raw text is kept so that changing emojiExtends reprocesses the current text.
 * Processed text forces delegate ellipsizing in the parent, and unprocessed text turns it off.
 */
package kk.design.internal.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import app.emoji.EmojiSpanFactory;
import richtext.EmojiProcessor;
import app.res4.StyleableRes;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class KKEmotionTextView extends KKEllipsisTextView {
    public EmojiProcessor emojiProcessor;
    /**
     * 0 means no processor; when non-zero, bits 0x1 and 0x10 choose the processor options.
     */
    public int emojiExtends = 0;
    /**
     * Raw text and type as last passed to setText, before any emoji processing.
     */
    public CharSequence originalText2;
    public BufferType originalBufferType2;

    public KKEmotionTextView(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public KKEmotionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public KKEmotionTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs,
                StyleableRes.KKEmotionTextView, defStyleAttr, 0);
        int emojiExtends = a.getInt(StyleableRes.KKEmotionTextView_kkTextViewEmojiExtends, 0);
        a.recycle();
        setEmojiExtends(emojiExtends);
    }

    @Nullable
    public final CharSequence processEmoji(CharSequence text) {
        if (emojiProcessor == null) {
            return null;
        }
        // Null means there is no processor or the text is empty, and setText then passes the text
        // on unchanged.
        return TextUtils.isEmpty(text) ? null : emojiProcessor.process(this, text);
    }

    public void setEmojiExtends(int emojiExtends){
        // Repeating the current value returns early, so the text is not processed again.
        if(this.emojiExtends == emojiExtends){
            return;
        }
        this.emojiExtends = emojiExtends;
        if(this.emojiExtends == 0){
            emojiProcessor = null;
        }else if (!isInEditMode()) {
            // Bit 0x1 selects disMeasureFit and bit 0x10 selects large; e.g. 0x11 sets both, and
            // 0x10 sets only large.
            boolean disMeasureFit = ((this.emojiExtends & 1) != 0);
            boolean large = ((this.emojiExtends & 0x10) != 0);
            emojiProcessor = EmojiSpanFactory.createProcessor(disMeasureFit, large, true);
        }
        // Reapplies the stored raw text so the new processor, or none, takes effect; before any
        // text is stored nothing is reapplied.
        if(originalBufferType2 != null && originalText2 != null){
            setText(originalText2, originalBufferType2);
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The raw text is stored before processing, so later reprocessing starts from the caller's
        // text and not from text that already holds emoji spans.
        originalText2 = text;
        originalBufferType2 = type;
        CharSequence emojiText = processEmoji(text);
        if (emojiText == null) {
            // The force flag is set before super.setText because the parent's setText runs
            // ellipsizeText, which reads it.
            setForceDelegateEllipsis(false);
            super.setText(text, type);
        } else {
            setForceDelegateEllipsis(true);
            super.setText(emojiText, type);
        }
    }
}

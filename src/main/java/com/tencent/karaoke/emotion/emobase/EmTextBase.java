/*
 * TextView that replaces matching substrings with inline image spans whenever text is set. Each
 * EmRule supplies a pattern, the capture group to read and a provider that turns that group into a
 * drawable. setText runs every rule over the new text, puts an image span over each match that has
 * a drawable, and records each span in emojiSpans. Rules apply only to setText calls made after
 * addRule.
 */
package com.tencent.karaoke.emotion.emobase;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import b5.EmImageSpan;
import b5.EmRule;
import b5.EmRuleTarget;
import b5.EmSpanInfo;

import java.util.ArrayList;
import java.util.regex.Matcher;

public class EmTextBase extends SafeTextView implements EmRuleTarget {

    public ArrayList<EmRule> emojiRules;
    public ArrayList<EmSpanInfo> emojiSpans;
    public SpannableString spannable;

    public EmTextBase(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.emojiRules = new ArrayList<>();
    }

    public void setText(CharSequence charSequence, TextView.BufferType bufferType) {
        // Reset on every call so emojiSpans describes only the current text; this list and
        // emojiRules may both be null if setText runs from the superclass constructor before the
        // fields here are assigned.
        if (this.emojiSpans == null) {
            this.emojiSpans = new ArrayList<>();
        } else {
            this.emojiSpans.clear();
        }
        if (TextUtils.isEmpty(charSequence) || this.emojiRules == null || this.emojiRules.size() < 1) {
            super.setText(charSequence, bufferType);
            return;
        }
        int textSize = (int) getTextSize();
        // Each image is a square whose side is the text size in whole pixels; for example, a text
        // size of 42.7 px gives 42 by 42.
        Rect rect = new Rect(0, 0, textSize, textSize);
        this.spannable = new SpannableString(charSequence);
        for (int i = 0; i < this.emojiRules.size(); i++) {
            EmRule rule = this.emojiRules.get(i);
            // Matching runs on the original text, whose indices line up with the spannable copy;
            // rules run in the order they were added.
            Matcher matcher = rule.pattern.matcher(charSequence);
            while (matcher.find()) {
                String group = matcher.group(rule.group);
                // A match with an empty group, or one whose provider returns no drawable, stays
                // plain text.
                if (!TextUtils.isEmpty(group)) {
                    Drawable drawable = rule.provider.getDrawable(group);
                    if (drawable != null) {
                        drawable.setBounds(rect);
                        EmImageSpan span = new EmImageSpan(0, drawable);
                        int start = matcher.start();
                        int end = matcher.end();
                        this.spannable.setSpan(span, start, end, 33);
                        this.emojiSpans.add(new EmSpanInfo(group, start, end, textSize));
                    }
                }
            }
        }
        try {
            super.setText(this.spannable, bufferType);
        } catch (Exception e) {
            super.setText(charSequence, bufferType);
        }
    }

    public void addRule(EmRule rule) {
        this.emojiRules.add(rule);
    }
}

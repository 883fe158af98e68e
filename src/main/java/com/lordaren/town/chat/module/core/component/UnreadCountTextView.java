/*
 * A text view drawn as a badge: a red oval background with white 10sp text centered on it. The
 * 16dp by 16dp minimum size keeps a one-digit count round, and longer text stretches the oval
 * wider. Empty text leaves a plain red dot.
 */
package com.lordaren.town.chat.module.core.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A red round badge with a count in it (or none, as a dot).
 */
public class UnreadCountTextView extends AppCompatTextView {

    public UnreadCountTextView(Context context) {
        this(context, null);
    }

    public UnreadCountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable badge = new GradientDrawable();
        badge.setShape(GradientDrawable.OVAL);
        badge.setColor(Color.RED);
        setBackground(badge);
        setTextColor(Color.WHITE);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        // 16dp converted to pixels and truncated; at density 3.0 this is 48px.
        setMinWidth((int) (16 * getResources().getDisplayMetrics().density));
        setMinHeight((int) (16 * getResources().getDisplayMetrics().density));
    }
}

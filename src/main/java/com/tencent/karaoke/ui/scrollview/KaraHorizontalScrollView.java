/*
 * Gives subclasses the OverScroller held privately by HorizontalScrollView, read once through
 * reflection at construction.
 */
package com.tencent.karaoke.ui.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.OverScroller;

import com.tencent.component.utils.LogUtil;

import java.lang.reflect.Field;

public class KaraHorizontalScrollView extends HorizontalScrollView {

    public OverScroller overScroller;
    public String tag = "KaraHorizontalScrollView";

    public KaraHorizontalScrollView(Context context) {
        this(context, null);
    }

    public KaraHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KaraHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor chains here, so the lookup runs once per instance.
        initScroller();
    }

    public final void initScroller() {
        try {
            Class<?> kls;
            kls = getClass();
            // Climbs from the runtime class, so subclasses of this view still reach the declaring
            // class, where getDeclaredField can see the private field.
            do {
                kls = kls.getSuperclass();
            } while (!kls.getName().equals("android.widget.HorizontalScrollView"));
            LogUtil.i(tag, "class: " + kls.getName());
            Field sf = kls.getDeclaredField("mScroller");
            sf.setAccessible(true);
            overScroller = (OverScroller) sf.get(this);
        } catch (Exception e) {
            // A missing or blocked field is logged; overScroller then stays null, so callers must
            // check it.
            LogUtil.e(tag, "", e);
        }

    }
}

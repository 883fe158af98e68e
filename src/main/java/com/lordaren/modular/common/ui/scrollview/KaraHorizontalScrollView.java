/*
 * HorizontalScrollView that, on construction, keeps a reference to the OverScroller that its
 * platform superclass stores in a private field. It finds that field by reflection.
 */
package com.lordaren.modular.common.ui.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.OverScroller;

import com.tencent.component.utils.LogUtil;

import java.lang.reflect.Field;

public class KaraHorizontalScrollView extends HorizontalScrollView {

    public String tag = "KaraHorizontalScrollView";
    public OverScroller scroller;


    public KaraHorizontalScrollView(Context context) {
        this(context, null);
    }

    public KaraHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Climbs the superclass chain until the platform HorizontalScrollView is reached, then reads
     * its mScroller. If that class is never found, getSuperclass eventually returns null and the
     * resulting exception is logged. Any failure leaves scroller null.
     */
    public final void initScroller(){
        try {
            // Read HorizontalScrollView's private mScroller via reflection
            Class clazz = this.getClass();
            while(true){
                clazz = clazz.getSuperclass();
                if( clazz.getName().equals("android.widget.HorizontalScrollView")){
                    LogUtil.i(tag, "class: " + clazz.getName());
                    Field field = clazz.getDeclaredField("mScroller");
                    field.setAccessible(true);
                    scroller = (OverScroller)field.get(this);
                    break;
                }
            }
        } catch (Exception e){
            LogUtil.e(tag, "", e);
        }

    }

    public KaraHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Both shorter constructors delegate here, so every instance attempts the lookup after the
        // superclass has built its scroller.
        initScroller();
    }

}

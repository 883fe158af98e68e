/*
 * A ViewPager subclass that adds no behaviour; its only constructor takes an AttributeSet, the
 * form layout inflation calls.
 */
package com.lordaren.modular.common.ui.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager that BannerView pages its banners in.
 */
public class SmoothViewPager extends ViewPager {

    public SmoothViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

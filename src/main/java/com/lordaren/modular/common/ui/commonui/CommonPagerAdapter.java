/*
 * A ViewPager adapter over a caller-filled list of views. Each page is the view at that index:
 * instantiateItem adds it to the container and returns the same view as the page key,
 * isViewFromObject matches that key by identity, and destroyItem removes the view at that
 * position.
 */
package com.lordaren.modular.common.ui.commonui;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class CommonPagerAdapter extends PagerAdapter {

    public ArrayList<View> views = new ArrayList<>();

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}

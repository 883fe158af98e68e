/*
 * Holds a list of image URLs together with the circle crop, scroll time and interval time fields
 * that it inherits from FilePathUtil and prints in toString.
 */
package com.tencent.karaoke.glide.extend.pieced;

import drawable.FilePathUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PiecedSource extends FilePathUtil {

    public final List<String> mUrls;

    public PiecedSource(List<String> urls) {
        // Keeps the caller's list itself, so later changes to it show up here.
        mUrls = urls;
    }

    public PiecedSource(String... urls) {
        // The varargs form copies the URLs into a new ArrayList that this object owns.
        mUrls = new ArrayList<>();
        mUrls.addAll(Arrays.asList(urls));
    }

    public boolean isEmpty() {
        return mUrls.isEmpty();
    }

    @Override
    public String toString() {
        return "PiecedSource{" +
                "mTransCircleCrop=" + mIsCircleCrop +
                ", mScrollTime=" + mScrollTime +
                ", mIntervalTime=" + mIntervalTime +
                ", mUrls=" + mUrls +
                '}';
    }

}

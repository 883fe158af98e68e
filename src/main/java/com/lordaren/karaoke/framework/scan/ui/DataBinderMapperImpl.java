/*
 * Supplies the data-binding mapping for this module, which as shown has no bound layouts. Both
 * getDataBinder overloads return null after an optional tag check, and getLayoutId resolves tags
 * through an empty map, so it returns 0. convertBrIdToString reads a one-entry table.
 * collectDependencies names the base adapters mapper as the only dependency.
 */
package com.lordaren.karaoke.framework.scan.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Marks layouts whose root view must carry a tag. It is created empty, and SparseIntArray.get
     * returns 0 for absent ids, so the tag checks below pass for any layout id while it stays
     * empty.
     */
    public static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
                                         View view, int layoutId) {
        if (tagRequiredLayouts.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag misses the map and gives null, which becomes 0, the same result as a null
        // tag.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
                                         View[] views, int layoutId) {
        // A null or empty array returns before views[0] is read, so no index exception is raised.
        if (views == null || views.length == 0) {
            return null;
        }
        if (tagRequiredLayouts.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for any id other than 0.
        return InnerBrLookup.sKeys.get(id);
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
    }
}

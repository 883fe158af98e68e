// Stand-in for the Hippy SDK (not available here): the z-index a view was given by script, kept
// in a view tag.
package com.tencent.mtt.hippy.views.view;

import android.view.View;

public class HippyViewGroupController {
    private static final int TAG_Z_INDEX = 0x7f0f00ff;

    public static Integer getViewZIndex(View view) {
        Object value = view.getTag(TAG_Z_INDEX);
        return value instanceof Integer ? (Integer) value : null;
    }
}

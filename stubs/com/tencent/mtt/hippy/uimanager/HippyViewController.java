// Stand-in for the Hippy SDK (not available here): a view type the renderer can create.
package com.tencent.mtt.hippy.uimanager;

import android.content.Context;
import android.view.View;

public abstract class HippyViewController<T extends View> {
    protected abstract View createViewImpl(Context context);
}

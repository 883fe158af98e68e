/*
 * A plain ListView subclass that adds no behaviour; both constructors pass straight to ListView,
 * for code and for XML inflation.
 */
package com.lordaren.modular.common.ui.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list view the app's lists build on.
 */
public class KListView extends ListView {

    public KListView(Context context) {
        super(context);
    }

    public KListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

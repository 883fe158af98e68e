/*
 * Adds nothing to DropDownListView; PassListPopupWindow creates its list through this forwarding
 * constructor.
 */
package androidx.appcompat.widget;

import android.annotation.SuppressLint;
import android.content.Context;

@SuppressLint("ViewConstructor")
public class PassDropDownListView extends DropDownListView {

    public PassDropDownListView(Context context, boolean z) {
        super(context, z);
    }
}

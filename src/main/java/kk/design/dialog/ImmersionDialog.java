/*
 * A dialog that applies ImmersionHelper's immersion every time it starts while the flag is set;
 * the flag is read in onStart, so it must be set before show to affect that showing.
 */
package kk.design.dialog;

import android.content.Context;

import util.ImmersionHelper;

/**
 * 使全地址沉浸显示
 */
public class ImmersionDialog extends NonLeakDialog {

    private boolean mImmersionWindow;

    public ImmersionDialog(Context context) {
        super(context);
    }

    public ImmersionDialog(Context context, int theme) {
        super(context, theme);
    }

    public void setImmersionWindow(boolean immersionWindow) {
        mImmersionWindow = immersionWindow;
    }


    @Override
    public void onStart() {
        super.onStart();
        if (mImmersionWindow) {
            ImmersionHelper.applyImmersion(this);
        }
    }
}

/*
 * Passes the string resource id unchanged to ToastUtils.showToastById.
 */
package toast;

import com.lordaren.modular.common.base.util.ToastUtils;

/**
 * Short toasts by string id.
 */
public class ToastHelper {

    public static void showResId(int resId) {
        ToastUtils.showToastById(resId);
    }
}

/*
 * Two layout ids copied under their resource names: the upgrade success screen and the upgrade
 * dialog.
 */
package resources;

import com.tencent.tmetown.R;

/**
 * Layout ids of the upgrade screens.
 */
public final class LayoutIds {
    public static final int activity_upgrade_success_active = R.layout.activity_upgrade_success_active;
    public static final int layout_upgrade_dialog = R.layout.layout_upgrade_dialog;
}

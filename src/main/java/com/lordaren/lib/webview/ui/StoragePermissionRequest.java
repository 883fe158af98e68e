/*
 * Function0 that AvatarChooseListener hands to IntentLauncher.pickImage; when invoked it requests
 * write storage permission on the listener's host fragment with request code 17 and returns null
 * as its Unit value.
 */
package com.lordaren.lib.webview.ui;

import core.base.ui.permission.PermissionHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class StoragePermissionRequest implements Function0<Unit> {
    public final AvatarChooseListener listener;

    public StoragePermissionRequest(AvatarChooseListener listener) {
        this.listener = listener;
    }

    @Override
    public Unit invoke() {
        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        PermissionHelper.requestPermissions(
                listener.hostView, 17, permissions, PermissionHelper.getPermissionTip(permissions), false);
        return null;
    }
}

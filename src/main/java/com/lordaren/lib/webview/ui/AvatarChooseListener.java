/*
 * Handles taps in the two-item dialog built by BaseKaraWebView.showFileChooseDialog: item 0 starts
 * the camera and item 1 opens a file or image picker, and each launch uses a request code that the
 * host's onActivityResult maps back to the page's pending file request. Results are written into
 * the host's public fields, such as photoPath and pendingRequestCode, for the host to read when
 * the activity result arrives.
 */
package com.lordaren.lib.webview.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.tencent.component.utils.LogUtil;

import core.app.web.kara.permission.PermissionConstants;
import core.app.web.kara.util.MimeTypeUtil;
import core.base.ui.permission.PermissionHelper;
import core.media.capture.IntentLauncher;

import kotlin.Unit;

public class AvatarChooseListener implements DialogInterface.OnClickListener {
    public final BaseKaraWebView hostView;
    public final String mimeType;

    public AvatarChooseListener(BaseKaraWebView hostView, String mimeType) {
        this.hostView = hostView;
        this.mimeType = mimeType;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            LogUtil.i("KaraWebView_BaseKaraWebView", "click 拍照");
            // Request code 6 equals the host's photoTakeRequestCode; the returned path is kept so
            // onActivityResult can hand that file to callbackForFileChoose.
            hostView.photoPath = IntentLauncher.takePhoto(6, hostView, PermissionConstants.ON_DENIED);
        } else {
            if (which == 1) {
                LogUtil.i("KaraWebView_BaseKaraWebView", "click 从相册选取");
                // A non-null uploadMessageAboveL selects the GET_CONTENT route; its result returns
                // under code 5, where onActivityResult passes the returned Uri straight through.
                if (hostView.uploadMessageAboveL != null) {
                    LogUtil.i("KaraWebView_BaseKaraWebView", "openFileChooser 5.0+");
                    Intent i = new Intent("android.intent.action.GET_CONTENT");
                    i.addCategory("android.intent.category.OPENABLE");
                    if (MimeTypeUtil.isEmpty(mimeType)) {
                        i.setType("image/*");
                    } else {
                        i.setType(mimeType);
                    }
                    hostView.startActivityForResult(Intent.createChooser(i, "File Chooser"), 5);
                } else if (!IntentLauncher.pickImage(5, hostView, new StoragePermissionRequest(this))) {
                    hostView.pendingRequestCode = 5;
                }
            }
        }
    }

    /**
     * Shows the denied tip and returns null as its Unit value.
     */
    public static Unit onStoragePermissionDenied() {
        PermissionHelper.showDeniedTip(303);
        return null;
    }
}

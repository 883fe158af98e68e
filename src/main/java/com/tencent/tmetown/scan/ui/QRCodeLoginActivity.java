/*
 * Shows the confirmation screen for a scanned PC login and passes the user's choice to
 * LoginManager. Each onResume rebuilds the layout and rereads the EnterQRCodeLoginData from the
 * launching intent, finishing the activity if it is absent. Confirm hands the code, signature and
 * token to LoginManager.confirmLogin together with this activity as listener. PCLoginResult then
 * either closes the screen with a finish result or shows an error dialog. Cancel and back close
 * the screen with the same result.
 */
package com.tencent.tmetown.scan.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.toast.ToastUtils;

import app.ui.progress.CommonDialog;

import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.component.framework.ui.BaseActivity;

import java.lang.ref.WeakReference;

import scanres.ScanId;
import scanres.ScanLayout;
import scanres.ScanString;

import login.LoginManager;

public class QRCodeLoginActivity extends BaseActivity
        implements View.OnClickListener, LoginManager.PcLoginListener {
    private static final String TAG = "QRCodeLoginActivity";
    /**
     * Filled by createUI on every resume; onClick checks it for null before confirming.
     */
    public EnterQRCodeLoginData loginData;
    public static final String RESULT_FINISH = "finish_scan";
    /**
     * Extras key for the parcelable login data; ScanActivity writes the same key as a string
     * literal, so both must change together.
     */
    public static final String LOGIN_PARAM = "login_param";
    public static final String TAG_SCAN_LOGIN_RESULT = "scan_login_result";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtil.i(TAG, "onCreate");
        super.onCreate(savedInstanceState);

        getNavigateBar().setVisible(true);
        setTitle(ScanString.scan_result);
    }

    @Override
    public void onResume() {
        LogUtil.i(TAG, "onResume");
        super.onResume();
        // Because createUI runs here rather than in onCreate, the content view and click listeners
        // are rebuilt each time the activity comes back to the foreground.
        createUI();
    }

    public final void createUI() {
        LogUtil.i(TAG, "createUI");

        setContentView(ScanLayout.qrcode_login_fragment);

        View itemCancelLogin;

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        // A missing bundle or a missing parcelable both end the activity before any listener is
        // attached.
        if (bundle == null) {
            LogUtil.w(TAG, "login bundle is null!");
            finish();
            return;
        }

        this.loginData = (EnterQRCodeLoginData) bundle.getParcelable(LOGIN_PARAM);

        if (this.loginData == null) {
            LogUtil.w(TAG, "login param is null!");
            finish();
            return;
        }

        LogUtil.i(TAG, "code:" + this.loginData.code);
        LogUtil.i(TAG, "signature:" + this.loginData.signature);
        View itemLogin = findViewById(ScanId.confirm_login);
        itemLogin.setOnClickListener(this);
        itemCancelLogin = findViewById(ScanId.cancel_login);
        itemCancelLogin.setOnClickListener(this);
        View backView = findViewById(ScanId.back);
        backView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        LogUtil.i(TAG, "onClick");
        if (v.getId() == ScanId.confirm_login) {
            if (loginData == null) {
                ToastUtils.showResId(ScanString.scan_login_lose_info);
                return;
            }
            // A WeakReference does not keep the activity reachable by itself if the request
            // outlives it.
            LoginManager.getInstance().confirmLogin(
                    new WeakReference<>(this),
                    this.loginData.code,
                    this.loginData.signature,
                    this.loginData.token
            );
        } else if (v.getId() == ScanId.cancel_login || v.getId() == ScanId.back) {
            // Cancel and back report RESULT_OK with the finish marker, the same result a
            // successful login sends, so the caller cannot tell them apart from this result alone.
            Intent intent = new Intent();
            intent.putExtra(TAG_SCAN_LOGIN_RESULT, RESULT_FINISH);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void PCLoginResult(int result, String errorMsg) {
        LogUtil.i(TAG, "PCLoginResult :" + result);
        // Zero is the only success status; any other value goes to the error dialog, which is
        // posted with runOnUiThread so it is built on the UI thread.
        if (result == 0) {
            ToastUtils.showResId(ScanString.login_success);
            Intent intent = new Intent();
            intent.putExtra(TAG_SCAN_LOGIN_RESULT, RESULT_FINISH);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            runOnUiThread(() -> showLoginError(errorMsg, result));
        }
    }

    private void showLoginError(String msg, int errCode) {
        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        builder.setTitle(ScanString.login_fail);

        // Falls back to the generic failure text when the message is null or empty.
        if (!TextUtils.isEmpty(msg)) {
            builder.setMessage(msg);
        } else {
            builder.setMessage(ScanString.login_fail_tips);
        }

        // A status of -1 gets a plain confirm button with no listener, which leaves the activity
        // open; any other failure gets a retry button that finishes it.
        if (errCode == -1) {
            builder.setPositiveButton(ScanString.confirm, null);
        } else {
            builder.setPositiveButton(ScanString.scan_retry, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    QRCodeLoginActivity.this.finish();
                }
            });
        }

        CommonDialog dialog = builder.create();
        dialog.requestNoWindowTitle();
        dialog.show();
    }

    public void sendErrorMessage(String msg) {
        ToastUtils.showText(msg);
    }
}

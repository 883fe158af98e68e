/*
 * The landscape twin of the web container activity. It sets up the window the same way, starts the
 * fragment routed at /webview/openHorizontalFragmentPage when no target_fragment extra is given,
 * and reports page style 4. onResume forces landscape before the base class resumes, and onStart
 * puts the window into immersive mode and re-applies it on every system UI visibility change.
 * Activity results are forwarded to every attached fragment before the base class sees them.
 */
package com.lordaren.modular.component.webview.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import app.privacy.PrivacyServiceHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lordaren.modular.common.base.util.EnvUtil;
import com.lordaren.modular.common.base.util.TextMeasureUtil;
import com.lordaren.modular.component.framework.ui.BaseActivity;
import com.lordaren.modular.component.service.privacy.IPrivacyService;

@Route(path = "/webview/openHorizontalPage")
public class WebViewHorizontalContainerActivity extends BaseActivity {
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each fragment in the manager receives the result directly; a null or empty list skips
        // the loop.
        if (null != getSupportFragmentManager().getFragments() && getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFormat(PixelFormat.TRANSLUCENT);

        final String model = PrivacyServiceHelper.getPrivacyService().getPrivateInfo(IPrivacyService.PrivateInfoType.MODEL);
        // On these models the window is not hardware-accelerated.
        if (!model.contains("MI-ONE") && !model.contains("MI 1S") && !model.contains("MI 1SC")
                && !model.contains("OPPO R7")) {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams
                    .FLAG_HARDWARE_ACCELERATED);
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        Bundle arguments = getIntent().getExtras();
        if (null == arguments) {
            arguments = new Bundle();
        }

        final String fragmentName = null == getIntent() || !getIntent().hasExtra("target_fragment") ? null : getIntent().getStringExtra
                ("target_fragment");

        // A non-empty target_fragment leaves this activity without a started fragment.
        if (TextMeasureUtil.isEmpty(fragmentName)) {
            startFragment("/webview/openHorizontalFragmentPage", arguments);
        }
    }

    @Override
    public int pageStyle() {
        return 4;
    }

    @Override
    public void onResume() {
        // The orientation is requested before super.onResume and only when it differs, so an
        // activity already in landscape requests nothing.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        final Window window = getWindow();
        if (null != window) {
            EnvUtil.setImmersiveMode(window);
            // The listener re-applies immersive mode after any system UI visibility change; the
            // handler is static and needs only the window.
            window.getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> onSystemUiVisibilityChanged(window, visibility));
        }
    }

    public static void onSystemUiVisibilityChanged(final Window window, final int visibility) {
        EnvUtil.setImmersiveMode(window);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}

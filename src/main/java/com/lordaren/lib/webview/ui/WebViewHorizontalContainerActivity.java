/*
 * A routed activity that shows KaraHorizontalWebView in landscape. In onCreate it prepares a
 * translucent window and starts the fragment with the launch extras, but only when the
 * fragment-name extra is non-empty. onResume requests landscape before the superclass resumes.
 * onStart applies immersive mode and re-applies it whenever the system UI visibility changes.
 * Activity results go to every attached fragment before the superclass sees them, and pageStyle is
 * always 4.
 */
package com.lordaren.lib.webview.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lordaren.town.base.ui.KtvContainerActivity;

import app.module.base.core.util.StatusBarUtil;
import app.module.base.core.util.StringUtil;
import app.module.base.device.DeviceInfo;

@Route(path = "/webview/openHorizontalPage")
public class WebViewHorizontalContainerActivity extends KtvContainerActivity {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each attached fragment receives the result directly, and then the superclass handles it.
        if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // On API 18 this block is skipped entirely. On other levels, hardware acceleration is
        // requested unless the device model matches a listed name.
        if (Build.VERSION.SDK_INT != 18) {
            String modelName = DeviceInfo.getInstance().getModel();
            // A model match returns from onCreate at once. The soft input mode is then never set
            // and no web fragment is started on those devices.
            if (modelName.contains("MI-ONE") || modelName.contains("MI 1S") || modelName.contains("MI 1SC")
                    || modelName.contains("OPPO R7")) {
                return;
            }
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        Bundle bundle = getIntent().getExtras();
        // A missing extras bundle becomes an empty Bundle, so the fragment always receives
        // non-null arguments.
        if (bundle == null) {
            bundle = new Bundle();
        }

        String fragmentName = null;
        if (getIntent() != null && getIntent().hasExtra(INTENT_FRAGMENT)) {
            fragmentName = getIntent().getStringExtra(INTENT_FRAGMENT);
        }

        if (StringUtil.isNotEmpty(fragmentName)) {
            // Starts the landscape web fragment with the launch extras as its arguments.
            startFragment(KaraHorizontalWebView.class, bundle);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // Landscape is requested only when it is not already requested, so a request already in
        // place is not repeated. This happens before the superclass resume.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();

        // make it to immersive mode.
        final Window window = getWindow();
        // getWindow is checked for null before immersive mode is applied.
        if (window != null) {
            StatusBarUtil.applyImmersive(window);
            // The system can bring the bars back when UI visibility changes. This listener
            // re-applies immersive mode on every such change.
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    StatusBarUtil.applyImmersive(window);
                }
            });
        }
    }

    @Override
    public int pageStyle() {
        // Fixed at 4 for every launch, unlike WebViewContainerActivity, which returns 0 or 2
        // depending on the URL.
        return 4;
    }
}

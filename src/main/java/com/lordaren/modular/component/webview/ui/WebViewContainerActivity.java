/*
 * Hosts the web page fragment. It makes the window translucent and, unless the device model
 * matches a short exclusion list, turns on hardware acceleration and pan-style soft input. When no
 * target_fragment extra is given, it starts the fragment routed at /webview/openFragmentPage with
 * the intent extras as arguments. pageStyle picks the page style from the URL extra.
 */
package com.lordaren.modular.component.webview.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.WindowManager;

import app.privacy.PrivacyServiceHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lordaren.modular.common.base.util.TextMeasureUtil;
import com.lordaren.modular.component.framework.ui.BaseActivity;
import com.lordaren.modular.component.service.privacy.IPrivacyService;

@Route(path = "/webview/openPage")
public class WebViewContainerActivity extends BaseActivity {

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFormat(PixelFormat.TRANSLUCENT);

        final String model = PrivacyServiceHelper.getPrivacyService().getPrivateInfo(IPrivacyService.PrivateInfoType.MODEL);

        // On these models the window is not hardware-accelerated.
        if (!model.contains("MI-ONE") && !model.contains("MI 1S") && !model.contains("MI 1SC")
                && !model.contains("OPPO R7")) {
            // The soft input mode is also set only in this branch, so excluded models keep the
            // default.
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams
                    .FLAG_HARDWARE_ACCELERATED);
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        // Missing extras become an empty Bundle, so the fragment still starts; it then finds no
        // URL, shows a toast and closes itself.
        Bundle arguments = getIntent().getExtras();
        if (null == arguments) {
            arguments = new Bundle();
        }

        final String fragmentName = null == getIntent() || !getIntent().hasExtra("target_fragment") ? null : getIntent().getStringExtra
                ("target_fragment");

        // A non-empty target_fragment starts no fragment here.
        if (TextMeasureUtil.isEmpty(fragmentName)) {
            startFragment("/webview/openFragmentPage", arguments);
        }
    }

    @Override
    public int pageStyle() {
        // Style 2 is used when the URL contains "_wv=5"; missing extras or URL give style 0.
        if (getIntent().getStringExtra("JUMP_BUNDLE_TAG_URL") != null
                && getIntent().getStringExtra("JUMP_BUNDLE_TAG_URL").contains("_wv=5")) {
            return 2;
        } else {
            return 0;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}

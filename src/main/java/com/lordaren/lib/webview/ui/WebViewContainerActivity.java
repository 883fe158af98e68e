/*
 * A routed activity that prepares a translucent window and opens KaraWebView with the launch
 * extras as its arguments. The fragment starts only when the fragment-name extra is non-empty; its
 * value is not used beyond that check. A missing extras bundle becomes an empty Bundle, which
 * KaraWebView then finishes on because it has no URL. pageStyle depends on the URL extra: a URL
 * containing "_wv=5" gives 2, and anything else, including no URL, gives 0. Because this is a
 * substring test, "_wv=53" also gives 2, while "_wv=2053" gives 0.
 */
package com.lordaren.lib.webview.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lordaren.town.base.ui.KtvContainerActivity;

import app.module.base.core.util.StringUtil;

@Route(path = "/webview/openPage")
public class WebViewContainerActivity extends KtvContainerActivity {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // Hardware acceleration is requested on every API level except 18.
        if (Build.VERSION.SDK_INT != 18) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
        // The soft keyboard pans the window instead of resizing it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }

        String fragmentName = null;
        if (getIntent() != null && getIntent().hasExtra(INTENT_FRAGMENT)) {
            fragmentName = getIntent().getStringExtra(INTENT_FRAGMENT);
        }

        if (StringUtil.isNotEmpty(fragmentName)) {
            startFragment(KaraWebView.class, bundle);
        }
    }

    @Override
    public int pageStyle() {
        Bundle extras = this.getIntent().getExtras();
        String url = extras != null ? extras.getString("JUMP_BUNDLE_TAG_URL") : null;
        if (url != null && url.contains("_wv=5")) {
            return 2;
        } else {
            return 0;
        }

    }
}

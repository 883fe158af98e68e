/*
 * A debug screen for opening web pages. The URL field starts with the last URL saved in
 * WebviewDebugSharePreferencesManager. The jump button trims the input, saves it back and opens it
 * through WebViewUtils.openUrl, so the next visit shows the same text. The other buttons each open
 * one fixed address through the same call, and the title bar's navigation button closes the
 * screen. Views are looked up from activity_webview_debug right after setContentView, and
 * everything else depends on them.
 */
package com.lordaren.lib.webview.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lordaren.lib.webview.config.WebviewDebugSharePreferencesManager;
import com.lordaren.town.base.ui.KtvContainerActivity;

import app.module.webview.core.R;
import app.module.webview.core.WebViewUtils;

import kk.design.compose.KKTitleBar;

@Route(path = "/webview/openDebugPage")
public class WebViewDebugActivity extends KtvContainerActivity {
    public EditText urlInput;
    public KKTitleBar titleBar;

    private void onJumpClicked(View v) {
        // Input is trimmed and saved before it is opened, so even an empty string is saved and
        // passed on as is.
        String url = urlInput.getText().toString().trim();
        WebviewDebugSharePreferencesManager.INSTANCE.setUrl(url);
        WebViewUtils.openUrl(url);
    }

    private void onCloseClicked(View v) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_webview_debug);

        titleBar = (KKTitleBar) findViewById(R.id.debug_title_bar);
        urlInput = (EditText) findViewById(R.id.url);

        // Status bar light mode is on, and the title bar is kept out of the status bar area.
        setStatusBarLightMode(true);
        titleBar.setImmerseStatusBar(false);

        urlInput.setText(WebviewDebugSharePreferencesManager.INSTANCE.getUrl());
        findViewById(R.id.jump_btn).setOnClickListener(this::onJumpClicked);
        // Opens a fixed address containing "_wv=5", the text that
        // WebViewContainerActivity.pageStyle looks for.
        findViewById(R.id.jump_bridge_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewUtils.openUrl("https://web.example/minigame/api/index.html?_tde_id=12309&_wv=5");
            }
        });
        findViewById(R.id.jump_invite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewUtils.openUrl("https://web.example/minigame/landing/index.html");
            }
        });
        findViewById(R.id.jump_rtc_room).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This address carries "_wv=2053", which does not contain "_wv=5", so a pageStyle
                // substring test for it would not match.
                WebViewUtils.openUrl("https://web.example/minigame/feeds/index.html?_wv=2053");
            }
        });
        findViewById(R.id.debug_x5_url).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewUtils.openUrl("http://debugtbs.qq.com");
            }
        });

        findViewById(R.id.qiangmai).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = "https://web.example/minigame/feeds/index.html?_wv=2053&source=app&_crts=1&from=-1#/";
                WebViewUtils.openUrl(url);
            }
        });

        // The navigation button finishes the activity.
        titleBar.setNavigationOnClickListener(this::onCloseClicked);
    }
}

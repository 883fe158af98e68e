/*
 * A debug screen for opening web pages. The URL field is prefilled from the shared-preferences
 * manager, and the jump button trims the typed URL and saves it back there before opening it, so
 * the next visit shows the last URL used. The other buttons open fixed test pages through
 * WebViewHelper and need no instance state, so their handlers are static. The navigation icon
 * finishes the activity.
 */
package com.lordaren.modular.component.webview.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.webview.IdRes;
import app.webview.LayoutRes2;
import app.webview.WebViewHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lordaren.modular.component.framework.ui.BaseActivity;
import com.lordaren.modular.component.webview.config.WebviewDebugSharePreferencesManager;

import kk.design.compose.KKTitleBar;

@Route(path = "/webview/openDebugPage")
public class WebViewDebugActivity extends BaseActivity {

    public KKTitleBar titleBar;
    public EditText urlEdit;

    private void onJumpClick(View view) {
        String url = urlEdit.getText().toString().trim();
        WebviewDebugSharePreferencesManager.INSTANCE.setModuleInfoUrl(url);

        WebViewHelper.openWebView(url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise find
        // nothing.
        setContentView(LayoutRes2.activity_webview_debug);

        titleBar = findViewById(IdRes.debug_title_bar);
        urlEdit = findViewById(IdRes.url);

        setStatusBarLightMode(true);
        titleBar.setImmerseStatusBar(false);

        urlEdit.setText(WebviewDebugSharePreferencesManager.INSTANCE.getModuleInfoUrl());
        findViewById(IdRes.jump_btn).setOnClickListener(WebViewDebugActivity.this::onJumpClick);
        findViewById(IdRes.jump_bridge_btn).setOnClickListener(WebViewDebugActivity::onJumpBridgeClick);
        findViewById(IdRes.jump_invite).setOnClickListener(WebViewDebugActivity::onJumpInviteClick);
        findViewById(IdRes.jump_rtc_room).setOnClickListener(WebViewDebugActivity::onJumpRtcRoomClick);
        findViewById(IdRes.debug_x5_url).setOnClickListener(WebViewDebugActivity::onDebugX5Click);
        titleBar.setNavigationOnClickListener(WebViewDebugActivity.this::onNavigationClick);
    }

    public static void onJumpBridgeClick(View view) {
        WebViewHelper.openWebView("https://web.example/minigame/bridgeApi/index.html?_tde_id=12309");
    }

    public static void onJumpInviteClick(View view) {
        WebViewHelper.openWebView("https://web.example/minigame/landing/index.html");
    }

    public static void onJumpRtcRoomClick(View view) {
        // This URL carries both _wv and _hwvbg parameters, so it exercises the background colour
        // parsing in KaraWebView.
        WebViewHelper.openWebView("https://web.example/minigame/feeds/index.html?_wv=2053&_hwvbg=ffff0055&lightMode=0");
    }

    public static void onDebugX5Click(View view) {
        WebViewHelper.openWebView("http://debugtbs.qq.com");
    }

    private void onNavigationClick(View view) {
        finish();
    }
}

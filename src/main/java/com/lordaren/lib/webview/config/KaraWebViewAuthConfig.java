/*
 * An AuthorizeConfig subclass whose constructor keeps the given Context in a field; KaraWebView
 * registers this class through AuthorizeConfig.setClass.
 */
package com.lordaren.lib.webview.config;

import android.content.Context;

import com.tencent.webview.common.plugin.config.AuthorizeConfig;

public class KaraWebViewAuthConfig extends AuthorizeConfig {
    private Context mContext;

    public KaraWebViewAuthConfig(Context context) {
        super();
        mContext = context;
    }
}

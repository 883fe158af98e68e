/*
 * An authorization config subclass that only stores the Context passed to its constructor.
 */
package com.lordaren.modular.component.webview.config;

import android.content.Context;

import com.tencent.webview.common.plugin.config.AuthorizeConfig;

public class KaraWebViewAuthConfig extends AuthorizeConfig {
    private Context mContext;

    public KaraWebViewAuthConfig(Context context) {
        mContext = context;
    }

}

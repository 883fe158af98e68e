// Stand-in for the maker's web view SDK (its plugin authorisation config), which can't be had here:
// the app names the config class the SDK is to use.
package com.tencent.webview.common.plugin.config;

public class AuthorizeConfig {
    private static Class<? extends AuthorizeConfig> configClass = AuthorizeConfig.class;

    public static void setClass(Class<? extends AuthorizeConfig> cls) {
        configClass = cls;
    }

    public static Class<? extends AuthorizeConfig> getConfigClass() {
        return configClass;
    }
}

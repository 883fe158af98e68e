/*
 * Builds the list of Wesing bridge plugins to register: common, act-boss, message, third-party
 * game and KTV, in that order.
 */
package com.lordaren.lib_webbridge.api.wesing;

import com.lordaren.lib_webbridge.api.wesing.common.WesingCommonPlugin;
import com.lordaren.lib_webbridge.api.wesing.message.WesingActBossPlugin;
import com.lordaren.lib_webbridge.api.wesing.message.WesingMessagePlugin;
import com.lordaren.lib_webbridge.api.wesing.thirdPartyGame.WesingThirdPartyGamePlugin;
import com.lordaren.lib_webbridge.api.wesing.wesingKtv.WesingKtvPlugin;

import java.util.ArrayList;
import java.util.List;

import web.bridge.WebBridgePlugin;

public class WesingPluginList {
    /**
     * 返回
     *
     * @return 插件集合
     */
    public static List<WebBridgePlugin> getPluginList() {
        // A new list of new plugin objects is made on each call, so callers never share instances
        // or change another caller's list.
        List<WebBridgePlugin> mWebBridgePlugins = new ArrayList<>();
        mWebBridgePlugins.add(new WesingCommonPlugin());
        mWebBridgePlugins.add(new WesingActBossPlugin());
        mWebBridgePlugins.add(new WesingMessagePlugin());
        mWebBridgePlugins.add(new WesingThirdPartyGamePlugin());
        mWebBridgePlugins.add(new WesingKtvPlugin());
        return mWebBridgePlugins;
    }
}

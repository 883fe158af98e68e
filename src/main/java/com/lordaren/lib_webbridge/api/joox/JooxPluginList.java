/*
 * Returns a new list of the five Joox plugins (common, message, media, app and UI) in that fixed
 * order. PluginList adds this list when the bridge switch reads 4.
 */
package com.lordaren.lib_webbridge.api.joox;

import com.lordaren.lib_webbridge.api.joox.common.JooxCommonPlugin;
import com.lordaren.lib_webbridge.api.joox.message.JooxMessagePlugin;
import com.lordaren.lib_webbridge.api.joox.unary.JooxAppPlugin;
import com.lordaren.lib_webbridge.api.joox.unary.JooxMediaPlugin;
import com.lordaren.lib_webbridge.api.joox.unary.JooxUIPlugin;

import java.util.ArrayList;
import java.util.List;

import web.bridge.WebBridgePlugin;

public class JooxPluginList {

    /**
     * 获取插件列表
     */
    public static List<WebBridgePlugin> getPluginList() {
        // A new list is built on each call, so callers may change it without affecting later
        // calls.
        List<WebBridgePlugin> pluginList = new ArrayList<>();
        // joox common
        pluginList.add(new JooxCommonPlugin());
        // joox message
        pluginList.add(new JooxMessagePlugin());
        // joox media
        pluginList.add(new JooxMediaPlugin());
        // joox app
        pluginList.add(new JooxAppPlugin());
        // joox ui
        pluginList.add(new JooxUIPlugin());

        return pluginList;
    }

}

/*
 * Builds the list of bridge plugins for the town API: the common plugin, the open API plugin and
 * the request plugin, in that order.
 */
package com.lordaren.lib_webbridge.api.town;

import com.lordaren.lib_webbridge.api.town.common.TmeTownCommonPlugin;
import com.lordaren.lib_webbridge.api.town.openApi.OpenPlugin;
import com.lordaren.lib_webbridge.api.town.request.RequestPlugin;

import java.util.ArrayList;
import java.util.List;

import web.bridge.WebBridgePlugin;

public class TownPluginList {
    /**
     * Returns a new list on every call, so a caller may change it without affecting other callers.
     */
    public static List<WebBridgePlugin> getPluginList() {
        List<WebBridgePlugin> pluginList = new ArrayList<>();
        pluginList.add(new TmeTownCommonPlugin());

        pluginList.add(new OpenPlugin());

        pluginList.add(new RequestPlugin());



        return pluginList;
    }
}

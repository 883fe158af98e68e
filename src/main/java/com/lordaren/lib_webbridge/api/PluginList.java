/*
 * Builds the list of web-bridge plugins to register. Each call returns a new list holding at most
 * one platform-specific plugin set, picked by the BridgeReporter switch value, followed always by
 * the TME plugins.
 */
package com.lordaren.lib_webbridge.api;

import com.lordaren.lib_webbridge.api.joox.JooxPluginList;
import com.lordaren.lib_webbridge.api.qmkege.QmkegePluginList;
import com.lordaren.lib_webbridge.api.tme.TmePluginList;
import com.lordaren.lib_webbridge.api.town.TownPluginList;
import com.lordaren.lib_webbridge.api.wesing.WesingPluginList;

import java.util.ArrayList;
import java.util.List;

import web.bridge.BridgeReporter;
import web.bridge.WebBridgePlugin;

public class PluginList {


    /**
     * 获取插件列表
     */
    public static List<WebBridgePlugin> getPluginList() {
        List<WebBridgePlugin> pluginList = new ArrayList<>();

        // The switch is read again for each check. Only the values 2, 1, 4 and 5 add a set, so any
        // other value, such as 3, leaves just the TME plugins in the list.
        if (BridgeReporter.getSwitch() == 2) {
            // 加载wesing interface plugin 注册表 /***wesing***/
            pluginList.addAll(WesingPluginList.getPluginList());
        }

        if (BridgeReporter.getSwitch() == 1) {
            // 加载qmkege interface plugin注册表 /***qmkege***/
            pluginList.addAll(QmkegePluginList.getPluginList());

        }

        if (BridgeReporter.getSwitch() == 4) {
            // 加载joox interface plugin注册表 /***joox***/
            pluginList.addAll(JooxPluginList.getPluginList());
        }

        if (BridgeReporter.getSwitch() == 5) {
            // 加载town interface plugin 注册表
            pluginList.addAll(TownPluginList.getPluginList());
        }


        // 加载TME的interface plugin插件 /***Tme***/
        pluginList.addAll(TmePluginList.getPluginList());


        return pluginList;

    }
}

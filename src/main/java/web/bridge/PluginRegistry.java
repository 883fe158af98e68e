/*
 * Assembles a new list of WebBridgePlugin instances on each getPlugins call. The thirteen built-in
 * plugins come first, but only when the installed BridgeReporter's switch reads 1; whatever
 * PluginList.getPluginList returns follows them. The list is a plain ArrayList, so duplicates are
 * kept.
 */
package web.bridge;

import app.webbridge.CloseWebViewPlugin;
import app.webbridge.CrossUserPlugin;
import app.webbridge.DevicePlugin;
import app.webbridge.GetUgcPlayerStatePlugin;
import app.webbridge.HoldOnScreenPlugin;
import app.webbridge.InputKeyboardPlugin;
import app.webbridge.LiveNormalPlugin;
import app.webbridge.SendGiftPanelPlugin;
import app.webbridge.UgcDetailPlugin;
import app.webbridge.WebDataPlugin;
import app.webbridge.WebGameFloatWindowPlugin;
import app.webbridge.WebWindowPlugin;

import com.lordaren.lib_webbridge.api.PluginList;
import com.lordaren.lib_webbridge.plugins.ShowSelectGiftPanelPlugin;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Plugin registration class.
 */
public class PluginRegistry {
    public static Set<WebBridgePlugin> registeredPlugins = new HashSet<>();

    /**
     * Get all plugins that need to be registered.
     *
     * @return List of plugins
     */
    public static List<WebBridgePlugin> getPlugins() {
        // A fresh list, and fresh built-in plugin objects, are made on every call, so built-ins
        // are never shared between calls.
        List<WebBridgePlugin> plugins = new ArrayList<>();

        // Built-in plugins, only when the switch is 1
        if (BridgeReporter.getSwitch() == 1) {
            // With the default NoOpReporter, getSwitch returns 0 and this block is skipped,
            // leaving only the PluginList entries. For these 13 to appear, a reporter returning 1
            // must be set through BridgeReporter.setReporter before this call.
            plugins.add(new CloseWebViewPlugin());
            plugins.add(new HoldOnScreenPlugin());
            plugins.add(new InputKeyboardPlugin());
            plugins.add(new SendGiftPanelPlugin());
            plugins.add(new UgcDetailPlugin());
            plugins.add(new CrossUserPlugin());
            plugins.add(new WebDataPlugin());
            plugins.add(new WebWindowPlugin());
            plugins.add(new WebGameFloatWindowPlugin());
            plugins.add(new DevicePlugin());
            plugins.add(new LiveNormalPlugin());
            plugins.add(new GetUgcPlayerStatePlugin());
            plugins.add(new ShowSelectGiftPanelPlugin());
        }

        // Plugins from PluginList
        plugins.addAll(PluginList.getPluginList());

        return plugins;
    }

}

// Stand-in for the maker's web view SDK (its plugin engine), which can't be had here: only the members
// the app calls.
package plugin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Offers each URL a page loads to the registered plugins, and the rest to the page's handler.
 */
public class PluginEngine {
    public final PluginConfig config;
    public final WebViewBridgeFactory.Bridge bridge;
    private final List<Plugin> plugins = new ArrayList<>();

    public PluginEngine(PluginConfig config, WebViewBridgeFactory.Bridge bridge) {
        this.config = config;
        this.bridge = bridge;
    }

    public void register(Plugin[] newPlugins) {
        plugins.addAll(Arrays.asList(newPlugins));
    }

    public void clear() {
        plugins.clear();
    }

    /** The first load of a page; no plugin takes it over. */
    public boolean onFirstLoad(Map<String, Object> load) {
        return false;
    }

    /** True when a plugin took the URL over. */
    public boolean handleUrl(String url) {
        for (Plugin plugin : plugins) {
            if (plugin.handleUrl(this, url)) {
                return true;
            }
        }
        return false;
    }

    /** True when the page's handler takes the URL over. */
    public boolean interceptUrl(String url) {
        return bridge != null && bridge.handler.interceptUrl(url);
    }
}

// Stand-in for the maker's web view SDK (its plugin engine), which can't be had here: only the members
// the app calls.
package plugin;

/**
 * A plugin of the engine: it may take over a URL the page loads.
 */
public interface Plugin {
    boolean handleUrl(PluginEngine engine, String url);
}

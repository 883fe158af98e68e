// Stand-in for the maker's web view SDK (its plugin engine), which can't be had here: only the members
// the app calls.
package plugin;

public class PluginConfig {
    public static final PluginConfig DEFAULT = new PluginConfig();
}

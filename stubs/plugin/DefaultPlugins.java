// Stand-in for the maker's web view SDK (its plugin engine), which can't be had here: only the members
// the app calls.
package plugin;

/**
 * The engine's default plugin: a bridge URL (jsbridge://ACTION?DATA, DATA the call's JSON) is a page call,
 * handed to the page's bridge handler.
 */
public class DefaultPlugins {
    public static Plugin getDefault() {
        return (engine, url) -> engine.bridge.dispatch(url);
    }
}

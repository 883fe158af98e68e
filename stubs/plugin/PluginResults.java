// Stand-in for the maker's web view SDK (its plugin engine), which can't be had here: only the members
// the app calls.
package plugin;

import android.content.Intent;

/**
 * Results of activities a plugin started; the engine's plugins start none.
 */
public class PluginResults {
    public static void dispatchActivityResult(PluginEngine engine, int requestCode, int resultCode, Intent data) {
    }
}

// Stand-in for the maker's web view SDK (its plugin engine), which can't be had here: only the members
// the app calls.
package plugin;

import android.content.Intent;

public interface PluginListener {
    int onPluginIntent(PluginResults results, Intent intent, byte pluginScope);
}

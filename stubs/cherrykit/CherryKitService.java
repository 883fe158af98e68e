// Stand-in for the CherryKit debug tool kit (an in-app panel of developer tools that the repo does
// not hold and no registry serves): the main debug page opens its panel, which here only writes
// the log.
package cherrykit;

import android.util.Log;

public class CherryKitService {

    public static final CherryKitService INSTANCE = new CherryKitService();

    public void openPanel() {
        Log.i("CherryKit", "openPanel");
    }
}

// Stand-in for the upgrade SDK's pop counter (the maker's SDK, not in the repo): a strategy's dialog
// may pop as many times as the strategy allows.
package updater;

import com.tencent.upgrade.bean.UpgradeStrategy;

public class ComponentConfigHolder {
    private static final ComponentConfigHolder INSTANCE = new ComponentConfigHolder();

    private int popped;

    public static ComponentConfigHolder getInstance() {
        return INSTANCE;
    }

    public synchronized boolean allowPop(UpgradeStrategy strategy) {
        return popped < strategy.getPopTimes();
    }

    public synchronized void onDialogPopped() {
        popped++;
    }
}

/*
 * Fetches the upgrade service from the router by the path /upgrade/service and casts it to
 * IUpgradeService, which throws ClassCastException if another type comes back.
 */
package app.upgrade;

import com.lordaren.modular.component.service.upgrade.IUpgradeService;

import router.FragmentRouter;

public final class UpgradeServiceProvider {

    public static IUpgradeService getUpgradeService() {
        return (IUpgradeService) FragmentRouter.getInstance()
                .build("/upgrade/service").navigation();
    }
}

/*
 * Looks up whatever is registered at router path "/privacy/service" and casts it; any other result
 * type throws ClassCastException.
 */
package app.privacy;

import com.lordaren.modular.component.service.privacy.IPrivacyService;

import app.router.FragmentRouter;

public final class PrivacyServiceHelper {
    public static IPrivacyService getPrivacyService() {
        return (IPrivacyService) FragmentRouter.getInstance().build("/privacy/service").navigation();
    }
}

/*
 * Extends the base locator with a singleton and a teen-mode check. On each call, the check routes
 * to the teen service by its path, casts the result and asks it.
 */
package appservice;

import com.lordaren.town.service.teens.ITeensService;

import router.FragmentRouter;

/**
 * The service locator (services.ApmService) under the name the login page uses, with the teen mode
 * of its teen service.
 */
public class ApmService extends services.ApmService {

    private static final ApmService INSTANCE = new ApmService();

    public static ApmService getInstance() {
        return INSTANCE;
    }

    public boolean isTeenMode() {
        return ((ITeensService) FragmentRouter.getInstance().build("/teens/service").navigation()).isTeenMode();
    }
}

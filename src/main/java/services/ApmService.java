package services;

import com.lordaren.town.service.app.IAppService;

import router.FragmentRouter;

/**
 * Locator of the app's services: each is the provider the router holds under its path. The other
 * package spellings of ApmService extend this class.
 */
public class ApmService {

    public static final ApmService instance = new ApmService();

    protected ApmService() {
    }

    public static ApmService getInstance() {
        return instance;
    }

    public static IAppService getAppService() {
        return (IAppService) FragmentRouter.getInstance().build("/app/service").navigation();
    }
}

/*
 * Base service locator. Each lookup builds a router path, navigates to it on every call and casts
 * the result. report forwards link parameters to the beacon reporter.
 */
package services;

import com.lordaren.town.service.app.IAppService;
import com.lordaren.town.service.scheme.ISchemeService;

import java.util.Map;

import beacon.ReportManager2;

import router.FragmentRouter;

/**
 * Locator of the app's services: each is the provider the router holds under its path. The other
 * package spellings of ApmService extend this class.
 */
public class ApmService {

    /**
     * The shared instance; subclasses in other packages declare their own.
     */
    public static final ApmService instance = new ApmService();

    protected ApmService() {
    }

    public static ApmService getInstance() {
        return instance;
    }

    public static IAppService getAppService() {
        return (IAppService) FragmentRouter.getInstance().build("/app/service").navigation();
    }

    public ISchemeService schemeService() {
        return (ISchemeService) FragmentRouter.getInstance().build("/scheme/service").navigation();
    }

    /**
     * Reports the parameters a link was opened with.
     */
    public void report(Map<String, String> parameter) {
        // Every link open is reported under the one event name scheme_open, with the map as given.
        ReportManager2.getInstance().report("scheme_open", parameter);
    }
}

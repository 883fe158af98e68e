/*
 * Extends the base locator with more router lookups and direct handles to app singletons. Each
 * path-based getter navigates through FragmentRouter on every call and casts the provider it gets.
 * The static instance and getInstance here hide the base class's versions, so the two package
 * spellings hand out separate objects.
 */
package service;

import com.lordaren.town.service.home.IHomeService;

import router.FragmentRouter;

/**
 * The service locator (services.ApmService) under the package spelling that the web proxies, the
 * startup SDK step, the chat home and the debug page import. Each member hands out the service the
 * router holds under its path.
 */
public class ApmService extends services.ApmService {

    public static final ApmService instance = new ApmService();

    /**
     * Protected, so only subclasses and this package create more instances.
     */
    protected ApmService() {
    }

    public static ApmService getInstance() {
        return instance;
    }

    public static IHomeService getHomeProvider() {
        // navigation returns the provider registered under /home/service, and the cast throws if
        // it is of another type.
        return (IHomeService) FragmentRouter.getInstance().build("/home/service").navigation();
    }

    /** The debug tool kit's panel (MainDebugActivity). */
    public cherrykit.CherryKitService cherryKitService() {
        return cherrykit.CherryKitService.INSTANCE;
    }

    /** The real-name certificate's mode, two or three elements (MainDebugActivity). */
    public certificate.CertificateConfig certificateService() {
        return certificate.CertificateConfig.INSTANCE;
    }

    /** The performance monitoring service (apm.ApmManager, once the account is signed in). */
    public static com.lordaren.town.service.apm.IAPMService getService() {
        return (com.lordaren.town.service.apm.IAPMService) router.FragmentRouter.getInstance().build("/apm/service").navigation();
    }

    /** Marks the start of the startup step the APM SDK measures (the "generic" task's job registration). */
    public static void beginInit() {
        apmsetup.ApmSetup.beginInit();
    }

    public static void endInit() {
        // Delegates to ApmSetup; call it after beginInit to close the measured step.
        apmsetup.ApmSetup.endInit();
    }

    /** The town phone of the web pages (TownOpenApiProxy): its red dot, chat layer and message list. */
    public static final chat.TownPhone townPhone = chat.TownPhone.INSTANCE;

    /** The teen mode service (TownOpenApiProxy). */
    public static com.lordaren.town.service.teens.ITeensService getTeens() {
        // Resolved on every call like the other getters; nothing is cached here.
        return (com.lordaren.town.service.teens.ITeensService) FragmentRouter.getInstance().build("/teens/service").navigation();
    }
}

package apm;

import com.lordaren.modular.component.service.login.ILoginService;

import router.FragmentRouter;

/**
 * The service locator (services.ApmService) under the name the login page uses, with its login
 * service.
 */
public class ApmService extends services.ApmService {

    public static final ApmService instance = new ApmService();

    public ILoginService loginService() {
        return (ILoginService) FragmentRouter.getInstance().build("/login/service").navigation();
    }
}

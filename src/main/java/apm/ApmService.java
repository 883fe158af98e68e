/*
 * Adds getters to the shared service locator. The login, database and app services are looked up
 * by route path through FragmentRouter, and the lookup is built anew on every call. The lyric
 * codec is the codec's own singleton. instance is the object the login page is handed; the static
 * getters need no instance.
 */
package apm;

import com.lordaren.modular.component.service.login.ILoginService;
import com.lordaren.town.service.app.IAppService;
import com.lordaren.town.service.db.IDataBaseService;
import com.tencent.qqmusic.business.lyricnew.QRCDesDecrypt;

import router.FragmentRouter;

/**
 * The service locator (services.ApmService) under the name the login page uses, with its login
 * service.
 */
public class ApmService extends services.ApmService {

    public static final ApmService instance = new ApmService();

    public ILoginService loginService() {
        // The cast throws ClassCastException if the route resolves to something that is not an
        // ILoginService.
        return (ILoginService) FragmentRouter.getInstance().build("/login/service").navigation();
    }

    /**
     * The song database (the routed /db/service over the town Room database).
     */
    public static IDataBaseService getDatabase() {
        return (IDataBaseService) FragmentRouter.getInstance().build("/db/service").navigation();
    }

    /**
     * The lyric text codec: the song info's lyric contents are hex of the encrypted, deflated text.
     */
    public static QRCDesDecrypt getEncoder() {
        return QRCDesDecrypt.getInstance();
    }

    /**
     * The app service (the routed /app/service): cache size text and cache clearing.
     */
    public IAppService get() {
        // Only delegates to the inherited getAppService.
        return getAppService();
    }
}

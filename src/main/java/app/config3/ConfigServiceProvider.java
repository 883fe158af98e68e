/*
 * Looks up the config service by routing to the "/config/service" path and casting the result to
 * IConfigService.
 */
package app.config3;

import com.lordaren.modular.component.service.config.IConfigService;

import router.FragmentRouter;

/**
 * 配置服务提供者
 */
public final class ConfigServiceProvider {
    /**
     * 获取service
     */
    public static IConfigService getConfigService() {
        return (IConfigService) FragmentRouter.getInstance().build("/config/service").navigation();
    }
}

package web.bridge;

import java.util.List;

/**
 * Implemented by host fragments so FragmentPluginUtil can find their lifecycle plugins.
 */
public interface PluginProvider {

    /**
     * 获取插件列表。
     * 宿主 Fragment 应该在该方法中返回它所持有的插件列表。
     *
     * @return 插件列表，可以为空，但不能为 null
     */
    List<LifecyclePlugin> getPlugins();

}

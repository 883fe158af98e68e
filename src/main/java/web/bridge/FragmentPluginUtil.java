package web.bridge;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import web.util.WebLogger;

public final class FragmentPluginUtil {

    /**
     * 从 Fragment 获取插件列表。
     *
     * @param fragment 需要实现了 PluginProvider 的 Fragment。
     * @return 插件列表，如果 Fragment 没有插件，则返回空列表。
     */
    public static List<LifecyclePlugin> getPluginsFromFragment(Fragment fragment) {
        // A fragment that does not implement the provider gives back an empty list, never null.
        List<LifecyclePlugin> plugins = new ArrayList<>();
        if (fragment instanceof PluginProvider) {
            // Throws if the provider returns null, which breaks the contract in PluginProvider.
            plugins.addAll(((PluginProvider) fragment).getPlugins());
        }
        return plugins;
    }

    /**
     * 从 FragmentActivity 获取所有插件。
     * 此方法会遍历所有附加的 Fragment，并收集它们注册的插件。
     *
     * @param activity FragmentActivity 实例，通常是 Fragment 的宿主 Activity。
     * @return 包含所有插件的列表；Fragment 列表为 null 时返回 null。
     */
    public static List<LifecyclePlugin> getPluginsFromActivity(FragmentActivity activity) {
        List<LifecyclePlugin> allPlugins = new ArrayList<>();

        // Throws if activity is null; it is not checked.
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();

        if (fragments == null) {
            // Returns null, not an empty list, so callers must handle both cases.
            return null;
        }

        // Plugins are collected in fragment order, and duplicates across fragments are kept.
        for (Fragment fragment : fragments) {
            List<LifecyclePlugin> fragmentPlugins = getPluginsFromFragment(fragment);
            allPlugins.addAll(fragmentPlugins);
        }

        WebLogger.info("IFragmentWebPluginProvider", "#web getPlugins:" + allPlugins.size());
        return allPlugins;
    }
}

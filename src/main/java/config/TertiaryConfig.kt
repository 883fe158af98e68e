/*
 * Neither call returns anything; the page's bundle info alone identifies what to add or remove.
 */
package config

import com.lordaren.modular.common.telriren.EvvivoBusinessBundleInfo

/**
 * 需要预请求数据的业务：页面加载时加入，销毁或重载时移除
 */
interface TertiaryConfig {
    fun add(bundleInfo: EvvivoBusinessBundleInfo)

    fun remove(bundleInfo: EvvivoBusinessBundleInfo)
}

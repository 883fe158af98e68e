/*
 * Keeps one current proxy per capability interface for a bridge, starting from default
 * implementations, and hands each out through a typed getter. setProxy sorts an incoming plugin by
 * the first interface it matches, replaces that slot and appends the plugin to proxyList. Plugins
 * matching none go to the ProxyManager base class; if that also declines, they are logged and
 * reported. reset puts a fresh default in every slot and rebuilds proxyList from them. Event
 * registration is passed on to an EventRegistry.
 */
package web.bridge

import com.lordaren.lib_webbridge.api.ProxyManager
import com.lordaren.lib_webbridge.proxy.GiftPanelProxy
import com.lordaren.lib_webbridge.proxy.ProxyActionHandler
import com.lordaren.lib_webbridge.proxy.ProxyCapability
import com.lordaren.lib_webbridge.proxy.ProxyDataLoader
import com.lordaren.lib_webbridge.proxy.ProxyDialogHost
import com.lordaren.lib_webbridge.proxy.ProxyMarker
import com.lordaren.lib_webbridge.proxy.ProxyModeSetter
import com.lordaren.lib_webbridge.proxy.ProxyReporterHolder
import com.lordaren.lib_webbridge.proxy.ProxyToggle
import com.lordaren.lib_webbridge.proxy.ProxyViewAttacher
import java.util.concurrent.CopyOnWriteArrayList
import app.bridge3.DefaultCommonProxy
import app.bridge3.DefaultEmptyProxy
import app.bridge3.DefaultFeatureProxy
import app.bridge3.DefaultInputKeyboardProxy
import app.bridge3.DefaultMediaProxy
import app.bridge3.DefaultSendGiftProxy
import app.bridge3.DefaultUIProxy
import app.bridge3.DefaultUgcDetailProxy
import app.bridge3.DefaultUserProxy
import app.bridge3.GiftPanelBridgeProxy
import web.util.WebLogger

class BridgeProxyManager : ProxyManager(), EventRegister {
    private val TAG = "BridgeProxyManager"
    /**
     * CopyOnWriteArrayList lets getCurrentProxyList copy the list while another thread adds a
     * plugin, without a ConcurrentModificationException.
     */
    private val proxyList = CopyOnWriteArrayList<LifecyclePlugin>()
    private val eventHandler = EventRegistry()

    /**
     * Slots start as defaults but are not put into proxyList until reset runs. Each slot is keyed
     * by its declared interface type, not by its field name.
     */
    private var cacheProxy: ProxyDataLoader = DefaultUserProxy()
    private var fileProxy: ProxyActionHandler = DefaultUIProxy()
    private var storageProxy: ProxyDialogHost = DefaultInputKeyboardProxy()
    private var networkProxy: ProxyReporterHolder = DefaultUgcDetailProxy()
    private var deviceProxy: ProxyViewAttacher = DefaultSendGiftProxy()
    private var cookieProxy: ProxyModeSetter = DefaultMediaProxy()
    private var pageProxy: ProxyMarker = DefaultEmptyProxy()
    private var audioProxy: ProxyCapability = DefaultCommonProxy()
    private var uiProxy: ProxyToggle = DefaultFeatureProxy()

    private var locationProxy: GiftPanelProxy = GiftPanelBridgeProxy()

    /**
     * Returns a new snapshot with the base class's proxies first, then this manager's, so callers
     * can iterate it while proxies change.
     */
    override fun getCurrentProxyList(): List<LifecyclePlugin> {
        val list = CopyOnWriteArrayList<LifecyclePlugin>()
        list.addAll(super.getCurrentProxyList())
        list.addAll(proxyList)
        return list
    }

    /**
     * super.reset runs first, then each slot gets a new default. All ten defaults are then added
     * to proxyList in slot order, and plugins set earlier are dropped.
     */
    override fun reset() {
        super.reset()
        proxyList.clear()
        cacheProxy = DefaultUserProxy()
        fileProxy = DefaultUIProxy()
        storageProxy = DefaultInputKeyboardProxy()
        networkProxy = DefaultUgcDetailProxy()
        deviceProxy = DefaultSendGiftProxy()
        cookieProxy = DefaultMediaProxy()
        pageProxy = DefaultEmptyProxy()
        audioProxy = DefaultCommonProxy()
        uiProxy = DefaultFeatureProxy()
        locationProxy = GiftPanelBridgeProxy()
        proxyList.add(cacheProxy)
        proxyList.add(fileProxy)
        proxyList.add(storageProxy)
        proxyList.add(networkProxy)
        proxyList.add(deviceProxy)
        proxyList.add(cookieProxy)
        proxyList.add(pageProxy)
        proxyList.add(audioProxy)
        proxyList.add(uiProxy)
        proxyList.add(locationProxy)
    }

    /**
     * Only the first matching branch runs, so branch order decides where a plugin with several
     * interfaces lands. A plugin that is both ProxyDialogHost and ProxyToggle fills storageProxy
     * only, and uiProxy keeps its value. A replaced plugin stays in proxyList, so setting two
     * plugins of one type leaves both entries.
     */
    override fun setProxy(bridgeProxy: LifecyclePlugin): Boolean {
        when (bridgeProxy) {
            is ProxyDialogHost -> {
                storageProxy = bridgeProxy
                proxyList.add(bridgeProxy)
                return true
            }

            is ProxyReporterHolder -> {
                networkProxy = bridgeProxy
                proxyList.add(bridgeProxy)
                return true
            }

            is ProxyActionHandler -> {
                fileProxy = bridgeProxy
                proxyList.add(bridgeProxy)
                return true
            }

            is ProxyDataLoader -> {
                cacheProxy = bridgeProxy
                proxyList.add(bridgeProxy)
                return true
            }

            is ProxyModeSetter -> {
                cookieProxy = bridgeProxy
                proxyList.add(bridgeProxy)
                return true
            }

            is ProxyViewAttacher -> {
                deviceProxy = bridgeProxy
                proxyList.add(bridgeProxy)
                return true
            }

            is GiftPanelProxy -> {
                locationProxy = bridgeProxy
                proxyList.add(bridgeProxy)
                return true
            }

            is ProxyMarker -> {
                pageProxy = bridgeProxy
                proxyList.add(bridgeProxy)
                return true
            }

            is ProxyCapability -> {
                audioProxy = bridgeProxy
                proxyList.add(bridgeProxy)
                return true
            }

            is ProxyToggle -> {
                uiProxy = bridgeProxy
                proxyList.add(bridgeProxy)
                return true
            }

            else -> {
                // Unknown types go to the base ProxyManager first. false comes back only when the
                // base class declines too, after the class name is logged and reported.
                if (super.setProxy(bridgeProxy)) {
                    return true
                }
                val clsName = bridgeProxy.javaClass.name
                WebLogger.error(TAG, "unknown type: $clsName")
                BridgeReport.reportProxy(clsName, "set_unknown_type")
                return false
            }
        }
    }


    /**
     * Register and unregister both return true, whatever EventRegistry does with the name.
     */
    override fun unregisterEvent(eventName: String): Boolean {
        eventHandler.unregisterEvent(eventName)
        return true
    }

    override fun registerEvent(eventName: String): Boolean {
        eventHandler.registerEvent(eventName)
        return true
    }

    /**
     * A null name is passed straight to EventRegistry.isEventEnabled.
     */
    override fun getEventState(eventName: String?): Boolean {
        return eventHandler.isEventEnabled(eventName)
    }


    /**
     * Each getter returns the current slot, which is the default until setProxy or reset replaces
     * it.
     */
    fun getAudioProxy(): ProxyCapability {
        return audioProxy
    }


    fun getStorageProxy(): ProxyDialogHost {
        return storageProxy
    }

    fun getUiProxy(): ProxyToggle {
        return uiProxy
    }

    fun getCookieProxy(): ProxyModeSetter {
        return cookieProxy
    }

    fun getDeviceProxy(): ProxyViewAttacher {
        return deviceProxy
    }

    fun getLocationProxy(): GiftPanelProxy {
        return locationProxy
    }

    fun getFileProxy(): ProxyActionHandler {
        return fileProxy
    }

    fun getNetworkProxy(): ProxyReporterHolder {
        return networkProxy
    }

    fun getCacheProxy(): ProxyDataLoader {
        return cacheProxy
    }
}

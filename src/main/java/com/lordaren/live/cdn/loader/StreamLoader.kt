/*
 * Creates stream loader proxies numbered from a counter starting at 1, and exposes one lazily
 * built simple loader.
 */
package com.lordaren.live.cdn.loader

import streamapi.StreamLoaderApi
import com.lordaren.live.cdn.proxy.StreamLoaderProxy

object StreamLoader {
    fun createProxy(): StreamLoaderApi {
        return StreamLoaderProxy(nextProxyId++)
    }
    @Volatile private var nextProxyId = 1

    @JvmStatic
    val publicInstance: IStreamLoaderSimple by lazy { StreamLoaderSimple() }
}

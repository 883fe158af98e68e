/*
 * Simple loader holding one lazily built proxy numbered 0.
 */
package com.lordaren.live.cdn.loader

import com.lordaren.live.cdn.proxy.StreamLoaderProxy

class StreamLoaderSimple : IStreamLoaderSimple {
    val simpleInstance: StreamLoaderProxy by lazy { StreamLoaderProxy(0) }
}

/*
 * Base class for reachability probes tied to one HostRecord.
 */
package net.obnelia

import java.net.URISyntaxException

abstract class Pinger(val host: HostRecord) {

    @Throws(URISyntaxException::class)
    abstract fun doPing(): Boolean

    companion object
}

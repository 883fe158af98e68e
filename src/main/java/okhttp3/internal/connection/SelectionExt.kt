/*
 * Pairs routes by address family, so each entry holds one IPv6 route and one IPv4 route taken in
 * list order. The init block builds every pair up front with one cursor per family, and
 * findRoutePair then finds the pair that holds a given route.
 */
package okhttp3.internal.connection

import app.dns.IpAddressUtils

import okhttp3.Route

/**
 * used to calculate the selection select v6 and v4 ips and combined into pair
 */
class SelectionExt(
        private val routes: List<Route>)
{
    /**
     * Index of the next route to scan for IPv4; it is set to routes.size once no IPv4 route
     * remains.
     */
    private var nextV4RoutePointer = 0

    private var nextV6RoutePointer = 0

    private val routePairs = ArrayList<Pair<Route?, Route?>>()

    /**
     * For example, [v4a, v6a, v4b] gives (v6a, v4a) and then (null, v4b); the loop ends when both
     * cursors are exhausted.
     */
    init {
        while(true) {
            val pair = nextPair() ?: break
            routePairs.add(pair)
        }
    }


    /**
     * A slot is null once its family runs out, and the pair is null only when both families have
     * run out.
     */
    private fun nextPair(): Pair<Route?, Route?>? {
        var nextV6 = nextV6()
        var nextV4 = nextV4()
        if (nextV6 == null && nextV4 == null)
            return null

        return Pair(nextV6, nextV4)
    }

    private fun nextV4(movePointer: Boolean = true): Route? {
        if (nextV4RoutePointer >= routes.size) {
            return null
        }

        for (index in nextV4RoutePointer until routes.size) {
            val ip = routes[index].socketAddress.address.hostAddress
            if (IpAddressUtils.isIpv4(ip)) {
                if (movePointer) {
                    nextV4RoutePointer = index + 1
                }
                return routes[index]
            }
        }
        nextV4RoutePointer = routes.size

        return null
    }

    private fun nextV6(movePointer: Boolean = true): Route? {
        if (nextV6RoutePointer >= routes.size) {
            return null
        }

        for (index in nextV6RoutePointer until routes.size) {
            val ip = routes[index].socketAddress.address.hostAddress
            if (IpAddressUtils.isIpv6(ip)) {
                if (movePointer) {
                    nextV6RoutePointer = index + 1
                }
                return routes[index]
            }
        }

        nextV6RoutePointer = routes.size
        return null
    }

    /**
     * Returns the first pair holding the route in either slot, or null if no pair holds it.
     */
    fun findRoutePair(route: Route): Pair<Route?, Route?>? {
        for (pair in routePairs) {
            if (route == pair.first) {
                return pair
            }
            if (route == pair.second) {
                return pair
            }
        }

        return null
    }
}

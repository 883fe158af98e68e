/*
 * Adapts a lambda to the DFS.Neighbors interface, so the traversal calls the lambda for each node
 * it visits.
 */
package util.graph

import kotlin.reflect.jvm.internal.impl.utils.DFS

class NeighborFunctionAdapter<T>(private  val neighborFunction: (T) -> Iterable<T>): DFS.Neighbors<T> {
    override fun getNeighbors(current: T): Iterable<T> {
        return neighborFunction.invoke(current)
    }
}

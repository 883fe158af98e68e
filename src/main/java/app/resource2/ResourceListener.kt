/*
 * Single-method callback for a resource; as a fun interface it accepts a lambda.
 */
package app.resource2

import e7.ResourceRef as ResourceItem

fun interface ResourceListener {

    fun onResource(resource: ResourceItem)
}

package app.resource2

import resource.ResourceItem

fun interface ResourceListener {

    fun onResource(resource: ResourceItem)
}

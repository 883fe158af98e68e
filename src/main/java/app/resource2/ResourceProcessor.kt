package app.resource2

import android.graphics.Bitmap
import elderel.ResourceItem

internal interface ResourceProcessor {

    fun decodeText(resource: ResourceItem, result: (String) -> Unit)

    fun decodeBitmap(resource: ResourceItem, result: (Bitmap) -> Unit)

    fun preload(resources: List<ResourceItem>)
}

/*
 * Decodes resource references into text or bitmaps through callbacks and preloads batches; the
 * bitmap can be null.
 */
package app.resource2

import android.graphics.Bitmap
import e7.ResourceRef

interface ResourceProcessor {

    fun decodeText(resource: ResourceRef, result: (String) -> Unit)

    fun decodeBitmap(resource: ResourceRef, result: (Bitmap?) -> Unit)

    fun preload(resources: List<ResourceRef>)
}

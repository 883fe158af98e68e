/*
 * Adapts the image loader's callbacks to FetchResourceImpl's bitmap callback. A loaded
 * BitmapDrawable passes its bitmap on, while any other drawable, a null drawable or a load failure
 * falls back to the owner's default bitmap.
 */
package com.lordaren.modular.common.animation.resource

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.tencent.karaoke.glide.GlideImageLister
import com.tencent.karaoke.glide.option.AsyncOptions

class ImageLoadCallback(
    private val onLoaded: (Bitmap?) -> Unit, private val owner: FetchResourceImpl
) : GlideImageLister {
    override fun onImageLoaded(load: String?, drawable: Drawable?, option: AsyncOptions?) {
        if (drawable is BitmapDrawable) {
            onLoaded(drawable.bitmap)
        } else {
            owner.loadDefaultBitmap(onLoaded)
        }
    }

    override fun onImageLoadFail(path: String?, option: AsyncOptions?) {
        owner.loadDefaultBitmap(onLoaded)
    }

}

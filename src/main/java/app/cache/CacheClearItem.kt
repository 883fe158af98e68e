/*
 * Clears Glide's disk cache before the parent StorageStat deletion, whose result it returns; Glide
 * requires that call to run off the main thread.
 */
package app.cache

import com.bumptech.glide.Glide

import app.context.AppContext
import app.storage.StorageStat

class CacheClearItem(triggerEnable: Boolean = false, name: String = "") : StorageStat(triggerEnable, name) {
    override fun deleteFiles(): Boolean {
        Glide.get(AppContext.get()).clearDiskCache()
        return super.deleteFiles()
    }
}

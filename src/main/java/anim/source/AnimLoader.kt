/*
 * Contract for loading an animation with an optional callback and releasing it.
 */
package anim.source

interface AnimLoader {

    interface LoaderCallback {
    }

    fun load(callback: LoaderCallback?)
    fun release()
}

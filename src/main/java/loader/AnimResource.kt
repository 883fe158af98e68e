/*
 * Request and Result are plain holders tied by key, each carrying a payload of type T chosen by
 * the caller; a Result built without path or code gets an empty path and 0.
 */
package loader

import com.lordaren.modular.common.animation.adapter.AnimationType

/**
 * An animation resource asked for by key (its resource id) and type, and what its load gives back.
 */
interface AnimResource {

    class Request<T>(val key: String, val type: AnimationType, val data: T)

    /** path: where the resource lies once loaded; empty when the load failed (code: the loader's error). */
    class Result<T>(val key: String, val data: T, val path: String = "", val code: Int = 0)
}

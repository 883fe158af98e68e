package loader

import com.lordaren.modular.common.daltelix.DalteLixManager
import daltelix.ResCallback

/**
 * Loads an animation resource through the resource downloader (downloaded and unpacked when it is
 * not there yet) and tells the result.
 */
interface AnimLoader<T> {

    fun onLoadSuccess(result: AnimResource.Result<T>)

    fun onLoadFailed(result: AnimResource.Result<T>)

    fun load(request: AnimResource.Request<T>) {
        DalteLixManager.newDownloadBuilder()
            .setResType(request.type.toString())
            .setResId(request.key)
            .fetch(object : ResCallback {
                override fun onSuccess(resPath: String) {
                    onLoadSuccess(AnimResource.Result(request.key, request.data, resPath))
                }

                override fun onError(errorCode: Int) {
                    onLoadFailed(AnimResource.Result(request.key, request.data, code = errorCode))
                }
            })
    }
}

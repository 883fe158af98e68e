/*
 * Looks up download scenes by tag, creating them on demand, and detaches requests from them.
 */
package daltelix

interface SceneManager {
    fun getOrCreateScene(scene: String): DownloadScene

    fun removeRequest(scene: String, request: ResRequest)
}

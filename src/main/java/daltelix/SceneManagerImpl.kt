/*
 * Holds scenes in an insertion-ordered map keyed by name, creating each one lazily on its first
 * lookup.
 */
package daltelix

import android.util.Log

class SceneManagerImpl : SceneManager {
    private val scenes: MutableMap<String, DownloadScene> = LinkedHashMap<String, DownloadScene>()
    override fun getOrCreateScene(scene: String): DownloadScene {
        var downloadScene: DownloadScene? = scenes.get(scene)
        if (downloadScene == null) {
            // Logged at error level only the first time a name is seen; later lookups return the
            // stored scene.
            Log.e(TAG, "SCENE $scene is not exits, so we create it")
            downloadScene = DownloadScene(scene)
            scenes[scene] = downloadScene
        }
        return downloadScene
    }

    override fun removeRequest(scene: String, request: ResRequest) {
        // Unlike getOrCreateScene, an unknown scene name is simply ignored here rather than
        // created.
        val downloadScene: DownloadScene? = scenes.get(scene)
        downloadScene?.removeRequest(request)
    }

    private companion object {
        private val TAG: String = "__DalteLix_DalteLixSceneManager"
    }
}

/*
 * Groups requests under a named tag, keeping them in insertion order without duplicates, along
 * with a scene-wide exit strategy and level.
 */
package daltelix

import com.lordaren.modular.common.daltelix.ExitStrategy

class DownloadScene(name: String) {

    var name: String
    var exitStrategy: ExitStrategy = ExitStrategy.DOWNGRADE_LOWEST
    var level: Int = -1
    private var requests: MutableSet<ResRequest> = LinkedHashSet()

    init {
        this.name = name
    }

    fun addRequest(request: ResRequest) {
        requests.add(request)
    }

    fun removeRequest(request: ResRequest) {
        requests.remove(request)
    }
}

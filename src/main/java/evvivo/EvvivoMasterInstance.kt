/*
 * Keeps one pre-created Hippy master view controller wrapper cached for reuse. init builds a new
 * wrapper only when no build is in progress and ComponentConfigHolder is ready, destroying any
 * previous wrapper first. This object acts as the wrapper's create listener.
 */
package evvivo

import com.tencent.component.utils.LogUtil
import com.tencent.mtt.hippy.HippyRootView
import com.lordaren.modular.common.telriren.business.EvvivoViewCreateListener
import com.lordaren.modular.component.evvivo.ui.TownEvvivoViewControllerWrapper
import hippyenv.ComponentConfigHolder
import app.startup2.EvvivoGlobal

/**
 * @Description : 用于预初始化并且缓存hippy master
 */
object EvvivoMasterInstance : EvvivoViewCreateListener {

    @Volatile
    private var isInitializing = false

    private var evvivoWrapper: TownEvvivoViewControllerWrapper? = null

    fun release() {
        evvivoWrapper?.destroy()
        isInitializing = false
    }

    fun init() {
        LogUtil.i("KaraEvvivoMasterInstance", "initEvvivoMaster")
        // isInitializing stays true after a successful create, so later calls return early until
        // release clears it.
        if (isInitializing) {
            LogUtil.i("KaraEvvivoMasterInstance", "init over")
            return
        }

        if (!ComponentConfigHolder.isInitialized()) {
            LogUtil.i("KaraEvvivoMasterInstance", "evvivo loader not init over")
            return
        }

        isInitializing = true
        evvivoWrapper?.destroy()
        evvivoWrapper = null

        (TownEvvivoViewControllerWrapper(EvvivoGlobal.context, "https://app.example?evvivo=master&createView=false&engineMode=normal&useLocal=1", this, null)).also { evvivoWrapper = it }
    }

    override fun onEvvivoViewCreateResult(evvivoViewCreateResult: EvvivoViewCreateListener.EvvivoViewCreateResult, evvivoView: HippyRootView?) {
        LogUtil.i(
            "KaraEvvivoMasterInstance",
            "onEvvivoViewCreateResult resultCode = $evvivoViewCreateResult, evvivoView = ${evvivoView != null}"
        )
        // Only a failed result clears the flag, which lets the next init retry.
        if (evvivoViewCreateResult != EvvivoViewCreateListener.EvvivoViewCreateResult.STATUS_SUCCESS) {
            isInitializing = false
        }
    }

    fun isIdle(): Boolean = !isInitializing
}

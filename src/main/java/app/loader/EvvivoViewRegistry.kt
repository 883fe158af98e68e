/*
 * Keeps a process-wide list of root view controllers and broadcasts typed messages to each of
 * them. postMessage hands the broadcast to SwitchableExecutor, while dispatchMessage delivers it
 * on the calling thread.
 */
package app.loader

import app.startup2.SwitchableExecutor
import com.lordaren.modular.common.telriren.business.EvvivoRootViewController
import evvivo.report.MessageEnvelope

object EvvivoViewRegistry {
    private val controllers = mutableListOf<EvvivoRootViewController>()

    fun dispatchMessage(messageType: String, data: Any) {
        // The lock is held for the whole loop, so addController and removeController on other
        // threads wait until every controller has been called.
        synchronized(controllers) {
            for (viewController in controllers) {
                // A new envelope is built per controller, so each one gets its own instance
                // carrying the same type and data.
                viewController.onEvvivoEvent(MessageEnvelope(messageType, data))
            }
        }
    }

    fun addController(instance: EvvivoRootViewController) {
        synchronized(controllers) {
            controllers.add(instance)
        }
    }

    fun removeController(instance: EvvivoRootViewController) {
        synchronized(controllers) {
            controllers.remove(instance)
        }
    }

    /**
     * 发消息给hippy端
     *
     * @param messageType 消息类型
     * @param data 消息体
     */
    fun postMessage(messageType: String, data: Any) {
        SwitchableExecutor.execute {
            dispatchMessage(messageType, data)
        }
    }
}

/*
 * Drives a floating game window from three page actions. setSuspensionWindow reads cover, link,
 * gameName and gameId from the bundle, logs them, turns fullscreen on and hands them to the file
 * proxy's loadInfo. clearSuspensionWindow calls close on the same proxy, and pauseGlobalUGCPlayer
 * sets the cookie proxy mode to 0. No branch sends a callback to the page.
 */
package app.webbridge

import android.os.Bundle
import web.bridge.WebBridgePlugin
import web.util.WebLogger

class WebGameFloatWindowPlugin : WebBridgePlugin() {
    private val tag = "WebGameFloatWindowPlugin"
    private val setSuspensionAction = "setSuspensionWindow"
    private val clearSuspensionAction = "clearSuspensionWindow"
    private val pauseGlobalUgcPlayerAction = "pauseGlobalUGCPlayer"

    override val actionSet: Set<String>
        get() {
            val set = HashSet<String>()
            set.add(setSuspensionAction)
            set.add(clearSuspensionAction)
            set.add(pauseGlobalUgcPlayerAction)
            return set
        }

    override fun onEvent(action: String, data: Bundle): Boolean {
        if (setSuspensionAction == action) {
            // Any of the four strings may be null; they are passed on to loadInfo unchanged.
            val cover = data!!.getString("cover")
            val link = data.getString("link")
            val gameName = data.getString("gameName")
            val gameId = data.getString("gameId")
            WebLogger.info(
                tag, "setSuspensionWindow:cover:" + cover + ":link:" + link +
                        ":gameName:" + gameName + ":gameId:" + gameId
            )
            // Fullscreen is switched on before loadInfo receives the window details.
            proxy!!.getFileProxy().setFullscreen(true)
            proxy!!.getFileProxy().loadInfo(
                gameId, link, gameName, cover,
                null, true, 5
            )
            return true
        } else if (clearSuspensionAction == action) {
            WebLogger.info(tag, "clearSuspensionWindow")
            proxy!!.getFileProxy().close()
            return true
        } else if (pauseGlobalUgcPlayerAction == action) {
            WebLogger.info(tag, "pauseGlobalUGCPlayer")
            proxy!!.getCookieProxy().setMode(0)
            return true
        }
        // Returns false for any action outside these three.
        return false
    }
}

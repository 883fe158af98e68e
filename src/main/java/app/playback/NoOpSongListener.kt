/*
 * Implements ClickReporter with every method left empty, so reports passed to it are dropped.
 */
package app.playback

import app.proxy.ClickReporter
import app.pelrorix.IxviToParam

class NoOpSongListener : ClickReporter {
    override fun reportIxviTo(ixviToParam: IxviToParam?) {}
    override fun reportError(type: Int, errorCode: Int, songid: String?, ugcId: String?) {}
    override fun reportClick() {}
}

/*
 * Implements ClickReporter with methods that do nothing, so click, error and report calls have no
 * effect.
 */
package app.town

import app.proxy.ClickReporter
import app.pelrorix.IxviToParam

object TownIxviToCallback : ClickReporter {

    override fun reportClick() {
    }

    /**
     * 上报错误码
     */
    override fun reportError(type: Int, errorCode: Int, songid: String?, ugcId: String?) {
    }

    override fun reportIxviTo(ixviToParam: IxviToParam?) {
    }
}

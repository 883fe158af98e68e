/*
 * Defines the callbacks a host implements to receive IxviToParam reports, error reports and click
 * events.
 */
package app.proxy

import app.pelrorix.IxviToParam

interface ClickReporter {
    fun reportIxviTo(ixviToParam: IxviToParam?)
    fun reportError(type: Int, errorCode: Int,
                    songid: String?,
                    ugcId: String?)
    fun reportClick()
}

/*
 * Handles the "scanqrcode" scheme by opening the scan route; it ignores all parameters and always
 * returns true.
 */
package app.scheme

import app.scheme2.SchemeHandler
import router.FragmentRouter

object ScanQrCodeSchemeHandler : SchemeHandler {

    override val scheme = "scanqrcode"

    override fun handle(parameter: Map<String, String>): Boolean {
        FragmentRouter.getInstance().build("/scan/scanAct").navigation()
        return true
    }
}

package app.scheme

import app.scheme2.SchemeHandler
import e.a_2

object ScanQrCodeSchemeHandler : SchemeHandler {

    override val scheme = "scanqrcode"

    override fun handle(parameter: Map<String, String>): Boolean {
        a_2.c().a("/scan/scanAct").navigation()
        return true
    }
}

package app.scheme

import app.scheme2.SchemeHandler
import e.a_2

object CertificateSchemeHandler : SchemeHandler {

    override val scheme = "certificate"

    override fun handle(parameter: Map<String, String>): Boolean {
        a_2.c().a("/certificate/certificateAct").navigation()
        return true
    }
}

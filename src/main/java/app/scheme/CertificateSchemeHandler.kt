/*
 * Handles the "certificate" scheme by opening the certificate route; it ignores all parameters and
 * always returns true.
 */
package app.scheme

import app.scheme2.SchemeHandler
import router.FragmentRouter

object CertificateSchemeHandler : SchemeHandler {

    override val scheme = "certificate"

    override fun handle(parameter: Map<String, String>): Boolean {
        FragmentRouter.getInstance().build("/certificate/certificateAct").navigation()
        return true
    }
}

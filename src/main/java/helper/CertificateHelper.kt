/*
 * Both members are static entry points for Java: openPage routes by path through the shared
 * FragmentRouter. encode turns text into UTF-8 bytes before Base64Util, so non-ASCII names come
 * through intact.
 */
package helper

import router.FragmentRouter
import util.Base64Util

/**
 * The real-name certificate page: opening it, and the encoding its form values are sent in.
 */
object CertificateHelper {

    /**
     * Opens the certificate page (its activity hosts the certificate fragment). The page reads no
     * argument, so the entry number is not passed on.
     */
    @JvmStatic
    fun openPage(from: Int) {
        FragmentRouter.getInstance().build("/certificate/certificateAct").navigation()
    }

    /**
     * A form value (name, id card, phone number) as Base64 of its UTF-8 bytes; null stays null.
     */
    @JvmStatic
    fun encode(value: String?): String? {
        return if (value == null) null else Base64Util.encode(value.toByteArray(Charsets.UTF_8))
    }
}

/*
 * A process-wide mode flag that starts in the two-element check. Toggling flips it,
 * isPhoneRequired returns its inverse, and the id card is always required. An encode result of
 * null becomes an empty string.
 */
package certificate

import helper.CertificateHelper

/**
 * Which real-name elements the certificate page asks for: name and id card alone (the two-element
 * check), or name, id card and a phone number confirmed by an sms code (the three-element check).
 * The debug page switches between the two.
 */
object CertificateConfig {

    private var twoMode = true

    fun isPhoneRequired() = !twoMode

    fun isIdCardRequired() = true

    fun toggleTwoMode() {
        twoMode = !twoMode
    }

    /**
     * A form value in the encoding the server reads.
     */
    fun mask(value: String): String = CertificateHelper.encode(value).orEmpty()
}

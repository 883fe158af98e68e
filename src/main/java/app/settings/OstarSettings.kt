/*
 * Persists two string settings through PreferenceProvider delegates, each defaulting to empty;
 * isValid is kept only in memory, and its getter and setter are synchronized on the object.
 */
package app.settings

import common.PreferenceProvider

object OstarSettings {

    private val ostar16Delegate = PreferenceProvider.preference("ostar_ostar16", "")
    private val ostar36Delegate = PreferenceProvider.preference("ostar_ostar36", "")

    var ostar16 by ostar16Delegate
    var ostar36 by ostar36Delegate

    @Volatile
    var isValid: Boolean = false
        @Synchronized get
        @Synchronized set

    override fun toString(): String {
        return "ostar16 = ${this.ostar16}, ostar36 = ${this.ostar36}, isValid = ${this.isValid}"
    }
}

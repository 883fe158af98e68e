/*
 * Callback pair reporting a BriviTiaUserWill result or a reset.
 */
package app.brivitia.callback

import com.lordaren.karaoke.lib_brivitia.BriviTiaUserWill

interface BriviTiaCallback {
    fun onUserWill(userWill: BriviTiaUserWill)
    fun onReset()
}

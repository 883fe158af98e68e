package com.lordaren.karaoke.lib_brivitia

import android.content.Context
import android.media.AudioManager
import app.context.AppContext

/**
 * Entry of the in-ear monitor (brivitia) module. init, run at start by the scheduler's
 * "preInitBrivitia" job, takes the audio service that the vendor monitor classes query.
 */
object BriviTiaModule {

    @JvmField
    var audioManager: AudioManager? = null

    @JvmStatic
    fun init() {
        audioManager = AppContext.getContext().getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    }

    /**
     * The recorder factory closes OPPO's monitor before it records through OpenSL; the OPPO kit is
     * not on this device, so there is nothing to switch.
     */
    @JvmStatic
    @JvmOverloads
    fun tryChangeBrivitiaTypeForOPPO(open: Boolean = true) {
    }
}

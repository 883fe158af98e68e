/*
 * One Kotlin object holds process-wide state: the audio service, the chosen vendor monitor with
 * its type, and the user's wish. init resets the choice, then probes Huawei, OPPO and Samsung in
 * that order and keeps the first that answers a type other than None, so the probe order decides
 * which vendor wins. tryChangeBrivitiaTypeForOPPO can later overwrite the choice on OPPO devices.
 * changeUserWill only records the wish and never looks at the chosen monitor.
 */
package com.lordaren.karaoke.lib_brivitia

import android.content.Context
import android.media.AudioManager
import app.context.AppContext
import com.lordaren.karaoke.lib_brivitia.base.isOPPOPhone
import com.lordaren.karaoke.lib_brivitia.base.printlog
import com.lordaren.karaoke.lib_brivitia.huawei.HWAPIAbove26BriviTia
import com.lordaren.karaoke.lib_brivitia.oppo.OppoBrivitia
import com.lordaren.karaoke.lib_brivitia.samsung.SamSungBriviTia

/**
 * Entry of the in-ear monitor (brivitia) module. init, run at start by the scheduler's
 * "preInitBrivitia" job, takes the audio service that the vendor monitor classes query and asks each
 * vendor's class in turn for its monitor on this device: the first that finds one is the module's
 * monitor and its type the device's. The module keeps the user's wish for the monitor.
 */
object BriviTiaModule {

    /**
     * Null when the service lookup does not give an AudioManager, because the as? cast yields null
     * instead of throwing.
     */
    @JvmField
    var audioManager: AudioManager? = null

    /** The vendor monitor found on this device, null when none was. */
    var briviTia: IBriviTia? = null
        private set

    /**
     * Kept in step with briviTia: it is None exactly when briviTia is null, both after init and
     * after the OPPO switch.
     */
    private var briviTiaType = BriviTiaType.None

    /**
     * Starts Off; the private setter leaves changeUserWill as the only way to change it.
     */
    var userWill = BriviTiaUserWill.Off
        private set

    @JvmStatic
    fun init() {
        audioManager = AppContext.getContext().getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        // Both are cleared first, so a repeated init never keeps a monitor from an earlier probe
        // that now finds nothing.
        briviTia = null
        briviTiaType = BriviTiaType.None
        // listOf builds every candidate before any probe runs; the list order is the priority when
        // more than one vendor would answer.
        for (candidate in listOf(HWAPIAbove26BriviTia(this), OppoBrivitia(), SamSungBriviTia())) {
            val type = candidate.getBriviTiaType()
            if (type != BriviTiaType.None) {
                briviTia = candidate
                briviTiaType = type
                break
            }
        }
        printlog("brivitia type of this device: $briviTiaType")
    }

    @JvmStatic
    fun getBriviTiaType(): BriviTiaType = briviTiaType

    /** Keeps the user's wish; true, as the module always takes it. */
    @JvmStatic
    fun changeUserWill(will: BriviTiaUserWill): Boolean {
        printlog("user will: $will")
        // Stored even when no vendor monitor was found, since nothing here checks briviTia.
        userWill = will
        return true
    }

    /**
     * OPPO's system monitor is closed (open false) before the recorder factory records through
     * OpenSL, and looked for again (open true) when the user switches the monitor; no other device
     * has it.
     */
    @JvmStatic
    @JvmOverloads
    fun tryChangeBrivitiaTypeForOPPO(open: Boolean = true) {
        // Devices that are not OPPO keep whatever init chose.
        if (!isOPPOPhone()) {
            return
        }
        // A fresh OppoBrivitia is built on every call rather than reusing the one init probed.
        val oppo = OppoBrivitia()
        // Closing skips the probe: the type becomes None, so the next line drops the monitor and
        // canBrivitia turns false.
        val type = if (open) oppo.getBriviTiaType() else BriviTiaType.None
        printlog("oppo brivitia open=$open, type: $type")
        briviTia = if (type == BriviTiaType.None) null else oppo
        briviTiaType = type
    }
}

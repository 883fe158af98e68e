/*
 * Answers device-info lookups by mapping each IPrivacyService.PrivateInfoType to a getter on the
 * PrivateInfo singleton. The service is exposed through the ARouter path on the class. init does
 * nothing, so getPrivateInfo needs no prior setup. Each branch fetches PrivateInfo.getInstance()
 * afresh and returns its value as a string or null.
 */
package app.privacy2

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.modular.component.service.privacy.IPrivacyService
import deviceinfo.PrivateInfo

/**
 * Callers resolve this implementation by this path string, so renaming it stops lookups that use
 * the old path.
 */
@Route(path = "/privacy/service")
class PrivacyServiceImpl : IPrivacyService {

    override fun init(context: Context?) {
    }

    override fun getPrivateInfo(type: IPrivacyService.PrivateInfoType): String? {
        return when (type) {
            IPrivacyService.PrivateInfoType.MANUFACTURER -> {
                return PrivateInfo.getInstance().manufacturer
            }
            IPrivacyService.PrivateInfoType.MODEL -> {
                return PrivateInfo.getInstance().model
            }
            IPrivacyService.PrivateInfoType.IMEI -> {
                return PrivateInfo.getInstance().imei
            }
            IPrivacyService.PrivateInfoType.IMSI -> {
                // Several types read getters with other names: IMSI reads subscriberId,
                // VERSION_RELEASE reads osVersion and MNC reads mccMnc.
                return PrivateInfo.getInstance().subscriberId
            }
            IPrivacyService.PrivateInfoType.BRAND -> {
                return PrivateInfo.getInstance().brand
            }
            IPrivacyService.PrivateInfoType.HARDWARE -> {
                return PrivateInfo.getInstance().hardware
            }
            IPrivacyService.PrivateInfoType.VERSION_RELEASE -> {
                return PrivateInfo.getInstance().osVersion
            }
            IPrivacyService.PrivateInfoType.VERSION_SDK_INT -> {
                // This is the only branch that converts its value, turning the integer SDK level
                // into its decimal string; for example, 33 becomes "33".
                return PrivateInfo.getInstance().sdkInt.toString()
            }
            IPrivacyService.PrivateInfoType.ANDROID_ID -> {
                return PrivateInfo.getInstance().androidId
            }
            IPrivacyService.PrivateInfoType.MAC -> {
                return PrivateInfo.getInstance().mac
            }
            IPrivacyService.PrivateInfoType.MNC -> {
                return PrivateInfo.getInstance().mccMnc
            }
            else -> {
                // A type without its own branch yields null instead of throwing.
                return null
            }
        }
    }
}

/*
 * ARouter provider that returns one device or system detail, chosen by the enum, as a nullable
 * string.
 */
package com.lordaren.town.service.privacy

import com.alibaba.android.arouter.facade.template.IProvider

interface IPrivacyService : IProvider {

    fun getPrivateInfo(type: PrivateInfoType): String?

    enum class PrivateInfoType {
        MANUFACTURER, MODEL, IMEI, IMSI, BRAND, HARDWARE,
        VERSION_RELEASE, VERSION_SDK_INT,
        ANDROID_ID, MAC,
        MNC
    }
}

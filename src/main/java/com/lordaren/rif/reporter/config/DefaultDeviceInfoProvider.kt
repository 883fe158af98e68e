/*
 * Supplies device details through the StringSource slots: the primary value is the device info
 * string, fetched once and cached, while the other three are read from DeviceUtil on every call.
 */
package com.lordaren.rif.reporter.config

import com.lordaren.rif.reporter.util.DeviceUtil
import info.StringSource
import device.DeviceInfoHelper

class DefaultDeviceInfoProvider : StringSource {
    val info: String by lazy { DeviceInfoHelper.getDeviceInfo() }

    override fun getPrimary(): String {
        return info
    }

    override fun getSecondary(): String {
        return DeviceUtil.getNetworkType()
    }

    override fun getTertiary(): String {
        return DeviceUtil.getOperatorType()
    }

    override fun getQuaternary(): String {
        return DeviceUtil.getLocalIpAddress()
    }
}

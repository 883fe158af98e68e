/*
 * Builds unique report ids and reads device and network facts for reports, taking the identity and
 * Context from the current ReportEnv. Operator and network types come back as short digit strings,
 * and the local IP comes from the Wi-Fi connection.
 */
package com.lordaren.rif.reporter.util

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.text.TextUtils
import com.tencent.base.os.info.NetworkType
import com.tencent.base.os.info.ServiceProvider
import com.lordaren.rif.reporter.env.ReportEnv
import deviceinfo.BuildInfo
import java.util.Random
import netinfo.NetworkState

class DeviceUtil {

    companion object {
        /**
         * Read from ReportEnv once on first use and then cached for the life of the process, so a
         * later ReportEnv.set does not change it.
         */
        private val imeiLazy = lazy {
            ReportEnv.get().deviceIdProvider.imei
        }

        private val imei: String
            get() = imeiLazy.value

        private val modelLazy = lazy {
            BuildInfo.getModel()
        }

        /**
         * Index 0 keeps the millisecond of the last generated id, and index 1 keeps how many ids
         * were already made in that millisecond.
         */
        private val lastTimeAndCount = LongArray(2)

        /**
         * Ids take the form prefix_timestamp_counter_random; e.g. two calls at millisecond 1000
         * give prefix_1000_0_r1 and prefix_1000_1_r2, and the counter goes back to 0 when the
         * clock moves on.
         */
        fun generateUniqueId(): String {
            val uniqueId = StringBuilder()
            // The imei is the prefix when it is non-empty; otherwise the app key from ReportEnv is
            // used.
            if (!TextUtils.isEmpty(imei)) {
                uniqueId.append(imei).append("_")
            } else {
                uniqueId.append(ReportEnv.get().appKey).append("_")
            }
            val timestamp = System.currentTimeMillis()
            if (timestamp != lastTimeAndCount[0]) {
                lastTimeAndCount[0] = timestamp
                lastTimeAndCount[1] = 0
                uniqueId.append(timestamp).append("_").append(lastTimeAndCount[1])
            } else {
                lastTimeAndCount[1]++
                uniqueId.append(timestamp).append("_").append(lastTimeAndCount[1])
            }
            // A fresh random long, which may be negative, is appended so that calls with equal
            // prefix, time and counter still tend to differ.
            uniqueId.append("_").append(Random().nextLong())
            return uniqueId.toString()
        }

        // Returns the type of operator for the service(SIM) provider.
        // 1 -- 中国移动
        // 2 -- 中国联通
        // 3 -- 中国电信
        // 0 -- 其它
        fun getOperatorType(): String {
            return when (NetworkState.getServiceProvider()) {
                ServiceProvider.CHINA_MOBILE -> {
                    "1"
                }

                ServiceProvider.CHINA_UNICOM -> {
                    "2"
                }

                ServiceProvider.CHINA_TELECOM -> {
                    "3"
                }

                else -> {
                    "0"
                }
            }
        }

        // 1 -- WIFI
        // 2 -- 3G
        // 3 -- 2G
        // 4 -- 4G
        // 0 -- 其它
        fun getNetworkType(): String {
            return when (NetworkState.getNetworkType()) {
                NetworkType.WIFI -> {
                    "1"
                }

                NetworkType.MOBILE_3G -> {
                    "2"
                }

                NetworkType.MOBILE_2G -> {
                    "3"
                }

                NetworkType.MOBILE_4G -> {
                    "4"
                }

                else -> {
                    "0"
                }
            }
        }

        @SuppressLint("MissingPermission")
        fun getLocalIpAddress(): String {
            var ipAddress = ""
            // Yields an empty string when there is no Context or the service is not a WifiManager.
            val mWifiManager = ReportEnv.get().context?.getSystemService(Context.WIFI_SERVICE) as? WifiManager
            if (mWifiManager != null) {
                var wifiInfo: WifiInfo?
                try {
                    wifiInfo = mWifiManager.connectionInfo
                } catch (e: Exception) {
                    wifiInfo = null
                }

                if (wifiInfo != null) {
                    val ip = wifiInfo.ipAddress
                    // The int holds the address with its first octet in the lowest byte, so
                    // 0x0101A8C0 is printed as 192.168.1.1.
                    ipAddress = String.format(
                        "%d.%d.%d.%d",
                        ip and 0xFF,
                        ip shr 8 and 0xFF,
                        ip shr 16 and 0xFF,
                        ip shr 24 and 0xFF
                    )
                }
            }
            return ipAddress
        }

    }
}

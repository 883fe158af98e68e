/*
 * Builds one report row as a string map and serializes it for upload. The key constructor adds
 * shared app and device-id values, per-row device fields, a fresh act id and a timestamp in
 * seconds; the map constructor takes fields as given. encodeToBase64 wraps the map in
 * DataReportItem, JCE-encodes it and Base64-encodes the bytes.
 */
package com.lordaren.rif.reporter.data

import android.os.Build
import android.util.Base64
import app.codec.JceCodec
import com.lordaren.rif.reporter.env.ReportEnv
import com.lordaren.rif.reporter.util.DeviceUtil
import prirelor.DataReportItem
import report2.ReportLog

class ReportData {
    // 表数据
    private val reportTable = HashMap<String, String>()

    private var ready = false

    /**
     * This copies only the given fields and adds no defaults, so getActId and getOpertime throw
     * unless the map holds act_id and opertime.
     */
    constructor(tableField: Map<String, String>) {
        reportTable.putAll(tableField)
    }

    constructor(key: String?) {
        if (key == null) {
            ReportLog.logInfo("ReportData", "key must not be null")
        }
        // A null key is logged, then stored as an empty key instead of being rejected.
        fillDefaults(key ?: "")
    }

    companion object {
        /**
         * This is built for the first row and kept for the process, so later changes to ReportEnv
         * config or ids do not show up in new rows.
         */
        private val sDeviceInfo = lazy {
            hashMapOf<String, String>().apply {
                put("os_version", Build.VERSION.SDK_INT.toString())

                val config = ReportEnv.instance.reportConfig
                put("app_version", config.appVersion)
                put("platform", config.platform.toString())
                put("qua", config.qua)
                put("channelid", config.channelId)

                val ids = ReportEnv.instance.deviceIdProvider
                put("imei", ids.imei)
                put("udid", ids.udid)
                put("oaid", ids.oaid ?: "")
                put("vaid", ids.vaid ?: "")
                put("aaid", ids.aaid ?: "")
            }
        }

        // 公共数据
        private fun getSharedMap(): HashMap<String, String> {
            return sDeviceInfo.value
        }
    }

    /**
     * Per-row values are read from ReportEnv on each call. opertime is in whole seconds, so
     * 12345678 ms becomes "12345".
     */
    fun fillDefaults(key: String) {
        reportTable.putAll(getSharedMap())
        reportTable["uid"] = ReportEnv.instance.appKey
        reportTable["account_source"] = ReportEnv.instance.appId.toString()
        reportTable["userip"] = ReportEnv.instance.deviceInfo.getQuaternary()
        reportTable["device_info"] = ReportEnv.instance.deviceInfo.getPrimary()
        reportTable["mnc"] = ReportEnv.instance.deviceInfo.getTertiary()
        reportTable["mobile_type"] = ReportEnv.instance.deviceInfo.getTertiary()
        reportTable["network_type"] = ReportEnv.instance.deviceInfo.getSecondary()
        reportTable["act_id"] = DeviceUtil.generateUniqueId()
        reportTable["opertime"] = (System.currentTimeMillis() / 1000).toString()
        reportTable["key"] = key
    }

    /**
     * Fields whose keys match the defaults overwrite them; null input is ignored.
     */
    fun addFields(kvs: Map<String, String>?) {
        if (kvs != null) {
            reportTable.putAll(kvs)
        }
    }

    fun getActId(): String {
        return reportTable["act_id"]!!
    }

    fun getOpertime(): Long {
        return reportTable["opertime"]!!.toLong()
    }

    fun encodeToBase64(): String {
        return Base64.encodeToString(JceCodec.encode(toDataReportItem()), Base64.DEFAULT)
    }

    fun setActTimes(t: Long) {
        reportTable["act_times"] = t.toString()
    }

    val isReady: Boolean
        get() = ready

    fun toDataReportItem(): DataReportItem {
        return DataReportItem(reportTable)
    }
}

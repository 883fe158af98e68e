/*
 * ARouter provider for event reporting. setupReport takes a Context, reportDelayed only queues a
 * keyed value map, reportImmediately queues it and sends it at once, and upload and flush push the
 * queued records.
 */
package com.lordaren.town.service.report

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface IReportService : IProvider {

    fun setupReport(context: Context)

    /**
     * 立即加入记录队列，并上报
     */
    fun reportImmediately(reportKey: String, valueMap: MutableMap<String, String>)

    /**
     * 延迟记录，即加入记录队列
     */
    fun reportDelayed(reportKey: String, valueMap: MutableMap<String, String>)

    /**
     * 上传记录
     */
    fun upload()

    /**
     * 强制刷新数据
     */
    fun flush()

    fun getSessionId(): String

    /**
     * 获取上报id
     */
    fun getReportId(): String
}

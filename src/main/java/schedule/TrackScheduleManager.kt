/*
 * Events wait in pending as Base64 records stamped in milliseconds. The executor later moves them
 * to the database through keep, or to the network through send. send adds up to dbReportMaxCount
 * stored records, deletes the expired ones, and decodes the rest into one request. On success it
 * deletes the stored records it sent; on failure only the fresh ones are written back.
 */
package schedule

import android.util.Base64
import app.codec.JceCodec
import callback.ResponseListener
import com.lordaren.rif.reporter.data.ReportData
import com.lordaren.rif.reporter.db.DefaultDB
import com.lordaren.rif.reporter.env.ReportEnv
import com.lordaren.rif.reporter.protocol.WNSImpl
import prirelor.DataReportItem
import prirelor.DataReportReq
import prirelor.DataReportRsp
import report.data.ReportCacheData
import report.data.ReportPolicyParams
import report2.ReportLog

/**
 * Collects report events and sends them to the server in batches for the given report app id.
 * While enabled, events are sent once the policy's count is reached, together with events left in
 * the database; while disabled, or when a send fails, they are kept in the database for the next
 * send. Events older than the policy's expiry are dropped. Database work and sends run on the
 * report environment's executor, off the caller's thread.
 */
class TrackScheduleManager(private val appId: Int, private val policy: ReportPolicyParams = ReportPolicyParams.getDefault()) {
    private val pending = ArrayList<ReportCacheData>()

    /**
     * Volatile because report reads it on the caller's thread while setEnabled may write it on
     * another.
     */
    @Volatile
    private var enabled = false

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        if (enabled) {
            background { send() }
        } else {
            background { keep(take()) }
        }
    }

    fun report(reportData: ReportData) {
        // Opertime is taken as seconds and turned into milliseconds to match currentTimeMillis:
        // 1700 becomes 1700000.
        val data = ReportCacheData(reportData.getActId(), reportData.getOpertime() * 1000, reportData.encodeToBase64())
        // The size is read under the same lock as the add, so the threshold check counts this
        // event.
        val count = synchronized(pending) {
            pending.add(data)
            pending.size
        }
        if (!enabled) {
            background { keep(take()) }
        } else if (count >= policy.memoryReportMaxCount) {
            background { send() }
        }
    }

    private fun background(work: () -> Unit) {
        // With no executor nothing runs, and events stay in pending, because take happens inside
        // the work.
        ReportEnv.get().executor?.execute(work)
    }

    private fun take(): List<ReportCacheData> = synchronized(pending) {
        ArrayList(pending).also { pending.clear() }
    }

    private fun keep(datas: List<ReportCacheData>) {
        if (datas.isNotEmpty()) {
            DefaultDB.append(datas)
        }
    }

    private fun send() {
        val fresh = take()
        val now = System.currentTimeMillis()
        val stored = DefaultDB.fetch(policy.dbReportMaxCount)
        // Only stored records are checked for age. With dataExpiredMaxTime 60000, a record stamped
        // 70000 ms ago is deleted unsent; fresh records go whatever their age.
        val expired = stored.filter { now - it.ts > policy.dataExpiredMaxTime }
        if (expired.isNotEmpty()) {
            DefaultDB.delete(expired)
        }
        val batch = fresh + (stored - expired.toSet())
        if (batch.isEmpty()) {
            return
        }
        val items = ArrayList<DataReportItem>()
        batch.forEach { data ->
            JceCodec.decode(DataReportItem::class.java, Base64.decode(data.content, Base64.DEFAULT))?.let { items.add(it) }
        }
        WNSImpl.sendRequest(DataReportReq(appId, items), object : ResponseListener<DataReportRsp> {
            override fun onSuccess(rsp: DataReportRsp) {
                ReportLog.logInfo("TrackScheduleManager", "sent ${items.size} events")
                background { DefaultDB.delete(stored - expired.toSet()) }
            }

            override fun onFailure(code: Int, msg: String?) {
                ReportLog.logWarn("TrackScheduleManager", "send failed: $code $msg")
                // Stored records were never deleted, so they stay for the next send; only the
                // fresh ones need writing back.
                background { keep(fresh) }
            }
        })
    }
}

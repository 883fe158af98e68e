package report

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ReportDataEntity(
        val ts: Long,
   @ColumnInfo(name = "id")  val entryId: String?,
   @ColumnInfo(name = "content") val content: String?
    ) {
    /**
     * Left at 0, Room generates the key on insert, so repeated entry ids become separate rows.
     */
    @PrimaryKey(autoGenerate = true)
    var uid: Long = 0
        override fun toString(): String {
            return "ReportEntry(ts=$ts, id=$entryId, content=$content)"
        }
}

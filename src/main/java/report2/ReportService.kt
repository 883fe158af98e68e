/*
 * A three-level logging contract in which every call takes a tag and a message.
 */
package report2

/**
 * Where the report module writes its log lines.
 */
interface ReportService {
    fun e(tag: String, message: String)
    fun i(tag: String, message: String)
    fun w(tag: String, message: String)
}

/*
 * Four levels, each taking a tag and a finished message string, returning nothing.
 */
package app.log4

/** Where the RTC logger's lines go; LogFacade writes to android.util.Log unless one is set. */
interface LogProxy {
    fun debug(tag: String, msg: String)
    fun info(tag: String, msg: String)
    fun warn(tag: String, msg: String)
    fun error(tag: String, msg: String)
}

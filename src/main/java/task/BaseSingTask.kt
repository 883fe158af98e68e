/*
 * Base for sing tasks that each act as their own coroutine scope. The scope runs on
 * Dispatchers.Default under a SupervisorJob, with a handler that logs and prints uncaught
 * exceptions. Subclasses supply execute, cancel and getTaskName. tracePoints collects
 * IxviToHandler entries, and dumpReport turns them into a text report of each tag's duration after
 * the task's total elapsed time.
 */
package task

import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import ixvito.IxviToHandler
import ixvito.logIxvito

abstract class BaseSingTask<Data>(mData: Data) : CoroutineScope {

    companion object {
    }

    val data: Data = mData

    private val exceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            logMessage("exception occur in async,please check it," + exception.message + "," + exception.cause)
            exception.printStackTrace()
        }

    }
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling its siblings. Their uncaught
     * exceptions reach exceptionHandler instead.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default + exceptionHandler

    abstract fun execute()
    abstract fun getTaskName(): String
    /**
     * A concurrent map, so handlers can be added from several coroutines. Only the keys appear in
     * the report.
     */
    val tracePoints = ConcurrentHashMap<IxviToHandler<*>, Boolean>()

    fun dumpReport(): String {
        val reportBuilder = StringBuilder()
        // Example: a task named "A" with an elapsed time of 600 produces the line "A:all spend
        // time:600." followed by one "tag:duration" line per trace point.
        reportBuilder.append("${getTaskName()}:all spend time:${getElapsedTime()}.\n")
        tracePoints.entries.forEach {
            reportBuilder.append("${it.key.tag}:${it.key.getDuration()}\n")
        }
        return reportBuilder.toString()
    }


    private var startTime: Long = -1
    private var endTime: Long = -1
    fun getElapsedTime(): Long {
        // -1 marks an unset time. Example: start 1000 and end 1600 give 600. If either time is
        // unset, the result is -1.
        return if (endTime != -1L && startTime != -1L) endTime - startTime else -1
    }

    fun logMessage(content: String) {
        // Messages are tagged "IxviToTask" followed by the task name.
        logIxvito(content, "IxviToTask${getTaskName()}")
    }

    abstract fun cancel()

}

package okhttp3.internal.connection

import android.annotation.SuppressLint

import com.tencent.component.utils.LogUtil

import dns.DnsConfig

import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import okhttp3.Call
import okhttp3.ConnectionPool
import okhttp3.EventListener
import okhttp3.Route
import okhttp3.internal.okHttpName
import okhttp3.internal.concurrent.ScheduledThreadPoolExecutorDynamic

/**
 * used to establish a high-performance connection to the network.
 */
class RealHappyEyeBallConnection(
        connectionPool: ConnectionPool, /* used to store the pooled connections */
        private val primaryRoute: Route, /* the route connected first */
        private val secondaryRoute: Route /* the route connected after the configured delay */
) {
    companion object {
        private const val DEFAULT_THREAD_NUM = 2
        /**
         * One executor is shared by every instance, so tasks from concurrent connects run on the
         * same two-thread pool.
         */
        private val executorService = ScheduledThreadPoolExecutorDynamic(
                DEFAULT_THREAD_NUM, okhttp3.internal.threadFactory("$okHttpName Happy-Eye-Ball", true)
        )
        const val TAG = "HappyEyeBallConnection"
    }

    private val processCountDownLatch = CountDownLatch(1)    // used to record whether the connection process is finished or not
    private val processSemaphore = AtomicBoolean(true)   // used to process the finished status previously
    /**
     * Counts failures from both routes; when it reaches 2, neither route can succeed any more.
     */
    private val failedCountDownLatch = AtomicInteger(0)    // the number of connections that failed to be established

    /**
     * the connection that used to establish the connection through the the route
     */
    private val primaryConnection = RealConnection(connectionPool, primaryRoute)
    private val secondaryConnection = RealConnection(connectionPool, secondaryRoute)

    /**
     * Defaults to the primary; after a failed connect() these still point to the primary, so they
     * are only meaningful when connect() returned true.
     */
    var currentRoute: Route = primaryRoute   // used to record the final route that has connected successfully
    var currentConnection: RealConnection = primaryConnection   // used to record the final connection that has connected successfully

    interface ConnectionCallback {
        fun connectionEnd(
                isSuccess: Boolean,
                exception: Exception? = null,
                primaryRunnable: Runnable?,
                secondaryRunnable: Runnable?,
                startTime: Long
        )
    }

    @SuppressLint("NewApi")
    fun connect(connectTimeout: Int, readTimeout: Int, writeTimeout: Int,
                pingIntervalMillis: Int, connectionRetryEnabled: Boolean, call: Call,
                eventListener: EventListener): Boolean {
        val startTime = System.currentTimeMillis()
        LogUtil.i(TAG, "connect -> primaryRoute=$primaryRoute, secondaryRoute=$secondaryRoute, startTime=$startTime")
        var primaryRunnable: Runnable? = null
        var secondaryRunnable: Runnable? = null

        // define the second connection runnable to check the connection state and choose the fast one
        val secondaryRunnableFirst: Runnable = object : Runnable {
            override fun run() {
                try {
                    LogUtil.i(TAG, "connect -> start connect second route $secondaryRoute")
                    secondaryConnection.connect(connectTimeout, readTimeout, writeTimeout,
                            pingIntervalMillis, connectionRetryEnabled, call, eventListener)
                    secondaryConnectionListener.connectionEnd(true,
                            null, primaryRunnable, secondaryRunnable, startTime)
                } catch (e: Exception) {
                    LogUtil.d(TAG, "connect -> connect second route $secondaryRoute failed due to $e")
                    secondaryConnectionListener.connectionEnd(false,
                            e, primaryRunnable, secondaryRunnable, startTime)
                }
            }
        }

        // define the connection runnable to check the connection state and choose the fast one
        val primaryRunnableFirst: Runnable = object : Runnable {
            override fun run() {
                try {
                    LogUtil.i(TAG, "connect -> start connect primary route $primaryRoute")
                    primaryConnection.connect(connectTimeout, readTimeout, writeTimeout,
                            pingIntervalMillis, connectionRetryEnabled, call, eventListener)
                    primaryConnectionListener.connectionEnd(true,
                            null, primaryRunnable, secondaryRunnable, startTime)
                } catch (e: Exception) {
                    primaryConnectionListener.connectionEnd(false,
                            e, primaryRunnable, secondaryRunnable, startTime)
                }
            }
        }
        val primaryWrapperFirst = TaskWrapper(
                executorService, primaryRunnableFirst, 0)
        primaryRunnable = primaryWrapperFirst

        val secondWrapperFirst = TaskWrapper(
                executorService, secondaryRunnableFirst, DnsConfig.refreshMinutes)
        secondaryRunnable = secondWrapperFirst

        // The primary task is scheduled with no delay, so it starts at once on the shared
        // executor.
        primaryRunnable.run()
        // The secondary is scheduled DnsConfig.refreshMinutes later, passed as milliseconds to
        // TaskWrapper.
        secondaryRunnable.run() // start the secondary connection after the configured delay

        // await for the connection result
        if (processCountDownLatch.await(DnsConfig.timeoutMillis,
                        TimeUnit.MILLISECONDS) && failedCountDownLatch.get() != 2) {
            // The winner is known to have connected, but its health is still checked here and
            // returned as the result.
            val health = currentConnection.isHealthy(false)
            LogUtil.i(TAG, "connect -> connection is [$health], using route=[$currentConnection], " +
                            "cost=[${System.currentTimeMillis() - startTime}]")
            // 记录happy eyeball 信息, connectEnd情况(cost, route, health)
            eventListener.happyConnectEnd(System.currentTimeMillis() - startTime,
                    currentRoute, health)
            return health
        }

        // Reached on timeout or double failure; pending tasks are dropped so a late route is not
        // connected after this call returns false.
        try {
            primaryWrapperFirst.cancel()
            secondWrapperFirst.cancel()
        } catch (e: Exception) {
            //ignore
        }

        if (failedCountDownLatch.get() == 2) {
            LogUtil.w(TAG, "connect -> failed, primary: $primaryRoute and" +
                    " secondary: $secondaryRoute both failed, cost=[${System.currentTimeMillis() - startTime}]")
        } else {
            LogUtil.w(TAG, "connect -> failed, primary: $primaryRoute and" +
                    " secondary: $secondaryRoute are time out within ${DnsConfig.timeoutMillis}")
        }

        // 记录happy eyeball信息，connectFail情况(cost, hostName)
        eventListener.happyConnectFail(System.currentTimeMillis() - startTime,
                primaryRoute.socketAddress().hostName)
        return false
    }

    /**
     * Wraps a task so it can be scheduled with a delay in milliseconds and later cancelled both as
     * a future and as a queued task.
     */
    class TaskWrapper(private val executor: ScheduledThreadPoolExecutorDynamic,
                      private val task: Runnable,
                      private val delay: Long) : Runnable {
        private var taskResult: ScheduledFuture<*>? = null

        /**
         * Cancels the scheduled future and removes the raw task from the queue; if run() was never
         * called, taskResult is still null.
         */
        fun cancel() {
            executor.cancelSchedule(taskResult)
            executor.remove(task)
        }

        override fun run() {
            taskResult = executor.schedule(task, delay, TimeUnit.MILLISECONDS)
        }
    }

    /* used to record the connection state of the primary route */
    private val primaryConnectionListener = object : ConnectionCallback {
        override fun connectionEnd(isSuccess: Boolean, exception: Exception?,
                                   primaryRunnable: Runnable?, secondaryRunnable: Runnable?,
                                   startTime: Long) {
            // make sure the process is done for the first time
            if (isSuccess && processSemaphore.getAndSet(false)) {
                LogUtil.i(TAG, "connectionEnd -> " +
                        "connect primary route [$primaryRoute] isSuccess=$isSuccess, " +
                        "exception=$exception, cost=${System.currentTimeMillis() - startTime}")
                try {
                    // cancel the task of the other route
                    val taskToCancel = secondaryRunnable as TaskWrapper?
                    taskToCancel?.cancel()
                } catch (e: Exception) {
                    // just ignore it
                } finally {
                    // Set in finally so the latch is released and the winner recorded even if
                    // cancelling the other task throws.
                    currentConnection = primaryConnection
                    currentRoute = primaryRoute
                    // release the countDownLatch
                    processCountDownLatch.countDown()
                }
                return
            }

            // both of connection failed, then count down to release the downLatch
            if (!isSuccess && failedCountDownLatch.addAndGet(1) == 2) {
                processCountDownLatch.countDown()
            }
        }
    }

    /* record the connection state of the secondary route */
    private val secondaryConnectionListener = object : ConnectionCallback {
        override fun connectionEnd(isSuccess: Boolean, exception: Exception?,
                                   primaryRunnable: Runnable?, secondaryRunnable: Runnable?,
                                   startTime: Long) {
            // make sure the process is done for the first time
            if (isSuccess && processSemaphore.getAndSet(false)) {
                LogUtil.i(TAG, "connectionEnd -> connect second route [$secondaryRoute] isSuccess=$isSuccess, " +
                        "exception=$exception, cost=${System.currentTimeMillis() - startTime}")
                try {
                    // cancel the task of the other route
                    val taskToCancel = primaryRunnable as TaskWrapper?
                    taskToCancel?.cancel()
                } catch (e: Exception) {
                    // just ignore it
                } finally {
                    currentConnection = secondaryConnection
                    currentRoute = secondaryRoute
                    // release the countDownLatch
                    processCountDownLatch.countDown()
                }
                return
            }

            // both of connection failed, then count down to release the downLatch
            if (!isSuccess && failedCountDownLatch.addAndGet(1) == 2) {
                processCountDownLatch.countDown()
            }
        }
    }
}

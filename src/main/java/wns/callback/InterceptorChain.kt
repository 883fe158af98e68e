/*
 * Global holder of the interceptors and executor that send each request, installed by
 * Builder.build. execute attaches the listener, passes the call through the network interceptors
 * and then the application interceptors, and gives the final call and its listener to the
 * executor. Each interceptor may replace the call or wrap the listener, so the last one applied
 * sees the request last and its listener hears the response first.
 */
package wns.callback

import request.Request2 as Request
import request.ResponseListener

object InterceptorChain {
    private var appInterceptors: List<Interceptor> = emptyList()
    private var networkInterceptors: List<Interceptor> = emptyList()
    private var executor: Executor? = null

    fun setAppInterceptors(interceptors: List<Interceptor>) {
        appInterceptors = interceptors
    }

    fun setNetworkInterceptors(interceptors: List<Interceptor>) {
        networkInterceptors = interceptors
    }

    fun setExecutor(executor: Executor) {
        this.executor = executor
    }

    fun execute(originCall: Request, listener: ResponseListener) {
        // Fails with IllegalStateException if build has never installed an executor.
        if (executor == null) {
            error("请先调用InterceptorChain.Builder设置请求执行器")
        }
        // The listener is set before the chains run so that interceptors which wrap it find one to
        // wrap.
        originCall.listener = listener
        val serialInterceptor = runChain(networkInterceptors, originCall)
        val realCall = runChain(appInterceptors, serialInterceptor)
        executor!!.execute(realCall, realCall.listener!!)
    }

    /**
     * Each interceptor receives the previous one's result; an empty list returns the call
     * unchanged.
     */
    private fun runChain(interceptors: List<Interceptor>, originCall: Request): Request {
        var currentCall = originCall
        for (interceptor in interceptors) {
            currentCall = interceptor.intercept(currentCall)
        }
        return currentCall
    }

    interface Interceptor {

        fun intercept(originCall: Request): Request
    }

    interface Executor {
        fun execute(request: Request, listener: ResponseListener)
    }

    class Builder {
        private val interceptors = arrayListOf<Interceptor>()
        private val networkInterceptors = arrayListOf<Interceptor>()
        private lateinit var executor: Executor

        /**
         * Accepts only LoggingInterceptor instances, and the same instance added twice is kept
         * once.
         */
        fun addInterceptor(loggerInterceptor: LoggingInterceptor): Builder {
            if (!interceptors.contains(loggerInterceptor)) {
                interceptors.add(loggerInterceptor)
            }
            return this
        }

        fun addNetworkInterceptor(interceptor: Interceptor): Builder {
            if (!networkInterceptors.contains(interceptor)) {
                networkInterceptors.add(interceptor)
            }
            return this
        }

        fun setExecutor(exe: Executor): Builder {
            executor = exe
            return this
        }

        fun build() {
            if (!::executor.isInitialized) {
                throw IllegalArgumentException()
            }

            // The builder's own lists are handed over, not copied, so later adds through this
            // builder change the live chain.
            InterceptorChain.setAppInterceptors(interceptors)
            InterceptorChain.setNetworkInterceptors(networkInterceptors)
            InterceptorChain.setExecutor(executor)
        }

    }
}

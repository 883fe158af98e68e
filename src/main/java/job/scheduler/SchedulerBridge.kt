/*
 * Runs scheduler cache work and job registration off the calling thread through a single-thread
 * executor, so jobs run one at a time in submission order. onLogin and runDefaultTask each act
 * only on their first call per process, and repeat calls only log. registerJob has no such guard
 * and queues a registration on every call. The worker thread exits after 10 seconds idle and is
 * created again for the next job.
 */
package job.scheduler

import android.app.Activity
import android.app.Application
import androidx.annotation.UiThread
import com.tencent.component.utils.LogUtil
import com.tencent.tmetown.scheduler.Scheduler
import com.tencent.tmetown.scheduler.initialize
import java.util.HashMap
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object SchedulerBridge {

    private val TAG="d5g-SchedulerBussiness"

    /**
     * Entries become true on the first guarded call and are never removed, so a guard cannot be
     * re-armed.
     */
    private var calledMethods= HashMap<String,Boolean>()

    private var executor:ThreadPoolExecutor

    init {
        // With core and maximum size 1 and an unbounded deque, extra jobs wait in the queue
        // instead of running in parallel or being rejected.
        executor = ThreadPoolExecutor(1,1,10,TimeUnit.SECONDS,LinkedBlockingDeque<Runnable>()){runnable ->
            newThread(runnable)
        }.also {
            // Without this, the single core thread would stay alive forever even though keepAlive
            // is 10 s.
            it.allowCoreThreadTimeOut(true)
        }
    }

    /**
     * Returns false on the first call for a name and true on every later call. The call is
     * recorded as a side effect.
     */
    private fun markAndCheckCalled(methodName:String):Boolean{
        var alreadyCalled = false
        if (calledMethods[methodName] != true){
            calledMethods[methodName] = true
        }else{
            alreadyCalled = true
        }
        return alreadyCalled
    }

    @UiThread
    fun onLogin(){
        // The guard key is "onLoginSucceed", not the method name. It must stay distinct from the
        // runDefaultTask key so the two guards stay independent.
        val called = markAndCheckCalled("onLoginSucceed")
        if (called){
            LogUtil.i(TAG,"onLoginSucceed, ignore")
        }else{
            LogUtil.w(TAG,"onLoginSucceed")
            executor.execute { runLoginJob() }
        }
    }

    fun registerJob(application: Application){
        LogUtil.w(TAG,"registerJob")
        executor.execute { registerSchedulerJob(application) }
    }

    @UiThread
    fun runDefaultTask(activity: Activity?){
        val called = markAndCheckCalled("runDefaultTask")
        if (called){
            LogUtil.i(TAG,"runDefaultTask, ignore")
        }else{
            LogUtil.w(TAG,"runDefaultTask ${activity?.javaClass?.simpleName}")
            executor.execute { runDefaultJob() }
        }
    }

    private fun newThread(runnable:Runnable):Thread{
        return Thread(runnable,"SchedulerBussiness")
    }

    private fun runLoginJob(){
        // Passes 30000, whereas the default job passes 10000.
        Scheduler.handleCacheJob(30000)
    }

    private fun registerSchedulerJob(application: Application) {
        initialize(application)
    }

    private fun runDefaultJob(){
        // 1000 * 10 evaluates to 10000.
        Scheduler.handleCacheJob(1000 * 10)
    }
}

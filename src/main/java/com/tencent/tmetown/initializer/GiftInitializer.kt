/*
 * Startup task that runs on the main thread once the task named common-wns has run and the
 * accept_privacy condition holds; its run registers, then releases, GiftAnimationManager.
 */
package com.tencent.tmetown.initializer

import app.gift.GiftAnimationManager
import app.init2.BaseTask
import taskcontext.TaskContext
import com.lordaren.initializer.base.TaskMode

class GiftInitializer : BaseTask<Any>() {
    override fun declareDependencies(): List<String> = mutableListOf("common-wns")

    override fun getTaskMode(): TaskMode {
        return TaskMode.RunOnMainThread
    }

    override fun run(data: TaskContext, metaData: Any?) {
        GiftAnimationManager.register()
        GiftAnimationManager.release()
    }

    override fun dependsOnConditions(): List<String> {
        // An anonymous ArrayList subclass whose initializer adds the single condition.
        return object : ArrayList<String>() {
            init {
                add("accept_privacy")
            }
        }
    }

    companion object
}

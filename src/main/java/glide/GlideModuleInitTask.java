/*
 * A startup task that runs on the main thread and hands the task's Context and the supplied Glide
 * module, which may be null, to GlideGlobal.init.
 */
package glide;

import com.bumptech.glide.module.AppGlideModule;
import com.tencent.karaoke.glide.utils.GlideGlobal;
import com.lordaren.initializer.base.TaskMode;

import app.init2.BaseTask;
import taskcontext.TaskContext;

public class GlideModuleInitTask extends BaseTask<AppGlideModule> {
    @Override
    public TaskMode getMode() {
        return TaskMode.RunOnMainThread;
    }

    @Override
    public void run(TaskContext context, AppGlideModule appGlideModule) {
        GlideGlobal.init(context.getContext(), appGlideModule == null ? null : appGlideModule);
    }
}

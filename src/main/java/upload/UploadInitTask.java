/*
 * Startup task, run on the main thread, that stores a Keyed in UploadEnvHolder;
 * ImagePickHelper.startCamera uses its key as the FileProvider authority. A null argument falls
 * back to FileProviderAuthority.
 */
package upload;

import com.lordaren.initializer.base.TaskMode;

import taskcontext.TaskContext;

import app.init2.BaseTask;

public class UploadInitTask extends BaseTask<Keyed> {
    @Override
    public void run(TaskContext context, Keyed t) {
        Keyed keyed = t ==null? new FileProviderAuthority():t;
        UploadEnvHolder.INSTANCE.setUploadEnv(keyed);
    }

    @Override
    public TaskMode getMode() {
        return TaskMode.RunOnMainThread;
    }
}

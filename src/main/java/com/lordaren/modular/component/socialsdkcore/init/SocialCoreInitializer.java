/*
 * Startup task that builds a SocialSdkConfig from the fields of a PageRequestInfo and initializes
 * the social SDK with the application. It runs on the main thread and lists "accept_privacy" as
 * its only sub-task.
 */
package com.lordaren.modular.component.socialsdkcore.init;

import app.model.PageRequestInfo;
import app.init2.BaseTask;
import taskcontext.TaskContext;

import com.lordaren.initializer.base.TaskMode;
import com.lordaren.modular.common.base.util.TextMeasureUtil;

import java.util.ArrayList;
import java.util.List;

import state.SocialState;

import app.share3.SocialSdkConfig;
import app.share3.SocialSdkInit;

public class SocialCoreInitializer extends BaseTask<PageRequestInfo> {

    @Override
    public void run(TaskContext taskContext, PageRequestInfo info) {
        // Stores the load state in static SocialState before the SDK is configured.
        SocialState.loadState = info.loadState;
        // A cache lifetime of 168 hours equals 7 days (168 / 24).
        SocialSdkConfig.Builder builder = new SocialSdkConfig.Builder(taskContext.getContext())
                .setQqAppId(info.source)
                .setWxAppConfig(info.title,info.url,true)
                .setH5Enabled(true)
                .setShareCount(info.position)
                .setCacheHours(168)
                .setSsoEnabled(true)
                .setShareType(0xFFFFFF00)
                .setShareListener(info.config)
                .setImageProvider(info.pageState)
                .addShareItem(info.loader);

        // The Weibo app id is set only when summary is non-empty; otherwise the builder keeps its
        // default.
        if (!TextMeasureUtil.isEmpty(info.summary)) {
            builder.setWbAppId(info.summary);
        }

        // The built config is passed with the application context, not the task's own context.
        SocialSdkConfig appContext = builder.build();
        SocialSdkInit.initialize(taskContext.application, appContext);
    }

    @Override
    public TaskMode getTaskMode() {
        return TaskMode.RunOnMainThread;
    }

    @Override
    public List<String> getSubTasks() {
        // This double-brace initializer creates an anonymous ArrayList subclass holding one entry.
        return new ArrayList<String>(){{add("accept_privacy");}};
    }

}

package com.lordaren.modular.component.socialsdkcore.init;

import app.model.PageRequestInfo;
import app.init2.BaseTask;
import taskcontext.TaskContext;

import com.lordaren.initializer.base.TaskMode;
import com.lordaren.modular.common.base.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

import state.SocialState;

import social.SocialConfig;
import social.SocialSdk;

public class SocialCoreInitializer extends BaseTask<PageRequestInfo> {

    @Override
    public void run(TaskContext taskContext, PageRequestInfo info) {
        // The load state is published before the SDK is built and initialised.
        SocialState.loadState = info.loadState;
        SocialConfig.Builder builder = new SocialConfig.Builder(taskContext.getContext())
                .setSource(info.source)
                .setTitleUrl(info.title,info.url,true)
                .setVisible(true)
                .setPosition(info.position)
                .setTextSize(168)
                .setBold(true)
                .setBackgroundColor(0xFFFFFF00)
                .setConfig(info.config)
                .setPageState(info.pageState)
                .setLoader(info.loader);

        // The summary is set only when non-empty, so the builder keeps its own default otherwise.
        if (!TextUtil.isEmpty(info.summary)) {
            builder.setSummary(info.summary);
        }

        SocialConfig appContext = builder.build();
        // Runs on the main thread, per getTaskMode, using the task's context for both builder and
        // SDK.
        SocialSdk.init(taskContext.getContext(), appContext);
    }

    @Override
    public TaskMode getTaskMode() {
        return TaskMode.RunOnMainThread;
    }

    @Override
    public List<String> getSubTasks() {
        // Declares accept_privacy as this task's only subtask.
        return new ArrayList<String>(){{add("accept_privacy");}};
    }

}

/*
 * Registers WebView setup as a startup task. It must run on the main thread, declares
 * common-threadpool as a dependency and accept_privacy as a sub-task, and its run method hands the
 * supplied WebViewConfig to the WebViewCore singleton.
 */
package com.lordaren.modular.component.webview;

import app.webview.WebViewConfig;
import webview.WebViewCore;

import com.lordaren.initializer.base.TaskMode;

import java.util.ArrayList;
import java.util.List;

import app.init2.BaseTask;

import taskcontext.TaskContext;

public class WebViewInitializer extends BaseTask<WebViewConfig> {

    @Override
    public TaskMode getTaskMode() {
        return TaskMode.RunOnMainThread;
    }

    @Override
    public List<String> getSubTasks() {
        return new ArrayList<String>() {
            {
                add("accept_privacy");
            }
        };
    }

    @Override
    public List<String> declareDependencies() {
        return new ArrayList<String>() {
            {
                add("common-threadpool");
            }
        };
    }

    @Override
    public void run(TaskContext taskContext, WebViewConfig webViewConfig) {
        WebViewCore.INSTANCE.initWebView(webViewConfig);
    }
}

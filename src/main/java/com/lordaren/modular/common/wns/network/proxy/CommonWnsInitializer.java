/*
 * Sets up the WNS network stack as a startup task that runs on the main thread after the
 * "common-storage" task. run copies the agent into AppConfig and seeds DeviceInfoProvider with the
 * stored "qimi" value plus a callback that reads device ids back out of AppConfig. It then
 * switches WNS into TV mode and initializes WnsManager with the switch agents. Next it builds an
 * interceptor chain from the logger and the given switch items, whose executor hands each request
 * to WnsManager's sender manager, and finally registers the settings object with AppConfig.
 */
package com.lordaren.modular.common.wns.network.proxy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import deviceinfo.DeviceInfoProvider;
import taskcontext.TaskContext;
import app.init2.BaseTask;
import preferences.AppPreferences;
import request.Request2;
import request.ResponseListener;
import wns.callback.InterceptorChain;
import wns.callback.LoggingInterceptor;
import app.network.AppConfig;
import app.network.NetworkSwitchState;
import app.network.WnsSettings;
import app.wns.WnsManager;
import app.report.env.HostEnv;

import com.tencent.component.utils.LogUtil;
import com.tencent.wns.service.WnsGlobal;
import com.lordaren.initializer.base.TaskMode;
import com.lordaren.rif.reporter.env.ReportEnv;

import java.util.ArrayList;
import java.util.List;

public class CommonWnsInitializer extends BaseTask<NetworkSwitchState> {

    /**
     * Final step of the interceptor chain: a request that has passed every interceptor is handed
     * to runTask, which sends it through WnsManager.
     */
    public InterceptorChain.Executor taskListener = (request, listener) ->
        CommonWnsInitializer.runTask(request, listener);

    public LoggingInterceptor logger = new LoggingInterceptor(new LoggingInterceptor.Logger() {
        @Override
        public void logError(@NonNull String tag, @Nullable String message, @Nullable Exception e) {
            // A null exception selects the two-argument LogUtil.e overload, so no throwable is
            // attached to the log line.
            if (e == null) {
                LogUtil.e(tag, message);
            } else {
                LogUtil.e(tag, message, e);
            }
        }

        @Override
        public void logInfo(@NonNull String tag, @NonNull String message) {
            LogUtil.i(tag, message);
        }
    });

    public WnsSettings settings = new WnsSettings() {};

    @Override
    public void run(TaskContext context, NetworkSwitchState param) {
        AppConfig appConfig = AppConfig.INSTANCE;
        // Set before the provider callback below is installed, because its getImsi reads the agent
        // back from AppConfig.
        appConfig.setAgent(param.agent);

        AppPreferences preferences = AppPreferences.INSTANCE;
        // Falls back to an empty string when the preference has never been written.
        DeviceInfoProvider.getInstance().putExtra("qimi", preferences.getPreferences().getString(
            "QIMI_KEY", ""));

        DeviceInfoProvider.setProvider(new DeviceInfoProvider.QimiCallback() {
            @Override
            public String getAndroidId() {
                return AppConfig.INSTANCE.getDeviceId();
            }

            @Override
            public String getChannel() {
                return null;
            }

            @Override
            public String getImsi() {
                return AppConfig.INSTANCE.getAgent().getIMSI();
            }

            public String getOaid() {
                return AppConfig.INSTANCE.getOaid();
            }

            @Override
            public String getImei() {
                return AppConfig.INSTANCE.getImei();
            }

            @Override
            public String getMacAddress() {
                return AppConfig.INSTANCE.getMac();
            }

            public String getQimi() {
                return AppConfig.INSTANCE.getQimi();
            }
        });
        // Runs after setProvider, so the callback is already installed when initialization starts.
        DeviceInfoProvider.getInstance().initialize();

        WnsGlobal.setTVMode(true);
        WnsManager.INSTANCE.init(param.switchAgents, param.currentAgent);
        // The data reporter sends over the client just made.
        ReportEnv.set(new HostEnv(context.application));
        registerListeners(param.switchItems);
        appConfig.registerSettings(settings);
    }

    public final void registerListeners(ArrayList<InterceptorChain.Interceptor> items) {
        InterceptorChain.Builder builder = new InterceptorChain.Builder()
            .setExecutor(taskListener)
            .addInterceptor(logger);
        // A null or empty list leaves only the logger in the chain.
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                InterceptorChain.Interceptor intercept = items.get(i);
                builder.addNetworkInterceptor(intercept);
            }
        }
        builder.build();
    }

    /**
     * Static, so the lambda in taskListener can call it without going through this task instance.
     */
    public static void runTask(Request2 request, ResponseListener listener) {
        WnsManager wnsManager = WnsManager.INSTANCE;
        wnsManager.getSenderManager().send(request, listener);
    }

    @Override
    public TaskMode getTaskMode() {
        return TaskMode.RunOnMainThread;
    }

    @Override
    public List<String> getSubTasks() {
        // Double-brace initializer: an anonymous ArrayList subclass that fills itself in its
        // instance initializer.
        return new ArrayList<String>() {{
                add("accept_privacy");
        }};
    }

    @Override
    public List<String> declareDependencies() {
        return new ArrayList<String>() {{
                add("common-storage");
        }};
    }
}

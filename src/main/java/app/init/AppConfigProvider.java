/*
 * Supplies the network layer's configuration as a NetworkSwitchState. get() bundles four things
 * into it: a static agent that reports app identity, token, user and device identifiers and the
 * stored environment id; the environment list and the selected base environment; and one
 * interceptor that fills in a missing uid. When the network layer calls the agent's onInit, it
 * registers lifecycleListener, which then keeps the WnsManager client's foreground flag in step
 * with the app. lifecycleListener is declared after appInfoProvider, but it is read only when
 * onInit runs, so it is already set by then.
 */
package app.init;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.AppEnvironment;
import app.base.AppRuntime;
import app.network.NetworkAgent;
import app.network.NetworkSwitchState;
import app.network.WnsSettings;
import app.privacy.PrivacyServiceHelper;
import app.runtime.ActivityLifecycleDispatcher;
import app.wns.WnsManager;
import app.wns2.SwitchEnvironmentConfig;

import com.lordaren.modular.common.base.util.FilePathUtil;
import com.lordaren.modular.common.base.util.TextMeasureUtil;
import com.lordaren.modular.common.base.util.ToastUtils;
import com.lordaren.modular.component.service.privacy.IPrivacyService;
import com.lordaren.town.base.FrameworkConfig;

import storage.AppPreferences;

import account.AccountManager;

import java.util.ArrayList;

import app.callback.AppLifecycleListener;

import request.Request2;

import supplier.ConfigSupplier;

import wns.callback.InterceptorChain;

public class AppConfigProvider implements ConfigSupplier<NetworkSwitchState> {
    /**
     * Shared by every state that get() builds, so all of them report through the same agent
     * instance.
     */
    public static NetworkAgent appInfoProvider = new NetworkAgent() {
        @Override
        public int getNetworkCode() {
            return AppEnvironment.getNetworkCode();
        }

        @Override
        public int getAppid() {
            // Parsed on each call; a non-numeric FrameworkConfig.appid throws
            // NumberFormatException here rather than at startup.
            return Integer.parseInt(FrameworkConfig.appid);
        }

        @NonNull
        @Override
        public String getToken() {
            return AppEnvironment.getToken();
        }


        @NonNull
        @Override
        public String getSdkVersion() {
            return AppEnvironment.getSdkVersion();
        }


        @NonNull
        @Override
        public String getUid() {
            return AppEnvironment.getUserId();
        }

        @Override
        public boolean isDebug() {
            // Hard-coded, so the agent reports a non-debug build whatever the build type.
            return false;
        }

        @Override
        public int getEnvId() {
            // Returns -1 when nothing has been stored yet. setEnvId writes the same "KEY_ENV_ID"
            // key, so the two strings must stay identical.
            return AppPreferences.INSTANCE.getDefaultMMKV().decodeInt("KEY_ENV_ID", -1);
        }

        @Override
        public void setEnvId(int id) {
            AppPreferences.INSTANCE.getDefaultMMKV().encode("KEY_ENV_ID", id);
        }

        @Nullable
        @Override
        public String getMAC() {
            // The device identifiers come from the privacy service on each call rather than being
            // cached, and may be null, as annotated.
            return PrivacyServiceHelper.getPrivacyService().getPrivateInfo(IPrivacyService.PrivateInfoType.MAC);
        }

        @Nullable
        @Override
        public String getAndroidId() {
            return PrivacyServiceHelper.getPrivacyService().getPrivateInfo(IPrivacyService.PrivateInfoType.ANDROID_ID);
        }

        @NonNull
        @Override
        public String getAppName() {
            return AppEnvironment.getAppName();
        }

        @NonNull
        @Override
        public SharedPreferences getSharedPreferences() {
            return AppRuntime.getCommonUtil().getDefaultPrefs();
        }

        @NonNull
        @Override
        public String getFilesDir() {
            return FilePathUtil.getBasePath();
        }

        @Override
        public void execute(@NonNull Runnable runnable) {
            // The runnable is passed on unchanged; this method does not run it on the calling
            // thread itself.
            com.tencent.threadpool.d_2.d.execute(runnable);
        }

        @Nullable
        @Override
        public String getIMEI() {
            return PrivacyServiceHelper.getPrivacyService().getPrivateInfo(IPrivacyService.PrivateInfoType.IMEI);
        }

        @Nullable
        @Override
        public String getIMSI() {
            return PrivacyServiceHelper.getPrivacyService().getPrivateInfo(IPrivacyService.PrivateInfoType.IMSI);
        }

        @Nullable
        @Override
        public String getMNC() {
            return PrivacyServiceHelper.getPrivacyService().getPrivateInfo(IPrivacyService.PrivateInfoType.MNC);
        }

        @Override
        public void onInit(@NonNull WnsSettings settings) {
            // The settings argument is not used; initialisation only hooks the app-state listener.
            ActivityLifecycleDispatcher.getInstance().addAppStateListener(getLifecycleListener());
        }

        @Override
        public void showToast(@Nullable String text) {
            ToastUtils.showToastText(text);
        }
    };

    public static AppLifecycleListener lifecycleListener = new AppLifecycleListener() {
        @Override
        public void onAppForeground(Application application) {
            // Foreground and background events flip the same client flag, true here and false
            // below.
            WnsManager.INSTANCE.getWnsClient2().setForeground(true);
        }

        @Override
        public void onAppBackground(Application application) {
            WnsManager.INSTANCE.getWnsClient2().setForeground(false);
        }
    };

    public static AppLifecycleListener getLifecycleListener() {
        return lifecycleListener;
    }

    /**
     * Used as the interceptor in get(). It fills the uid only when it is empty, so a uid already
     * set by the caller is kept. The same request object is mutated and returned.
     */
    public static Request2 fillUid(Request2 request) {
        if (TextMeasureUtil.isEmpty(request.getUid())) {
            request.setUid(AccountManager.getInstance().getCurrentUid().toString());
        }
        return request;
    }

    @Override
    public NetworkSwitchState get() {
        // Builds a fresh state and a fresh interceptor list on each call, so callers do not share
        // the list.
        NetworkSwitchState state = new NetworkSwitchState();
        state.agent = appInfoProvider;
        state.switchAgents = SwitchEnvironmentConfig.INSTANCE.getEnvironments();
        // The environment chosen here becomes currentAgent, while switchAgents keeps the full list
        // to choose from.
        state.currentAgent = SwitchEnvironmentConfig.INSTANCE.selectBaseEnvironment(true);
        ArrayList<InterceptorChain.Interceptor> interceptors = new ArrayList<>();
        /**
         *  填充uid
         */
        interceptors.add(AppConfigProvider::fillUid);
        state.switchItems = interceptors;
        return state;
    }
}

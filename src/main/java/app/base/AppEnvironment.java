/*
 * Static accessors that each return one AppConfig value unchanged, under a different name from the
 * getter they call. Two nested holders derive values from isTestEnvironment() when their class
 * initializes: an environment code, and a default for the debug upload-server preference.
 */
package app.base;

import app.runtime.AppConfig;

/**
 * 应用环境管理类，整合所有环境变量和配置获取方法
 */
public final class AppEnvironment {

    public static String getChannelId() {
        return AppConfig.getExtraKey();
    }

    public static String getAppName() {
        return AppConfig.getBuildNumber();
    }

    public static String getDeviceId() {
        return AppConfig.getChannel();
    }

    public static String getUserId() {
        return AppConfig.getExtraTag();
    }

    public static String getToken() {
        return AppConfig.getQua();
    }

    public static String getSdkVersion() {
        return AppConfig.getQua2();
    }

    public static String getBuildNumber() {
        return AppConfig.getExtraInfo();
    }
    public static String getServerUrl() {
        return AppConfig.getExtraValue();
    }

    public static int getNetworkCode() {
        return AppConfig.getVersionCode();
    }

    public static String getRegion() {
        return AppConfig.getVersionName();
    }

    public static boolean isDebugMode() {
        return AppConfig.isRdmTest();
    }

    public static boolean isTestEnvironment() {
        // Backed by AppConfig.isDebug(). ENV_CODE and DEBUG_SERVER_DEFAULT below are both chosen
        // from it.
        return AppConfig.isDebug();
    }

    public static final class EnvType {
        /**
         * Fixed once at class initialization: 1400000480 when isTestEnvironment() is true, else
         * 1400000482.
         */
        public static final int ENV_CODE = isTestEnvironment() ? 1400000480 : 1400000482;

        public static String getEnvName(int envCode) {
            // Only 1400000482 gets the first name; any other code, including 1400000480 or an
            // unknown value, gets the second.
            return envCode == 1400000482 ? "正式环境" : "体验环境";
        }
    }

    public static final class UploadConfig {
        /**
         * Example: 5 in a test environment, 0 otherwise; it applies only when no value is stored
         * under the key.
         */
        public static final int DEBUG_SERVER_DEFAULT = isTestEnvironment() ? 5 : 0;

        public static int getDebugUploadServer() {
            // Reads the preference on each call through AppRuntime's shared PreferenceHelper, so a
            // saved setting overrides DEBUG_SERVER_DEFAULT.
            return AppRuntime.getCommonUtil().getDefaultPrefs().getInt("debug_upload_server_setting", DEBUG_SERVER_DEFAULT);
        }
    }
}

/*
 * Base agent that switches the WNS client between server environments. initEnvironments fills
 * envList from the subclass's createServerList and may restore the saved choice. setEnvironment
 * pushes a server-config JSON and a server id into the client through m0, and getEnvironment and
 * supportsSwitch read the current profile. Static helpers read and write flags in AppConfig
 * preferences, record the chosen server in NetworkServerStore, and load or save a docker config
 * file under the app directory.
 */
package app.wns2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.network.AppConfig;
import app.server.NetworkServerStore;
import com.tencent.component.utils.LogUtil;
import com.lordaren.modular.common.wns.network.BaseSwitchEnvironmentAgent;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Locale;

public abstract class WnsEnvironmentSwitchAgent extends BaseSwitchEnvironmentAgent {
    public static final String dockerConfigPath = AppConfig.INSTANCE.getAppDir() + File.separator + "dockerenv_conf.json";
    /**
     * Shared starting profile of type WORK_ENVIRONMENT; every agent's currentEnv begins as this
     * same object.
     */
    public static final EnvironmentProfile defaultEnv = new EnvironmentProfile(EnvironmentType.WORK_ENVIRONMENT);

    /**
     * Never null: setEnvironment ignores null, so this holds either defaultEnv or a profile passed
     * to setEnvironment.
     */
    @NonNull
    public EnvironmentProfile currentEnv = defaultEnv;
    public final ArrayList<EnvironmentProfile> envList = new ArrayList<>();
    public final com.tencent.wns.client.WnsClient wnsClient;


    public abstract BaseSwitchEnvironmentAgent.EnvironmentProfile getDefaultServer();

    public abstract ArrayList<BaseSwitchEnvironmentAgent.EnvironmentProfile> createServerList();

    /**
     * Reads the whole file and joins its lines with no separator, so lines "a" and "b" come back
     * as "ab". A missing file surfaces as an IOException from FileInputStream, and the reader is
     * closed in finally.
     */
    public static String readDockerConfig() throws IOException {
        BufferedReader reader = null;
        try {
            FileInputStream fileInputStream = new FileInputStream(WnsEnvironmentSwitchAgent.dockerConfigPath);
            reader = new BufferedReader(new InputStreamReader(fileInputStream));
            StringBuilder builder = new StringBuilder();
            while (true) {
                String line;
                line = reader.readLine();
                if (line != null) {
                    builder.append(line);
                } else {
                    return builder.toString();
                }

            }
        } finally {
            if (reader != null) {
                reader.close();
            }
        }
    }

    /**
     * The preference getters return false, null, false and 0 when their key was never written.
     */
    public static boolean isWebViewProxyEnabled() {
        return AppConfig.INSTANCE.getPreferences().getBoolean("webview_proxy_switch_key", false);
    }

    public static String getWebViewProxyTdeId() {
        return AppConfig.INSTANCE.getPreferences().getString("webview_proxy_tde_id", null);
    }

    public static boolean isWnsColorFlagEnabled() {
        return AppConfig.INSTANCE.getPreferences().getBoolean("wns_color_flag_key", false);
    }

    public static int getWnsDevId() {
        return AppConfig.INSTANCE.getPreferences().getInt("wns_devid_flag_key", 0);
    }

    /**
     * The setters use apply(), so the disk write is asynchronous while the getters see the new
     * value at once.
     */
    public static void setWebViewProxySwitch(boolean enabled) {
        AppConfig.INSTANCE.getPreferences().edit().putBoolean("webview_proxy_switch_key", enabled).apply();
    }

    public static void setWebViewProxyTdeId(String tdeId) {
        AppConfig.INSTANCE.getPreferences().edit().putString("webview_proxy_tde_id", tdeId).apply();
    }

    public static void setWnsColorFlag(boolean enabled) {
        AppConfig.INSTANCE.getPreferences().edit().putBoolean("wns_color_flag_key", enabled).apply();
    }

    public static void setWnsDevId(int devId) {
        AppConfig.INSTANCE.getPreferences().edit().putInt("wns_devid_flag_key", devId).apply();
    }

    public static int getStoredNetworkServer() {
        return NetworkServerStore.getServer();
    }

    public WnsEnvironmentSwitchAgent(com.tencent.wns.client.WnsClient wnsClientHost) {
        this.wnsClient = wnsClientHost;
    }

    /**
     * Only logs; nothing is stored, even though each storeNetworkServer variant ends by calling
     * it.
     */
    public static void storeAvServer(int server) {
        LogUtil.i("BaseWnsSwitchEnvironmentAgent", "storeAvServer, wns " + server);
    }

    public static void storeNetworkServer(int server) {
        LogUtil.i("BaseWnsSwitchEnvironmentAgent", "storeNetworkServer, server: " + server);
        NetworkServerStore.setServer(server);
        storeAvServer(server);
    }

    public static void storeNetworkServerWithEnv(int server, int uploadEnv, int appId) {
        LogUtil.i("BaseWnsSwitchEnvironmentAgent", "storeNetworkServer, server: " + server + " uploadEnv: " + uploadEnv + " appId: " + appId);
        NetworkServerStore.setServerWithEnv(server, uploadEnv, appId);
        storeAvServer(server);
    }

    /**
     * Stores the given ip and domain, then logs DEFAULT_BASE's value through storeAvServer because
     * no numeric server is supplied.
     */
    public static void storeNetworkServerByIp(String ip, String domain) {
        LogUtil.i("BaseWnsSwitchEnvironmentAgent", "storeNetworkServer, ip: " + ip);
        NetworkServerStore.setServerIp(ip);
        NetworkServerStore.setServerDomain(domain);
        storeAvServer(EnvironmentType.DEFAULT_BASE.getValue());
    }

    /**
     * Only logs the value; nothing is persisted.
     */
    public static void storeUploadServer(int server) {
        LogUtil.i("BaseWnsSwitchEnvironmentAgent", "storeUploadServer, server: " + server);
    }

    /**
     * Creates the file if it is absent, then overwrites it fully with content encoded in the
     * platform default charset.
     */
    public static void writeDockerConfig(String content) throws IOException {
        File file = new File(dockerConfigPath);
        if (!file.exists()) {
            file.createNewFile();
        }
        byte[] bytes = content.getBytes();
        int length = bytes.length;
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        fileOutputStream.write(bytes, 0, length);
        fileOutputStream.close();
    }

    /**
     * Picks the first profile in envList whose type value equals AppConfig's stored network
     * server, otherwise getDefaultServer(). envList must already be filled. If nothing matches and
     * the default is null, the environment stays unchanged.
     */
    public final void restoreSavedEnvironment() {
        int networkServer = AppConfig.INSTANCE.getNetworkServer();
        EnvironmentProfile defaultServer = getDefaultServer();

        for (EnvironmentProfile profile : envList) {
            if (profile.getEnvironmentType().getValue() == networkServer) {
                defaultServer = profile;
                break;
            }
        }

        setEnvironment(defaultServer);
    }

    @Override
    public void setEnvironment(BaseSwitchEnvironmentAgent.EnvironmentProfile environment) {
        // Skips null, and skips any profile whose type equals the current one even if it is a
        // different object, so switching between two profiles of the same type does nothing.
        if (environment != null && currentEnv.getEnvironmentType() != environment.getEnvironmentType()) {
            LogUtil.i("BaseWnsSwitchEnvironmentAgent", "切换环境至" + environment.getEnvironmentType());

            if (currentEnv != environment) {
                AppConfig.INSTANCE.setEnvironmentType(environment.getEnvironmentType().getValue());
            }
            currentEnv = environment;

            final int wnsDevId = getWnsDevId();
            // The work environment passes no config JSON plus the stored dev id. Any other type
            // first sets a server description, then passes the JSON from buildServerConfigJson
            // with the id from getServerIdForType.
            if (environment.getEnvironmentType() == EnvironmentType.WORK_ENVIRONMENT) {
                wnsClient.m0(null, wnsDevId);
            } else {
                AppConfig.INSTANCE.setServerDesc(String.format("当前服务器环境：%s", environment.getEnvironmentType().getTitle()));
                int serverIdForType = getServerIdForType(environment.getEnvironmentType());
                wnsClient.m0(buildServerConfigJson(environment), serverIdForType);
            }
        }
    }

    /**
     * Builds the JSON from config slots 0, 1 and 2. With slot 0 set, for example name "a", empty
     * alias, description "d" and host "h", every entry uses host h: cmcc, unicom, wifi and default
     * get "a:h" and telecom gets "d:h". Without slot 0, slot 1 fills the mobile names and host,
     * and slot 2 fills the wifi and default names and overrides the host. Names left null print as
     * "null", and with neither slot set the host stays "8080".
     */
    public final String buildServerConfigJson(EnvironmentProfile profile) {
        EnvironmentServer cmccConfig = profile.getConfig(0);
        EnvironmentServer wifiConfig = profile.getConfig(2);
        EnvironmentServer tinyConfig = profile.getConfig(1);
        String cmccName = null;
        String unicomName = null;
        String telecomName = null;
        String wifiName = null;
        String host = "8080";
        if (cmccConfig != null) {
            cmccName = cmccConfig.getName();
            unicomName = TextUtils.isEmpty(cmccConfig.getAlias()) ? cmccName : cmccConfig.getAlias();
            telecomName = TextUtils.isEmpty(cmccConfig.getDescription()) ? cmccName : cmccConfig.getDescription();
            wifiName = cmccName;
            host = cmccConfig.getHost();
        } else {
            if (tinyConfig != null) {
                cmccName = tinyConfig.getName();
                unicomName = TextUtils.isEmpty(tinyConfig.getAlias()) ? cmccName : tinyConfig.getAlias();
                telecomName = TextUtils.isEmpty(tinyConfig.getDescription()) ? cmccName : tinyConfig.getDescription();
                host = tinyConfig.getHost();
            }
            if (wifiConfig != null) {
                wifiName = wifiConfig.getName();
                host = wifiConfig.getHost();
            }
        }

        return String.format(Locale.US, "{\"mobile\":{\"cmcc\":\"%s:%s\",\"unicom\":\"%s:%s\",\"telecom\":\"%s:%s\"},\"wifi\":\"%s:%s\",\"default\":\"%s:%s\"}", cmccName, host, unicomName, host, telecomName, host, wifiName, host, wifiName, host);
    }

    /**
     * DEFAULT_BASE, TINY_SERVER and TOWN_BASE map to their own enum value; every other type uses
     * the stored dev id, which is 0 if never set.
     */
    public final int getServerIdForType(EnvironmentType environmentType) {
        if (environmentType == EnvironmentType.DEFAULT_BASE || environmentType == EnvironmentType.TINY_SERVER || environmentType == EnvironmentType.TOWN_BASE) {
            return environmentType.getValue();
        }
        return getWnsDevId();
    }

    /**
     * Each call appends createServerList's result without clearing envList; the saved environment
     * is restored only when AppConfig's auto-restore flag is on.
     */
    public void initEnvironments() {
        envList.addAll(createServerList());
        if (AppConfig.INSTANCE.isAutoRestore()) {
            restoreSavedEnvironment();
        }
    }

    @NonNull
    @Override
    public EnvironmentProfile getEnvironment() {
        return currentEnv;
    }

    @Override
    public ArrayList<EnvironmentProfile> getEnvironments() {
        return envList;
    }

    /**
     * True only while the current profile is of type WORK_ENVIRONMENT, which includes the initial
     * defaultEnv.
     */
    @Override
    public boolean supportsSwitch() {
        return currentEnv.getEnvironmentType() == EnvironmentType.WORK_ENVIRONMENT;
    }

    /**
     * Plain value holder. The constructor takes port before unicomHost, which comes last, an order
     * unlike the fields', so positional calls must follow the signature.
     */
    public static class ServerEntry {

        public String cmccHost;
        public EnvironmentProfile fallback;
        public String telecomHost;
        public String unicomHost;
        public String wifiHost;
        public int typeId;
        public int port;

        public ServerEntry(int typeId, String cmccHost, EnvironmentProfile fallback, String telecomHost, String wifiHost, int port, String unicomHost) {
            this.typeId = typeId;
            this.cmccHost = cmccHost;
            this.fallback = fallback;
            this.telecomHost = telecomHost;
            this.wifiHost = wifiHost;
            this.port = port;
            this.unicomHost = unicomHost;
        }

        public int getTypeId() {
            return typeId;
        }

        public String getCmccHost() {
            return cmccHost;
        }

        public EnvironmentProfile getFallback() {
            return fallback;
        }

        public String getTelecomHost() {
            return telecomHost;
        }

        public String getUnicomHost() {
            return unicomHost;
        }

        public String getWifiHost() {
            return wifiHost;
        }

        public int getPort() {
            return port;
        }
    }
}

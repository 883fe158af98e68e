// Stand-in for the upgrade SDK's strategy bean (the maker's SDK, not in the repo): one offered
// version, how to remind of it and the package to fetch, read from the strategy JSON the server
// answers.
package com.tencent.upgrade.bean;

import org.json.JSONObject;

import java.io.Serializable;

public class UpgradeStrategy implements Serializable {

    /** The texts shown for the offered version. */
    public static class ClientInfo implements Serializable {
        private final String title;
        private final String description;

        public ClientInfo(String title, String description) {
            this.title = title;
            this.description = description;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }
    }

    private int versionCode;
    private int remindType;
    private int popTimes;
    private String apkUrl;
    private long apkSize;
    private ClientInfo clientInfo;

    public static UpgradeStrategy fromJson(JSONObject json) {
        UpgradeStrategy strategy = new UpgradeStrategy();
        strategy.versionCode = json.optInt("versionCode");
        strategy.remindType = json.optInt("remindType", 1);
        strategy.popTimes = json.optInt("popTimes", 1);
        strategy.apkUrl = json.optString("apkUrl", "");
        strategy.apkSize = json.optLong("apkSize");
        if (json.has("title") || json.has("description")) {
            strategy.clientInfo = new ClientInfo(json.optString("title"), json.optString("description"));
        }
        return strategy;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public int getRemindType() {
        return remindType;
    }

    public int getPopTimes() {
        return popTimes;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public long getApkSize() {
        return apkSize;
    }

    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    @Override
    public String toString() {
        return "UpgradeStrategy{versionCode=" + versionCode + ", remindType=" + remindType + ", popTimes=" + popTimes
                + ", apkUrl=" + apkUrl + "}";
    }
}

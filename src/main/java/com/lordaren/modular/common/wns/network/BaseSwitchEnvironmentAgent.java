/*
 * Defines a contract for reading, listing and switching server environments, with plain data types
 * for one server, a profile of servers and an environment kind. Subclasses supply the current
 * profile, the available profiles and whether switching is supported. A profile indexes its
 * servers by id, so callers fetch a server config by id from the active profile.
 */
package com.lordaren.modular.common.wns.network;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public abstract class BaseSwitchEnvironmentAgent {
    public BaseSwitchEnvironmentAgent() {
    }

    /**
     * Declared non-null, so subclasses must always return a profile.
     */
    @NonNull
    public abstract BaseSwitchEnvironmentAgent.EnvironmentProfile getEnvironment();

    public abstract ArrayList<BaseSwitchEnvironmentAgent.EnvironmentProfile> getEnvironments();

    public abstract void setEnvironment(BaseSwitchEnvironmentAgent.EnvironmentProfile profile);

    public abstract boolean supportsSwitch();

    public static class EnvironmentServer {
        public String alias;
        public String description;
        public String host;
        public int id;
        public String name;

        public EnvironmentServer(int id, String name, String host) {
            this.id = id;
            this.name = name;
            this.host = host;
        }

        /**
         * Static accessor used by the profile constructor to key servers by id.
         */
        public static int getId(BaseSwitchEnvironmentAgent.EnvironmentServer server) {
            return server.id;
        }

        public String getAlias() {
            return this.alias;
        }

        public String getDescription() {
            return this.description;
        }

        public String getHost() {
            return this.host;
        }

        public String getName() {
            return this.name;
        }
    }

    /**
     * Groups the servers of one environment, keyed by server id.
     */
    public static class EnvironmentProfile {
        public SparseArray<BaseSwitchEnvironmentAgent.EnvironmentServer> configs;
        public BaseSwitchEnvironmentAgent.EnvironmentType environmentType;

        public EnvironmentProfile(BaseSwitchEnvironmentAgent.EnvironmentType environmentType, BaseSwitchEnvironmentAgent.EnvironmentServer... servers) {
            this.environmentType = environmentType;
            this.configs = new SparseArray<>(3);
            // A null array or null elements are skipped, and a later server with an id already
            // present replaces the earlier one.
            if (servers != null) {
                int count = servers.length;

                for (int index = 0; index < count; ++index) {
                    BaseSwitchEnvironmentAgent.EnvironmentServer server = servers[index];
                    if (server != null) {
                        this.configs.put(BaseSwitchEnvironmentAgent.EnvironmentServer.getId(server), server);
                    }
                }
            }

        }

        public BaseSwitchEnvironmentAgent.EnvironmentServer getConfig(int id) {
            // Returns null when no server with that id was given.
            return this.configs.get(id);
        }

        public BaseSwitchEnvironmentAgent.EnvironmentType getEnvironmentType() {
            return this.environmentType;
        }
    }

    /**
     * Each kind carries a numeric value and a display title.
     */
    public static enum EnvironmentType {
        WORK_ENVIRONMENT(0, "正式环境"),
        SELF_DEFINE(1001, "自定义"),
        DEFAULT_BASE(10245, "全民K歌基准环境"),
        TOWN_BASE(107141, "Harbor基准环境"),
        DOCKER(3001, "虚拟环境"),
        TINY_SERVER(32, "微服务基准环境");

        private int value;
        private String title;

        private EnvironmentType(int value, String title) {
            this.value = value;
            this.title = title;
        }

        public String getTitle() {
            return this.title;
        }

        public int getValue() {
            return this.value;
        }
    }
}

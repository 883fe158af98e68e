/*
 * Abstract agent for choosing the backend environment: subclasses decide whether switching is
 * allowed, report the current environment, list the choices and apply one. Each choice is an
 * EnvironmentConfig that pairs an EnvironmentType with EnvironmentItems, keyed by id in a
 * SparseArray. Each item holds a name plus main, H5 and alternate addresses.
 */
package com.lordaren.town.base.network;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * 环境切换代理
 */
public abstract class BaseSwitchEnvironmentAgent {
    /**
     * 是否允许切换环境
     *
     * @return true 允许切换环境
     */
    public abstract boolean isSwitchEnabled();

    /**
     * Must not return null, per the annotation; the other abstract methods carry no such contract.
     */
    @NonNull
    public abstract EnvironmentConfig getCurrentEnvironment();

    public abstract ArrayList<EnvironmentConfig> getEnvironments();

    public abstract void applyEnvironment(EnvironmentConfig config);

    /**
     * 环境类型
     */
    public enum EnvironmentType {
        /**
         * 正式环境
         */
        WORK_ENVIRONMENT(0, "正式环境"),
        /**
         * 自定义环境
         */
        SELF_DEFINE(1001, "自定义"),

        /**
         * K歌基准环境
         */
        DEFAULT_BASE(10245, "全民K歌基准环境"),

        /**
         * TmeTown基准环境
         */
        TOWN_BASE(107141, "TmeTown基准环境"),

        /**
         * 虚拟环境
         */
        DOCKER(3001, "虚拟环境"),
        /**
         * 微服务基准环境
         */
        TINY_SERVER(32, "微服务基准环境");

        public String title;
        /**
         * Numeric code of the environment. The codes are neither contiguous nor in declaration
         * order, so compare by constant or by value, not by ordinal.
         */
        public int value;

        EnvironmentType(int value, String title) {
            this.value = value;
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * 环境类型配置
     */
    public static class EnvironmentConfig {
        public SparseArray<EnvironmentItem> items;
        public EnvironmentType type;

        /**
         * A null varargs array and null entries are skipped. Items that share an id collapse into
         * one, with the later item replacing the earlier: ids 1, 2, 1 leave two entries, and the
         * second id-1 item wins. The capacity of 3 is only an initial size.
         */
        public EnvironmentConfig(EnvironmentType type, EnvironmentItem... items) {
            this.type = type;
            this.items = new SparseArray<>(3);
            if (items != null) {
                for (EnvironmentItem item : items) {
                    if (item != null) {
                        this.items.put(EnvironmentItem.getId(item), item);
                    }
                }
            }
        }

        public EnvironmentType getType() {
            return type;
        }

        /**
         * 获取环境项，可能为null
         */
        public EnvironmentItem getItem(int itemId) {
            return items.get(itemId);
        }
    }

    /**
     * 环境项
     */
    public static class EnvironmentItem {

        public int id;
        public String name;
        public String url;

        /**
         * Not set by the constructor, so this field and altUrl stay null until assigned directly.
         */
        public String h5Url;
        public String altUrl;

        public EnvironmentItem(int id, String name, String url) {
            this.id = id;
            this.name = name;
            this.url = url;
        }

        public String getName() {
            return name;
        }

        /**
         * 获取环境项的地址
         */
        public String getUrl() {
            return url;
        }

        /**
         * 获取环境项的H5地址
         */
        public String getH5Url() {
            return h5Url;
        }

        public String getAltUrl() {
            return altUrl;
        }

        /**
         * Used by EnvironmentConfig to key items. It dereferences item, so the argument must be
         * non-null, which the constructor's null check ensures.
         */
        public static int getId(EnvironmentItem item) {
            return item.id;
        }
    }
}

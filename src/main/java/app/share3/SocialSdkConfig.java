/*
 * Holds the settings for the share layer: ids and keys for the wx, qq, wb and dd platforms, enable
 * flags, cache location and lifetime, share items and platform factories. A caller fills a Builder
 * through its chained setters or public fields. build() then fills in the app name, cache
 * directory and scope and passes itself to the constructor, which writes the remaining defaults
 * back into the Builder and copies every value across through the Builder's static accessors. The
 * result is read through its getters and handed to SocialSdkInit.initialize.
 */
package app.share3;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import app.share.ShareHandlerFactory;
import session.SessionConfig;
import loader.LoadListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import path.PathResolver;

/**
 * 社交pai
 */
public class SocialSdkConfig {

    public boolean debugEnabled;
    public SessionConfig shareListener;
    public PathResolver imageProvider;

    public String appName;
    public String wxAppId;
    public String wxSecretKey;
    public String qqAppId;
    public String ddAppId;
    public String wbAppId;
    public String wbRedirectUrl;
    public String wbScope;
    /**
     * 分享次数
     */
    public int shareCount;
    /**
     * When the config comes from Builder.build, this is the absolute path of a shareData folder
     * under the external cache dir, because build overwrites any earlier value.
     */
    public String cacheDir;
    public long cacheHours;

    /**
     * 是否可使用微信
     */
    public boolean wxEnabled;
    public boolean qqEnabled;
    public boolean wbEnabled;
    public boolean h5Enabled;
    /**
     * 微信授权
     */
    public boolean wxAuthEnabled;
    public int shareType;
    /**
     * 单独分享Item选项配置
     */
    public List<LoadListener> shareItems;
    /**
     * The same SparseArray object the Builder created, not a copy. The Builder starts it empty and
     * has no setter for it, so entries must be put in through this field or the Builder's public
     * one.
     */
    public SparseArray<ShareHandlerFactory> platforms;
    /**
     * 是否支持SSO,默认不支持SSO
     */
    public boolean ssoEnabled;

    /**
     * Builder.build calls this after filling the app name, cache dir and scope. Defaults for the
     * redirect URL, wx auth flag and cache hours are written back into the Builder before values
     * are read, so afterwards the Builder holds the same values as this config.
     */
    public SocialSdkConfig(Builder builder) {
        this.shareListener = Builder.getShareListener(builder);
        this.imageProvider = Builder.getImageProvider(builder);
        // The list and sparse array are shared by reference, so items added to the Builder after
        // construction also appear here.
        this.platforms = Builder.getPlatforms(builder);
        this.shareItems = Builder.getShareItems(builder);

        // A null or empty redirect URL is replaced with the fixed default; any non-empty value set
        // on the Builder's public field is kept.
        if (TextUtils.isEmpty(Builder.getWbRedirectUrl(builder))) {
            Builder.setWbRedirectUrl(builder, "https://api.weibo.com/oauth2/default.html");
        }
        // The Builder keeps wx auth as a nullable Boolean that stays null unless setWxAppConfig
        // ran. Defaulting it to false here stops the unboxing assignment to wxAuthEnabled below
        // from throwing NullPointerException.
        if (Builder.getWxAuthEnabled(builder) == null) {
            Builder.setWxAuthEnabled(builder, false);
        }
        // The Builder's cacheHours starts at -1, so an unset value, like any other negative,
        // becomes 0 here.
        if (Builder.getCacheHours(builder) < 0) {
            Builder.setCacheHours(builder, 0);
        }

        this.shareType = Builder.getShareType(builder);
        this.ssoEnabled = Builder.isSsoEnabled(builder);
        this.h5Enabled = Builder.isH5Enabled(builder);
        this.appName = Builder.getAppName(builder);
        this.wxAppId = Builder.getWxAppId(builder);
        this.wxSecretKey = Builder.getWxSecretKey(builder);
        this.wxAuthEnabled = Builder.getWxAuthEnabled(builder);
        this.qqAppId = Builder.getQqAppId(builder);
        this.wbAppId = Builder.getWbAppId(builder);
        this.wbRedirectUrl = Builder.getWbRedirectUrl(builder);
        this.wbScope = Builder.getWbScope(builder);
        this.ddAppId = Builder.getDdAppId(builder);
        this.shareCount = Builder.getShareCount(builder);
        this.cacheHours = Builder.getCacheHours(builder);
        this.cacheDir = Builder.getCacheDir(builder);
        this.wxEnabled = Builder.isWxEnabled(builder);
        this.qqEnabled = Builder.isQqEnabled(builder);
        this.wbEnabled = Builder.isWbEnabled(builder);
        this.debugEnabled = Builder.isDebugEnabled(builder);
    }

    public String getAppName() {
        return appName;
    }

    public String getCacheDir() {
        return cacheDir;
    }

    public int getShareCount() {
        return shareCount;
    }

    public String getQqAppId() {
        return qqAppId;
    }

    /**
     * Converts hours to milliseconds and returns 0 for zero or less. The int 3,600,000 is
     * multiplied by the long field, so the product is computed in long: 1000 hours gives
     * 3,600,000,000, which is past the int limit but does not wrap.
     */
    public long getCacheExpireMillis() {
        return cacheHours <= 0 ? 0 : 60 * 60 * 1000 * cacheHours;
    }

    public String getWbAppId() {
        return wbAppId;
    }

    public int getShareType() {
        return shareType;
    }

    public String getWbRedirectUrl() {
        return wbRedirectUrl;
    }

    public String getWbScope() {
        return wbScope;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public String getWxSecretKey() {
        return wxSecretKey;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public boolean isH5Enabled() {
        return h5Enabled;
    }

    public boolean isQqEnabled() {
        return qqEnabled;
    }

    public boolean isSsoEnabled() {
        return ssoEnabled;
    }

    public boolean isWbEnabled() {
        return wbEnabled;
    }

    public boolean isWxEnabled() {
        return wxEnabled;
    }

    public boolean isWxAuthEnabled() {
        return wxAuthEnabled;
    }

    /**
     * Lists only the string fields; flags, counts, share items, platforms and callbacks are left
     * out.
     */
    @Override
    public String toString() {
        return "SocialSdkConfig{" +
                "appName='" + appName + '\'' +
                ", wxAppId='" + wxAppId + '\'' +
                ", wxSecretKey='" + wxSecretKey + '\'' +
                ", qqAppId='" + qqAppId + '\'' +
                ", ddAppId='" + ddAppId + '\'' +
                ", wbAppId='" + wbAppId + '\'' +
                ", wbRedirectUrl='" + wbRedirectUrl + '\'' +
                ", wbScope='" + wbScope + '\'' +
                ", cacheDir='" + cacheDir + '\'' +
                '}';
    }

    /**
     * Collects settings through chained setters or its public fields. The outer constructor reads
     * values, and writes defaults back, through the static get and set methods below.
     */
    public static class Builder {

        public Context context;
        public List<LoadListener> shareItems;
        public SessionConfig shareListener;
        public PathResolver imageProvider;
        public SparseArray<ShareHandlerFactory> platforms;
        public boolean debugEnabled;
        public String appName;
        public String wxAppId;
        public String wxSecretKey;
        public String qqAppId;
        public String ddAppId;
        public String wbAppId;
        public String wbRedirectUrl;
        public String wbScope;
        public String cacheDir;
        /**
         * -1 only means "not set"; setCacheHours accepts any int, including negatives, without a
         * check.
         */
        public int cacheHours = -1;
        /**
         * 分享次数
         */
        public int shareCount;
        /**
         * 微信授权
         */
        public Boolean wxAuthEnabled;
        /**
         * 是否可使用微信
         */
        public boolean wxEnabled;
        public boolean qqEnabled;
        public boolean wbEnabled;
        public boolean h5Enabled;
        public int shareType;
        /**
         * 是否支持SSO,默认不支持SSO
         */
        public boolean ssoEnabled;

        /**
         * The context is kept for build, which needs it for the app name string and the external
         * cache dir. The list and sparse array start empty rather than null.
         */
        public Builder(Context context) {
            this.context = context;
            shareItems = new ArrayList<>();
            platforms = new SparseArray<>();
        }

        /**
         * Skips an item the list already contains, as judged by equals, so adding the same item
         * twice leaves one entry and keeps the order of first addition.
         */
        public Builder addShareItem(LoadListener item) {
            if (!shareItems.contains(item)) {
                shareItems.add(item);
            }
            return this;
        }

        /**
         * Uses ShareStrings.app_name when the app name is empty, always replaces cacheDir and
         * wbScope, then constructs the config. Any values set earlier for cacheDir and wbScope are
         * lost.
         */
        public SocialSdkConfig build() {
            if (TextUtils.isEmpty(appName)) {
                appName = context.getString(ShareStrings.app_name);
            }
            // getExternalCacheDir can return null, for example when external storage is
            // unavailable; with a null parent, File uses the bare child name "shareData".
            File file = new File(context.getExternalCacheDir(), "shareData");
            file.mkdirs();
            cacheDir = file.getAbsolutePath();
            wbScope = "all";
            return new SocialSdkConfig(this);
        }

        public Builder setH5Enabled(boolean h5Enabled) {
            this.h5Enabled = h5Enabled;
            return this;
        }

        /**
         * Also turns qqEnabled on. No setter turns it off again, so only the public field can
         * clear it.
         */
        public Builder setQqAppId(String qqAppId) {
            this.qqAppId = qqAppId;
            this.qqEnabled = true;
            return this;
        }

        public Builder setShareCount(int shareCount) {
            this.shareCount = shareCount;
            return this;
        }

        public Builder setShareListener(SessionConfig shareListener) {
            this.shareListener = shareListener;
            return this;
        }

        public Builder setImageProvider(PathResolver imageProvider) {
            this.imageProvider = imageProvider;
            return this;
        }

        public Builder setSsoEnabled(boolean ssoEnabled) {
            this.ssoEnabled = ssoEnabled;
            return this;
        }

        /**
         * Setting a wb app id turns wbEnabled on, the same way setQqAppId does for qq.
         */
        public Builder setWbAppId(String wbAppId) {
            this.wbAppId = wbAppId;
            this.wbEnabled = true;
            return this;
        }

        /**
         * Sets all wx values together and turns wxEnabled on. Passing wxAuth here makes
         * wxAuthEnabled non-null, so the constructor's false default no longer applies.
         */
        public Builder setWxAppConfig(String wxAppId, String wxSecretKey, boolean wxAuth) {
            this.wxAuthEnabled = wxAuth;

            this.wxSecretKey = wxSecretKey;
            this.wxAppId = wxAppId;
            this.wxEnabled = true;
            return this;
        }

        public Builder setCacheHours(int cacheHours) {
            this.cacheHours = cacheHours;
            return this;
        }

        public Builder setShareType(int shareType) {
            this.shareType = shareType;
            return this;
        }

        public static SessionConfig getShareListener(Builder builder) {
            return builder.shareListener;
        }

        public static PathResolver getImageProvider(Builder builder) {
            return builder.imageProvider;
        }

        public static String getAppName(Builder builder) {
            return builder.appName;
        }

        public static String getWxAppId(Builder builder) {
            return builder.wxAppId;
        }

        public static String getWxSecretKey(Builder builder) {
            return builder.wxSecretKey;
        }

        public static String getQqAppId(Builder builder) {
            return builder.qqAppId;
        }

        public static String getWbAppId(Builder builder) {
            return builder.wbAppId;
        }

        public static String getWbScope(Builder builder) {
            return builder.wbScope;
        }

        /**
         * ddAppId and debugEnabled have no chained setter, so they reach the config only when the
         * public fields are assigned directly.
         */
        public static String getDdAppId(Builder builder) {
            return builder.ddAppId;
        }

        public static int getShareCount(Builder builder) {
            return builder.shareCount;
        }

        public static String getCacheDir(Builder builder) {
            return builder.cacheDir;
        }

        public static boolean isWxEnabled(Builder builder) {
            return builder.wxEnabled;
        }

        public static SparseArray<ShareHandlerFactory> getPlatforms(Builder builder) {
            return builder.platforms;
        }

        public static boolean isQqEnabled(Builder builder) {
            return builder.qqEnabled;
        }

        public static boolean isWbEnabled(Builder builder) {
            return builder.wbEnabled;
        }

        public static boolean isDebugEnabled(Builder builder) {
            return builder.debugEnabled;
        }

        public static List<LoadListener> getShareItems(Builder builder) {
            return builder.shareItems;
        }

        public static String getWbRedirectUrl(Builder builder) {
            return builder.wbRedirectUrl;
        }

        /**
         * The outer constructor calls the three static setters to store defaults; each writes the
         * builder field and returns the value it wrote.
         */
        public static String setWbRedirectUrl(Builder builder, String wbRedirectUrl) {
            builder.wbRedirectUrl = wbRedirectUrl;
            return wbRedirectUrl;
        }

        public static Boolean getWxAuthEnabled(Builder builder) {
            return builder.wxAuthEnabled;
        }

        public static Boolean setWxAuthEnabled(Builder builder, Boolean wxAuthEnabled) {
            builder.wxAuthEnabled = wxAuthEnabled;
            return wxAuthEnabled;
        }

        public static int getCacheHours(Builder builder) {
            return builder.cacheHours;
        }

        public static int setCacheHours(Builder builder, int cacheHours) {
            builder.cacheHours = cacheHours;
            return cacheHours;
        }

        public static int getShareType(Builder builder) {
            return builder.shareType;
        }

        public static boolean isSsoEnabled(Builder builder) {
            return builder.ssoEnabled;
        }

        public static boolean isH5Enabled(Builder builder) {
            return builder.h5Enabled;
        }
    }
}

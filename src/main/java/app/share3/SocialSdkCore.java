/*
 * A process-wide singleton, created eagerly, that keeps the config passed to init and hands it
 * back through getConfig; only the config is kept.
 */
package app.share3;

import android.app.Application;

/**
 * The social SDK's registry: holds the config the app initialised the SDK with
 * (SocialSdkInit.initialize), for the share and sign-in calls that read it.
 */
public class SocialSdkCore {

    private static final SocialSdkCore INSTANCE = new SocialSdkCore();

    private SocialSdkConfig config;

    public static SocialSdkCore getInstance() {
        return INSTANCE;
    }

    /**
     * Each call replaces the config held before, and nothing prevents a second init.
     */
    public void init(Application context, SocialSdkConfig config) {
        this.config = config;
    }

    /**
     * Null until the SDK is initialised.
     */
    public SocialSdkConfig getConfig() {
        return config;
    }
}

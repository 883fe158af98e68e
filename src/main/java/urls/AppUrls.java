/*
 * Returns whatever PrivacyConfig gives for the privacy page, unchanged, on every call.
 */
package urls;

import privacy.PrivacyConfig;

/**
 * Addresses of the app's web pages.
 */
public class AppUrls {

    public static String getPrivacyUrl() {
        return PrivacyConfig.getPrivacyUrl();
    }
}

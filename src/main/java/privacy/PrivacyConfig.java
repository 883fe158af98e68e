/*
 * The address is a constant in code, not read from any config.
 */
package privacy;

/**
 * Where the privacy policy page is: the privacy document, as app.util4.WebUrls names it.
 */
public class PrivacyConfig {

    public static String getPrivacyUrl() {
        return "https://privacy.example/document/preview/37cb9017101948bb8e0c29f8fa6d6567";
    }
}

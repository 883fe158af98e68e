/*
 * Supplies web page addresses. Five methods read the app config under a group and key, falling
 * back to a built-in default when the config has no value. Four methods return fixed addresses
 * with no config lookup.
 */
package app.util4;

import app.wns.AppContext;

public class WebUrls {
    /**
     * Mutable, and read only by getEnterRoomUrl; the other lookups pass the literal group name
     * "Url".
     */
    public static String urlGroupKey = "Url";
    public static String enterRoomUrlKey = "WebandEnterRoomUrl";

    public static String getEnterRoomUrl(String roomId) {
        String url = AppContext.INSTANCE.getConfigString(urlGroupKey, enterRoomUrlKey,
                "https://rooms.example/pages/room/index.html?_wv=2053&roomId=${roomId}&source=${source}");
        // Every ${roomId} and ${source} is replaced, the source always with "chat". A configured
        // address without these placeholders is returned unchanged, and a null roomId makes
        // replace throw NullPointerException.
        return url.replace("${roomId}", roomId)
                .replace("${source}", "chat");
    }

    public static String getVisitorPageUrl() {
        return AppContext.INSTANCE.getConfigString(
                "Url",
                "WebandWorldVisitorH5PageUrl", "https://app.example/pages/world/index.html?isVisitor=1&_wv=1");
    }

    /**
     * The world page the home's world tab shows: the visitor page's address without the visitor flag.
     */
    public static String getWorldPageUrl() {
        return AppContext.INSTANCE.getConfigString(
                "Url",
                "WebandWorldH5PageUrl", "https://app.example/pages/world/index.html?_wv=1");
    }

    public static String getNotAgreePageUrl() {
        return AppContext.INSTANCE.getConfigString(
                "Url",
                "WebandWorldNotAgreeH5PageUrl", "https://app.example/pages/world/index.html?userNotAgree=1&_wv=1");
    }

    public static String getBaseFunctionRulesUrl() {
        // This and the next three addresses are fixed in code, so config changes cannot redirect
        // them.
        return "https://app.example/rules/base-function.html#/";
    }

    public static String getKidsPrivacyPolicyUrl() {
        return "https://privacy.example/policy/kids-privacypolicy";
    }

    public static String getPrivacyDocumentUrl() {
        return "https://privacy.example/document/preview/37cb9017101948bb8e0c29f8fa6d6567";
    }

    public static String getServicePermissionUrl() {
        return "https://app.example/rules/service-permission.html#/";
    }

    public static String getTeenagerPageUrl() {
        return AppContext.INSTANCE.getConfigString("Url",
                "WebandWorldTeenagerH5PageUrl",
                "https://app.example/pages/world/index.html?isTeenager=1&_wv=1");

    }
}

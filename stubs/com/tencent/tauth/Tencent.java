// Stand-in for the QQ sign-in SDK's entry, a sign-in service that is not rebuilt: it keeps only what
// the privacy startup task tells it, whether the user granted the privacy permission and the device
// model handed with it (the SDK reads device details only once that is granted).
package com.tencent.tauth;

public class Tencent {
    public static volatile boolean permissionGranted;
    public static volatile String deviceModel;

    public static void setIsPermissionGranted(boolean granted, String model) {
        permissionGranted = granted;
        deviceModel = model;
    }
}

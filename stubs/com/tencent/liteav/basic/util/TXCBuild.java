// Stand-in for the live SDK's device-info holder: the app hands it the device model, maker, brand,
// hardware and system version (from its privacy service) once at start; the SDK reads them back.
package com.tencent.liteav.basic.util;

public class TXCBuild {
    private static String model;
    private static String manufacturer;
    private static String brand;
    private static String hardware;
    private static String version;
    private static int versionInt;

    public static void SetModel(String value) {
        model = value;
    }

    public static void SetManufacturer(String value) {
        manufacturer = value;
    }

    public static void SetBrand(String value) {
        brand = value;
    }

    public static void SetHardware(String value) {
        hardware = value;
    }

    public static void SetVersion(String value) {
        version = value;
    }

    public static void SetVersionInt(int value) {
        versionInt = value;
    }
}

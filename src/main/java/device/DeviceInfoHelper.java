/*
 * Calls buildQuery(false) on the shared app.device.DeviceInfoProvider instance and returns its
 * string unchanged.
 */
package device;

/**
 * The device description the report carries: the device provider's query.
 */
public class DeviceInfoHelper {
    public static String getDeviceInfo() {
        return app.device.DeviceInfoProvider.getInstance().buildQuery(false);
    }
}

package deviceinfo;

/**
 * The device information provider under the package name the WNS code uses here; see
 * app.device.DeviceInfoProvider.
 */
public class DeviceInfoProvider extends app.device.DeviceInfoProvider {
}

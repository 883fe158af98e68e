/*
 * Always answers false, so every device takes the normal audio path.
 */
package device;

/**
 * Devices whose audio input is known to fail; none is listed here.
 */
public class DeviceCheck {
    public static boolean isAudioErrorDevice() {
        return false;
    }
}

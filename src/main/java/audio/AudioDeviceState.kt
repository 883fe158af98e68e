/*
 * getBluetoothState always returns the fixed 200 ms, whether or not a headset is connected; 200 /
 * 20 gives a queue of ten frames.
 */
package audio

/**
 * The audio output's state as the room's audio chain sees it. A connected Bluetooth headset plays
 * later than the phone by its link's buffering, about 200 ms for A2DP; the chain sizes its
 * accompaniment queue by this delay in 20 ms frames.
 */
object AudioDeviceState {
    private const val BLUETOOTH_DELAY_MS = 200

    @JvmStatic
    fun getBluetoothState(): Int = BLUETOOTH_DELAY_MS
}

/*
 * true means a headset was just plugged in; false means it was removed.
 */
package stream;

/**
 * Told by KaraMediaReceiver when a headset is plugged in or out.
 */
public interface HeadsetPlugListener {

    void onHeadsetPlug(boolean pluggedIn);
}

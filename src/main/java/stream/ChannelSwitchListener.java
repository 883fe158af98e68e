/*
 * true means the accompaniment is now playing; false means the original vocal is.
 */
package stream;

/**
 * Told when a player switches between the accompaniment (music) and the original vocal.
 */
public interface ChannelSwitchListener {
    void onChannelSwitch(boolean isMusic);
}

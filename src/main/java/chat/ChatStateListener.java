package chat;

/**
 * Told when the town phone's chat layer shows or hides.
 */
public interface ChatStateListener {

    /**
     * @param isShowing whether the chat layer is showing now
     * @param type      the chat shown: 1 a one-to-one chat, 2 a group
     */
    void onFloatStateChange(boolean isShowing, int type);
}

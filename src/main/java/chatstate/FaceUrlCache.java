/*
 * A singleton store. updateFaceUrls replaces the whole list under the object's lock, and the
 * new-message flag is volatile so a write is visible to other threads.
 */
package chatstate;

import java.util.ArrayList;
import java.util.List;

/**
 * The avatars of the latest message's senders (a group's members), and whether a message came in
 * since.
 */
public class FaceUrlCache {
    private static final FaceUrlCache instance = new FaceUrlCache();

    private final List<String> faceUrls = new ArrayList<>();
    private volatile boolean hasNewMessage;

    public static FaceUrlCache getInstance() {
        return instance;
    }

    public void setHasNewMessage(boolean hasNewMessage) {
        this.hasNewMessage = hasNewMessage;
    }

    public synchronized void updateFaceUrls(List<String> urls) {
        faceUrls.clear();
        faceUrls.addAll(urls);
    }
}

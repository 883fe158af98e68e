/*
 * The path is fixed at construction. The delay starts at 0, and each notifyDelay call overwrites
 * it.
 */
package stream;

/**
 * The sing session a recorder records for: where the aligned voice PCM is saved (raw 16-bit PCM in
 * the recorder's format), and the record delay the recorder measured.
 */
public class StreamConfig {
    public final String pcmPath;
    /**
     * Volatile, so a delay set on one thread is seen at once by readers on other threads.
     */
    public volatile int recordDelay;

    public StreamConfig(String pcmPath) {
        this.pcmPath = pcmPath;
    }

    public void notifyDelay(int delay) {
        recordDelay = delay;
    }
}

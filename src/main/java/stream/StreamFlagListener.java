package stream;

/**
 * A listener a recorder is started with (the capture's RecorderListener or RecorderCallback).
 */
public interface StreamFlagListener {
}

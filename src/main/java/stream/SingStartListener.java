/*
 * It has one callback with no arguments, so a lambda can start the recording.
 */
package stream;

/**
 * Told once when the accompaniment has really started, so singing (recording) can start.
 */
public interface SingStartListener {
    void onSingStart();
}

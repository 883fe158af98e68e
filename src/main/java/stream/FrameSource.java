package stream;

/**
 * The source a processed frame comes from, handed to seeks and effects with the frame.
 */
public interface FrameSource {
}

/*
 * updatePlayInfo adds one block and its byte count and records now as the last write; flush
 * returns all three fields to zero.
 */
package app.playstatistic;

/**
 * What a player wrote since its last seek: blocks, bytes and the time of the last write.
 */
public class PlayStatistic {
    public int writeCount;
    public long writtenBytes;
    public long lastWriteTime;

    public void updatePlayInfo(long now, int bytes) {
        writeCount++;
        writtenBytes += bytes;
        lastWriteTime = now;
    }

    public void flush() {
        writeCount = 0;
        writtenBytes = 0;
        lastWriteTime = 0;
    }
}

// Stand-in for the karaoke audio SDK's note data read from a song's reference file: a result code and
// the notes.
package com.tencent.karaoke.audiobasesdk;

public class Ref6bQrcNote {
    public final int code;
    public final byte[] data;

    public Ref6bQrcNote(int code, byte[] data) {
        this.code = code;
        this.data = data;
    }
}

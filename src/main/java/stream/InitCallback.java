/*
 * The one callback is given the opened file's M4AInformation, so a lambda can implement it.
 */
package stream;

import com.tencent.karaoke.decodesdk.M4AInformation;

/**
 * Told when a player has opened its file, with the file's audio information.
 */
public interface InitCallback {
    void onPrepared(M4AInformation info);
}

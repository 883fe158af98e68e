/*
 * LyricPack whose key appends /version, with a null version treated as empty, so base key k and
 * version 2 give k/2.
 */
package cache;

import app.songdata.LyricPack;

public class VersionedKey extends LyricPack{
    public String version;

    @Override
    public String getKey() {
        return super.getKey() + "/" + this.getVersion();
    }

    public String getVersion() {
        return version == null ? "" : version;
    }

}

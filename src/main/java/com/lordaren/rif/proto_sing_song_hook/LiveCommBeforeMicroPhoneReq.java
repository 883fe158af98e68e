/*
 * Bundles a microphone-operation request and a song play list into one Jce message. writeTo emits
 * each nested struct under its tag only when it is set, and readFrom decodes tags 0 and 1 back
 * using the static prototypes as templates for the nested types.
 */
package com.lordaren.rif.proto_sing_song_hook;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_sing_song.CmemSongPlayList;
import com.lordaren.rif.proto_sing_song.LiveCommOprMicroPhoneReq;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommBeforeMicroPhoneReq extends JceStruct {
    public LiveCommOprMicroPhoneReq req = null;
    public CmemSongPlayList stPlayList = null;

    public void readFrom(JceInputStream jceInputStream) {
        // Tag numbers must match writeTo and the peer's schema, and the false flag marks each
        // field as optional; a default instance writes nothing at all.
        this.req = (LiveCommOprMicroPhoneReq)jceInputStream.read(cache_req, 0, false);
        this.stPlayList = (CmemSongPlayList)jceInputStream.read(cache_stPlayList, 1, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        LiveCommOprMicroPhoneReq req = this.req;
        if (req != null) {
            jceOutputStream.write(req, 0);
        }

        CmemSongPlayList playList = this.stPlayList;
        if (playList != null) {
            jceOutputStream.write(playList, 1);
        }

    }

    public LiveCommBeforeMicroPhoneReq() {
    }

    public LiveCommBeforeMicroPhoneReq(LiveCommOprMicroPhoneReq req, CmemSongPlayList stPlayList) {
        this.req = req;
        this.stPlayList = stPlayList;
    }

    /**
     * Static prototypes are shared by every instance and only handed to the stream during
     * readFrom; writeTo does not serialize them.
     */
    public static LiveCommOprMicroPhoneReq cache_req = new LiveCommOprMicroPhoneReq();
    public static CmemSongPlayList cache_stPlayList = new CmemSongPlayList();
}

// Part of the local stand-in server: the song library the sing service answers from. A song is a
// folder songs/<mid>/ under the server's files folder: its accompaniment (obbligato.m4a) and its
// lyric, word-timed (lyric.qrc) or by line (lyric.lrc), and for a chorus its singer config (chorus.cfg:
// which singer's section each time is). Asked for a song's info
// (GetPriviNixInfoReq), it answers the song's name, its accompaniment's file id ("<mid>_obb") and,
// under each content key the request names, the lyric it holds in the form the app's lyric codec
// reads (the text deflated, as hex; uncompressed in the packet): LRC under 0, QRC under 1, the singer
// config under 5, the file's
// time as the content's time; keys it has nothing for come back empty. The song mask says the song
// has only an accompaniment (0x200), so the app fetches one file. Asked for download addresses
// (PriviNixGetUrlReq), it answers the accompaniment's address on this server. A song it doesn't
// hold gets an empty answer.
package localserver;

import com.lordaren.rif.PROTO_KG_API.Content;
import com.lordaren.rif.proto_sing_song.GetPriviNixInfoReq;
import com.lordaren.rif.proto_sing_song.GetPriviNixInfoRsp;
import com.lordaren.rif.proto_sing_song.PriviNixGetUrlReq;
import com.lordaren.rif.proto_sing_song.PriviNixGetUrlRsp;
import com.lordaren.rif.proto_sing_song.SegmentInfoV2;
import com.qq.taf.jce.JceStruct;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.DeflaterOutputStream;

class SongLibrary {
    static final String ACCOMPANIMENT = "obbligato.m4a";
    private static final String[] LYRICS = {"lyric.lrc", "lyric.qrc", null, null, null, "chorus.cfg"};

    private final File filesDir;

    SongLibrary(File filesDir) {
        this.filesDir = filesDir;
    }

    /** Fills the reply of a song request from the library; other replies are left as they are. */
    void answer(JceStruct request, JceStruct reply, String baseUrl) throws IOException {
        if (request instanceof GetPriviNixInfoReq && reply instanceof GetPriviNixInfoRsp) {
            info((GetPriviNixInfoReq) request, (GetPriviNixInfoRsp) reply);
        } else if (request instanceof PriviNixGetUrlReq && reply instanceof PriviNixGetUrlRsp) {
            urls((PriviNixGetUrlReq) request, (PriviNixGetUrlRsp) reply, baseUrl);
        }
    }

    private void info(GetPriviNixInfoReq request, GetPriviNixInfoRsp reply) throws IOException {
        File song = new File(filesDir, "songs/" + request.strPriviNixMid);
        reply.strPriviNixMid = request.strPriviNixMid;
        // the song's chorus segment: none marked
        reply.stSegmentInfo = new SegmentInfoV2();
        if (!new File(song, ACCOMPANIMENT).isFile()) {
            return;
        }
        reply.strPriviNixName = request.strPriviNixMid;
        reply.strAccompanyFileMid = request.strPriviNixMid + "_obb";
        reply.strSongFileMid = "";
        reply.lSongMask = 0x200;
        reply.iFileTotalSize = (int) new File(song, ACCOMPANIMENT).length();
        Map<Integer, Content> contents = new HashMap<>();
        if (request.mapContent != null) {
            for (Integer key : request.mapContent.keySet()) {
                File lyric = key >= 0 && key < LYRICS.length && LYRICS[key] != null ? new File(song, LYRICS[key]) : null;
                if (lyric != null && lyric.isFile()) {
                    byte[] text = hexOfDeflated(Files.readAllBytes(lyric.toPath()));
                    contents.put(key, new Content(text, (int) (lyric.lastModified() / 1000), 0, 0, ""));
                } else {
                    contents.put(key, new Content(new byte[0], 0, 0, 0, ""));
                }
            }
        }
        reply.mapContent = contents;
    }

    private void urls(PriviNixGetUrlReq request, PriviNixGetUrlRsp reply, String baseUrl) {
        File accompaniment = new File(filesDir, "songs/" + request.privinix_mid + "/" + ACCOMPANIMENT);
        if (accompaniment.isFile() && (request.privinix_mid + "_obb").equals(request.accompany_filemid)) {
            reply.accompany_url = baseUrl + "/files/songs/" + request.privinix_mid + "/" + ACCOMPANIMENT;
        }
    }

    private static byte[] hexOfDeflated(byte[] text) throws IOException {
        ByteArrayOutputStream deflated = new ByteArrayOutputStream();
        try (DeflaterOutputStream out = new DeflaterOutputStream(deflated)) {
            out.write(text);
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : deflated.toByteArray()) {
            hex.append(String.format("%02X", b & 0xff));
        }
        return hex.toString().getBytes("UTF-8");
    }
}

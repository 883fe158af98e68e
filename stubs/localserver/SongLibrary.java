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
// (PriviNixGetUrlReq), it answers the accompaniment's address on this server, and the original's
// (original.m4a, file id "<mid>_ori") when the song has one. A song it doesn't hold gets an empty
// answer. A question of the OCR mic game is a few rows of a song: a file questions/<id>.txt whose
// line is "<mid> <first row> <last row>" (rows counted from 1). Asked for the question
// (GetRelayGameSegmentReq), it answers the question as the segment, with the song's mid, name and
// file ids, the rows, and under each content key the request names the song's lyric, QRC under 1
// and its note data (note.dat) under 4, in the same form; a question it doesn't hold gets an empty
// answer. Download addresses asked for a question are its song's.
package localserver;

import com.lordaren.rif.PROTO_KG_API.Content;
import com.lordaren.rif.proto_privinix_info.GetRelayGameSegmentReq;
import com.lordaren.rif.proto_privinix_info.GetRelayGameSegmentRsp;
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
    static final String ORIGINAL = "original.m4a";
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
        } else if (request instanceof GetRelayGameSegmentReq && reply instanceof GetRelayGameSegmentRsp) {
            question((GetRelayGameSegmentReq) request, (GetRelayGameSegmentRsp) reply);
        }
    }

    private void question(GetRelayGameSegmentReq request, GetRelayGameSegmentRsp reply) throws IOException {
        // the request's segment mid is the question's id
        String[] line = question(request.strSegmentMid);
        File song = line.length == 3 ? new File(filesDir, "songs/" + line[0]) : null;
        if (song == null || !new File(song, ACCOMPANIMENT).isFile() || !new File(song, ORIGINAL).isFile()) {
            reply.strSegmentMid = "";
            return;
        }
        reply.strPriviNixMid = line[0];
        reply.strPriviNixName = line[0];
        reply.strAccFileMid = line[0] + "_obb";
        reply.strOriFileMid = line[0] + "_ori";
        reply.iBeginRow = Integer.parseInt(line[1]);
        reply.iEndRow = Integer.parseInt(line[2]);
        Map<Integer, com.lordaren.rif.proto_privinix_info.Content> contents = new HashMap<>();
        if (request.mapContent != null) {
            for (Integer key : request.mapContent.keySet()) {
                File file = new File(song, key == 4 ? "note.dat" : key == 1 ? LYRICS[1] : "none");
                com.lordaren.rif.proto_privinix_info.Content content = new com.lordaren.rif.proto_privinix_info.Content();
                if (file.isFile()) {
                    content.strContent = hexOfDeflated(Files.readAllBytes(file.toPath()));
                    content.iTime = (int) (file.lastModified() / 1000);
                } else {
                    content.strContent = new byte[0];
                }
                contents.put(key, content);
            }
        }
        reply.mapContent = contents;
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

    private void urls(PriviNixGetUrlReq request, PriviNixGetUrlRsp reply, String baseUrl) throws IOException {
        String[] question = question(request.privinix_mid);
        String mid = question.length == 3 ? question[0] : request.privinix_mid;
        File accompaniment = new File(filesDir, "songs/" + mid + "/" + ACCOMPANIMENT);
        if (accompaniment.isFile() && (mid + "_obb").equals(request.accompany_filemid)) {
            reply.accompany_url = baseUrl + "/files/songs/" + mid + "/" + ACCOMPANIMENT;
        }
        File original = new File(filesDir, "songs/" + mid + "/" + ORIGINAL);
        if (original.isFile() && (mid + "_ori").equals(request.song_filemid)) {
            reply.song_url = baseUrl + "/files/songs/" + mid + "/" + ORIGINAL;
        }
    }

    /** The question's song and rows ("<mid> <first row> <last row>"), or none when it holds no such question. */
    private String[] question(String id) throws IOException {
        File question = new File(filesDir, "questions/" + id + ".txt");
        if (id == null || id.isEmpty() || id.contains("..") || !question.isFile()) {
            return new String[0];
        }
        return new String(Files.readAllBytes(question.toPath()), "UTF-8").trim().split("\\s+");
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

/*
 * Round-trips generated Jce structs through both stream styles and the app's codec wrappers. Most
 * tests build a struct, encode it, decode the bytes into a fresh instance, then re-encode and
 * compare bytes or check single fields. Because of the byte comparison, a change to any field's
 * tag or type shows up as a mismatch. The other tests cover an absent required tag, tags a struct
 * does not know, and the two text renderings of a struct.
 */
package codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.lordaren.rif.KG_Safety_callback.ReqBack;
import com.qq.taf.jce.JceDecodeException;
import com.tencent.wns.jce.LANRITIX.WNS_PUSH_SDK.PushReportElement;
import com.tencent.wns.jce.LANRITIX.WNS_PUSH_SDK.WnsPushReportReq;
import com.tencent.wns.jce.LANRITIX.WnsIpInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import aldeno.CommentItem;
import aldeno.CommentList;
import aldeno.LikeItem;
import aldeno.LikeList;
import aldeno.PhotoItem;
import cylara.Photo;
import garrenor.ReportGameSeqReq;
import garrenor.UserReportSeqItem;
import torvivan.GetPhonePanelDetailRsp;
import torvivan.PhonePanelDetail;

@RunWith(RobolectricTestRunner.class)
public class JceCodecTest {

    /**
     * Writes the struct's fields into a new output stream and returns every byte written; it
     * produces the input and also the bytes a decoded copy is compared with.
     */
    private static byte[] encode(com.qq.taf.jce.JceStruct s) {
        JceOutputStream out = new JceOutputStream();
        s.writeTo(out);
        return out.toByteArray();
    }

    // JceInputStream/JceOutputStream struct (A) holding A structs, in lists and alone
    @Test
    public void structsNestInEachOther() {
        PhotoItem item = new PhotoItem();
        item.strPhotoId = "p1";
        item.vctPic = new ArrayList<>(Arrays.asList(new Photo("http://a/1.jpg"), new Photo("http://a/2.jpg")));
        // 1L << 40 does not fit in 32 bits, so the field must come back as a full long.
        item.uUpdateTs = 1L << 40;
        // -3 and 70000 put a negative id and one past the 16-bit range in the same list.
        item.stLikeList = new LikeList(new ArrayList<>(Arrays.asList(new LikeItem(-3L, "x"), new LikeItem(70000L, "y"))), "pb", true, 2L);
        CommentItem comment = new CommentItem("c1");
        // 300 copies of 'z', a string longer than a one-byte length can count.
        comment.strComment = new String(new char[300]).replace('\0', 'z');
        item.stCommentList = new CommentList(new ArrayList<>(Arrays.asList(comment)), "", false, 1L);

        byte[] bytes = encode(item);
        PhotoItem back = new PhotoItem();
        back.readFrom(new JceInputStream(bytes));

        // Re-encoding the decoded copy must give the very same bytes, which proves every field,
        // including nested lists and structs, was read back at its tag.
        assertArrayEquals(bytes, encode(back));
        assertEquals("http://a/2.jpg", back.vctPic.get(1).strPicUrl);
        assertEquals(1L << 40, back.uUpdateTs);
        assertEquals(-3L, back.stLikeList.vctLikeItem.get(0).uUid);
        assertEquals(70000L, back.stLikeList.vctLikeItem.get(1).uUid);
        assertEquals(comment.strComment, back.stCommentList.vctCommentItem.get(0).strComment);
    }

    // JceReader/JceWriter struct (B) with a list of A structs, through the app's JceCodec and JniUserMapParser
    @Test
    public void readerStyleThroughJceCodec() {
        ReportGameSeqReq req = new ReportGameSeqReq("room", "inst", "game", 9L);
        req.vctUserItems = new ArrayList<>(Arrays.asList(new UserReportSeqItem("u1", false), new UserReportSeqItem("u2", true)));

        // JceCodec encodes the struct and decodeNew rebuilds it given only its class.
        byte[] bytes = app.util4.JceCodec.encode(req);
        ReportGameSeqReq back = app.util4.JceCodec.decodeNew(ReportGameSeqReq.class, bytes);

        assertArrayEquals(bytes, app.util4.JceCodec.encode(back));
        // JniUserMapParser must read the same bytes and write them back unchanged, so both helpers
        // agree on the wire form.
        assertArrayEquals(bytes, app.device.JniUserMapParser.encode(app.device.JniUserMapParser.decode(ReportGameSeqReq.class, bytes)));
        assertFalse(back.vctUserItems.get(0).bJoin);
        assertEquals("u2", back.vctUserItems.get(1).strUid);
        // A single byte is not a whole request, and decodeNew answers it with null rather than an
        // exception.
        assertNull(app.util4.JceCodec.decodeNew(ReportGameSeqReq.class, new byte[] {(byte) 0x0a}));
    }

    @Test
    public void mapOfStructs() {
        HashMap<Integer, PhonePanelDetail> map = new HashMap<>();
        map.put(1, new PhonePanelDetail("a", "http://p/a", 3L));
        map.put(100000, new PhonePanelDetail("b", "http://p/b", 0L));

        // encodeWup wraps the response and JceDecoder.decode unwraps it by class; keys 1 and
        // 100000 need different integer widths, and both entries must survive.
        byte[] bytes = FileUtil.encodeWup(new GetPhonePanelDetailRsp(map));
        GetPhonePanelDetailRsp back = app.util.JceDecoder.decode(GetPhonePanelDetailRsp.class, bytes);

        assertEquals(2, back.mapPhonePanelDetal.size());
        assertEquals("http://p/b", back.mapPhonePanelDetal.get(100000).strPanelUrl);
        assertEquals(3L, back.mapPhonePanelDetal.get(1).uUnReadCount);
    }

    @Test(expected = JceDecodeException.class)
    public void missingRequiredTagFails() {
        // tags 0 and 1 only; ReqBack requires 0 to 5
        new ReqBack().readFrom(new JceInputStream(encode(new LikeItem(5L, "a"))));
    }

    @Test
    public void unknownTagsAreSkipped() {
        // Hand-writes a PhotoItem stream: a string at tag 0, a long at tag 3, a struct at tag 4, a
        // CommentList at tag 5 and a list at tag 20.
        JceOutputStream out = new JceOutputStream();
        out.write("p1", 0);
        out.write(7L, 3);
        out.writeHead(JceInputStream.STRUCT_BEGIN, 4); // a LikeList with unknown tags 7 and 8
        out.write("pb", 1);
        out.write(new WnsIpInfo(1, (short) 2, (byte) 3, "r"), 7);
        out.write(new HashMap<>(java.util.Collections.singletonMap("k", new byte[] {1, 2})), 8);
        // The reader must skip tags 7 and 8, a whole nested struct and a map, to find this end
        // marker of the tag-4 struct.
        out.writeHead(JceInputStream.STRUCT_END, 0);
        out.write(new CommentList(null, "after", true, 4L), 5);
        // Tag 20 lies past every field PhotoItem reads, so it is skipped at the end of the stream.
        out.write(Arrays.asList(1.5d, 2.5d), 20);

        PhotoItem back = new PhotoItem();
        // Reads through JceReader; values on both sides of the unknown tags must still land in
        // their fields.
        back.readFrom(new JceReader(out.toByteArray()));

        assertEquals("pb", back.stLikeList.strPassback);
        assertEquals("after", back.stCommentList.strPassback);
        assertEquals(7L, back.uUpdateTs);
    }

    @Test
    public void wnsStructDisplay() {
        PushReportElement e = new PushReportElement();
        e.iReportType = 1;
        e.strPushID = "id";
        e.strTag = "t";
        WnsPushReportReq req = new WnsPushReportReq("42", new ArrayList<>(Arrays.asList(e)));
        StringBuilder sb = new StringBuilder();
        req.display(sb, 0);
        // display writes one "name: value" line per field, a list as its size followed by
        // bracketed elements, and a nested struct one tab deeper; unset numbers show as 0.
        assertEquals("sUID: 42\nvctReport: 1, [\n\t{\n\t\tiReportType: 1\n\t\tstrPushID: id\n\t\tiSendTime: 0\n"
                + "\t\tiClientTime: 0\n\t\tstrTag: t\n\t\tiPlatform: 0\n\t\tiBlockedReason: 0\n\t}\n]\n", sb.toString());
        sb.setLength(0);
        req.displaySimple(sb, 0);
        // displaySimple gives the same values separated by '|', with no names or line breaks.
        assertEquals("42|[{1|id|0|0|t|0|0}]", sb.toString());
    }
}

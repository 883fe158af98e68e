/*
 * Round-trips values through JceUniPacket and the packet classes of the app. A certificate request
 * is encoded and read back both as its struct and as a bare packet, a service packet is checked
 * for its service name, a map and a list must return with their element types, and bytes that are
 * no packet must be rejected.
 */
package codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.qq.taf.jce.JceDecodeException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.certificate.TwoElementCertificateRequest;
import bradeza.GetTwoElementReq;

import renrelor.BatchGetUserInfoReq;
import service.ServiceUniPacket;

@RunWith(RobolectricTestRunner.class)
public class JceUniPacketTest {

    // a request of the app, encoded and its reply decoded by request.Request2 through the packet
    @Test
    public void certificateRequestThroughPacket() {
        TwoElementCertificateRequest sent = new TwoElementCertificateRequest("1001", "name", "id-card");
        byte[] bytes = sent.encode();

        // The request's own bytes are decoded as if they were the reply, so the payload read back
        // must equal the one sent; iAppid and userType are not constructor arguments, yet both are
        // expected as fixed values.
        GetTwoElementReq back = (GetTwoElementReq) sent.decode(bytes, 0, 0, false, true).payload;
        GetTwoElementReq req = (GetTwoElementReq) sent.payload;
        assertEquals(req.name, back.name);
        assertEquals(req.idCard, back.idCard);
        assertEquals(51049, back.iAppid);
        assertEquals(16, back.userType);

        app.jce.JceUniPacket got = new app.jce.JceUniPacket();
        got.setEncoding("UTF-8");
        got.decode(bytes);
        // Read as a bare packet, the same bytes hold the uid under hostuid and exactly two names,
        // and get returns null for a name never put.
        assertEquals("1001", got.get("hostuid"));
        assertEquals(2, got.keySet().size());
        assertNull(got.get("msg"));
    }

    @Test
    public void servicePacketKeepsItsService() {
        ServiceUniPacket sent = new ServiceUniPacket();
        sent.putForService("cgi", new BatchGetUserInfoReq(null, 1), "svc.profile");
        ServiceUniPacket got = new ServiceUniPacket();
        got.decode(sent.encode());
        // The struct comes back when asked for under the service name it was put with, and that
        // name also appears as plain UTF-8 text in the encoded bytes.
        assertEquals(1, ((BatchGetUserInfoReq) got.getForService("cgi", "svc.profile")).emMask);
        assertTrue(new String(sent.encode(), java.nio.charset.StandardCharsets.UTF_8).contains("svc.profile"));
    }

    // a map and a list come back with their values' own types, through the wire as a reply would
    @Test
    public void mapAndListValuesComeBackAsPut() {
        JceUniPacket sent = new JceUniPacket();
        sent.put("scores", new java.util.HashMap<>(java.util.Collections.singletonMap("a", 5)));
        sent.put("reqs", java.util.Collections.singletonList(new BatchGetUserInfoReq(null, 1)));
        JceUniPacket got = new JceUniPacket();
        got.decode(sent.encode());
        // Each value's type name is built from its first entry, so the map with "a" to 5 travels
        // as map<string,int32>, and get rebuilds a String to Integer map without a prototype from
        // the caller.
        assertEquals(Integer.valueOf(5), got.<java.util.Map<String, Integer>>get("scores").get("a"));
        assertEquals(1, got.<java.util.List<BatchGetUserInfoReq>>get("reqs").get(0).emMask);
    }

    @Test(expected = JceDecodeException.class)
    public void bytesThatAreNoPacketFail() {
        // Decoding these two bytes is expected to throw JceDecodeException itself, not some other
        // runtime exception.
        new jce.JceUniPacket().decode(new byte[] {0x08, 0x05});
    }
}

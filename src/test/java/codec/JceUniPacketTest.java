package codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.qq.taf.jce.JceDecodeException;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import renrelor.BatchGetUserInfoReq;
import service.ServiceUniPacket;

public class JceUniPacketTest {

    // the payload of app.town.request.BatchGetUserInfoRequest, packed as request.Request2 packs it
    @Test
    public void requestStructThroughPacket() {
        packet.JceUniPacket sent = new packet.JceUniPacket();
        sent.setEncodeName("utf8");
        sent.put("hostuid", "1001");
        sent.put("rif.user_profile_webapp.batch_get_user_info", new BatchGetUserInfoReq(new ArrayList<>(Arrays.asList(7L, 1L << 33)), 3));

        app.jce.JceUniPacket got = new app.jce.JceUniPacket();
        got.setEncoding("UTF-8");
        got.decode(sent.encode());

        BatchGetUserInfoReq req = got.get("rif.user_profile_webapp.batch_get_user_info");
        assertEquals(Arrays.asList(7L, 1L << 33), req.vctUids);
        assertEquals(3, req.emMask);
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
        assertEquals(1, ((BatchGetUserInfoReq) got.getForService("cgi", "svc.profile")).emMask);
        assertTrue(new String(sent.encode(), java.nio.charset.StandardCharsets.UTF_8).contains("svc.profile"));
    }

    @Test(expected = JceDecodeException.class)
    public void bytesThatAreNoPacketFail() {
        new jce.JceUniPacket().decode(new byte[] {0x08, 0x05});
    }
}

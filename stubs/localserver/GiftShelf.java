// Part of the local stand-in server: the gifts whose files it holds. A gift is a file
// gifts/<id>.zip under the server's files folder (its animation's resources, zipped). Asked for the
// preload resource list (GetPreLoadResourceListV2Req), it answers every gift on one page: its id,
// its file's address on this server, MD5, size and time (seconds), and the newest time as the
// list's update time.
package localserver;

import com.qq.taf.jce.JceStruct;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;

import dorlanex.GetPreLoadResourceListV2Req;
import dorlanex.GetPreLoadResourceListV2Rsp;
import elderel.ResourceItem;
import elderel.ResourceList;

class GiftShelf {
    private final File dir;

    GiftShelf(File filesDir) {
        this.dir = new File(filesDir, "gifts");
    }

    /** Fills the reply of a gift list request from the shelf; other replies are left as they are. */
    void answer(JceStruct request, JceStruct reply, String baseUrl) throws IOException {
        if (!(request instanceof GetPreLoadResourceListV2Req) || !(reply instanceof GetPreLoadResourceListV2Rsp)) {
            return;
        }
        Map<Long, ResourceItem> items = new LinkedHashMap<>();
        long newest = 0;
        File[] files = dir.listFiles((d, name) -> name.matches("\\d+\\.zip"));
        if (files != null) {
            java.util.Arrays.sort(files);
            for (File file : files) {
                ResourceItem item = new ResourceItem();
                item.uResourceId = Long.parseLong(file.getName().substring(0, file.getName().length() - 4));
                item.strResUrl = baseUrl + "/files/gifts/" + file.getName();
                item.strMd5 = md5(Files.readAllBytes(file.toPath()));
                item.uSize = file.length();
                item.uUpdateTimes = file.lastModified() / 1000;
                newest = Math.max(newest, item.uUpdateTimes);
                items.put(item.uResourceId, item);
            }
        }
        GetPreLoadResourceListV2Rsp list = (GetPreLoadResourceListV2Rsp) reply;
        list.stResourceList = new ResourceList(items, newest);
        list.uUpdateTs = newest;
        list.strPassback = "";
        list.iHasMore = 0;
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

// Part of the local stand-in server: answers the WNS transport stand-in (stubs/nativelib).
//   POST /wns/auth?account=NAME&refer=CODE  signs an account in: answers its uid (header X-Wns-Uid,
//                                  the same for the same name) and a new ticket (the body); an
//                                  account that needs an invite code (Accounts) gets its business
//                                  code instead when the code (refer) is missing or not right.
//   POST /wns/<command>            one business request: the body is the request packet
//                                  (deflated when X-Wns-Compressed is 1). The answer packet holds,
//                                  under each request key, the command's response struct (the
//                                  request struct's class with Req turned into Rsp), its fields
//                                  filled from the request's fields of the same name and type.
//                                  X-Wns-Code / X-Biz-Code / X-Biz-Msg carry the result: a request
//                                  packet that can't be read or a struct with no response class
//                                  gets a business error code and no body.
//                                  Song and OCR mic game question requests are answered from the
//                                  song library (SongLibrary), the gift list from the gifts the
//                                  files folder holds (GiftShelf), the commands that read an
//                                  account's state from what the server keeps for it (Accounts).
//   POST /wns/push                 the next push queued for the account in X-Wns-Uid (waits up to a
//                                  second; an empty body when there is none).
//   Commands with no packet (raw bytes, such as an upload's parts) are stored under the server's
//   files folder by command and account, and answered as the upload server does: the stored
//   file's address and name (a QnuCommRsp).
package localserver;

import com.qq.taf.jce.JceStruct;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.InflaterInputStream;

import codec.JceUniPacket;

public class WnsHandler implements HttpHandler {
    /** Business code of a request the server can't answer. */
    static final int NO_HANDLER = -10;

    /** One business request as the server read it: its command and the structs it carried. */
    public static class Received {
        public final String command;
        public final Map<String, JceStruct> structs;

        Received(String command, Map<String, JceStruct> structs) {
            this.command = command;
            this.structs = structs;
        }
    }

    final List<Received> received = new CopyOnWriteArrayList<>();
    final Map<String, java.util.concurrent.BlockingQueue<byte[]>> pushes = new java.util.concurrent.ConcurrentHashMap<>();

    private final File filesDir;
    private final java.util.concurrent.atomic.AtomicInteger uploads = new java.util.concurrent.atomic.AtomicInteger();
    private final SongLibrary songs;
    private final GiftShelf gifts;
    private final Accounts accounts;

    WnsHandler(File filesDir, Accounts accounts) {
        this.filesDir = filesDir;
        this.songs = new SongLibrary(filesDir);
        this.gifts = new GiftShelf(filesDir);
        this.accounts = accounts;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String command = exchange.getRequestURI().getPath().substring("/wns/".length());
        byte[] body = readBody(exchange);
        if ("auth".equals(command)) {
            auth(exchange);
            return;
        }
        if ("push".equals(command)) {
            push(exchange);
            return;
        }
        if ("1".equals(exchange.getRequestHeaders().getFirst("X-Wns-Compressed"))) {
            body = readAll(new InflaterInputStream(new java.io.ByteArrayInputStream(body)));
        }
        String uid = exchange.getRequestHeaders().getFirst("X-Wns-Uid");
        JceUniPacket request = new JceUniPacket();
        request.setEncodeName("utf8");
        try {
            request.decode(body);
        } catch (RuntimeException notAPacket) {
            // each upload is a file of its own, as the upload server keeps them
            String name = "uploads/" + command + "-" + (uid == null ? "none" : uid) + "-" + uploads.incrementAndGet();
            File stored = new File(filesDir, name);
            stored.getParentFile().mkdirs();
            Files.write(stored.toPath(), body);
            // As the upload server does: the stored file's address and name.
            String url = "http://" + exchange.getLocalAddress().getHostString() + ":" + exchange.getLocalAddress().getPort() + "/files/" + name;
            answer(exchange, 0, 0, "", codec.FileUtil.encodeWup(new norrevex.QnuCommRsp(url, name, stored.getName())));
            return;
        }
        JceUniPacket response = new JceUniPacket();
        response.setEncodeName("utf8");
        // the request is kept with all its structs read, before anything is answered: a test may read it meanwhile
        Map<String, JceStruct> structs = new LinkedHashMap<>();
        for (String key : request.keySet()) {
            Object value;
            try {
                value = request.get(key);
            } catch (RuntimeException e) {
                received.add(new Received(command, structs));
                answer(exchange, 0, NO_HANDLER, "can't read " + key + ": " + e.getMessage(), new byte[0]);
                return;
            }
            if (value instanceof JceStruct) {
                structs.put(key, (JceStruct) value);
            }
        }
        received.add(new Received(command, structs));
        for (Map.Entry<String, JceStruct> entry : structs.entrySet()) {
            JceStruct reply = reply(entry.getValue());
            if (reply == null) {
                answer(exchange, 0, NO_HANDLER, "no response for " + command, new byte[0]);
                return;
            }
            String baseUrl = "http://" + exchange.getLocalAddress().getHostString() + ":" + exchange.getLocalAddress().getPort();
            songs.answer(entry.getValue(), reply, baseUrl);
            gifts.answer(entry.getValue(), reply, baseUrl);
            accounts.answer(uid, entry.getValue(), reply);
            response.put(entry.getKey(), reply);
        }
        answer(exchange, 0, 0, "", response.encode());
    }

    private void auth(HttpExchange exchange) throws IOException {
        Map<String, String> query = new LinkedHashMap<>();
        for (String pair : String.valueOf(exchange.getRequestURI().getRawQuery()).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String account = query.getOrDefault("account", "");
        if (account.isEmpty()) {
            answer(exchange, 0, NO_HANDLER, "no account", new byte[0]);
            return;
        }
        int admitted = accounts.admit(account, query.get("refer"));
        if (admitted != 0) {
            answer(exchange, 0, admitted, admitted == Accounts.CODE_NEEDED ? "invite code needed" : "wrong invite code", new byte[0]);
            return;
        }
        String uid = uidOf(account);
        byte[] ticket = new byte[16];
        new SecureRandom().nextBytes(ticket);
        exchange.getResponseHeaders().set("X-Wns-Uid", uid);
        answer(exchange, 0, 0, "", ticket);
    }

    /** The next push queued for the signed-in account, waiting up to a second; an empty body when none. */
    private void push(HttpExchange exchange) throws IOException {
        String uid = exchange.getRequestHeaders().getFirst("X-Wns-Uid");
        byte[] data = null;
        if (uid != null) {
            try {
                data = pushes.computeIfAbsent(uid, k -> new java.util.concurrent.LinkedBlockingQueue<>())
                        .poll(1, java.util.concurrent.TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        answer(exchange, 0, 0, "", data == null ? new byte[0] : data);
    }

    /** A positive ten-digit number made from the account name. */
    static String uidOf(String account) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(account.getBytes(StandardCharsets.UTF_8));
            long value = 0;
            for (int i = 0; i < 8; i++) {
                value = (value << 8) | (digest[i] & 0xff);
            }
            return String.valueOf(1_000_000_000L + Math.floorMod(value, 9_000_000_000L));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The command's response struct with the request's same-named fields, or null when the command has none. */
    static JceStruct reply(JceStruct request) {
        String name = request.getClass().getName();
        if (!name.endsWith("Req")) {
            return null;
        }
        JceStruct reply;
        try {
            reply = (JceStruct) Class.forName(name.substring(0, name.length() - 3) + "Rsp").getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
        for (Field field : reply.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
                continue;
            }
            try {
                Field source = request.getClass().getField(field.getName());
                if (!Modifier.isStatic(source.getModifiers()) && source.getType() == field.getType()) {
                    field.set(reply, source.get(request));
                }
            } catch (NoSuchFieldException | IllegalAccessException e) {
                // not carried by the request
            }
        }
        return reply;
    }

    private static void answer(HttpExchange exchange, int wnsCode, int bizCode, String msg, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("X-Wns-Code", String.valueOf(wnsCode));
        exchange.getResponseHeaders().set("X-Biz-Code", String.valueOf(bizCode));
        exchange.getResponseHeaders().set("X-Biz-Msg", URLEncoder.encode(msg, "UTF-8"));
        LocalServer.send(exchange, 200, "application/octet-stream", body);
    }

    private static byte[] readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return readAll(in);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}

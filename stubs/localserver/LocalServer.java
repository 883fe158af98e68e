// Stand-in for the app's servers, which can't be had: one plain HTTP server on this machine that
// the tests and the start command run. Host and port come from the settings below (system
// properties, loopback and a free port by default); the port it got is written back to the
// setting, which the app's own host and port settings read. It serves files for the downloader
// (GET /files/NAME from the folder the files setting names) and answers the WNS transport
// (WnsHandler), which also hands out the pushes queued for an account (push), and answers from what
// it keeps for each account (Accounts: verified identities, local pushes, invite codes, SMS codes). It keeps the analytics
// events the app's beacon SDK posts (POST /beacon/EVENT, the fields form-encoded), and serves the IM
// SDK stand-in (ImHandler). It is also the page developer's bundle server that a debug-mode script
// engine loads from (GET /dev/evvivo/NAME.js, the page scripts under dev/evvivo/ on the class path).
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.Executors;

public class LocalServer {
    public static final String HOST_SETTING = "tmetown.server.host";
    public static final String PORT_SETTING = "tmetown.server.port";
    public static final String FILES_SETTING = "tmetown.server.files";

    private static LocalServer running;

    private final HttpServer server;
    private final File filesDir;
    private final WnsHandler wns;
    private final ImHandler im = new ImHandler();
    private final Accounts accounts;
    private final java.util.List<BeaconEvent> beaconEvents = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** An analytics event as the beacon SDK posted it. */
    public static class BeaconEvent {
        public final String name;
        public final java.util.Map<String, String> fields;

        BeaconEvent(String name, java.util.Map<String, String> fields) {
            this.name = name;
            this.fields = fields;
        }
    }

    private LocalServer(String host, int port, File filesDir) throws IOException {
        this.filesDir = filesDir;
        filesDir.mkdirs();
        accounts = new Accounts(im, filesDir);
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext("/files/", this::serveFile);
        wns = new WnsHandler(filesDir, accounts);
        server.createContext("/wns/", wns);
        server.createContext("/beacon/", this::keepBeaconEvent);
        server.createContext("/im/", im);
        server.createContext("/dev/evvivo/", this::serveDevBundle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "LocalServer");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    /** Starts the server once for this process, or returns the one running. */
    public static synchronized LocalServer start() {
        if (running == null) {
            String host = System.getProperty(HOST_SETTING, "127.0.0.1");
            int port = Integer.parseInt(System.getProperty(PORT_SETTING, "0"));
            File files = new File(System.getProperty(FILES_SETTING, new File(System.getProperty("java.io.tmpdir"), "tmetown-files").getPath()));
            try {
                running = new LocalServer(host, port, files);
            } catch (IOException e) {
                throw new IllegalStateException("local server can't listen on " + host + ":" + port, e);
            }
            System.setProperty(HOST_SETTING, host);
            System.setProperty(PORT_SETTING, String.valueOf(running.port()));
        }
        // each test's class loader has its own server: the engine (whose setting is the process's) loads from this one
        System.setProperty(com.tencent.mtt.hippy.HippyEngine.DEBUG_SERVER_SETTING, running.host() + ":" + running.port());
        return running;
    }

    public static synchronized LocalServer get() {
        return running;
    }

    public String host() {
        return server.getAddress().getHostString();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public File filesDir() {
        return filesDir;
    }

    /** Queues a push for the account; its device fetches it while signed in with push on. */
    public void push(String uid, byte[] data) {
        wns.pushes.computeIfAbsent(uid, k -> new java.util.concurrent.LinkedBlockingQueue<>()).add(data);
    }

    /** Queues a local push for the account; its device fetches the pushes queued since its last fetch. */
    public void localPush(String uid, GALVAREN.LocalPush push) {
        accounts.localPush(uid, push);
    }

    /** A user (with its avatar) sends a text message to another user, or to a group when group is not null. */
    public void imSend(String from, String faceUrl, String to, String group, String text) {
        im.send(from, faceUrl, to, group, text);
    }

    /** A user joins an IM group. */
    public void imJoin(String group, String user) {
        im.join(group, user);
    }

    /** The business requests answered so far, in order. */
    public java.util.List<WnsHandler.Received> received() {
        return wns.received;
    }

    /** The beacon events received so far, in order. */
    public java.util.List<BeaconEvent> beaconEvents() {
        return beaconEvents;
    }

    public String fileUrl(String name) {
        return "http://" + host() + ":" + port() + "/files/" + name;
    }

    public synchronized void stop() {
        server.stop(0);
        if (running == this) {
            running = null;
        }
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        File file = new File(filesDir, name);
        if (name.isEmpty() || name.contains("..") || !file.isFile()) {
            send(exchange, 404, "text/plain", ("no file " + name).getBytes());
            return;
        }
        send(exchange, 200, "application/octet-stream", Files.readAllBytes(file.toPath()));
    }

    private void serveDevBundle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        try (java.io.InputStream in = name.contains("..") ? null : LocalServer.class.getClassLoader().getResourceAsStream(name)) {
            if (in == null) {
                send(exchange, 404, "text/plain", ("no page script " + name).getBytes());
                return;
            }
            send(exchange, 200, "application/javascript", in.readAllBytes());
        }
    }

    private void keepBeaconEvent(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/beacon/".length());
        java.util.Map<String, String> fields = new java.util.LinkedHashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(java.net.URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        java.net.URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        beaconEvents.add(new BeaconEvent(name, fields));
        send(exchange, 200, "text/plain", new byte[0]);
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

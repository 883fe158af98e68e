// Part of the local stand-in server: the IM server the IM SDK stand-in (stubs/com/tencent/imsdk)
// talks to. It keeps the messages sent to each user and each group, and the groups' members.
//   POST /im/login?user=ID           signs a user in (an empty id is refused).
//   POST /im/send?user=ID&to=PEER&text=T  (or &group=G) a message from the signed-in user; a user
//                                    sending to a group is one of its members. Answers its
//                                    sequence number and time.
//   GET  /im/sync?user=ID&after=SEQ  the messages for the user (sent to it, or by another to a group
//                                    it is in) after the given sequence number, one a line.
//   GET  /im/members?group=ID        the group's members, one a line (id, avatar).
// Fields on a line are URL-encoded and tab-separated.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ImHandler implements HttpHandler {

    static class Message {
        final long seq;
        final String from;
        final String faceUrl;
        final String to;
        final String group;
        final String text;
        final long time;

        Message(long seq, String from, String faceUrl, String to, String group, String text) {
            this.seq = seq;
            this.from = from;
            this.faceUrl = faceUrl;
            this.to = to;
            this.group = group;
            this.text = text;
            this.time = System.currentTimeMillis() / 1000;
        }
    }

    private final List<Message> messages = new ArrayList<>();
    private final Map<String, Map<String, String>> groups = new LinkedHashMap<>();
    private final Map<String, String> faceUrls = new LinkedHashMap<>();

    synchronized Message send(String from, String faceUrl, String to, String group, String text) {
        faceUrls.put(from, faceUrl);
        if (group != null) {
            groups.computeIfAbsent(group, k -> new LinkedHashMap<>()).put(from, faceUrl);
        }
        Message message = new Message(messages.size() + 1, from, faceUrl, to, group, text);
        messages.add(message);
        return message;
    }

    /** The users whose first message to the user came after the sequence number. */
    synchronized int newSenders(String user, long after) {
        Set<String> before = new java.util.HashSet<>();
        Set<String> since = new java.util.HashSet<>();
        for (Message message : messages) {
            if (message.group == null && user.equals(message.to)) {
                (message.seq > after ? since : before).add(message.from);
            }
        }
        since.removeAll(before);
        return since.size();
    }

    /** The messages others sent to the user's groups after the sequence number. */
    synchronized int groupMessages(String user, long after) {
        int count = 0;
        for (Message message : messages) {
            if (message.seq > after && message.group != null && !user.equals(message.from)
                    && groups.get(message.group).containsKey(user)) {
                count++;
            }
        }
        return count;
    }

    synchronized void join(String group, String user) {
        groups.computeIfAbsent(group, k -> new LinkedHashMap<>()).put(user, faceUrls.getOrDefault(user, ""));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/im/".length());
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String user = query.getOrDefault("user", "");
        StringBuilder out = new StringBuilder();
        synchronized (this) {
            switch (path) {
                case "login":
                    // Any non-empty id is signed in here: no signature is checked and nothing is
                    // recorded, so send and sync also accept any user id without a prior login.
                    // The Tencent Cloud IM service instead requires a UserSig issued for that user
                    // at login.
                    if (user.isEmpty()) {
                        LocalServer.send(exchange, 400, "text/plain", "no user".getBytes());
                        return;
                    }
                    break;
                case "send":
                    String to = query.get("to");
                    String group = query.get("group");
                    if (user.isEmpty() || (to == null) == (group == null)) {
                        LocalServer.send(exchange, 400, "text/plain", "no sender or no receiver".getBytes());
                        return;
                    }
                    Message sent = send(user, faceUrls.getOrDefault(user, ""), to, group, query.getOrDefault("text", ""));
                    line(out, String.valueOf(sent.seq), String.valueOf(sent.time));
                    break;
                case "sync":
                    long after = Long.parseLong(query.getOrDefault("after", "0"));
                    for (Message message : messages) {
                        boolean mine = message.group == null ? user.equals(message.to)
                                : !user.equals(message.from) && groups.get(message.group).containsKey(user);
                        if (message.seq > after && mine) {
                            line(out, String.valueOf(message.seq), message.from, message.faceUrl,
                                    message.group == null ? "" : message.group, String.valueOf(message.time), message.text);
                        }
                    }
                    break;
                case "members":
                    Map<String, String> members = groups.get(query.getOrDefault("group", ""));
                    if (members == null) {
                        LocalServer.send(exchange, 404, "text/plain", "no group".getBytes());
                        return;
                    }
                    for (Map.Entry<String, String> member : members.entrySet()) {
                        line(out, member.getKey(), member.getValue());
                    }
                    break;
                default:
                    LocalServer.send(exchange, 404, "text/plain", ("no command " + path).getBytes());
                    return;
            }
        }
        LocalServer.send(exchange, 200, "text/plain", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void line(StringBuilder out, String... fields) {
        for (int i = 0; i < fields.length; i++) {
            out.append(i == 0 ? "" : "\t").append(URLEncoder.encode(fields[i], StandardCharsets.UTF_8));
        }
        out.append('\n');
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    values.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return values;
    }
}

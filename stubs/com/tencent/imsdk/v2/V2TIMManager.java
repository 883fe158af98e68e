// Stand-in for the IM SDK's entry (the maker's SDK can't be had): signs a user in at the IM service
// of the local stand-in server (stubs/localserver/ImHandler, at the settings tmetown.server.host /
// tmetown.server.port) and keeps that user's conversations in memory, built from the messages the
// server holds for it and the ones it sends. While a user is signed in, new messages are fetched
// every half second and handed to the message listeners the app added, as the SDK's connection
// delivers them. Requests run off the caller's thread; callbacks come on the main thread.
// The server does not check the user's signature.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class V2TIMManager {
    /** Error code of a request made while no user is signed in. */
    public static final int ERR_NOT_LOGGED_IN = -2;
    /** Error code of a request the server did not answer. */
    public static final int ERR_NETWORK = -1;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private static final V2TIMGroupManager groupManager = new V2TIMGroupManager();
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();

    static final Executor io = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "V2TIM");
        thread.setDaemon(true);
        return thread;
    });

    /** How often a signed-in user's new messages are fetched, in milliseconds. */
    static final long POLL_MILLIS = 500;

    private volatile String loginUser;
    private volatile boolean polling;
    private long syncedSeq;
    final Map<String, V2TIMConversation> conversations = new LinkedHashMap<>();

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public static V2TIMGroupManager getGroupManager() {
        return groupManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        io.execute(() -> {
            try {
                request("POST", "login?user=" + URLEncoder.encode(userID, StandardCharsets.UTF_8));
                synchronized (this) {
                    if (!userID.equals(loginUser)) {
                        conversations.clear();
                        syncedSeq = 0;
                    }
                    loginUser = userID;
                }
                startPolling();
                onMain(callback::onSuccess);
            } catch (IOException e) {
                onMain(() -> callback.onError(ERR_NETWORK, e.getMessage()));
            }
        });
    }

    public String getLoginUser() {
        return loginUser;
    }

    /** Fetches the signed-in user's new messages on the SDK's thread, every POLL_MILLIS, for good. */
    private synchronized void startPolling() {
        if (polling) {
            return;
        }
        polling = true;
        Thread poller = new Thread(() -> {
            while (true) {
                try {
                    Thread.sleep(POLL_MILLIS);
                    io.execute(() -> {
                        try {
                            sync();
                        } catch (IOException e) {
                            // not signed in or no server: tried again at the next turn
                        }
                    });
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "V2TIM.poll");
        poller.setDaemon(true);
        poller.start();
    }

    /** Sends a text to a user; the message goes into their conversation. */
    public void sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        send(text, userID, "", callback);
    }

    /** Sends a text to a group; the message goes into its conversation. */
    public void sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        send(text, "", groupID, callback);
    }

    private void send(String text, String userID, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        io.execute(() -> {
            String user = loginUser;
            if (user == null) {
                onMain(() -> callback.onError(ERR_NOT_LOGGED_IN, "not logged in"));
                return;
            }
            try {
                String[] sent = lines(request("POST", "send?user=" + URLEncoder.encode(user, StandardCharsets.UTF_8)
                        + (groupID.isEmpty() ? "&to=" + URLEncoder.encode(userID, StandardCharsets.UTF_8)
                        : "&group=" + URLEncoder.encode(groupID, StandardCharsets.UTF_8))
                        + "&text=" + URLEncoder.encode(text, StandardCharsets.UTF_8))).get(0);
                V2TIMMessage message = new V2TIMMessage(user, "", userID, groupID, Long.parseLong(sent[1]), text, true);
                synchronized (this) {
                    put(message);
                }
                onMain(() -> callback.onSuccess(message));
            } catch (IOException e) {
                onMain(() -> callback.onError(ERR_NETWORK, e.getMessage()));
            }
        });
    }

    /** The conversation the message belongs to, made when it is the first. */
    private void put(V2TIMMessage message) {
        String id = message.getGroupID().isEmpty() ? "c2c_" + message.getUserID() : "group_" + message.getGroupID();
        V2TIMConversation conversation = conversations.get(id);
        if (conversation == null) {
            conversation = new V2TIMConversation(id, message);
            conversations.put(id, conversation);
        }
        conversation.receive(message);
    }

    /**
     * Fetches the messages the server holds for the signed-in user since the last fetch, puts each
     * into its conversation and hands it to the message listeners. Runs on the SDK's thread.
     */
    synchronized void sync() throws IOException {
        String user = loginUser;
        if (user == null) {
            throw new IOException("not logged in");
        }
        List<V2TIMMessage> received = new ArrayList<>();
        for (String[] fields : lines(request("GET", "sync?user=" + URLEncoder.encode(user, StandardCharsets.UTF_8)
                + "&after=" + syncedSeq))) {
            syncedSeq = Long.parseLong(fields[0]);
            V2TIMMessage message = new V2TIMMessage(fields[1], fields[2], fields[3], Long.parseLong(fields[4]), fields[5]);
            put(message);
            received.add(message);
        }
        if (!received.isEmpty()) {
            onMain(() -> messageManager.deliver(received));
        }
    }

    static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static List<String[]> lines(String body) {
        List<String[]> lines = new ArrayList<>();
        for (String line : body.split("\n")) {
            if (!line.isEmpty()) {
                String[] fields = line.split("\t", -1);
                for (int i = 0; i < fields.length; i++) {
                    fields[i] = URLDecoder.decode(fields[i], StandardCharsets.UTF_8);
                }
                lines.add(fields);
            }
        }
        return lines;
    }

    static String request(String method, String command) throws IOException {
        URL url = new URL("http://" + System.getProperty("tmetown.server.host", "127.0.0.1") + ":"
                + System.getProperty("tmetown.server.port", "0") + "/im/" + command);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(3000);
        connection.setReadTimeout(3000);
        try {
            if (connection.getResponseCode() != 200) {
                throw new IOException("IM server answered " + connection.getResponseCode() + " to " + command);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                return out.toString(StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}

/*
 * Sends Hippy HTTP requests with HttpURLConnection on the shared ThreadPoolManager executor.
 * sendRequest builds the shared user agent on first use, wraps request and callback in an
 * HttpTask, records it in activeTasks under a new id and queues it. On a worker the task opens the
 * connection, applies headers, writes the body, reads the response and calls onTaskSuccess, or
 * onTaskFailed on any Throwable, then leaves activeTasks and closes everything. destroyIfNeed
 * marks the adapter obsolete and detaches pending tasks.
 */
package torlalin;

import android.text.TextUtils;

import com.tencent.component.utils.LogUtil;
import com.tencent.mtt.hippy.adapter.http.DefaultHttpAdapter;
import com.tencent.mtt.hippy.adapter.http.HippyHttpAdapter;
import com.tencent.mtt.hippy.adapter.http.HippyHttpRequest;
import com.tencent.mtt.hippy.adapter.http.HippyHttpResponse;
import com.tencent.threadpool.ThreadPoolManager;

import useragent.UserAgentBuilder;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs each Evvivo HTTP request on the shared thread pool and tracks it until it ends, so
 * destroyIfNeed can detach callbacks that are still pending.
 */
public class EvvivoUrlConnectionAdapter extends DefaultHttpAdapter {

    /**
     * Static, so ids come from one sequence across all adapter instances; each task adds 10,
     * giving 10, 20, 30 and so on.
     */
    public static final AtomicInteger taskIdCounter = new AtomicInteger(0);

    /**
     * Set by destroyIfNeed and never cleared in this class; afterwards sendRequest drops requests
     * without calling their callback.
     */
    public boolean obsolete = false;

    public EvvivoUrlConnectionAdapter() {
    }

    /**
     * Holds each task from creation until run's finally block removes it, keyed by taskId;
     * destroyIfNeed uses it to reach the ones still pending.
     */
    public final ConcurrentHashMap<Integer, HttpTask> activeTasks = new ConcurrentHashMap<>();

    @Override
    public void sendRequest(HippyHttpRequest request, HttpTaskCallback callback) {
        if (this.obsolete) {
            return;
        }
        // The user agent is static and built once, on the first request of any instance;
        // applyHeaders substitutes it for any String User-Agent header.
        if (userAgent == null) {
            userAgent = UserAgentBuilder.build();
        }
        HttpTask task = new HttpTask(request, callback);
        activeTasks.put(task.taskId, task);
        ThreadPoolManager.executor.execute(task);
    }

    public class HttpTask implements Runnable {
        public int taskId = 0;
        public HippyHttpRequest request;
        public HttpTaskCallback callback;

        public HttpTask(HippyHttpRequest request, HttpTaskCallback callback) {
            this.taskId = taskIdCounter.addAndGet(10);
            this.request = request;
            this.callback = callback;
        }

        @Override
        public void run() {
            if (obsolete) {
                LogUtil.e("KGHttpAdapter", "engine destroyed");
                return;
            }
            HttpURLConnection connection = null;
            HippyHttpResponse response = null;
            try {
                connection = openConnection2(this.request);
                applyHeaders(connection, this.request);
                writeBody(connection, this.request);
                response = readResponse(connection);
                // The callback is read once into a local, so a destroyIfNeed that nulls the field
                // after this check cannot make the call below see null.
                HttpTaskCallback taskCallback = callback;
                if (taskCallback != null) {
                    taskCallback.onTaskSuccess(request, response);
                }
            } catch (Throwable e) {
                HttpTaskCallback taskCallback = callback;
                if (taskCallback != null) {
                    taskCallback.onTaskFailed(request, e);
                }
            } finally {
                activeTasks.remove(this.taskId);
                try {
                    if (response != null) {
                        response.close();
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    LogUtil.e("KGHttpAdapter", "evvivo close http request error", e);
                }
            }
        }

        public HttpURLConnection openConnection2(final HippyHttpRequest request)
                throws Exception {
            if (TextUtils.isEmpty(request.getUrl())) {
                throw new RuntimeException("url is null");
            }
            URL url = parseUrl(request.getUrl());

            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            if (TextUtils.isEmpty(request.getMethod())) {
                // A missing method defaults to GET and is written back into the request, so the
                // method checks below never see an empty value.
                request.setMethod("GET");
            }
            connection.setRequestMethod(request.getMethod());
            connection.setUseCaches(request.isUseCaches());
            connection.setInstanceFollowRedirects(request.isInstanceFollowRedirects());
            // The local debug server gets longer timeouts
            if (request.getUrl().startsWith("http://localhost:38989/dev/evvivo")) {
                // 40000 ms for both connect and read, in place of the request's own values.
                connection.setConnectTimeout(40000);
                connection.setReadTimeout(40000);
            } else {
                connection.setConnectTimeout(request.getConnectTimeout());
                connection.setReadTimeout(request.getReadTimeout());
            }
            if (request.getMethod().equalsIgnoreCase("POST") || request.getMethod().equalsIgnoreCase(
                    "PUT")
                    || request.getMethod().equalsIgnoreCase("PATCH")) {
                // Only these three methods allow output; writeBody calls getOutputStream, which
                // HttpURLConnection rejects when output is disabled.
                connection.setDoOutput(true);
            }
            return connection;
        }

        public HippyHttpResponse readResponse(final HttpURLConnection connection)
                throws Exception {
            InputStream in = null;
            InputStream err = null;
            boolean failed = false;
            HippyHttpResponse response = new HippyHttpResponse();
            // getResponseCode completes the request if needed, so status code and headers are set
            // before any stream is opened.
            readStatus(connection, response);
            try {
                in = connection.getInputStream();
            } catch (IOException e) {
                e.printStackTrace();
                failed = true;
            }
            // For a 404, getInputStream throws, failed is set and the error stream becomes the
            // body; for a 200 the normal stream is used and err stays null.
            if (failed || connection.getResponseCode() >= 400) {
                try {
                    err = connection.getErrorStream();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
            response.setInputStream(failed ? err : in);
            response.setErrorStream(err);
            response.setResponseMessage(connection.getResponseMessage());
            return response;
        }

        public void readStatus(HttpURLConnection connection, HippyHttpResponse response)
                throws Exception {
            if (connection == null) {
                return;
            }
            response.setStatusCode(connection.getResponseCode());
            response.setRspHeaderMap(connection.getHeaderFields());
        }

        public void applyHeaders(URLConnection connection, HippyHttpRequest request) {
            Map<String, Object> headers = request.getHeaders();

            if (headers != null && !headers.isEmpty()) {
                Set<String> keys = headers.keySet();
                Iterator<String> iter = keys.iterator();

                while (iter.hasNext()) {
                    String key = iter.next();
                    Object val = headers.get(key);

                    if (val instanceof String) {
                        // The key match is case-sensitive; only the exact key User-Agent has its
                        // value replaced by the shared userAgent, whatever the caller sent.
                        if ("User-Agent".equals(key)) {
                            connection.setRequestProperty(key, userAgent);
                        } else {
                            connection.setRequestProperty(key, ((String) val));
                        }
                    } else if (val instanceof List) {
                        List<String> values = (List<String>) val;

                        if (values != null && !values.isEmpty()) {
                            for (String value : values) {
                                if (!TextUtils.isEmpty(value)) {
                                    connection.addRequestProperty(key, value);
                                }
                            }
                        }
                    }
                }
            }
        }

        public void writeBody(HttpURLConnection connection, HippyHttpRequest request)
                throws IOException {
            if (TextUtils.isEmpty(request.getBody())) {
                return;
            }
            // Content-Length counts bytes in the platform default charset, not characters: under
            // UTF-8 the body "héllo" has 5 characters but is sent as 6 bytes.
            connection.setRequestProperty("Content-Length", "" + request.getBody().getBytes().length);
            DataOutputStream oStream = new DataOutputStream(connection.getOutputStream());
            oStream.write(request.getBody().getBytes());
            oStream.flush();
            oStream.close();
        }

    }

    private static URL parseUrl(String url) throws MalformedURLException {
        return toURL(url);
    }

    // Adds the missing "/" path to URLs that have only a host, or a host followed by a query
    public static URL toURL(String url) throws MalformedURLException {
        URL u = new URL(url);
        if (u.getPath() == null || "".equals(u.getPath())) {
            if (u.getFile() != null && u.getFile().startsWith("?")) {
                int idx = url.indexOf('?');
                if (idx != -1) {
                    String host = url.substring(0, idx);
                    String file = url.substring(idx);
                    u = new URL(host + "/" + file);
                }
            }

            if (u.getFile() == null || "".equals(u.getFile())) {
                u = new URL(url + "/");
            }
        }
        return u;
    }

    public static String userAgent;

    @Override
    public void destroyIfNeed() {
        // A running task keeps any callback it already copied into a local, while one that has not
        // yet opened its connection fails on the null request with no callback to notify.
        this.obsolete = true;
        Iterator<Map.Entry<Integer, HttpTask>> iterator = activeTasks.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, HttpTask> entry = iterator.next();
            entry.getValue().request = null;
            entry.getValue().callback = null;
        }
        activeTasks.clear();
    }
}

/*
 * Contract for sending an HTTP request with a method, URL, headers, parameters and a body; the
 * result goes to a callback type that declares no methods here.
 */
package com.tencent.upgrade.network;

import java.util.Map;

public interface IRNetwork {

    enum HttpMethod {
        OPTIONS(0), HEAD(1),

        GET(2), POST(3), PUT(4), DELETE(5),

        TRACE(6), CONNECT(7);

        private final int value;

        HttpMethod(int value) {
            this.value = value;
        }
    }

    public interface ResponseCallback {
    }

    void request(HttpMethod httpMethod, String url, Map<String, String> headers, Map<String, String> params, Object body, ResponseCallback callback);
}

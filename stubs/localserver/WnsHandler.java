// Part of the local stand-in server: answers the WNS transport stand-in (stubs/nativelib).
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

class WnsHandler implements HttpHandler {
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        LocalServer.send(exchange, 404, "text/plain", "no such command".getBytes());
    }
}

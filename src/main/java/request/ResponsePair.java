/*
 * Bundles a request with its response so both travel as one message object to the sender thread's
 * handler.
 */
package request;

public class ResponsePair {
    public Request2 request;
    public Response2 response;

    public ResponsePair(Request2 request, Response2 response) {
        this.request = request;
        this.response = response;
    }

    public Request2 getRequest() {
        return this.request;
    }

    public Response2 getResponse() {
        return this.response;
    }
}

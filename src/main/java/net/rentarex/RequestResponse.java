/*
 * Pairs a request with its response so both travel to the handler thread as one message object.
 */
package net.rentarex;

public class RequestResponse {
    public Request2 request;

    public Response2 getResponse() {
        return response;
    }

    public Response2 response;
    
    public RequestResponse(Request2 request, Response2 response) {
        this.request = request;
        this.response = response;
    }

    public Request2 getRequest() {
        return request;
    }
}

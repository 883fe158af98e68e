/*
 * Callback that receives either a request's response or its error code and message.
 */
package net.rentarex;

/**
 * 网络请求的异步回调。
 *
 */
public interface RequestListener2 {
    public boolean onResponse(Request2 request, Response2 response);
    public boolean onError (Request2 request, int errorCode, String errorMsg);
}

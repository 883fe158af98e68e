package web.bridge;

/**
 * Base of every bridge response model; Gson writes a response's own fields as the "data" of the
 * reply. {@link CallbackInfo} is its request counterpart.
 */
public class BaseResponse {
}

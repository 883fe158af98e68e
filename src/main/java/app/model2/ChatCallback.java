package app.model2;

/**
 * What a menu entry of the chat home (PageModel) acts on.
 */
public interface ChatCallback {
}

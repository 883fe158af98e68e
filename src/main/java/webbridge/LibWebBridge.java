package webbridge;

/**
 * {@link web.core.LibWebBridge} under the package the web view and hybrid hosts use.
 */
public class LibWebBridge extends web.core.LibWebBridge {
}

package request;

/**
 * Marks the object a request reports to when it fails (the request itself for WnsRequest); the
 * request keeps it weakly.
 */
public interface ErrorListener {
}

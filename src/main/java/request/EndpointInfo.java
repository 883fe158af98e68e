/*
 * Exposes an endpoint's non-null host, path, query and scheme, plus its port and timeout.
 */
package request;

import androidx.annotation.NonNull;

public interface EndpointInfo {
    @NonNull
    String getHostName();

    @NonNull
    String getPath();

    @NonNull
    String getQuery();

    @NonNull
    String getScheme();

    int getPort();

    int getTimeout();
}

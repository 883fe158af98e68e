// Stand-in for the Hippy SDK (not available here): the answer to one script call. resolve/reject
// hand the value back to whoever made the call.
package com.tencent.mtt.hippy.modules;

public interface Promise {
    void resolve(Object value);

    void reject(Object error);
}

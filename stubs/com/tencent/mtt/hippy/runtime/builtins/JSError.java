// Stand-in for the Hippy SDK (not available here): marks a value that is a script Error.
package com.tencent.mtt.hippy.runtime.builtins;

public interface JSError {
}

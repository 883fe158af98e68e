// Stand-in for the Hippy SDK (not available here): a script-side module that native code calls.
package com.tencent.mtt.hippy.modules.javascriptmodules;

public interface HippyJavaScriptModule {
}

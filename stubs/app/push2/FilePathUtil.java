// Stand-in for the vendor push clients' start (the vendor push SDKs are not here), under the name
// PushBusiness.initThirdPushSdk calls: no vendor client can be reached, so none is registered.
package app.push2;

import com.tencent.component.utils.LogUtil;

public class FilePathUtil {
    public static void init() {
        LogUtil.i("ThirdPartyPush", "no vendor push client on this device");
    }
}

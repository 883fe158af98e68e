// Stand-in for the social sign-in SDK's token cache under this package spelling (the SDK is not in
// the repo): the tokens kept per login type, of which a fresh sign-in clears one.
package token;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class AccessToken extends socialtoken.AccessToken {

    private static final Map<Integer, socialtoken.AccessToken> TOKENS = new HashMap<>();

    public static synchronized void saveToken(int type, socialtoken.AccessToken token) {
        TOKENS.put(type, token);
    }

    public static synchronized void clearToken(Context context, int type) {
        TOKENS.remove(type);
    }
}

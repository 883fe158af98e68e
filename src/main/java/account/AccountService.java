/*
 * Declares the account operations: session keys and secrets per numeric id, saving account
 * records, the current user id, account checks by topic, tagged parameter maps, filling a Bundle
 * from AccountInfo, and the client.
 */
package account;

import android.os.Bundle;

import com.tencent.wns.data.AccountInfo;

import java.util.HashMap;

public interface AccountService {

    void refresh();

    void clear();

    boolean hasAccount(String topic);

    String getSessionKey(long uuid);

    String getSecret(long uuid);

    void setUid(String uid);

    long getUserId();

    String getUid();

    void saveAccount(long uid, String account);

    void saveSessionKey(long uuid, String sessionKey);

    HashMap<String, String> loadParams(String tag);

    Bundle fillAccountBundle(Bundle extras, AccountInfo accountInfo);

    com.tencent.wns.client.WnsClient getClient();
}

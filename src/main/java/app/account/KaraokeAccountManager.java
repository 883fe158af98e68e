/*
 * Account manager for KaraokeAccount, storing its accounts in the preferences file with the
 * "account" suffix.
 */
package app.account;

import android.content.Context;

import com.lordaren.modular.component.login.account.KaraokeAccount;

public class KaraokeAccountManager extends AccountManager<KaraokeAccount> {

    public KaraokeAccountManager(Context context) {
        super(context, "account");
    }

}

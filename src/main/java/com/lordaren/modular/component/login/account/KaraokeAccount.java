/*
 * Account subtype whose merge accepts only another KaraokeAccount carrying a strictly newer
 * "timestamp" extra. It then defers to Account.copyFrom for the id check and the copy.
 */
package com.lordaren.modular.component.login.account;

import android.os.Parcel;

public class KaraokeAccount extends Account {
    private static final long serialVersionUID = 628581723917419900L;

    public KaraokeAccount() {
        super();
    }
    @Override
    public boolean copyFrom(Account account) {
        if (!(account instanceof KaraokeAccount)) {
            return false;
        }
        // A missing timestamp counts as 0, and getExtras creates empty extras on both accounts.
        // For example, local 100 with incoming 200 proceeds, while equal values of 200 return
        // false.
        long l = getExtras().getLong("timestamp", 0L);
        long l2 = account.getExtras().getLong("timestamp", 0L);
        if (l >= l2) {
            return false;
        }
        return super.copyFrom(account);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<KaraokeAccount> CREATOR = new Creator<KaraokeAccount>() {
        public KaraokeAccount createFromParcel(Parcel source) {
            return new KaraokeAccount(source);
        }

        public KaraokeAccount[] newArray(int size) { return new KaraokeAccount[size]; }
    };

    public KaraokeAccount(String id, String name) {
        super(id, name);
    }

    public KaraokeAccount(KaraokeAccount account) {
        super(account);
    }

    public KaraokeAccount(Parcel source) {
        super(source);
    }
}

/*
 * Holds three SingletonHolder factories, for the account manager, the user info manager and the
 * login manager. Its getters pass the application context from AppContext to each holder's get.
 * The login manager is built around a KaraokeLoginFactory, whose methods call back into these
 * getters.
 */
package app.login3;

import android.content.Context;

import app.account.KaraokeAccountManager;
import app.context.AppContext;
import app.context.SingletonHolder;
import com.lordaren.modular.component.login.login.KaraokeLoginManager;

public class LoginComponents {

    public static final SingletonHolder<KaraokeAccountManager, Context> accountManagerFactory = new SingletonHolder<KaraokeAccountManager, Context>() {
        @Override
        public KaraokeAccountManager create(Context context) {
            return new KaraokeAccountManager(context);
        }
    };

    public static final SingletonHolder<UserInfoManager, Context> userInfoFactory = new SingletonHolder<UserInfoManager, Context>() {
        @Override
        public UserInfoManager create(Context context) {
            // The context argument is not used here.
            return new UserInfoManager();
        }
    };

    public static final SingletonHolder<KaraokeLoginManager, Context> loginAccountFactory = new SingletonHolder<KaraokeLoginManager, Context>() {
        @Override
        public KaraokeLoginManager create(Context context) {
            // The factory passed here looks up the other two managers through the getters below
            // rather than holding references to them.
            return new KaraokeLoginManager(new KaraokeLoginFactory());
        }
    };

    public static KaraokeAccountManager getAccountManager() {
        return accountManagerFactory.get(AppContext.getContext());
    }

    public static KaraokeLoginManager getLoginAccount() {
        return loginAccountFactory.get(AppContext.getContext());
    }

    public static UserInfoManager getUserInfoManager() {
        return userInfoFactory.get(AppContext.getContext());
    }
}

/*
 * Moves stored login clients from an older encrypted preference entry into AuthManager and removes
 * a week of older log files; each job is skipped once its PrefsStore flag is set. migrateAuth
 * drives the auth path. readClients decodes and decrypts the saved blob, parseClient turns each
 * record into a ClientInfo with numbered attributes, and fillTicketInfo adds ticket and account
 * data from the account database, dropping clients that lack them. Every step writes its failure
 * reason into the shared lastError, which migrateAuth reads to choose migrateStatus.
 */
package app.wns.migrate;

import android.text.TextUtils;
import android.util.Log;

import app.account.store.AccountStore;
import app.account.store.DbAccountStore;
import app.base.AppContextHolder;
import app.codec.Base64Util;
import app.crypto.Cryptor;
import app.io2.FormatUtils;
import app.log3.TracerBase;

import auth.AuthManager;

import com.tencent.wns.data.AccountInfo;
import com.tencent.wns.data.B2Ticket;
import com.tencent.wns.data.UserInfoObj;
import com.tencent.wns.service.WnsGlobal;
import com.tencent.wns.service.WnsNative;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MigrateManager {
  private static final String TAG = "WnsMigrateManager";

  public static MigrateManager instance = null;

  /**
   * The name endings accepted by logFileFilter, handed out through getSuffixes.
   */
  public static final String [] SUFFIXES = new String[] {
          ".wns.log", ".app.log", ".ksimsdk.log"
  };

  /**
   * Holds the last failure reason. Each failing step overwrites it, setErrorIfEmpty fills it only
   * when blank, and migrateAuth compares it with exact texts such as old_data_empty and b2_empty.
   */
  public volatile String lastError = "";
  /**
   * Set as soon as a record's uid passes its empty check, even if a later field of that record is
   * rejected.
   */
  public volatile String lastUid = "";
  public AccountStore ticketStore;
  public volatile boolean authChecked = false;
  /**
   * Values: 0 while running or on success, 1 when no old data was stored, 2 when stored data
   * produced no clients, 3 when clients remain and lastError reads b2_empty, 4 when filling
   * tickets left no clients.
   */
  public volatile int migrateStatus = 0;

  /**
   * Monitor held by cleanOldLogs; migrateAuth uses authLock instead.
   */
  public byte[] clientsLock = new byte[0];
  /**
   * Accepts a name only if it ends with one of SUFFIXES and the text before its first dot parses
   * as a positive int. So 3.wns.log passes, 0.app.log fails, and abc.app.log fails after its parse
   * error is logged.
   */
  public FileFilter logFileFilter = new FileFilter() {
    @Override
    public boolean accept(File pathname) {
      String name = pathname.getName();

      boolean valid = false;
      for (String suffix : getSuffixes()) {
        if (name.endsWith(suffix)) {
          valid = true;
          break;
        }
      }
      if (!valid) return false;
      try {
        int pos = name.indexOf('.');
        int blk = Integer.parseInt(name.substring(0, pos));

        return blk > 0;
      } catch (Exception e) {
        Log.e(TAG, "parse log block fail, " + e);
      }
      return false;
    }
  };

  /**
   * The second null test, made under the class lock, stops two threads that both saw null from
   * each creating an instance.
   */
  public static MigrateManager getInstance() {
    if (instance == null) {
      synchronized (MigrateManager.class) {
        if (instance == null)
          instance = new MigrateManager();
      }
    }
    return instance;
  }

  /**
   * Deletes the matching log files, then lists the directory again and removes it only if nothing
   * at all is left. A missing directory makes both listings null, and the null checks tolerate
   * that.
   */
  public final void deleteLogFiles(File dir) {
    File [] files = dir.listFiles(logFileFilter);
    if (files != null)
      for (File file : files)
        file.delete();

    files = dir.listFiles();
    if (files == null || files.length == 0)
      dir.delete();
  }

  public void cleanOldLogs() {
    synchronized (clientsLock)
    {
      // The flag is written after the loop whether or not the deletions succeeded, so the cleanup
      // runs once and is not retried.
      if (PrefsStore.getInt("Migrate.log.clean", 0) == 1) {
        return;
      }
      String logDir = TracerBase.buildLogDir();
      long hour = System.currentTimeMillis();
      // Covers today and the six days before it, one yyyy-MM-dd folder each; hour holds epoch
      // milliseconds and drops by 86,400,000 per step.
      for (int i = 0; i < 7; i++) {
        String day = FormatUtils.createDateFormat("yyyy-MM-dd").format(Long.valueOf(hour));
        deleteLogFiles(new File(logDir, day));
        hour -= 24 * 60 * 60 * 1000;
      }
      PrefsStore.putInt("Migrate.log.clean", 1).apply();
    }
  }

  /**
   * Returns an empty map, never null, when nothing is stored or decryption yields no bytes, and
   * records old_data_empty or old_data_cryptor_empty.
   */
  public final HashMap<String, AuthManager.ClientInfo> readClients() {
    HashMap<String, AuthManager.ClientInfo> items = new HashMap<>();
    String raw = PrefsStore.getString("AuthManager.CLIENTS", "");
    if (raw.isEmpty()) {
      lastError = "old_data_empty";

    } else {
      // The stored text is Base64 of an encrypted blob whose plaintext holds client records
      // separated by ';'.
      byte[] bytes = Base64Util.decode(raw);
      Cryptor cryptor = new Cryptor(AuthManager.loadKey("dec"));
      bytes = cryptor.decrypt(bytes);
      if (bytes == null || bytes.length == 0) {
        lastError = "old_data_cryptor_empty";

      } else {
        String[] splits = new String(bytes).split(";");
        for (String item : splits) {
          // Records that parseClient rejects are skipped and the rest are kept; when two records
          // share an account, the later one stays.
          AuthManager.ClientInfo client = parseClient(item);
          if (client != null)
            items.put(client.account, client);
        }
      }
    }
    return items;
  }

  /**
   * Creates the Auth folder under the app files directory when absent and returns the marker file
   * path that migrateAuth passes to nativeCheckFirst.
   */
  public final String getCheckFilePath() {
    String dir = String.valueOf(AppContextHolder.getFilesDir());
    String authDir = dir + File.separator + "Auth";
    File file = new File(authDir);
    if (!file.exists())
      file.mkdirs();

    return authDir + File.separator + "check_auth_first.dat";
  }

  /**
   * Created on demand. fillTicketInfo clears this field after a successful pass, so the next call
   * opens a fresh store.
   */
  public final AccountStore getTicketStore() {
    if (ticketStore == null)
      ticketStore = new DbAccountStore(AppContextHolder.getContext());
    return ticketStore;
  }

  /**
   * Mutates and returns the same map it was given.
   */
  public final HashMap<String, AuthManager.ClientInfo> fillTicketInfo(
          HashMap<String, AuthManager.ClientInfo> items)
  {
    try {
      AccountStore as;
      List<String> failIds;
      B2Ticket ticket;
      AccountInfo info;

      failIds = new ArrayList<>();
      as = getTicketStore();

      // Each client that survives gets the ticket key and signature as attributes 29 and 30, and
      // attribute 1 set to "1". When the account lookup by name succeeds, it also gets three
      // account values as decimal text under 501 to 503.
      for (AuthManager.ClientInfo ci : items.values()) {
        ticket = as.getTicket(ci.account, ci.type);
        // A missing ticket drops the client without touching lastError, whereas an empty key
        // records b2_empty.
        if (ticket == null) {
          failIds.add(ci.account);
          continue;
        }

        if (ticket.getKey() == null || ticket.getKey().length == 0) {
          lastError = "b2_empty";
          failIds.add(ci.account);
          continue;
        }

        ci.attributes.put(29, ticket.getKey());
        ci.attributes.put(30, ticket.getSig());

        info = as.getAccountInfo(ci.name);
        if (info != null) {
          ci.attributes.put(501,
                  Integer.toString(info.e()).getBytes());
          ci.attributes.put(502,
                  Integer.toString(info.q()).getBytes());
          ci.attributes.put(503,
                  Long.toString(info.t()).getBytes());

        }
        ci.attributes.put(1, "1".getBytes());
      }

      // Removal waits until after the loop, since removing from items while iterating its values
      // view would throw.
      for (String key : failIds)
        items.remove(key);
      ticketStore = null;

    } catch (Exception ee) {
      // Any exception empties the whole map, which migrateAuth then reports as status 4.
      Log.e(TAG, "insert db info fail, " + ee);
      lastError = "insert_catch_" + ee;
      items.clear();
    }
    return items;
  }

  /**
   * Fields are separated by '|': 0 login type, 1 uid, 3 openid, 4 a '#'-joined triple, 5 a
   * true/false flag, 6 user info, and optional triples in 7 and 8. Field 2 is not read. A numeric
   * last field marks a versioned record, which must be 2 or less and has no user info read; a
   * record without one needs at least seven fields.
   */
  public final AuthManager.ClientInfo parseClient(String raw) {
    if (TextUtils.isEmpty(raw)) {
      lastError = "client_str_empty";
      return null;
    }
    String[] attrs = raw.split("\\|");
    if (attrs == null || attrs.length == 0) {
      lastError = "client_fied_empty";
      return null;
    }

    int oldVersionCode = -1;
    try
    {
      // A non-numeric last field leaves -1, which marks the record as unversioned.
      oldVersionCode = Integer.parseInt(attrs[attrs.length - 1]);
    }
    catch (NumberFormatException ignore)
    {

    }
    if (oldVersionCode == -1)
    {
      if (attrs.length < 7)
      {
        lastError = "versioncode_error_" + attrs.length;
        return null;
      }
    }
    else
    {
      if (oldVersionCode > 2)
      {
        lastError = "versioncode_error_auth";
        return null;
      }
    }
    try {
      String[] values;
      AuthManager.ClientInfo client = new AuthManager.ClientInfo();

      // Parse failures here and index errors on short records are caught below and become a null
      // result with a client_catch_fail reason.
      int loginType = Integer.parseInt(attrs[0].trim());
      if (!isSupportedLoginType(loginType)) {
        lastError = "unsupport_login_type";
        return null;
      }
      client.type = loginType;

      String uid = attrs[1].trim();
      if (TextUtils.isEmpty(uid)) {
        lastError = "client_uid_empty";
        return null;
      }
      client.account = uid;
      lastUid = uid;
      client.attributes.put(2, uid.getBytes());
      client.attributes.put(3, uid.getBytes());

      String openid = attrs[3].trim();
      if (TextUtils.isEmpty(openid)) {
        lastError = "client_openid_empty";
        return null;
      }
      client.name = openid;
      client.attributes.put(14, openid.getBytes());

      values = attrs[4].split("#");
      if (values.length < 3) {
        lastError = "client_refrensh_count_error";
        return null;
      }
      client.attributes.put(15, values[0].getBytes());
      // The expiry is the sum of the second and third '#' parts divided by 1000, so abc#5000#3000
      // stores abc and the expiry 8.
      long refreshKeyExpire = (Long.parseLong(values[1]) + Long.parseLong(values[2])) / 1000;
      client.attributes.put(17,
              Long.toString(refreshKeyExpire).getBytes());

      // Only the exact text true, after trimming, maps to "1"; anything else maps to "0".
      String forceOffline = attrs[5].trim().equals("true") ? "1" : "0";
      client.attributes.put(18, forceOffline.getBytes());

      if (oldVersionCode == -1) {
        UserInfoObj userInfo = UserInfoObj.d(attrs[6]);
        if (userInfo != null) {
          client.attributes.put(32,
                  userInfo.l().getBytes());
          client.attributes.put(33,
                  userInfo.g().getBytes());
          client.attributes.put(34,
                  userInfo.f().getBytes());
          client.attributes.put(35,
                  userInfo.p().getBytes());
          client.attributes.put(36,
                  userInfo.e().getBytes());
          client.attributes.put(37,
                  userInfo.h().getBytes());
          client.attributes.put(38,
                  (userInfo.q() ? "1" : "0").getBytes());
        }
      }

      // Optional field 7 uses the same triple layout and expiry arithmetic and is stored as
      // attributes 39 and 40.
      if (attrs.length > 7) {
        values = attrs[7].split("#");
        if (values.length < 3) {
          lastError = "client_access_count_error";
        }
        client.attributes.put(39, values[0].getBytes());
        long accessTokenExpire = (Long.parseLong(values[1]) + Long.parseLong(values[2])) / 1000;
        client.attributes.put(40,
                Long.toString(accessTokenExpire).getBytes());
      }

      // Field 8 is read only for client ids 1000176 and 1000531 and is stored as attributes 44 and
      // 45.
      int dwClient = WnsGlobal.getClient().getClientId();
      if ((dwClient == 1000176 || dwClient == 1000531) && attrs.length > 8) {
        values = attrs[8].split("#");
        if (values.length < 3) {
          lastError = "client_web_count_error";
        }
        client.attributes.put(44, values[0].getBytes());
        long psKeyExpire = (Long.parseLong(values[1]) + Long.parseLong(values[2])) / 1000;
        client.attributes.put(45,
                Long.toString(psKeyExpire).getBytes());
      }
      return client;

    } catch (Exception ee) {
      Log.e(TAG, "parse client fail, " + ee);
      lastError = "client_catch_fail" + ee;
    }
    return null;
  }

  /**
   * Keeps a more specific reason recorded by an earlier step rather than replacing it with a
   * generic one.
   */
  public void setErrorIfEmpty(String value) {
    if (TextUtils.isEmpty(lastError))
      lastError = value;
  }

  /**
   * Returns at once when the done flag is set. If nativeCheckFirst returns false, the clients are
   * still read and the status set, but nothing is merged and the flag stays unset, so a later call
   * repeats the work.
   */
  public void migrateAuth() {
    synchronized (authLock) {
      if (PrefsStore.getInt("Migrate.auth.trans", 0) == 1) {
        return;
      }
      boolean first = WnsNative.nativeCheckFirst(getCheckFilePath());
      authChecked = true;
      migrateStatus = 0;
      HashMap<String, AuthManager.ClientInfo> items = readClients();
      if (items.isEmpty()) {
        if ("old_data_empty".equals(lastError)) {
          migrateStatus = 1;

        } else {
          migrateStatus = 2;
          setErrorIfEmpty("client_empty");
        }
      } else {
        items = fillTicketInfo(items);
        if (items == null || items.size() <= 0) {
          migrateStatus = 4;
          setErrorIfEmpty("db_client_empty");

        } else {
          // Clients remain at this point. lastError is cleared unless it reads b2_empty, which
          // marks a partial result.
          if ("b2_empty".equals(lastError))
            migrateStatus = 3;
          else
            lastError = "";
        }
      }
      if (first) {
        AuthManager.getInstance().mergeClients(items);
        PrefsStore.putInt("Migrate.auth.trans", 1).apply();
      }
    }
  }

  /**
   * As an instance field, this is initialized during construction, before migrateAuth can run,
   * even though it is declared below it.
   */
  public byte[] authLock = new byte[0];

  public static String [] getSuffixes() {
    return SUFFIXES;
  }

  /**
   * parseClient rejects every login type not listed here.
   */
  public final boolean isSupportedLoginType(int type) {
    switch (type) {
      case 1:
      case 3:
      case 9:
      case 10:
      case 11:
          return true;
    }
    return false;
  }
  public void flushAuth() {
    AuthManager.getInstance();
  }
}

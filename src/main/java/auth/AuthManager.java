/*
 * Keeps a table of login records in memory and mirrors it to one encrypted file in the app's files
 * directory. Each record holds an account key, a display name, a service type and a map of integer
 * tags to byte values. Every change takes a lock on the map, edits it, then calls saveClients,
 * which serializes all records, encrypts the text with a key built from the device id,
 * Base64-encodes it and overwrites the file. Construction first moves any table left in
 * preferences into that file, then decrypts the file back into the map. Readers build account and
 * ticket objects from the tag values.
 */
package auth;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.wns.data.A2Ticket;
import com.tencent.wns.data.AccountInfo;
import com.tencent.wns.data.B2Ticket;
import com.tencent.wns.data.UserId;

import app.log3.TracerBase;
import app.log3.WnsLogger;
import app.wns.migrate.PrefsStore;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import device.DeviceInfoProvider;
import crypto.Cryptor;
import app.AppContextHolder;
import util.Base64Util;

public class AuthManager {
    private static final String TAG = "AuthManager";
    public static AuthManager instance;
    /**
     * Keyed by account string. Every public method that reads or changes it locks on this map.
     * Java monitors are reentrant, so the nested saveClients and getAccountInfo calls made while
     * the lock is held do not block.
     */
    public Map<String, ClientInfo> clients = new HashMap<>();

    /**
     * Migration must run before loading, so that a value still held in preferences is written to
     * the file that loadLocalClients then reads.
     */
    public AuthManager() {
        migrateData();
        loadLocalClients();
    }

    /**
     * Creates the shared manager lazily. The second null check inside the class lock makes a
     * thread that waited on the lock reuse the instance another thread has just built.
     */
    public static AuthManager getInstance() {
        if (instance == null) {
            synchronized (AuthManager.class) {
                if (instance == null) {
                    instance = new AuthManager();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the cipher key from the device UDID string's bytes in the platform default charset.
     * It returns null when no UDID is available, and callers pass that null straight to Cryptor.
     * The from tag only labels the log line: "dec" when loading, "enc" when saving.
     */
    public static byte[] loadKey(String from) {
        String HC = DeviceInfoProvider.getUdid();
        if (HC == null) {
            TracerBase.log(4, TAG, from + " key is null", null);
            return null;
        } else {
            byte[] bytes = HC.getBytes();
            try {
                TracerBase.log(4, TAG, from + " key length:" + bytes.length, null);
            } catch (Exception e) {
                TracerBase.log(4, TAG, from + " key is invalid", null);
            }
            return bytes;
        }
    }

    /**
     * Reads the whole user file as one string, joining lines without their line breaks, so Base64
     * text wrapped over several lines comes back as one run. A missing or unreadable file is
     * logged and yields whatever was read so far, often the empty string, which loadLocalClients
     * treats as no data.
     */
    public final String readLocalFile() {
        InputStream is = null;
        BufferedReader reader = null;
        String path = getLocalFilePath();
        StringBuilder line = new StringBuilder();
        try {
            is = new FileInputStream(path);
            reader = new BufferedReader(new InputStreamReader(is));
            while (true) {
                String read = reader.readLine();
                if (read == null) {
                    break;
                }
                line.append(read);
            }
        } catch (Exception e) {
            TracerBase.log(4, TAG, "loadFromLocalFile, read user file exception:" + e, null);
        }
        // Closing the reader also closes the stream it wraps, so the second close below only
        // repeats it.
        if (reader != null) {
            try {
                reader.close();
            } catch (IOException e) {
            }
        }
        if (is != null) {
            try {
                is.close();
            } catch (IOException e) {
            }
        }
        return line.toString();
    }

    /**
     * Rebuilds the map from the file in stages: Base64-decode, decrypt with the device key, split
     * the text on ";" into records, then split each record on "|" into fields. An empty or failing
     * stage logs and returns, leaving the map as it was. Records that fail parseClient are skipped
     * one by one, and a later record with the same account replaces an earlier one.
     */
    public final void loadLocalClients() {
        TracerBase.log(4, TAG, "loadLocalClients", null);
        String fileInfo = null;
        try {
            fileInfo = readLocalFile();
        } catch (Exception e) {
            TracerBase.log(4, TAG, "loadLocalClients, load file exception:" + e, null);
        }
        if (TextUtils.isEmpty(fileInfo)) {
            TracerBase.log(4, TAG, "loadLocalClients, user file empty", null);
            return;
        }
        byte[] bytes = Base64Util.decode(fileInfo);
        if (bytes == null || bytes.length == 0) {
            TracerBase.log(4, TAG, "loadLocalClients, user info bytes empty", null);
            return;
        }
        byte[] key = loadKey("dec");
        Cryptor cryptor = new Cryptor(key);
        byte[] dec = cryptor.decrypt(bytes);
        // If the first decrypt yields nothing, one retry uses the opposite absent-key form. A null
        // key becomes an empty array, and an empty array becomes null. A key with bytes gets no
        // retry.
        if (dec == null || dec.length == 0) {
            // retry with the other form of an absent key
            if (key == null) {
                cryptor.setKey("".getBytes());
                dec = cryptor.decrypt(bytes);
            } else if (key.length == 0) {
                cryptor.setKey(null);
                dec = cryptor.decrypt(bytes);
            }
            if (dec == null || dec.length == 0) {
                TracerBase.log(4, TAG, "loadLocalClients, decrypt user file fail", null);
                return;
            }
        }
        String decStr = new String(dec);
        if (decStr.isEmpty()) {
            TracerBase.log(4, TAG, "loadLocalClients, decrypt user file string empty", null);
            return;
        }
        // split drops trailing empty strings, so the ";" that saveClients appends after the last
        // record adds no empty entry. Empty entries come only from ";;" in the middle.
        String[] clientArray = decStr.split(";");
        synchronized (clients) {
            for (String clientStr : clientArray) {
                if (clientStr.isEmpty()) {
                    TracerBase.log(4, TAG, "loadLocalClients, client string empty", null);
                } else {
                    // "|" is a regex metacharacter, hence the escape. The record "123|a|1|QUJD"
                    // splits into four fields: account, name, type and the Base64 attribute blob.
                    String[] clientInfo = clientStr.split("\\|");
                    ClientInfo ci = parseClient(clientInfo);
                    if (ci != null) {
                        TracerBase.log(4, TAG, "loadLocalClients, insert user:" + ci.account + ", type:" + ci.type, null);
                        clients.put(ci.account, ci);
                    } else {
                        TracerBase.log(4, TAG, "loadLocalClients, parse client fail:" + clientStr, null);
                    }
                }
            }
        }
    }

    /**
     * Moves a client table still stored under the preferences key into the user file unchanged.
     * The key is removed and committed before the write. loadLocalClients later decodes this text
     * in the same way as a file written by saveClients.
     */
    public final void migrateData() {
        String old = null;
        try {
            old = PrefsStore.getString("new.AuthManager.CLIENTS", "");
        } catch (Exception e) {
            TracerBase.log(4, TAG, "migrateData, get key exception:" + e, null);
        }
        if (TextUtils.isEmpty(old)) {
            return;
        }
        TracerBase.log(4, TAG, "migrateData", null);
        PrefsStore.remove("new.AuthManager.CLIENTS").commit();
        writeLocalFile(old);
    }

    /**
     * Turns the split fields of one record back into a ClientInfo. It rejects the record if there
     * are fewer than three fields, the account is empty, or the type is not an integer. A missing
     * fourth field, an empty blob, or an IOException or ClassNotFoundException while deserializing
     * only logs, and the record keeps its initial empty attribute map. For example, "123|a|1|"
     * splits into three fields and yields account 123, name a, type 1, no attributes.
     */
    public final ClientInfo parseClient(String[] clientInfo) {
        if (clientInfo.length < 3) {
            TracerBase.log(4, TAG, "parseClient, info len < 3", null);
            return null;
        }
        if (TextUtils.isEmpty(clientInfo[0])) {
            TracerBase.log(4, TAG, "parseClient, info 0 empty", null);
            return null;
        }
        ClientInfo ci = new ClientInfo();
        ci.account = clientInfo[0];
        ci.name = clientInfo[1];
        try {
            ci.type = Integer.parseInt(clientInfo[2]);
            if (clientInfo.length > 3) {
                byte[] clientBytes = Base64Util.decode(clientInfo[3]);
                if (clientBytes == null || clientBytes.length == 0) {
                    TracerBase.log(4, TAG, "parseClient, info arr empty", null);
                } else {
                    ByteArrayInputStream bais = new ByteArrayInputStream(clientBytes);
                    ObjectInputStream ois = new ObjectInputStream(bais);
                    // The blob is the Java serialization of the attribute HashMap written by
                    // clientToString. The unchecked cast assumes Integer keys and byte-array
                    // values, as clientToString writes them.
                    ci.attributes = (HashMap) ois.readObject();
                }
            } else {
                TracerBase.log(4, TAG, "parseClient, info len <= 3", null);
            }
        } catch (NumberFormatException nfe) {
            TracerBase.log(4, TAG, "parseClient, read object exception:" + nfe, null);
            return null;
        } catch (IOException ioe) {
            TracerBase.log(4, TAG, "parseClient, read object exception:" + ioe, null);
        } catch (ClassNotFoundException cnfe) {
            TracerBase.log(4, TAG, "parseClient, read object exception:" + cnfe, null);
        } catch (NullPointerException npe) {
            TracerBase.log(4, TAG, "parseClient, read object exception:" + npe, null);
        }

        // attributes is null here only if the stream held a null object. Every other path leaves
        // at least the initial empty map, so ci is returned.
        return ci.attributes == null ? null : ci;
    }

    /**
     * One stored account record. Type -1 marks a record not yet tied to a service type, and
     * setInfo and getInfo accept any service type for it. name defaults to "" and attributes to an
     * empty map.
     */
    public static class ClientInfo {
        public String account;
        public String name = "";
        public int type = -1;
        public HashMap<Integer, byte[]> attributes = new HashMap<>();

        public byte[] getAttribute(int key) {
            return this.attributes.get(key);
        }
    }

    /**
     * Numbers are stored as decimal text bytes by putInt and putLong. A missing or empty value
     * gives defaultValue; otherwise the text goes to Base64Util.parseInt with the same default.
     * For example, putInt(ci, 501, 7) stores the bytes of "7", which read back as 7.
     */
    public final int readInt(ClientInfo ci, int tag, int defaultValue) {
        byte[] bytes = ci.getAttribute(tag);
        if (bytes == null || bytes.length == 0)
            return defaultValue;
        return Base64Util.parseInt(new String(bytes), defaultValue);
    }

    public final long readLong(ClientInfo ci, int tag, long defaultValue) {
        byte[] bytes = ci.getAttribute(tag);
        if (bytes == null || bytes.length == 0)
            return defaultValue;
        return Base64Util.parseLong(new String(bytes), defaultValue);
    }

    /**
     * Unlike readBytesOr, this treats an empty stored value as missing and returns defaultValue.
     */
    public final String readString(ClientInfo ci, int tag, String defaultValue) {
        byte[] bytes = ci.getAttribute(tag);
        if (bytes == null || bytes.length == 0)
            return defaultValue;
        return new String(bytes);
    }

    /**
     * Copies an AccountInfo's fields into the tags of an existing record and saves. Unknown
     * accounts are ignored, not created. Booleans are written as 1 or 0 through putInt. The tags
     * match those read in getAccountInfo and getLoginAccountInfo; for example, 501 is read back as
     * the login count and 32 as the password string.
     */
    public void updateAccountInfo(String account, AccountInfo ai) {
        if (TextUtils.isEmpty(account) || ai == null)
            return;

        synchronized (clients) {
            ClientInfo ci = clients.get(account);
            if (ci == null)
                return;
            putInt(ci, 501, ai.e());
            putInt(ci, 502, ai.q());
            putInt(ci, 33, ai.r());
            putLong(ci, 503, ai.t());
            putString(ci, 32, ai.x());
            putInt(ci, 18, ai.D() ? 1 : 0);
            putString(ci, 34, ai.g());
            putString(ci, 35, ai.z());
            putString(ci, 36, ai.f());
            putString(ci, 37, ai.v());
            putInt(ci, 38, ai.C() ? 1 : 0);
            // saveClients locks the same map again, which the reentrant monitor allows.
            saveClients();
        }
    }

    /**
     * Writes each record as "account|name|type|blob" followed by ";", then encrypts the whole
     * text, Base64-encodes it and writes it over the file. With no records, or if encryption
     * returns null, the file is deleted instead, so the next load finds nothing.
     */
    public final void saveClients() {
        StringBuilder info = new StringBuilder();
        synchronized (clients) {
            for (ClientInfo ci : clients.values()) {
                info.append(clientToString(ci));
                info.append(";");
            }
        }
        // The length is zero only when there are no records, because each record adds at least its
        // separators.
        if (info.length() == 0) {
            deleteLocalFile();
            TracerBase.log(4, TAG, "saveLocalClient, save info empty", null);
            return;
        }

        byte[] key = loadKey("enc");
        Cryptor cryptor = new Cryptor(key);
        byte[] encryptedBytes = cryptor.encrypt(info.toString().getBytes());
        if (encryptedBytes != null) {
            writeLocalFile(Base64Util.encode(encryptedBytes));
        } else {
            deleteLocalFile();
            WnsLogger.error(TAG, "saveClients encrypt failed");
        }
    }

    /**
     * Overwrites the file with the given text in the platform default charset. Empty input writes
     * nothing and returns false. It returns true only if both the write and the close succeed.
     */
    public final boolean writeLocalFile(String clientInfo) {
        if (TextUtils.isEmpty(clientInfo)) {
            TracerBase.log(4, TAG, "saveToLocalFile, info empty", null);
            return false;
        }

        boolean ok = false;
        String path = getLocalFilePath();
        OutputStream os = null;
        try {
            os = new FileOutputStream(path);
            os.write(clientInfo.getBytes());
            ok = true;
        } catch (Exception e) {
            TracerBase.log(4, TAG, "saveToLocalFile, write file exception:" + e, null);
            ok = false;
        }
        if (os != null) {
            try {
                os.close();
            } catch (Exception e) {
                return false;
            }
        }
        return ok;
    }

    /**
     * Stores tag values for an account, creating a record with this service type if none exists.
     * An existing record whose type is set (not -1) and differs is left untouched; for example, a
     * record of type 1 rejects serviceType 3. Tags already present are replaced, and other tags
     * stay.
     */
    public void setInfo(String account, int serviceType, Map<Integer, byte[]> info) {
        Log.e("TestAcc", "setInfo 1");
        if (info.isEmpty() || TextUtils.isEmpty(account)) {
            Log.e("TestAcc", "setInfo 2:" + account);
            return;
        }

        synchronized (clients) {
            ClientInfo ci = clients.get(account);
            if (ci == null) {
                ci = new ClientInfo();
                ci.account = account;
                ci.type = serviceType;
                clients.put(account, ci);
            } else {
                if (ci.type != -1 && ci.type != serviceType) {
                    Log.e("TestAcc", "setInfo 3:" + ci.type + ", " + serviceType);
                    return;
                }
            }
            for (Map.Entry<Integer, byte[]> entry : info.entrySet()) {
                Log.e("TestAcc", "set info " + entry.getKey());
                ci.attributes.put(entry.getKey(), entry.getValue());
            }
            saveClients();
        }
    }

    /**
     * Creates the record, or overwrites name and type of an existing one while keeping its
     * attributes, then saves.
     */
    public void putClient(String account, String name, int type) {
        if (TextUtils.isEmpty(account))
            return;

        synchronized (clients) {
            ClientInfo ci = clients.get(account);
            if (ci == null) {
                ci = new ClientInfo();
                ci.account = account;
                ci.name = name;
                ci.type = type;
                clients.put(account, ci);
            } else {
                ci.name = name;
                ci.type = type;
            }
            saveClients();
        }
    }

    /**
     * Adds records from another map without replacing accounts already present. When the local map
     * is empty, it takes the given map object itself rather than copying entries. It saves in both
     * cases.
     */
    public void mergeClients(HashMap<String, ClientInfo> other) {
        if (other == null || other.isEmpty())
            return;

        synchronized (clients) {
            if (clients.isEmpty()) {
                clients = other;
            } else {
                for (Map.Entry<String, ClientInfo> entry : other.entrySet()) {
                    if (!clients.containsKey(entry.getKey()))
                        clients.put(entry.getKey(), entry.getValue());
                }
            }
            saveClients();
        }
    }

    /**
     * Writes one record in the format parseClient reads; a null name becomes "". If serializing
     * the attributes fails, the record ends in "|" with no blob, which parseClient reads back as a
     * record with no attributes. For example, account "123", name "a", type 1 gives "123|a|1|"
     * followed by the Base64 of the serialized map.
     */
    public final String clientToString(ClientInfo ci) {
        StringBuilder sb = new StringBuilder();
        sb.append(ci.account);
        sb.append("|");
        sb.append(ci.name == null ? "" : ci.name);
        sb.append("|");
        sb.append(ci.type);
        sb.append("|");
        if (ci.attributes != null) {
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                ObjectOutputStream oos = new ObjectOutputStream(baos);
                oos.writeObject(ci.attributes);
                sb.append(Base64Util.encode(baos.toByteArray()));
            } catch (IOException ie) {
                TracerBase.log(4, TAG, "clientToString, obj to bytes exception:" + ie, null);
            }
        }
        return sb.toString();
    }

    /**
     * Saves only when a record was actually removed.
     */
    public void removeClient(String account) {
        if (TextUtils.isEmpty(account))
            return;

        synchronized (clients) {
            if (clients.remove(account) != null)
                saveClients();
        }
    }

    /**
     * Removes each listed account except current, which is skipped even if listed. The file is
     * rewritten once, at the end, and only if something was removed.
     */
    public void removeClients(List<String> accountList, String current) {
        if (accountList == null || accountList.isEmpty())
            return;

        boolean changed = false;
        synchronized (clients) {
            for (String account : accountList) {
                if (!TextUtils.isEmpty(current) && current.equals(account))
                    continue;

                if (clients.remove(account) != null)
                    changed = true;
            }

            if (changed)
                saveClients();
        }
    }

    /**
     * Keeps only records whose account is in accounts, removing the rest through the iterator so
     * the map is not changed under the loop. With needCommit false, the removals stay in memory
     * until a later save writes them.
     */
    public void retainClients(Set<String> accounts, boolean needCommit) {
        synchronized (clients) {
            boolean changed = false;
            for (Iterator<Map.Entry<String, ClientInfo>> iter = clients.entrySet().iterator(); iter.hasNext(); ) {
                Map.Entry<String, ClientInfo> entry = iter.next();
                if (!accounts.contains(entry.getKey())) {
                    iter.remove();
                    changed = true;
                }
            }

            if (needCommit && changed)
                saveClients();
        }
    }

    /**
     * Returns File.delete's result, so this is false when the file did not exist.
     */
    public final boolean deleteLocalFile() {
        try {
            String path = getLocalFilePath();
            File file = new File(path);
            return file.delete();
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Reads the ticket bytes under the lock but builds the ticket outside it. An unknown account,
     * or a type with no ticket bytes, yields null.
     */
    public A2Ticket getA2Ticket(String account) {
        if (TextUtils.isEmpty(account))
            return null;

        byte[] data;
        synchronized (clients) {
            ClientInfo ci = clients.get(account);
            data = getBytesForTicket(ci);
        }
        return buildA2Ticket(data);
    }

    /**
     * The same array is set as key, signature and secret.
     */
    public A2Ticket buildA2Ticket(byte[] data) {
        if (data == null)
            return null;
        A2Ticket ticket = new A2Ticket();
        ticket.setKey(data);
        ticket.setSig(data);
        ticket.setSecret(data);
        return ticket;
    }

    /**
     * Builds an AccountInfo in three stages, each handling failure differently. If the account
     * does not parse as a long or the first reads throw, it returns null. If the counter or
     * password reads throw, it goes on with zeros and an empty password. If the last optional
     * fields throw, it returns the object as far as it was set. Unlike getLoginAccountInfo, it
     * does not filter on type or on tag 1.
     */
    public AccountInfo getAccountInfo(String account) {
        if (TextUtils.isEmpty(account))
            return null;

        synchronized (clients) {
            ClientInfo ci = clients.get(account);
            if (ci == null)
                return null;

            long uid;
            long skey_expire_time;
            int is_import;
            long skey_next_refresh_time;
            try {
                // The account doubles as the numeric uid, so "10001" gives uid 10001, while "abc"
                // ends here with null.
                uid = Long.parseLong(account);
                skey_expire_time = readLong(ci, 40, 0);
                is_import = readInt(ci, 1, 0);
                skey_next_refresh_time = readLong(ci, 16, 0);
            } catch (Exception e) {
                TracerBase.log(4, TAG, "import data init exception:", e);
                return null;
            }

            String pwd;
            int last_success_login_time = 0;
            int login_count = 0;
            int login_failed_count = 0;
            try {
                login_count = readInt(ci, 501, 0);
                last_success_login_time = readInt(ci, 33, 0);
                login_failed_count = readInt(ci, 502, 0);
                pwd = readString(ci, 32, "");
            } catch (Exception e) {
                TracerBase.log(4, TAG, "not import data init exception:", e);
                pwd = "";
            }
            AccountInfo ai;
            try {
                ai = new AccountInfo(ci.name, account, ci.type, 0, login_count, last_success_login_time, login_failed_count, pwd, null, null);
                ai.O(ci.type);
                ai.setUserId(new UserId(account, uid));
                ai.K(skey_expire_time);
                ai.P(is_import);
                ai.W(ci.name);
                ai.N(skey_next_refresh_time);
            } catch (Exception e) {
                TracerBase.log(4, TAG, "import data construct exception:", e);
                return null;
            }

            try {
                ai.T(readString(ci, 508, ""));
                ai.Y((readInt(ci, 18, 0) == 0) ? false : true);
                ai.J(readString(ci, 34, ""));
                ai.X(readString(ci, 35, ""));
                ai.H(readString(ci, 36, ""));
                ai.S(readString(ci, 37, ""));
                ai.I((readInt(ci, 38, 0) == 0) ? false : true);
                ai.Q(readLong(ci, 503, 0));
            } catch (Exception e) {
                TracerBase.log(4, TAG, "not import data exception:", e);
            }
            return ai;
        }
    }

    /**
     * Calls getAccountInfo for each key while holding the lock, which that call takes again
     * reentrantly. Records that yield null are left out, and the order follows the HashMap's
     * iteration.
     */
    public List<AccountInfo> getAccountList() {
        List<AccountInfo> accountInfos = new ArrayList<AccountInfo>();
        synchronized (clients) {
            Log.e("TestAcc", "getAccountList count:" + clients.size());
            for (String account : clients.keySet()) {
                AccountInfo ai = getAccountInfo(account);
                if (ai != null)
                    accountInfos.add(ai);
            }
        }
        return accountInfos;
    }

    /**
     * Needs both tag 29 and tag 30 and an account that parses as a long; the account text's bytes
     * become the last constructor argument. Any other case returns null.
     */
    public B2Ticket getB2Ticket(String account) {
        if (TextUtils.isEmpty(account))
            return null;

        byte[] b2Key = null;
        byte[] b2Value = null;
        synchronized (clients) {
            ClientInfo ci = clients.get(account);
            if (ci == null)
                return null;
            b2Key = ci.getAttribute(29);
            b2Value = ci.getAttribute(30);
        }
        if (b2Key == null || b2Value == null)
            return null;
        try {
            long uin = Long.parseLong(account);
            return new B2Ticket(uin, b2Key, b2Value, account.getBytes());
        } catch (NumberFormatException e) {
        }
        return null;
    }

    /**
     * Takes no lock of its own; getAccountKey calls it with the lock held. It returns the first
     * match in HashMap iteration order, so when two records share a name, which one is returned is
     * not fixed.
     */
    public final ClientInfo findClientByName(String name) {
        if (TextUtils.isEmpty(name))
            return null;
        for (ClientInfo ci : clients.values()) {
            if (name.equals(ci.name)) {
                return ci;
            }
        }
        return null;
    }

    /**
     * Only the keys of tags are used; their values are ignored. Tags with no stored value are left
     * out, so an empty result means the record exists and matches but holds none of them. A null
     * result means bad arguments, no record, or a type mismatch.
     */
    public Map<Integer, byte[]> getInfo(String account, int serviceType, Map<Integer, byte[]> tags) {
        if (tags == null || tags.isEmpty() || TextUtils.isEmpty(account))
            return null;

        synchronized (clients) {
            ClientInfo ci = clients.get(account);
            if (ci == null || (ci.type != -1 && ci.type != serviceType))
                return null;
            Map<Integer, byte[]> result = new HashMap<>();
            for (Map.Entry<Integer, byte[]> entry : tags.entrySet()) {
                byte[] value = ci.attributes.get(entry.getKey());
                if (value != null) {
                    result.put(entry.getKey(), value);
                }
            }
            return result;
        }
    }

    /**
     * Creates the Auth directory if needed, so that FileOutputStream in writeLocalFile can open a
     * file inside it. The path is the files directory, then Auth, then u.dat.
     */
    public final String getLocalFilePath() {
        String dirPath = String.valueOf(AppContextHolder.getFilesDir()) + File.separator + "Auth";
        File dir = new File(dirPath);
        if (!dir.exists())
            dir.mkdirs();
        return dirPath + File.separator + "u.dat";
    }

    public int getIntValue(String account, int key, int defaultValue) {
        if (TextUtils.isEmpty(account))
            return defaultValue;

        synchronized (clients) {
            ClientInfo ci = clients.get(account);
            if (ci == null)
                return defaultValue;
            return readInt(ci, key, defaultValue);
        }
    }

    public String getStringValue(String account, int key, String defaultValue) {
        if (TextUtils.isEmpty(account))
            return defaultValue;

        synchronized (clients) {
            ClientInfo ci = clients.get(account);
            if (ci == null)
                return defaultValue;
            return readString(ci, key, defaultValue);
        }
    }

    /**
     * Unlike getStringValue, an empty stored array is returned as it is, not replaced by the
     * default.
     */
    public byte[] getBytesValue(String account, int key, byte[] defaultValue) {
        if (TextUtils.isEmpty(account))
            return defaultValue;

        synchronized (clients) {
            ClientInfo ci = clients.get(account);
            if (ci == null)
                return defaultValue;
            return readBytesOr(ci, key, defaultValue);
        }
    }

    /**
     * An unknown account gives "", the same as a record with an empty name.
     */
    public String getAccountName(String account) {
        if (TextUtils.isEmpty(account))
            return "";

        synchronized (clients) {
            ClientInfo ci = clients.get(account);
            return ci == null ? "" : ci.name;
        }
    }

    /**
     * Only types 1, 3, 9, 10, 11, 13 and 14 yield ticket bytes, taken from tag 15. Every other
     * type gives null even if tag 15 is set.
     */
    public final byte[] getBytesForTicket(ClientInfo ci) {
        if (ci == null)
            return null;

        switch (ci.type) {
            case 1:
            case 3:
            case 9:
            case 10:
            case 11:
            case 13:
            case 14:
                return ci.getAttribute(15);
            default:
                return null;
        }
    }

    public String getAccountKey(String name) {
        synchronized (clients) {
            ClientInfo ci = findClientByName(name);
            return ci == null ? null : ci.account;
        }
    }

    /**
     * A stricter form of getAccountInfo: it returns null for type 2 and for records whose tag 1
     * does not read as 1. It reads the same tags without try blocks. The account must therefore
     * parse as a long, or Long.parseLong throws NumberFormatException to the caller, including
     * getAllAccountInfos.
     */
    public AccountInfo getLoginAccountInfo(String account) {
        if (TextUtils.isEmpty(account))
            return null;

        synchronized (clients) {
            ClientInfo ci = clients.get(account);
            if (ci == null)
                return null;

            if (ci.type == 2)
                return null;

            int is_import = readInt(ci, 1, 0);
            if (is_import != 1)
                return null;

            int login_count = readInt(ci, 501, 0);
            int last_success_login_time = readInt(ci, 33, 0);
            int login_failed_count = readInt(ci, 502, 0);
            String pwd = readString(ci, 32, "");
            AccountInfo ai = new AccountInfo(ci.name, account, ci.type, 0, login_count, last_success_login_time, login_failed_count, pwd, null, null);
            ai.O(ci.type);

            ai.Y((readInt(ci, 18, 0) == 0) ? false : true);

            long uid = Long.parseLong(account);
            ai.setUserId(new UserId(account, uid));
            ai.J(readString(ci, 34, ""));
            ai.X(readString(ci, 35, ""));
            ai.H(readString(ci, 36, ""));
            ai.S(readString(ci, 37, ""));
            ai.I((readInt(ci, 38, 0) == 0) ? false : true);
            ai.W(ci.name);
            ai.Q(readLong(ci, 503, 0));

            ai.K(readLong(ci, 40, 0));
            ai.N(readLong(ci, 16, 0));
            ai.P(is_import);
            ai.T(readString(ci, 508, ""));
            return ai;
        }
    }

    /**
     * Works like getAccountList but goes through getLoginAccountInfo, so only records that pass
     * its type and tag 1 checks are listed.
     */
    public List<AccountInfo> getAllAccountInfos() {
        List<AccountInfo> accountInfos = new ArrayList<AccountInfo>();
        synchronized (clients) {
            for (String account : clients.keySet()) {
                AccountInfo ai = getLoginAccountInfo(account);
                if (ai != null)
                    accountInfos.add(ai);
            }
        }
        return accountInfos;
    }

    /**
     * Reads tag 44 as text, giving "" when the account or tag is missing.
     */
    public String getSecret(String account) {
        return getStringValue(account, 44, "");
    }

    /**
     * Returns the stored array itself, not a copy. A caller that changes it changes the record,
     * and the change is written at the next save.
     */
    public final byte[] readBytesOr(ClientInfo ci, int tag, byte[] defaultValue) {
        byte[] bytes = ci.getAttribute(tag);
        if (bytes == null)
            return defaultValue;
        return bytes;
    }

    /**
     * Stores the value as decimal text; for example, -5 becomes the bytes of "-5", which readInt
     * parses back.
     */
    public void putInt(AuthManager.ClientInfo ci, int tag, int value) {
        ci.attributes.put(tag, Integer.toString(value).getBytes());
    }

    public void putLong(AuthManager.ClientInfo ci, int tag, long value) {
        ci.attributes.put(tag, Long.toString(value).getBytes());
    }

    /**
     * null is stored as an empty array, which readString then treats as missing and replaces with
     * its default.
     */
    public void putString(AuthManager.ClientInfo ci, int tag, String value) {
        if (value == null)
            value = "";
        ci.attributes.put(tag, value.getBytes());
    }

    /**
     * serviceType is not used; the record is removed whatever its type.
     */
    public void removeAccount(String account, int serviceType) {
        removeClient(account);
    }

    /**
     * Reads tag 505 as an int, giving 0 when the account or tag is missing.
     */
    public int getStatus(String account) {
        return getIntValue(account, 505, 0);
    }
}

/*
 * Keeps the app's stored configuration: a map from key to encoded JCE packet bytes, saved by Java
 * serialization in a private file in the app's files directory, plus a table of millisecond
 * timings read from the "WNSSettting" entry. The shared instance runs initConfig from its
 * constructor, which seeds defaults, loads the file and applies its settings. Later, updateConfig
 * applies the incoming settings, merges the incoming map into configMap packet by packet, rewrites
 * the file with the merged map and sends that map out as an event. Methods that read or write
 * configMap or the file lock on the instance.
 */
package app.config;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.qq.taf.jce.JceDecodeException;
import com.tencent.wns.service.WnsNotify;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.concurrent.ConcurrentHashMap;

import app.context.AppContextHolder;
import app.jce.JceUniPacket;
import app.log3.WnsLogger;

public class ConfigStore extends Observable {
    /**
     * Created when the class loads, so the constructor's file read runs on whichever thread first
     * touches the class; if AppContextHolder has no context by then, loadConfig gets null and the
     * store starts empty.
     */
    public static ConfigStore instance = new ConfigStore();
    public String configFileName = "wns_configV1";
    /**
     * This is also the map that saveConfig serializes in full, so it holds every key saved so far
     * and not only the latest update.
     */
    public Map<String, byte[]> configMap = null;
    /**
     * Timings in milliseconds keyed by setting name; getLongConfig reads it without taking the
     * instance lock.
     */
    public ConcurrentHashMap<String, Long> expireTimes = new ConcurrentHashMap<>();
    public Context context = null;

    public ConfigStore(){
        initConfig();
    }

    /**
     * Overlays sourceMap onto targetMap in place and returns false only when either map is null. A
     * key new to the target takes the source bytes unchanged. For a key present in both, both
     * packets are decoded, the source's entries are put over the target's, and the result is
     * re-encoded. For example, target A={x:1,y:2} and source A={y:3} give A={x:1,y:3}. Decode
     * exceptions are not caught here.
     */
    public synchronized boolean mergeConfig(Map<String, byte[]> targetMap, Map<String, byte[]> sourceMap) {
        if ((targetMap == null) || (sourceMap == null)) {
            return false;
        }
        for (String key : sourceMap.keySet()) {
            if (!targetMap.containsKey(key)) {
                targetMap.put(key, sourceMap.get(key));
                continue;
            }
            byte[] src = targetMap.get(key);
            JceUniPacket packet1 = new JceUniPacket();
            packet1.setEncoding("UTF-8");
            packet1.decode(src);
            byte[] dst = sourceMap.get(key);
            JceUniPacket packet2 = new JceUniPacket();
            packet2.setEncoding("UTF-8");
            packet2.decode(dst);

            for (String name : packet2.keySet()) {
                packet1.put(name, packet2.get(name));
            }

            byte[] result = packet1.encode();
            targetMap.put(key, result);
        }

        return true;
    }

    /**
     * Removes the named file from the app's files directory; a null argument or a missing file
     * does nothing, and failures are only logged.
     */
    public final void deleteConfigFile(String name, Context context) {
        if ((name == null) || (context == null))
            return;
        synchronized (this) {
            try {

                String path = context.getFilesDir().getAbsolutePath() + File.separator + name;
                File file = new File(path);
                if (!file.exists()) {
                    return;
                }
                file.delete();
            } catch (Exception e) {
                WnsLogger.errorWithCause("ConfigManager", "delete Config fail!", e);
            }
        }
    }

    /**
     * Returns the stored millisecond value, or default_value when name is null, empty or absent;
     * with no settings applied, "BindWaitTimeMin" gives 20000.
     */
    public long getLongConfig(String name, long default_value) {
        if ((!TextUtils.isEmpty(name)) && (expireTimes.containsKey(name))) {
            return expireTimes.get(name);
        }
        return default_value;
    }

    /**
     * Built-in timings in milliseconds: 2592000000 is 30 days (30 × 86400000), 20000 is 20 s and
     * 120000 is 2 min. They are set before the file is read so stored settings replace them.
     */
    public final void initDefaults() {
        expireTimes.put("ClearExpireOperator", 2592000000L);
        expireTimes.put("BindWaitTimeMin", 20000L);
        expireTimes.put("BindWaitTimeMax", 120000L);
    }

    /**
     * Returns null for a null argument, a missing file or any read or cast failure, which
     * initConfig treats as no file. The cast to Map is unchecked, so entry types are not verified.
     */
    public Map<String, byte[]> loadConfig(String fileName, Context context) {
        if ((fileName == null) || (context == null))
            return null;
        synchronized (this) {
            ObjectInputStream ois = null;
            try {

                String path = context.getFilesDir().getAbsolutePath() + File.separator + fileName;
                File file = new File(path);
                if (!file.exists()) {
                    return null;
                }

                FileInputStream stream = context.openFileInput(fileName);
                if (stream == null)
                    return null;
                ois = new ObjectInputStream(new BufferedInputStream(stream));

                Map map = (Map) ois.readObject();

                return map;
            } catch (Exception e) {
                Log.e("ConfigManager", "loadConfig fail", e);
            } finally {
                if (ois != null)
                    try {
                        ois.close();
                    } catch (IOException e) {
                        WnsLogger.errorWithCause("ConfigManager", "loadConfig fail", e);
                    }
            }
            return null;
        }
    }

    /**
     * Publishes the map through WnsNotify under the instance lock; a send failure is logged, not
     * rethrown.
     */
    public void notifyConfigUpdate(Map<String, byte[]> map)
    {
        synchronized (ConfigStore.this)
        {
            try
            {
                WnsNotify.sendEvent(1, 0, map);
            }
            catch (Exception e)
            {
                WnsLogger.errorWithCause("ConfigManager", "notifyUpdateConfig fail!", e);
            }
        }
    }

    /**
     * Ignores null or empty input. Settings come from the incoming map only, so fields missing
     * from its packet keep their current values. The merge then happens in saveConfig, and the
     * event carries the merged configMap, not the argument.
     */
    public void updateConfig(Map<String, byte[]> map)
    {
        synchronized (this)
        {
            if ((map == null) || (map.isEmpty()))
                return;
            applyWnsSettings(map);
            saveConfig(map, this.configFileName);
            notifyConfigUpdate(this.configMap);
        }
    }

    /**
     * Reads the application context, sets the defaults, loads the stored map and applies its
     * settings over them. After this call configMap is never null.
     */
    public void initConfig()
    {
        synchronized (this)
        {
            this.context = AppContextHolder.getContext();
            // Defaults go in first so values applied from the loaded map override them.
            initDefaults();
            this.configMap = loadConfig(this.configFileName, this.context);
            if (this.configMap != null)
                try
                {
                    applyWnsSettings(this.configMap);
                    notifyConfigUpdate(this.configMap);
                    WnsLogger.info("ConfigManager", "config file exists!");
                }
                catch (JceDecodeException e)
                {
                    deleteConfigFile(this.configFileName, this.context);
                    this.configMap = new HashMap();
                    WnsLogger.errorWithCause("ConfigManager", "config file is broken", e);
                }
            else {
                this.configMap = new HashMap();
                WnsLogger.error("ConfigManager", "config file not exists!");
            }
        }
    }

    /**
     * Merges map into configMap, then overwrites fileName with the whole merged configMap. Nothing
     * is written when configMap or the context is null. On a decode or IO failure the error is
     * logged, and keys merged before it stay in configMap.
     */
    public void saveConfig(Map<String, byte[]> map, String fileName)
    {
        if (map == null)
            return;
        synchronized (this) {
            ObjectOutputStream oos = null;
            try {
                if (mergeConfig(this.configMap, map)) {
                    Context context = this.context;
                    if (context == null) {
                        return;
                    }
                    // MODE_PRIVATE replaces any earlier file content instead of appending.
                    FileOutputStream stream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
                    oos = new ObjectOutputStream(new BufferedOutputStream(stream));
                    oos.writeObject(this.configMap);
                }
            } catch (Exception e) {
                WnsLogger.errorWithCause("ConfigManager", "saveConfig fail", e);
            } finally {
                if (oos != null)
                    try {
                        oos.close();
                    } catch (IOException e) {
                        WnsLogger.errorWithCause("ConfigManager", "saveConfig fail", e);
                    }
            }
        }
    }

    /**
     * Decodes the "WNSSettting" packet and converts its string fields into expireTimes. A missing
     * map, key, bytes or field leaves that timing unchanged. For example, ClearExpireOperator "7"
     * becomes 604800000 and BindWaitTimeMax "90" becomes 90000. A bad number or a non-String value
     * stops processing at that field, so later fields are skipped and the error is only logged.
     */
    public final void applyWnsSettings(Map<String, byte[]> map)
    {
        try
        {
            String key = new String("WNSSettting");
            if ((map != null) && (map.containsKey(key)))
            {
                byte[] bytes = map.get(key);
                if (bytes != null)
                {
                    JceUniPacket packet = new JceUniPacket();
                    packet.setEncoding("UTF-8");
                    packet.decode(bytes);
                    // ClearExpireOperator is given in days, the bind wait times in seconds
                    String value = (String)packet.get("ClearExpireOperator");
                    if (value != null) {

                            this.expireTimes.put("ClearExpireOperator", Long.parseLong(value) * 86400000L);
                    }

                    value = (String)packet.get("BindWaitTimeMin");
                    if (value != null) {

                            this.expireTimes.put("BindWaitTimeMin", Long.parseLong(value) * 1000L);

                    }
                    value = (String)packet.get("BindWaitTimeMax");
                    if (value != null) {

                            this.expireTimes.put("BindWaitTimeMax", Long.parseLong(value) * 1000L);

                    }
                }
            }
        }
        catch (NumberFormatException e)
        {
            WnsLogger.error("ConfigManager", "NumberFormatException fail!");
        }
        catch (Exception e)
        {
            WnsLogger.error("ConfigManager", "Exception fail!");
        }
    }

    /**
     * Returns the instance made at class load; no other instance is created here.
     */
    public static synchronized ConfigStore getInstance() {
        return instance;
    }

    /**
     * Returns the live map, not a copy, so a caller's changes end up in what saveConfig writes.
     */
    public synchronized Map<String, byte[]> getConfigMap() {
        return configMap;
    }
}

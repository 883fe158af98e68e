/*
 * Checks that a setting stored through ConfigStore.updateConfig outlasts the store that wrote it:
 * a packet carrying BindWaitTimeMin is encoded under the WNSSettting key, and a fresh ConfigStore
 * must read it back while a setting never written keeps its default.
 */
package app.config;

import static org.junit.Assert.assertEquals;

import app.context.AppContext;
import app.jce.JceUniPacket;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigStoreTest {

    @Test
    public void aStoredWnsSettingOutlastsTheDefaultsAtTheNextStart() {
        AppContext.setApplication(RuntimeEnvironment.getApplication());
        JceUniPacket setting = new JceUniPacket();
        setting.setEncoding("UTF-8");
        setting.put("BindWaitTimeMin", "30");
        HashMap<String, byte[]> update = new HashMap<>();
        update.put("WNSSettting", setting.encode());
        new ConfigStore().updateConfig(update);

        // The next start loads the stored file; the untouched settings keep their defaults.
        ConfigStore restarted = new ConfigStore();
        // The string "30" put in the packet is expected back from getLongConfig as the long 30000,
        // and BindWaitTimeMax, never written, as 120000.
        assertEquals(30000L, restarted.getLongConfig("BindWaitTimeMin", 0));
        assertEquals(120000L, restarted.getLongConfig("BindWaitTimeMax", 0));
    }
}

/*
 * Signs in as a guest, places a gift file in LocalServer's gifts folder and waits until the gift
 * adapter's resource map lists it. The adapter comes from DalteLixManager under the config gift
 * type and is asked to refresh over and over. The test then checks the address and checksum
 * recorded for gift 5. logOut resets login state before and after the test.
 */
package com.tencent.tmetown;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.lordaren.modular.common.animation.adapter.AnimationType;
import com.lordaren.modular.common.daltelix.DalteLixManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import gift.animation.ConfigGiftAnimationManager;
import localserver.LocalServer;

/**
 * The app's gift list after the guest sign-in (the consent chain's "gift" task registers the gift
 * resource adapter): it is read from the server, which lists the gifts whose files it holds.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftListTest {

    @Before
    @After
    public void logOut() throws ReflectiveOperationException {
        GuestLoginTest.newProcess();
    }

    @Test
    public void aGiftTheServerHoldsIsInTheAppsList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GuestLoginTest.pressGuestButton(app);
        // The gifts folder under the server's files dir is where the server looks for gift files.
        File gifts = new File(LocalServer.get().filesDir(), "gifts");
        gifts.mkdirs();
        // The file name's number, 5, is the id the map is keyed by, matching the 5L lookups below;
        // the content is three arbitrary bytes.
        Files.write(new File(gifts, "5.zip").toPath(), new byte[] {1, 2, 3});
        // The adapter is looked up under the config gift type's name and cast to its manager
        // class.
        ConfigGiftAnimationManager adapter = DalteLixManager.INSTANCE.getAdapter(AnimationType.CONFIG_GIFT_ANIMATION.toString());

        long end = System.currentTimeMillis() + 20_000;
        // Polls for up to 20 seconds, asking for the list again every 50 ms until gift 5 appears.
        while (!adapter.getResourceMap().containsKey(5L) && System.currentTimeMillis() < end) {
            // asks again once a read before is in
            adapter.refreshResourceList(true);
            Thread.sleep(50);
        }
        // The recorded address must be the server's own URL for the file.
        assertEquals(LocalServer.get().fileUrl("gifts/5.zip"), adapter.getResourceMap().get(5L).strResUrl);
        assertEquals("5289df737df57326fcdd22597afb1fac", adapter.getResourceMap().get(5L).strMd5);
    }
}

/*
 * Binds the service with a Messenger and sends it messages as another process would. A query (what
 * 1) with a replyTo messenger is held while the stored ostar values aren't valid. The fetch report
 * (what 3) answers every held query with a what 2 message that carries ostar16 and ostar36. Once
 * the values are valid, a query is answered right away. Held reply messengers sit in a static
 * list, so they outlive the service instance.
 */
package com.lordaren.town.report.beacon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.settings.OstarSettings;

/**
 * The main process's ostar service, bound as the other processes bind it: a query waits until the
 * main process reports its fetch, then gets the stored values; once they are valid it is answered at once.
 */
@RunWith(RobolectricTestRunner.class)
public class OstarMainProcessServiceTest {

    @After
    public void forgetOstar() {
        // Clears the validity flag and the static list of held clients, so a later test neither
        // gets stale values nor replies to this test's client.
        OstarSettings.INSTANCE.setValid(false);
        OstarMainProcessService.Companion.getReplyMessengers().clear();
    }

    @Test
    public void aQueryWaitsForTheFetchThenGetsTheStoredValues() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Messenger[] service = new Messenger[1];
        // The connection is delivered on the main looper, so the binder is only there after the
        // idle below; the one-slot array lets the callback store it.
        app.bindService(new Intent(app, OstarMainProcessService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service[0] = new Messenger(binder);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(service[0]);

        List<Bundle> replies = new ArrayList<>();
        Messenger client = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 2) {
                    // The bundle is copied because the message is recycled once the handler
                    // returns.
                    replies.add(new Bundle(msg.getData()));
                }
            }
        });
        Message query = Message.obtain(null, 1);
        query.replyTo = client;
        service[0].send(query);
        shadowOf(Looper.getMainLooper()).idle();
        // The values aren't valid yet, so the query is held and nothing comes back.
        assertTrue(replies.isEmpty());

        OstarSettings.INSTANCE.setOstar16("o16");
        OstarSettings.INSTANCE.setOstar36("o36");
        OstarSettings.INSTANCE.setValid(true);
        // The fetch report answers the held query with the values stored just before it.
        service[0].send(Message.obtain(null, 3));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, replies.size());
        assertEquals("o16", replies.get(0).getString("ostar16"));
        assertEquals("o36", replies.get(0).getString("ostar36"));

        query = Message.obtain(null, 1);
        query.replyTo = client;
        service[0].send(query);
        shadowOf(Looper.getMainLooper()).idle();
        // With the values now valid, a new query is answered at once, making two replies.
        assertEquals(2, replies.size());
    }
}

/*
 * Lets the process exit itself after a long run. When enabled, a HandlerClock fires every 30
 * seconds and calls System.exit(0) once isSuicideTime holds, no client messenger accepts event 4
 * carrying the pid, and the handler does not veto. The veto flag is reset just before the handler
 * is called, so only a vetoCurSuicide call that lands before onRemoteCallback returns counts.
 * rescueClient separately sends a reborn broadcast after a delay.
 */
package com.tencent.wns.service;

import android.os.RemoteException;

import app.log3.WnsLogger;

import app.ipc.args.BundleArgs;
import app.ipc.args.RemoteCallback;

import app.clock.Clock;
import app.clock.ClockListener;
import app.clock.HandlerClock;

public class WnsSuicide {
    private static final long INTERVAL_CHECK_SUICIDE = 30000;
    private static boolean SUICIDE_ENABLED;
    /**
     * Default 12 hours in milliseconds: 1000*60*60*12 = 43,200,000. setTimespan replaces it.
     */
    private static long SUICIDE_TIMESPAN = 1000 * 60 * 60 * 12;
    private static boolean SUICIDE_CUR_VETO;
    private static RemoteCallback SUICIDE_HANDLER;
    private static HandlerClock SUICIDE_CLOCK;

    /**
     * True only when enabled, WnsGlobal.startupTimespan exceeds SUICIDE_TIMESPAN and
     * WnsGlobal.isPowerSave is true. A span exactly equal to the limit returns false.
     */
    public static boolean isSuicideTime() {
        if (!SUICIDE_ENABLED) {
            return false;
        }

        if (WnsGlobal.startupTimespan() <= SUICIDE_TIMESPAN) {
            return false;
        }

        return WnsGlobal.isPowerSave();
    }

    private static boolean isVetoCurSuicide() {
        SUICIDE_CUR_VETO = false;
        // With no handler the veto stays false. A RemoteException is ignored too, so a failing
        // handler also leaves it false.
        if (SUICIDE_HANDLER != null) {
            try {
                BundleArgs.ResultCodeArgs argsIpc = new BundleArgs.ResultCodeArgs();
                argsIpc.setResultCode(0);
                SUICIDE_HANDLER.onRemoteCallback(argsIpc.getBundle());
            } catch (RemoteException e) {
            }
        }
        return SUICIDE_CUR_VETO;
    }

    public static void rescueClient(long tick) {
        // A tick of zero or below falls back to 10 seconds; for example, tick 0 waits 10000 ms.
        final long delay = tick > 0 ? tick : (10 * 1000);
        Thread th = new Thread(new Runnable() {
            @Override
            public void run() {
                WnsLogger.error("WnsBinder", "Client will be Restored in " + tick + " ms");
                try {
                    Thread.sleep(delay);
                } catch (InterruptedException e) {
                }
                WnsNotify.sendReborn();
            }
        }, "Wns.Client.Rescuer");
        // A daemon thread, so the pending sleep does not keep the JVM running.
        th.setDaemon(true);
        th.start();
    }

    public static void setSuicideHandler(RemoteCallback handler) {
        WnsSuicide.SUICIDE_HANDLER = handler;
    }

    public static void vetoCurSuicide() {
        SUICIDE_CUR_VETO = true;
    }

    /**
     * The old clock is removed first, so repeated calls with true leave a single clock, and false
     * only stops it.
     */
    public static final void setEnabled(boolean enabled) {
        SUICIDE_ENABLED = enabled;

        if (SUICIDE_CLOCK != null) {
            HandlerClock.removeClock(SUICIDE_CLOCK);
        }

        if (enabled) {
            SUICIDE_CLOCK = HandlerClock.addClock(INTERVAL_CHECK_SUICIDE, INTERVAL_CHECK_SUICIDE, SUICIDE_CLOCK_LISTENER);

            WnsLogger.debug("WnsBinder", "Suicide Clock Enabled :) ");
        }
    }

    public static final void setTimespan(long timespan) {
        WnsSuicide.SUICIDE_TIMESPAN = timespan;
    }

    private static ClockListener SUICIDE_CLOCK_LISTENER = new ClockListener() {
        @Override
        public boolean onClockArrived(Clock clock) {
            // Short-circuit order: event 4 is sent only after the time check passes, and the veto
            // handler is asked only when no messenger accepted the event.
            if (WnsSuicide.isSuicideTime() && !WnsNotify.sendEvent(4, android.os.Process.myPid()) && !isVetoCurSuicide()) {
                System.exit(0);
            }
            return true;
        }
    };
}

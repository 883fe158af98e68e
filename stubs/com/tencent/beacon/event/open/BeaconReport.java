// Stand-in for the beacon (analytics) SDK's reporter. There is no beacon server here: an event with an app key
// and a code is accepted into the queue the SDK would upload (the latest 500 are kept, oldest dropped first);
// one without is refused with an error code.
package com.tencent.beacon.event.open;

import java.util.ArrayList;
import java.util.List;

public class BeaconReport {
    private static final BeaconReport INSTANCE = new BeaconReport();
    private static final int MAX_QUEUED = 500;

    private final List<BeaconEvent> queued = new ArrayList<>();

    public static BeaconReport getInstance() {
        return INSTANCE;
    }

    public synchronized Result report(BeaconEvent event) {
        if (event == null || isEmpty(event.getAppKey())) {
            return new Result(101, "no app key");
        }
        if (isEmpty(event.getCode())) {
            return new Result(102, "no event code");
        }
        if (queued.size() == MAX_QUEUED) {
            queued.remove(0);
        }
        queued.add(event);
        return new Result(0, "");
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static class Result {
        private final int errorCode;
        private final String errMsg;

        Result(int errorCode, String errMsg) {
            this.errorCode = errorCode;
            this.errMsg = errMsg;
        }

        public boolean isSuccess() {
            return errorCode == 0;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public String getErrMsg() {
            return errMsg;
        }
    }
}

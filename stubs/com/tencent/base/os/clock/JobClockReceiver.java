// Stand-in for the WNS SDK's job scheduler service behind its job clock; the job clock names it as
// the component its jobs run in.
package com.tencent.base.os.clock;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobClockReceiver extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}

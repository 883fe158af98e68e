/*
 * Wraps a periodic JobScheduler job. The constructor takes the next id from a static counter and
 * prepares a JobInfo.Builder for the receiver component, with the name stored in the extras.
 * JobClockScheduler then builds and submits the job.
 */
package app.clock;

import android.annotation.SuppressLint;
import android.app.job.JobInfo;
import android.content.ComponentName;
import android.os.PersistableBundle;

import com.tencent.base.os.clock.JobClockReceiver;

import app.base.AppContextHolder;

@SuppressLint("NewApi")
public class JobClock extends Clock {
	public String name;
	public int jobId;
	public static volatile int nextJobId = 1;
	public JobInfo.Builder builder = null;
	
	public JobClock(String name, long interval, ClockListener listener) {
		super(-1, interval, listener);
		setName(name);
		// The first clock in the process gets 1, the next gets 2, and so on.
		jobId = nextJobId++;
		buildJob(name, interval);
	}
	
	public final void buildJob(String name, long interval) {
		ComponentName component = new ComponentName(AppContextHolder.getApplicationContext(), JobClockReceiver.class);
		builder = new JobInfo.Builder(jobId, component);
		// The interval is in milliseconds, as for the other clocks, and the system repeats the job
		// at that period.
		builder.setPeriodic(interval);
		PersistableBundle bundle = new PersistableBundle();
		// The name stored here is the same key that JobClockScheduler uses for its map.
		bundle.putString("job_clock_name", name);
		builder.setExtras(bundle);
	}

	public void setName(String name) {
		this.name = name;
	}
	
	public String getName() {
		return name;
	}
	
	public int getJobId() {
		return jobId;
	}

	public JobInfo.Builder getBuilder() {
		return builder;
	}
	
	public void cancel(){
		JobClockScheduler.cancelJob(this);
	}
}

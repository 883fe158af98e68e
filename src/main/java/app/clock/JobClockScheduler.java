/*
 * Submits JobClock builders to the system JobScheduler and keeps the accepted clocks in a static
 * map keyed by name. cancelJob cancels by job id and unregisters the clock, while removeJob only
 * unregisters it. A later clock with the same name replaces the earlier map entry.
 */
package app.clock;

import android.annotation.SuppressLint;
import android.app.job.JobScheduler;
import android.content.Context;

import java.util.HashMap;

import app.base.AppContextHolder;

@SuppressLint("NewApi")
public class JobClockScheduler {
	public static HashMap<String, JobClock> jobs = new HashMap<String, JobClock>();
	
	public static boolean scheduleJob(JobClock clock){
		if(clock == null){
			return false;
		}
		JobScheduler scheduler = (JobScheduler)AppContextHolder.getSystemService(Context.JOB_SCHEDULER_SERVICE);
		// build() runs on each call, so the submitted JobInfo reflects the builder's current
		// settings.
		int ok = scheduler.schedule(clock.getBuilder().build());
		// 1 is JobScheduler.RESULT_SUCCESS
		if(ok == 1){
			synchronized(JobClockScheduler.class){
				jobs.put(clock.getName(), clock);
			}
			return true;
		}else
			return false;
	}
	
	public static JobClock getJob(String name){
		synchronized(JobClockScheduler.class){
			return jobs.get(name);
		}
	}
	
	public static void cancelJob(JobClock clock) {
		JobScheduler scheduler = (JobScheduler)AppContextHolder.getSystemService(Context.JOB_SCHEDULER_SERVICE);
		scheduler.cancel(clock.getJobId());
		synchronized(JobClockScheduler.class){
			jobs.remove(clock.getName());
		}
	}
	
	public static void removeJob(JobClock clock) {
		synchronized(JobClockScheduler.class){
			jobs.remove(clock.getName());
		}
	}
}

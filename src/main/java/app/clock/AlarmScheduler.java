/*
 * Schedules one-shot exact wakeup alarms for AlarmClock objects through AlarmManager and tracks
 * them in a static map keyed by clock key. scheduleAlarm builds a broadcast PendingIntent whose
 * action is the key, gives it to the clock and registers the clock. cancelAlarm withdraws the
 * intent and unregisters the clock, while removeAlarm only unregisters it.
 */
package app.clock;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import java.util.HashMap;

import app.base.AppContextHolder;

public class AlarmScheduler {
	// Scheduled alarms keyed by their broadcast action
	public static HashMap<String, AlarmClock> alarms = new HashMap<String, AlarmClock>();
	
	public static boolean scheduleAlarm(AlarmClock clock){
		try{
			AlarmManager service = (AlarmManager)AppContextHolder.getSystemService(Context.ALARM_SERVICE);
			// The trigger time is on the elapsed-realtime clock, which keeps counting during
			// sleep; an interval of 10000 fires about ten seconds from now.
			long time = SystemClock.elapsedRealtime() + clock.getInterval();
			String key = clock.getKey();
			Intent intent = new Intent(key);			
			// Request code 0 with FLAG_UPDATE_CURRENT means that rescheduling the same key updates
			// one PendingIntent instead of adding another.
			PendingIntent pendingIntent = PendingIntent.getBroadcast(AppContextHolder.getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			clock.setPendingIntent(pendingIntent);
			service.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, time, pendingIntent);
			synchronized(AlarmScheduler.class){
				alarms.put(clock.getKey(), clock);
			}
			return true;
		}catch(Exception e){
			// Any exception reports false, and the clock is not added to the map.
			return false;
		}
	}
	
	public static AlarmClock getAlarm(String key){
		return alarms.get(key);
	}
	
	public static void cancelAlarm(AlarmClock clock){
		AlarmManager service = (AlarmManager)AppContextHolder.getSystemService(Context.ALARM_SERVICE);
		if(clock.getPendingIntent() != null){
			service.cancel(clock.getPendingIntent());
			clock.setPendingIntent(null);
		}
		synchronized(AlarmScheduler.class){
			alarms.remove(clock.getKey());
		}
	}
	
	public static void removeAlarm(AlarmClock clock) {
		synchronized(AlarmScheduler.class){
			clock.setPendingIntent(null);
			alarms.remove(clock.getKey());
		}
	}
}

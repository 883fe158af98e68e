/*
 * Clock variant named by a string key, which AlarmScheduler uses both as the broadcast action and
 * as its map key; it holds the PendingIntent set during scheduling so that cancel can withdraw it.
 */
package app.clock;

import android.app.PendingIntent;

public class AlarmClock extends Clock {
	
	public String key;
	public PendingIntent pendingIntent;
	
	public AlarmClock(String key, long interval, ClockListener listener) {
		super(-1, interval, listener);
		setKey(key);
	}
	
	public String getKey() {
		return key;
	}

	public PendingIntent getPendingIntent() {
		return this.pendingIntent;
	}
	
	public void setKey(String key) {
		this.key = key;
	}
	
	public void setPendingIntent(PendingIntent pendingIntent) {
		this.pendingIntent = pendingIntent;
	}
	
	public void cancel(){
		AlarmScheduler.cancelAlarm(this);
	}
}

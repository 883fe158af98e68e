/*
 * Base state for timed callbacks: a slot id (-1 when not in a slot), an interval in milliseconds
 * defaulting to 10000, an active flag and the listener to call; subclasses decide how firing is
 * scheduled.
 */
package app.clock;

public abstract class Clock {
	public int id = -1;
	public long interval = 10000;
	public boolean active = true;
	public ClockListener listener;
	
	public Clock(int id, long interval, ClockListener listener){
		setInterval(interval);
		setId(id);
		setListener(listener);
	}

	public final void setId(int id) {
		this.id = id;
	}

	public void setInterval(long interval) {
		this.interval = interval;
	}

	public final void setListener(ClockListener listener) {
		this.listener = listener;
	}

	public int getId() {
		return id;
	}

	public long getInterval() {
		return interval;
	}

	public ClockListener getListener() {
		return listener;
	}

	public boolean isActive() {
		return active;
	}
}

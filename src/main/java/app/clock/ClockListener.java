/*
 * Callback for a fired clock; for a HandlerClock, true reschedules it and false removes it.
 */
package app.clock;

public interface ClockListener {
	public boolean onClockArrived(Clock clock);
}

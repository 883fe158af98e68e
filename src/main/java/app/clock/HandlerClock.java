/*
 * Runs repeating timers on one shared background HandlerThread, with up to 32 clocks held in a
 * static slot array whose index also serves as the Message what code. addClock starts the thread
 * and handler if needed, claims the first free slot and posts the first tick after the given
 * delay. Each delivered message reaches fire, which calls the listener and then either reposts
 * after the interval or frees the slot.
 */
package app.clock;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

public class HandlerClock extends Clock {
	public static HandlerThread thread;
	public static Handler handler;
	public static HandlerClock[] clocks;
	
	public static void dispatch(int id){
		fire(id);
	}
	
	public static void fire(int id){
		// Rejects out-of-range codes; a slot already freed by removeClock is null and is ignored
		// below.
		if((id < 0) || (id >= clocks.length)){
			return;
		}
		HandlerClock clock = clocks[id];
		if(clock == null){
			return;
		}
		ClockListener listener = clock.getListener();
		if(listener == null){
			return;
		}
		// Reschedule while the listener asks to keep going
		boolean ok = listener.onClockArrived(clock);
		if(ok){
			long interval = clock.getInterval();
			sendMessage(id, interval);
		}else{
			removeClock(clock);
		}
	}
	
	public static void init(){
		synchronized(HandlerClock.class){
			if(clocks == null){
				clocks = new HandlerClock[32];
			}
			
			if(thread == null){
				thread = new HandlerThread("base.clock.service");
			}
			if(!thread.isAlive()){
				thread.start();
			}
			
			// A looper exists only once the thread is running, so the handler is created after
			// start.
			if((thread.isAlive()) && handler == null){
				handler = new Handler(thread.getLooper()){
					@Override
					public void handleMessage(Message msg){
						// The message code is the clock's slot index
						int id = msg.what;
						dispatch(id);
					}
				};
			}
		}
	}
	
	public static void sendMessage(int id, long delay){
		if(handler != null){
			// A zero or negative delay posts at once.
			if(delay > 0){
				handler.sendEmptyMessageDelayed(id, delay);
			}else{
				handler.sendEmptyMessage(id);
			}
		}
	}
	
	public static HandlerClock addClock(long interval, long delay, ClockListener listener){
		synchronized(HandlerClock.class){
			init();
			int id = -1;
			for(int i = 0; i < clocks.length; i++){
				if(clocks[i] == null){
					id = i;
					break;
				}
			}
			// When all 32 slots are taken, returns null and posts nothing.
			if(id < 0){
				return null;
			}
			HandlerClock clock = new HandlerClock(id, interval, listener);
			clocks[id] = clock;
			sendMessage(id, delay);
			return clock;
		}
	}
	
	public HandlerClock(int id, long interval, ClockListener listener) {
		super(id, interval, listener);
	}

	public static void removeClock(HandlerClock clock) {
		synchronized(HandlerClock.class){
			if(clock == null){
				return;
			}
			int id = clock.getId();
			if((id < 0) || (id >= clocks.length)){
				return;
			}
			HandlerClock uninstall = clocks[id];
			if(uninstall == null){
				return;
			}
			// Clears the slot only if it still holds this exact clock, so a stale reference cannot
			// evict a newer clock that reuses the id; removeMessages drops its pending tick.
			if(uninstall == clock){
				clocks[id] = null;
				if(handler != null){
					handler.removeMessages(id);
				}
			}
		}
	}
}

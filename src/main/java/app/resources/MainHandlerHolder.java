/*
 * Supplies a Handler bound to the main Looper through a SingletonHolder whose create builds it;
 * getMainHandler passes null because create ignores its argument.
 */
package app.resources;

import android.os.Handler;
import android.os.Looper;
import app.context.SingletonHolder;

/**
 * 主线程句柄
 */
public class MainHandlerHolder {
	public static final SingletonHolder<Handler, Void> mainHandlerFactory = new SingletonHolder<Handler, Void>() {
		@Override
		public Handler create(Void arg) {
			return new Handler(Looper.getMainLooper());
		}
	};

	public static Handler getMainHandler() {
		return mainHandlerFactory.get(null);
	}
}

/*
 * Callback receiving an activity's result with its request code, result code and Intent.
 */
package lifecycle;

import android.app.Activity;
import android.content.Intent;

public interface ActivityResultCallbacks {
	void onActivityResult(
			Activity activity,
			int requestCode,
			int resultCode,
			Intent intent);
}

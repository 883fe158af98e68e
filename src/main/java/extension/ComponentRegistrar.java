/*
 * register is an empty hook, so calling it leaves Glide's registry unchanged.
 */
package extension;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

/**
 * Glide components the app adds beside the image module's own; this app adds none.
 */
public class ComponentRegistrar {
    public static void register(Context context, Glide glide, Registry registry) {
    }
}

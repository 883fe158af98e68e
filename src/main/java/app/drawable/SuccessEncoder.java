/*
 * Glide encoder for ComponentConfigHolder that writes nothing to the cache file and always reports
 * success.
 */
package app.drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;

import java.io.File;

public class SuccessEncoder implements Encoder<ComponentConfigHolder> {

    @Override
    public boolean encode(@NonNull ComponentConfigHolder resource, @NonNull File file,
            @NonNull Options options) {
        return true;
    }
}

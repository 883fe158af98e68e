/*
 * Supplies the fixed FileProvider authority that UploadInitTask installs when it is given no
 * Keyed.
 */
package upload;

import androidx.annotation.NonNull;

public class FileProviderAuthority implements Keyed {

    @NonNull
    @Override
    public String getKey() {
        return "com.tencent.tmetown.fileprovider";
    }
}

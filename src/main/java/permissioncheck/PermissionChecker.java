package permissioncheck;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Storage access for a page's file chooser: granted already, the action runs at once; otherwise the fragment
 * asks for it under the request code and the caller continues on the result.
 */
public class PermissionChecker {
    private static final PermissionChecker INSTANCE = new PermissionChecker();
    private static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    public static PermissionChecker getInstance() {
        return INSTANCE;
    }

    public boolean requestPermission(int requestCode, Fragment fragment, Function0<Unit> onGranted) {
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), STORAGE) == PackageManager.PERMISSION_GRANTED) {
            onGranted.invoke();
            return true;
        }
        fragment.requestPermissions(new String[]{STORAGE}, requestCode);
        return false;
    }
}

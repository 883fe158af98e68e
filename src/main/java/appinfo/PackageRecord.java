/*
 * Immutable pairing of a package name with its platform PackageInfo.
 */
package appinfo;

import android.content.pm.PackageInfo;

public class PackageRecord {
    public final String packageName;
    public final PackageInfo packageInfo;
    public PackageRecord(final String pkg, final PackageInfo info) {
        packageName = pkg;
        packageInfo = info;
    }
}

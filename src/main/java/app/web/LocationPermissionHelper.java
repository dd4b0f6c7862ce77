/*
 * Answers two location questions for a Context: whether the app holds a location permission, and
 * whether location is switched on for the device.
 */
package app.web;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class LocationPermissionHelper {
    /**
     * Both arguments are only checked for null; neither one is stored.
     */
    public LocationPermissionHelper(Activity activity, androidx.activity.result.ActivityResultLauncher<String> settingsLauncher) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(settingsLauncher, "settingsLauncher");
    }

    public final boolean hasLocationPermission(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Either coarse or fine location counts as granted.
        return ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Whether location is switched on for the device.
     */
    public final boolean isLocationEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Reads the switch straight from the system LocationManager;
        // LocationManager.isLocationEnabled is an API level 28 method.
        return ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).isLocationEnabled();
    }
}

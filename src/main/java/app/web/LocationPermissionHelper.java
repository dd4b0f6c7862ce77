package app.web;

import android.app.Activity;
import android.content.Context;

public final class LocationPermissionHelper {
    /**
     * Only checks its arguments for null; neither is stored.
     */
    public LocationPermissionHelper(Activity activity, androidx.activity.result.ActivityResultLauncher<String> settingsLauncher) {
        runtime.Checks.checkNotNullParameter(activity, "activity");
        runtime.Checks.checkNotNullParameter(settingsLauncher, "settingsLauncher");
    }

    public final boolean hasLocationPermission(Context context) {
        runtime.Checks.checkNotNullParameter(context, "context");
        // Either coarse or fine location counts as granted; 0 is PERMISSION_GRANTED.
        return compat.PermissionCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0 ||
                compat.PermissionCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
    }
}

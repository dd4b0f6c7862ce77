/*
 * Handles two kinds of activity result for MainActivity, with the branch chosen by kind. Kind 0
 * marks that a result arrived and, unless the IAP screen is enabled with neither a purchase nor a
 * subscription active, posts MainActivity.UiRunnable to the UI thread. Any other kind continues
 * the location flow for a pending WebView geolocation request. The result object is not read in
 * either branch. Both branches depend on static MainActivity state, such as appConfig,
 * locationHelper, context and instance, being set first.
 */
package app.web;

import android.webkit.GeolocationPermissions;

import com.web2native.MainActivity;

import java.util.Objects;

public final class MainActivityResultCallback implements androidx.activity.result.ActivityResultCallback {
   public final int kind;
   public final MainActivity activity;

   @Override
   public final void onActivityResult(Object result) {
      switch (this.kind) {
         case 0: {
            MainActivity activity = this.activity;
            Objects.requireNonNull(activity);
            // Sets the static flag and reuses its value, so received is always TRUE. The test
            // below therefore passes only when enabled equals TRUE; null and false both go to the
            // else branch.
            Boolean received = MainActivity.resultReceived = Boolean.TRUE;
            IapScreenData iapScreenData = MainActivity.appConfig.iapScreenData;
            if (iapScreenData != null && received.equals(iapScreenData.enabled)
                    && !activity.purchaseActive && !activity.subscriptionActive) {
               Objects.requireNonNull(activity.iapHelper);
            } else {
               MainActivity.instance.runOnUiThread(new MainActivity.UiRunnable(activity));
            }
            return;
         }
         default: {
            MainActivity activity = this.activity;
            Objects.requireNonNull(activity);
            if (!MainActivity.locationHelper.isLocationEnabled(MainActivity.context)) {
               Objects.requireNonNull(MainActivity.locationHelper);
            } else if (!MainActivity.locationHelper.hasLocationPermission(MainActivity.context)) {
               // Location is on but permission is missing, so the activity prompts instead of
               // answering the callback.
               activity.promptEnableLocation();
            } else if (MainActivity.locationHelper.isLocationEnabled(MainActivity.context)) {
               // Location is on and permission is granted. Without a stored callback there is no
               // pending request, and nothing happens.
               GeolocationPermissions.Callback callback = activity.geolocationCallback;
               if (callback != null) {
                  // Allows the stored origin for this request only: allow is true and retain is
                  // false, so the choice is not remembered.
                  callback.invoke(activity.geolocationOrigin, true, false);
               }
            }
            return;
         }
      }
   }

   public MainActivityResultCallback(MainActivity activity, int kind) {
      super();
      this.kind = kind;
      this.activity = activity;
   }
}

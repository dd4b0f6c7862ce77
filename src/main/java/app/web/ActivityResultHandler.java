/*
 * Routes the results of three activity launchers through one callback class, picking the behavior
 * from the kind set at construction. Kind 0 hands a picked file URI to the pending web file
 * chooser, kind 1 reacts to a camera permission answer, and any other kind reads a Boolean and
 * acts on nothing. The three shared instances are built once in the static block and reused. Every
 * piece of state touched lives in static fields of MainActivity, so filePathCallback,
 * cameraLauncher and context must be set before a result arrives.
 */
package app.web;

import android.net.Uri;
import android.widget.Toast;

import com.web2native.MainActivity;

public final class ActivityResultHandler implements androidx.activity.result.ActivityResultCallback {
   public static final ActivityResultHandler FILE_CHOOSER;
   public static final ActivityResultHandler CAMERA_PERMISSION;
   public static final ActivityResultHandler BOOLEAN_IGNORE;
   /**
    * Selects the branch in onActivityResult: 0 is FILE_CHOOSER, 1 is CAMERA_PERMISSION and 2 is
    * BOOLEAN_IGNORE.
    */
   public final int kind;

   @Override
   public final void onActivityResult(Object result) {
      String launchArg;
      switch (this.kind) {
         case 0: {
            Uri uri = (Uri) result;
            if (uri != null) {
               // The chooser callback takes an array, so a single pick is wrapped in a one-element
               // array. A null URI, for example after a cancelled pick, still answers the callback
               // with null so the request completes.
               MainActivity.filePathCallback.onReceiveValue(new Uri[]{uri});
            } else {
               MainActivity.filePathCallback.onReceiveValue(null);
            }
            break;
         }
         case 1: {
            Boolean isGranted = (Boolean) result;
            if (isGranted) {
               launchArg = MainActivity.cameraLaunchArg;
               if (launchArg != null) {
                  // Without a stored launch argument the camera launcher gets "" instead, so
                  // launch always receives a non-null input.
                  MainActivity.cameraLauncher.launch(launchArg);
               } else {
                  MainActivity.cameraLauncher.launch("");
               }
            } else {
               // The file callback is answered before the toast, so the chooser request ends
               // either way.
               MainActivity.filePathCallback.onReceiveValue(null);
               Toast.makeText(MainActivity.context, "Please allow camera permission for capturing", Toast.LENGTH_SHORT).show();
            }
            break;
         }
         default: {
            Boolean isGranted = (Boolean) result;
            isGranted.booleanValue();
         }
      }

   }

   public ActivityResultHandler(int kind) {
      super();
      this.kind = kind;
   }

   static {
      FILE_CHOOSER = new ActivityResultHandler(0);
      CAMERA_PERMISSION = new ActivityResultHandler(1);
      BOOLEAN_IGNORE = new ActivityResultHandler(2);
   }
}

package app.web;

import android.net.Uri;
import android.webkit.WebView;
import android.widget.Toast;

import com.web2native.MainActivity;

/**
 * Three shared handlers told apart by kind: 0 is the file chooser, 1 is camera permission, and 2
 * does nothing with its result.
 */
public final class ActivityResultHandler implements androidx.activity.result.ActivityResultCallback {
   public static final ActivityResultHandler FILE_CHOOSER;
   public static final ActivityResultHandler CAMERA_PERMISSION;
   public static final ActivityResultHandler BOOLEAN_IGNORE;
   public final int kind;

   @Override
   public final void onActivityResult(Object uri) {
      String str;
      switch (this.kind) {
         case 0: {
            Uri result = (Uri) uri;
            if (result != null) {
               MainActivity.filePathCallback.onReceiveValue(new Uri[]{result});
            } else {
               // A null URI still answers the pending file callback with null, so the page is not
               // left waiting for a choice.
               MainActivity.filePathCallback.onReceiveValue(null);
            }
            break;
         }
         case 1: {
            Boolean isGranted = (Boolean) uri;
            WebView view = MainActivity.webView;
            // The result is unboxed here, so a null result throws NullPointerException.
            if (isGranted) {
               str = MainActivity.cameraLaunchArg;
               if (str != null) {
                  MainActivity.cameraLauncher.launch(str);
               } else {
                  // Without a stored argument, the camera launcher receives "".
                  MainActivity.cameraLauncher.launch("");
               }
            } else {
               // The file callback is answered before the toast, so the chooser request ends
               // either way. A duration of 0 is Toast.LENGTH_SHORT.
               MainActivity.filePathCallback.onReceiveValue(null);
               Toast.makeText(MainActivity.context, "Please allow camera permission for capturing", 0).show();
            }
            break;
         }
         default: {
            Boolean isGranted = (Boolean) uri;
            WebView view = MainActivity.webView;
            // Kind 2 only unboxes the result and does nothing with it.
            isGranted.booleanValue();
         }
      }

   }

   public ActivityResultHandler(int kind) {
      super();
      this.kind = kind;
   }

   static {
      ActivityResultHandler handler = new ActivityResultHandler(0);
      FILE_CHOOSER = handler;
      handler = new ActivityResultHandler(1);
      CAMERA_PERMISSION = handler;
      handler = new ActivityResultHandler(2);
      BOOLEAN_IGNORE = handler;
   }
}

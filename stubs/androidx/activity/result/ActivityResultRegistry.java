// Stand-in for androidx.activity's result registration (an AAR outside Maven Central): each launcher gets
// a request code of its own; the activity hands its onActivityResult and onRequestPermissionsResult here,
// and the answer reaches the callback of the launcher that asked.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class ActivityResultRegistry {
    private final Activity activity;
    private final List<BiFunction<Integer, Intent, Object>> parsers = new ArrayList<>();
    private final List<ActivityResultCallback<Object>> callbacks = new ArrayList<>();

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** A launcher that starts the intent made from its input; the result code and data are parsed into the callback's value. */
    @SuppressWarnings("unchecked")
    public <I> ActivityResultLauncher<I> register(Function<I, Intent> createIntent, BiFunction<Integer, Intent, ?> parseResult,
                                                  ActivityResultCallback<?> callback) {
        int requestCode = add((BiFunction<Integer, Intent, Object>) parseResult, (ActivityResultCallback<Object>) callback);
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                activity.startActivityForResult(createIntent.apply(input), requestCode);
            }
        };
    }

    /** A launcher that asks for the permission it is given; the callback gets whether it was granted. */
    @SuppressWarnings("unchecked")
    public ActivityResultLauncher<String> registerPermission(ActivityResultCallback<?> callback) {
        int requestCode = add(null, (ActivityResultCallback<Object>) callback);
        return new ActivityResultLauncher<String>() {
            @Override
            public void launch(String permission) {
                activity.requestPermissions(new String[]{permission}, requestCode);
            }
        };
    }

    private int add(BiFunction<Integer, Intent, Object> parser, ActivityResultCallback<Object> callback) {
        parsers.add(parser);
        callbacks.add(callback);
        // Request codes here are list positions counting up from 0, unlike androidx, which draws
        // random codes and keys each launcher by a string.
        return callbacks.size() - 1;
    }

    /** A result for a request code that no launcher here made is left alone. */
    public void dispatchResult(int requestCode, int resultCode, Intent data) {
        if (requestCode < callbacks.size() && parsers.get(requestCode) != null) {
            callbacks.get(requestCode).onActivityResult(parsers.get(requestCode).apply(resultCode, data));
        }
    }

    public void dispatchPermissionResult(int requestCode, int[] grantResults) {
        if (requestCode < callbacks.size() && parsers.get(requestCode) == null) {
            callbacks.get(requestCode).onActivityResult(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }
}

// Stand-in for androidx.activity's ActivityResultCallback (an AAR outside Maven Central): receives the
// result of a launcher.
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}

// Stand-in for androidx.activity's ActivityResultLauncher (an AAR outside Maven Central): starts what it
// was registered for with the given input.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);
}

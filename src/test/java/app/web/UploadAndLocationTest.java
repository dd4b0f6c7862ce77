/*
 * Exercises MainActivity's chrome client with fake file chooser parameters and geolocation
 * callbacks, then feeds results back through the shadow activity. Every page-side answer lands in
 * answers in order: Uri arrays or null for uploads, and "origin allow retain" strings for
 * location. Each test therefore reads answers.get(0), or checks that nothing arrived.
 */
package app.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import com.web2native.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UploadAndLocationTest {
    private MainActivity activity;
    private ShadowActivity shadow;
    private final List<Object> answers = new ArrayList<>();

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadow = shadowOf(activity);
    }

    private WebChromeClient chrome() {
        return shadowOf(MainActivity.webView).getWebChromeClient();
    }

    private void chooseFile(String type, boolean capture) {
        // As a method reference, whatever the activity passes back, null included, is appended.
        ValueCallback<Uri[]> callback = answers::add;
        chrome().onShowFileChooser(MainActivity.webView, callback, new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            // Exactly one accept type, which may be empty.
            @Override public String[] getAcceptTypes() { return new String[]{type}; }
            @Override public boolean isCaptureEnabled() { return capture; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        });
    }

    /**
     * Checks the requested permission first, then answers with the request code Robolectric
     * recorded so the registry can match it.
     */
    private void answerPermission(String permission, int result) {
        assertEquals(permission, shadow.getLastRequestedPermission().requestedPermissions[0]);
        activity.onRequestPermissionsResult(shadow.getLastRequestedPermission().requestCode,
                new String[]{permission}, new int[]{result});
    }

    private void askLocation() {
        // Joins the three arguments so that one string records the whole answer.
        GeolocationPermissions.Callback callback = (origin, allow, retain) -> answers.add(origin + " " + allow + " " + retain);
        chrome().onGeolocationPermissionsShowPrompt("https://www.example.com", callback);
    }

    private void setLocationEnabled(boolean enabled) {
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(enabled);
    }

    @Test
    public void chosenFileReachesThePageAndACancelAnswersNull() {
        chooseFile("application/pdf", false);
        // The picker intent carries the accept type unchanged.
        Intent chooser = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        assertEquals("application/pdf", chooser.getType());
        Uri file = Uri.parse("content://files/1");
        // RESULT_OK with data gives a one-element array holding that URI.
        shadow.receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(file));
        assertArrayEquals(new Uri[]{file}, (Uri[]) answers.get(0));

        chooseFile("", false);
        chooser = shadow.getNextStartedActivityForResult().intent;
        assertEquals("*/*", chooser.getType());
        shadow.receiveResult(chooser, Activity.RESULT_CANCELED, null);
        // A cancel answers null, not an empty array.
        assertNull(answers.get(1));
    }

    @Test
    public void grantedCameraCapturesTheAcceptedTypeIntoTheUpload() {
        chooseFile("video/*", true);
        answerPermission(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
        Intent capture = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.getAction());
        // The output URI placed in the intent is what the page receives, because the camera writes
        // there.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Null data is enough here, since the result comes from the stored capture URI.
        shadow.receiveResult(capture, Activity.RESULT_OK, null);
        assertArrayEquals(new Uri[]{output}, (Uri[]) answers.get(0));
    }

    @Test
    public void refusedCameraAnswersNullAndSaysWhy() {
        chooseFile("image/*", true);
        answerPermission(Manifest.permission.CAMERA, PackageManager.PERMISSION_DENIED);
        assertNull(answers.get(0));
        // A denial answers the page at once and explains why with a toast.
        assertEquals("Please allow camera permission for capturing", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void geolocationIsAllowedAtOnceWhenOnAndPermitted() {
        setLocationEnabled(true);
        // Coarse permission alone is enough here for the prompt to be allowed at once.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        askLocation();
        // allow is true and retain is false.
        assertEquals("https://www.example.com true false", answers.get(0));
    }

    @Test
    public void geolocationWithoutPermissionAsksForIt() {
        setLocationEnabled(true);
        askLocation();
        // Granting fine location sends nothing to the page's callback.
        answerPermission(Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_GRANTED);
        assertTrue(answers.isEmpty());
    }

    @Test
    public void geolocationWithLocationOffOpensTheSettingsThenAllows() {
        setLocationEnabled(false);
        askLocation();
        Intent settings = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        // A cancel from settings does not answer the page.
        shadow.receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertTrue(answers.isEmpty());

        setLocationEnabled(true);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With location now on and permitted, this second prompt stores a new callback and is
        // answered at once; clearing answers keeps only the reply driven by the settings result.
        askLocation();
        answers.clear();
        // RESULT_OK from settings replies to the stored callback for the stored origin.
        shadow.receiveResult(settings, Activity.RESULT_OK, null);
        assertEquals("https://www.example.com true false", answers.get(0));
    }
}

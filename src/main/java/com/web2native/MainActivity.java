/*
 * Starts the app. onCreate decodes the bundled configuration into the static appConfig, ensures an
 * install id file exists and loads it, and registers launchers for file picking, camera capture,
 * permissions, location settings and the purchase screen. It then builds a FrameLayout around the
 * WebView. Static fields expose the WebView, layout, config and pending callbacks to helper
 * classes and tests, so they always reflect the latest activity. Results come back through
 * onActivityResult and onRequestPermissionsResult, which forward to the registry. The last step
 * either launches the purchase screen or loads the site.
 */
package com.web2native;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;

import app.web.ActivityResultHandler;
import app.web.AppConfig;
import app.web.ConnectWidget;
import app.web.LocationPermissionHelper;
import app.web.MainActivityResultCallback;
import app.web.UuidFile;
import app.web.WebViewClientHolder;
import billing.IapHelper;
import com.wnapp.app.R;

import kotlin.Unit;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import java.io.File;
import java.io.IOException;
import java.util.Scanner;

/**
 * The app's start: the site in a WebView under the native parts that the configuration asset asks for.
 */
public class MainActivity extends Activity {
    /** Reads the configuration asset; a key that no config class names is skipped. */
    public static final Json json = JsonKt.Json(Json.Default, builder -> {
        // Lets the configuration carry keys that no config class declares; ConfigTest's unknownKey
        // and the skipped keys of empty sections depend on this.
        builder.setIgnoreUnknownKeys(true);
        // The builder lambda must return Unit to satisfy the Kotlin function type.
        return Unit.INSTANCE;
    });
    public static WebView webView;
    public static Context context;
    /**
     * The page's pending upload callback, stored before each picker or camera launch so that a
     * later result can be passed back to it.
     */
    public static ValueCallback<Uri[]> filePathCallback;
    /**
     * Holds the accept type while the camera permission request is pending, since the capture can
     * only start after that answer.
     */
    public static String cameraLaunchArg;
    public static ActivityResultLauncher<String> cameraLauncher;
    public static AppConfig appConfig;
    public static MainActivity instance;
    public static Boolean resultReceived;
    public static LocationPermissionHelper locationHelper;
    public static FrameLayout rootLayout;

    public boolean purchaseActive;
    public boolean subscriptionActive;
    public IapHelper iapHelper;
    /**
     * Kept so that an answer arriving after the settings screen returns can still reply to the
     * page's location prompt.
     */
    public GeolocationPermissions.Callback geolocationCallback;
    public String geolocationOrigin;

    /**
     * Owns every launcher below; without the forwarding in onActivityResult and
     * onRequestPermissionsResult, no launcher would get its result.
     */
    private final ActivityResultRegistry results = new ActivityResultRegistry(this);
    private ActivityResultLauncher<String> fileChooserLauncher;
    private ActivityResultLauncher<String> cameraPermissionLauncher;
    private ActivityResultLauncher<String> locationPermissionLauncher;
    private ActivityResultLauncher<String> settingsLauncher;
    private ActivityResultLauncher<Void> purchaseLauncher;
    /**
     * Target of the latest capture, set by captureIntent when the camera launches and returned on
     * RESULT_OK.
     */
    private Uri captureUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        context = this;
        // The \A delimiter makes next() return the whole asset as one token; try-with-resources
        // closes the asset stream.
        try (Scanner config = new Scanner(getAssets().open("app_config.json"), "UTF-8")) {
            appConfig = json.decodeFromString(AppConfig.Companion.serializer(), config.useDelimiter("\\A").next());
            // The id file is written only on the first start; later starts just read it, so the id
            // stays the same across starts.
            File uuidFile = new File(getFilesDir(), "uuid");
            if (!uuidFile.exists()) {
                UuidFile.INSTANCE.writeRandomUuid(uuidFile);
            }
            UuidFile.uuidText = UuidFile.INSTANCE.readFile(uuidFile);
        } catch (IOException | SerializationException e) {
            throw new IllegalStateException(e);
        }
        iapHelper = new IapHelper();
        // The input is the MIME type for the picker intent; only RESULT_OK with an intent yields
        // the picked URI, and a cancel or missing data yields null.
        fileChooserLauncher = results.register(type -> new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE).setType(type),
                (code, data) -> code == RESULT_OK && data != null ? data.getData() : null, ActivityResultHandler.FILE_CHOOSER);
        // captureIntent runs at launch and stores the target URI; the parser returns that stored
        // URI on RESULT_OK, because the camera writes into the media entry instead of returning
        // data.
        cameraLauncher = results.register(this::captureIntent, (code, data) -> code == RESULT_OK ? captureUri : null,
                ActivityResultHandler.FILE_CHOOSER);
        // Per UploadAndLocationTest, a grant here starts the capture, and a denial answers the
        // page with null and shows a toast.
        cameraPermissionLauncher = results.registerPermission(ActivityResultHandler.CAMERA_PERMISSION);
        // The location permission answer is not passed to the page, which is why
        // geolocationWithoutPermissionAsksForIt sees no reply after a grant.
        locationPermissionLauncher = results.registerPermission(ActivityResultHandler.BOOLEAN_IGNORE);
        // The launch input is an intent action, so launching with
        // Settings.ACTION_LOCATION_SOURCE_SETTINGS opens that screen; the result code goes to the
        // kind 1 callback.
        settingsLauncher = results.register(Intent::new, (code, data) -> code, new MainActivityResultCallback(this, 1));
        // IapHelper builds the purchase screen intent; its result code goes to the kind 0
        // callback, which opens the site on RESULT_OK only after purchaseActive is set, per the
        // purchase gate test.
        purchaseLauncher = results.register(unused -> iapHelper.purchaseScreen(this), (code, data) -> code,
                new MainActivityResultCallback(this, 0));
        locationHelper = new LocationPermissionHelper(this, settingsLauncher);

        // The WebView is added first as child 0; the tests read the connect button as child 1.
        rootLayout = new FrameLayout(this);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        rootLayout.addView(webView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        setContentView(rootLayout);
        webView.setWebViewClient(new WebViewClientHolder(new ConnectWidget(this)));
        webView.setWebChromeClient(new ChromeClient());
        // Runs last, once the clients and every launcher exist.
        openSiteOrPurchaseScreen();
    }

    /** The purchase screen comes first when the configuration enables it; else the site opens at once. */
    public void openSiteOrPurchaseScreen() {
        // A null section, or an enabled value of null or FALSE, goes straight to the site.
        if (appConfig.iapScreenData != null && Boolean.TRUE.equals(appConfig.iapScreenData.enabled)) {
            // The input is null because the purchase launcher's intent factory ignores it.
            purchaseLauncher.launch(null);
        } else {
            // Loads the site directly on the calling thread instead of posting it.
            new UiRunnable(this).run();
        }
    }

    public void promptEnableLocation() {
        locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** A video capture for a video type, else a photo, written to a new media entry. */
    private Intent captureIntent(String type) {
        boolean video = type.startsWith("video/");
        // Each capture gets a fresh empty media entry, whose URI is both the EXTRA_OUTPUT target
        // and the later result.
        captureUri = getContentResolver().insert(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        return new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        results.dispatchResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        results.dispatchPermissionResult(requestCode, grantResults);
    }

    /** Answers the page's file inputs and geolocation requests. */
    private final class ChromeClient extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
            // Kept for the result handlers; a new chooser replaces any earlier callback.
            filePathCallback = callback;
            String[] acceptTypes = params.getAcceptTypes();
            // Only the first accept type is used, and an empty array gives "".
            String type = acceptTypes.length > 0 ? acceptTypes[0] : "";
            if (params.isCaptureEnabled()) {
                // The camera waits for the permission answer, so the type is parked in a static
                // until then.
                cameraLaunchArg = type;
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
            } else {
                fileChooserLauncher.launch(type.isEmpty() ? "*/*" : type);
            }
            // Returning true tells the WebView the callback will be answered later.
            return true;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Stored so that the answer after the settings screen can reply to the same origin.
            geolocationOrigin = origin;
            geolocationCallback = callback;
            // Checks run in order: location services first, then permission. Only when both pass
            // is the origin allowed at once, with retain set to false.
            if (!locationHelper.isLocationEnabled(MainActivity.this)) {
                settingsLauncher.launch(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            } else if (!locationHelper.hasLocationPermission(MainActivity.this)) {
                promptEnableLocation();
            } else {
                callback.invoke(origin, true, false);
            }
        }
    }

    /** Goes on into the site. */
    public static final class UiRunnable implements Runnable {
        private final MainActivity activity;

        public UiRunnable(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            webView.loadUrl(activity.getString(R.string.site_url));
        }
    }
}

/*
 * Drives MainActivity under Robolectric from the shipped configuration, whose site URL is SITE.
 * Tests swap MainActivity.appConfig through useConfig after start, because later calls such as
 * openSiteOrPurchaseScreen and new ConnectWidget instances read the static config again. Together
 * they cover the connect button's placement, icon, visibility and tap, the purchase gate, the HTTP
 * auth dialog and the install id file.
 */
package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.web2native.MainActivity;
import com.wnapp.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import billing.IapHelper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String SITE = "https://www.example.com/";

    /**
     * setup() runs the lifecycle through onCreate, so the config is decoded and the site loaded
     * before any assertion.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Replaces the static config for the calls that follow.
     */
    private static void useConfig(String json) throws Exception {
        MainActivity.appConfig = MainActivity.json.decodeFromString(AppConfig.Companion.serializer(), json);
    }

    private static WebViewClientHolder client() {
        return (WebViewClientHolder) shadowOf(MainActivity.webView).getWebViewClient();
    }

    @Test
    public void startsFromTheShippedConfigAndOpensTheSite() {
        start();
        // The shipped config must contain connect data with this position.
        assertEquals("Bottom Right", MainActivity.appConfig.connectData.data.iconPosition);
        assertEquals(SITE, shadowOf(MainActivity.webView).getLastLoadedUrl());
    }

    @Test
    public void connectButtonFollowsThePagePatternAndOpensItsWidget() {
        start();
        // SITE + "shop" matches the shipped pattern, so the button shows.
        client().onPageFinished(MainActivity.webView, SITE + "shop");
        ImageView button = (ImageView) MainActivity.rootLayout.getChildAt(1);
        assertEquals(View.VISIBLE, button.getVisibility());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) button.getLayoutParams();
        // "Bottom Right" maps to bottom and end gravity.
        assertEquals(Gravity.BOTTOM | Gravity.END, params.gravity);
        // Expected width is 60 dp times the display density, truncated to int; at density 1.0 that
        // is 60 pixels.
        int sixtyDp = (int) (60 * button.getResources().getDisplayMetrics().density);
        assertEquals(sixtyDp, params.width);
        // -1 means the drawable was not created from a resource, unlike the default icon checked
        // in the next test.
        assertEquals(-1, shadowOf(button.getDrawable()).getCreatedFromResId());

        button.performClick();
        // The tap reaches the widget loader, which shows this toast.
        assertEquals("Connect widget support", ShadowToast.getTextOfLatestToast());

        // A URL that only contains SITE further along does not match, because the pattern must
        // cover the whole URL.
        client().onPageFinished(MainActivity.webView, "https://other.example.com/" + SITE);
        assertEquals(View.GONE, button.getVisibility());
    }

    @Test
    public void connectButtonWithoutIconOrPatternSitsAtItsCentrePositionHidden() throws Exception {
        MainActivity activity = start();
        // Swapped after start, so the new widget sees a position but no icon, widgetId or pattern.
        useConfig("{\"connectData\": {\"data\": {\"iconPosition\": \"Left Center\"}}}");
        ConnectWidget widget = new ConnectWidget(activity);
        ImageView button = widget.getView();
        assertEquals(Gravity.START | Gravity.CENTER_VERTICAL, ((FrameLayout.LayoutParams) button.getLayoutParams()).gravity);
        assertEquals(R.drawable.connect_widget_icon, shadowOf(button.getDrawable()).getCreatedFromResId());
        // Without a pattern even SITE hides the button, and updateVisibility returns false.
        assertEquals(false, widget.updateVisibility(SITE));
        assertEquals(View.GONE, button.getVisibility());
        // No widgetId means no loader, so a tap on this button does nothing.
        assertNull(widget.widgetLoader);
    }

    @Test
    public void purchaseGateKeepsAnUnpaidAppOutOfTheSite() throws Exception {
        MainActivity activity = start();
        useConfig("{\"iapScreenData\": {\"enabled\": true}}");
        // about:blank marks the last load so that a later site load can be detected.
        MainActivity.webView.loadUrl("about:blank");
        activity.openSiteOrPurchaseScreen();
        Intent purchaseScreen = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(IapHelper.PurchaseScreen.class.getName(), purchaseScreen.getComponent().getClassName());

        // A cancel leaves the WebView on about:blank.
        shadowOf(activity).receiveResult(purchaseScreen, Activity.RESULT_CANCELED, null);
        assertEquals("about:blank", shadowOf(MainActivity.webView).getLastLoadedUrl());

        // With a purchase recorded, RESULT_OK opens the site.
        activity.purchaseActive = true;
        shadowOf(activity).receiveResult(purchaseScreen, Activity.RESULT_OK, null);
        assertEquals(SITE, shadowOf(MainActivity.webView).getLastLoadedUrl());
    }

    @Test
    public void httpAuthDialogPassesTheTypedNameAndPassword() {
        start();
        // Collects the two arguments the dialog passes to proceed.
        String[] given = new String[2];
        HttpAuthHandler handler = new HttpAuthHandler() {
            @Override
            public void proceed(String username, String password) {
                given[0] = username;
                given[1] = password;
            }
        };
        client().onReceivedHttpAuthRequest(MainActivity.webView, handler, "www.example.com", "members");
        assertSame(handler, client().authHandler);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ViewGroup fields = (ViewGroup) shadowOf(dialog).getView();
        ((EditText) fields.getChildAt(0)).setText("ann");
        ((EditText) fields.getChildAt(1)).setText("secret");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs pending main-looper work so the click's listener reaches proceed.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("ann", given[0]);
        assertEquals("secret", given[1]);
    }

    @Test
    public void installIdIsWrittenOnceAndReadAtEveryStart() {
        start();
        String first = UuidFile.uuidText;
        // Cleared so the second start must read the file again; the second start finds the file
        // and reads the same 36-character text instead of writing a new one.
        UuidFile.uuidText = null;
        start();
        assertEquals(36, first.length());
        assertEquals(first, UuidFile.uuidText);
    }
}

/*
 * Boots MainActivity under Robolectric and prints the decoded configuration, the install id, the
 * loaded URL and whether the connect button is visible.
 */
package app.web;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.web2native.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric, its host here, from the shipped configuration and prints what it shows.
 * Not part of the test run: the README's start command runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // onPageFinished is called by hand with the last loaded URL, so the button's visibility
        // matches that page before it is printed.
        shadowOf(MainActivity.webView).getWebViewClient().onPageFinished(MainActivity.webView,
                shadowOf(MainActivity.webView).getLastLoadedUrl());
        System.out.println("Configuration: " + MainActivity.appConfig);
        System.out.println("Install id: " + UuidFile.uuidText);
        System.out.println("WebView shows: " + shadowOf(MainActivity.webView).getLastLoadedUrl());
        // Child 1 of the root layout is the connect button; child 0 is the WebView.
        System.out.println("Connect button visible: " + (MainActivity.rootLayout.getChildAt(1).getVisibility() == View.VISIBLE));
    }
}

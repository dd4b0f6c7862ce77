/*
 * Bridges two WebView callbacks to native parts. Each finished page's URL goes to the
 * ConnectWidget, which recomputes whether the connect button shows. Each HTTP auth challenge
 * builds a dialog with a name field above a password field. The handler is kept on this holder so
 * the dialog's OK listener, which receives the two fields and this holder, can later answer it
 * with what was typed.
 */
package app.web;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The WebView's client: after each page it shows or hides the connect button, and it asks for the
 * name and password of an HTTP auth request.
 */
public final class WebViewClientHolder extends WebViewClient {
    public final ConnectWidget connectWidget;
    /**
     * Holds only the latest challenge; a new request replaces it before any earlier dialog is
     * answered.
     */
    public HttpAuthHandler authHandler;

    public WebViewClientHolder(ConnectWidget connectWidget) {
        this.connectWidget = connectWidget;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Runs after every page load, so the button follows in-site navigation as well as the
        // first page.
        connectWidget.updateVisibility(url);
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        authHandler = handler;
        Context context = view.getContext();
        EditText usernameInput = new EditText(context);
        usernameInput.setHint("Username");
        EditText passwordInput = new EditText(context);
        passwordInput.setHint("Password");
        // The variation flag masks the typed characters.
        passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        LinearLayout fields = new LinearLayout(context);
        fields.setOrientation(LinearLayout.VERTICAL);
        fields.addView(usernameInput);
        fields.addView(passwordInput);
        // The host is the dialog title and realm is not used; the field order, name first, is what
        // MainActivityTest relies on.
        new AlertDialog.Builder(context).setTitle(host).setView(fields)
                .setPositiveButton(android.R.string.ok, new HttpAuthClickListener(usernameInput, passwordInput, this))
                .show();
    }
}

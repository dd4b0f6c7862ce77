/*
 * Dialog button handler that reads the typed username and password from two text fields and passes
 * them to the pending HTTP auth request of the WebViewClientHolder. It reads owner.authHandler at
 * click time, not at construction, so the holder must store the handler before the dialog is
 * answered. If the handler is null, the click does nothing.
 */
package app.web;

import android.content.DialogInterface;
import android.webkit.HttpAuthHandler;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class HttpAuthClickListener implements DialogInterface.OnClickListener {
   public final EditText usernameInput;
   public final EditText passwordInput;
   public final WebViewClientHolder owner;

   public HttpAuthClickListener(EditText usernameInput, EditText passwordInput, WebViewClientHolder owner) {
      super();
      this.usernameInput = usernameInput;
      this.passwordInput = passwordInput;
      this.owner = owner;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      EditText usernameField = this.usernameInput;
      EditText passwordField = this.passwordInput;
      WebViewClientHolder holder = this.owner;
      // These checks throw if any stored field is null, before any text is read.
      Intrinsics.checkNotNullParameter(usernameField, "$usernameInput");
      Intrinsics.checkNotNullParameter(passwordField, "$passwordInput");
      Intrinsics.checkNotNullParameter(holder, "this$0");
      String username = usernameField.getText().toString();
      String password = passwordField.getText().toString();
      HttpAuthHandler handler = holder.authHandler;
      if (handler != null) {
         handler.proceed(username, password);
      }

   }
}

// Stand-in for the billing service behind the in-app-purchase gate (not rebuilt here): it answers unpaid.
// Its purchase screen closes at once with RESULT_CANCELED and it never marks a purchase.
package billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class IapHelper {
    public Intent purchaseScreen(Context context) {
        return new Intent(context, PurchaseScreen.class);
    }

    public static final class PurchaseScreen extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setResult(RESULT_CANCELED);
            finish();
        }
    }
}

/*
 * Routes taps on a view to the owning ConnectWidget, choosing the action by the kind given at
 * construction.
 */
package app.web;

import android.view.View;

/**
 * Tap handler of the connect button (kind 1): opens the owner's connect widget when there is one.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final ConnectWidget owner;
    public final int kind;

    public ViewClickListener(ConnectWidget owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any other kind, or a widget whose widgetLoader is null, makes the tap do nothing.
        if (kind == 1 && owner.widgetLoader != null) {
            owner.widgetLoader.open();
        }
    }
}

// Stand-in for the connect widget service (outside code that cannot be had here): it only shows which
// widget it opened.
package widget;

import android.content.Context;
import android.widget.Toast;

public final class WidgetLoader {
    public final Context context;
    public final String widgetId;

    public WidgetLoader(Context context, String widgetId) {
        this.context = context;
        this.widgetId = widgetId;
    }

    public void open() {
        Toast.makeText(context, "Connect widget " + widgetId, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Builds a floating image button over the app's root layout and shows or hides it by page URL,
 * using the connect settings in MainActivity.appConfig. The constructor creates a WidgetLoader
 * only when a widget id is configured and puts view creation behind a lazy initializer. The first
 * call to getView, including one made from updateVisibility, builds the ImageView, loads its icon
 * and sets its gravity, margins and size. That same call adds the view to MainActivity.rootLayout
 * when that layout exists. Position and icon are read once, when the view is built, while the page
 * pattern is read again on every visibility update.
 */
package app.web;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.web2native.MainActivity;
import com.wnapp.app.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import widget.WidgetLoader;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ConnectWidget {
    public final Context context;
    /**
     * Null when the config, its button or the widget id is missing.
     */
    public final WidgetLoader widgetLoader;
    /**
     * Lazy holder for the ImageView; its initializer runs on the first getValue and adds the view
     * to the layout as a side effect.
     */
    public final Lazy widgetView;

    public ConnectWidget(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        ConnectData connectData = MainActivity.appConfig.connectData;
        ConnectButton button;
        String widgetId;
        this.widgetLoader = (connectData == null || (button = connectData.data) == null || (widgetId = button.widgetId) == null) ? null : new WidgetLoader(context, widgetId);
        // Creates the floating button and attaches it to the root layout on first use
        class ViewInitializer extends Lambda implements Function0 {
            public ViewInitializer() {
                super(0);
            }

            /**
             * Runs once per ConnectWidget, so the icon, gravity and margins chosen here stay as
             * they are even if the config changes later.
             */
            @Override
            public final Object invoke() {
                ImageView imageView = new ImageView(ConnectWidget.this.context);
                ConnectWidget connectWidget = ConnectWidget.this;
                AssetManager assets = imageView.getContext().getAssets();
                Intrinsics.checkNotNullExpressionValue(assets, "getAssets(...)");
                String iconPosition = null;
                try {
                    ConnectData connectData = MainActivity.appConfig.connectData;
                    ConnectButton connectButton;
                    // A missing config, button or file name, or an empty name, falls back to the
                    // default drawable resource.
                    String fileName = (connectData == null || (connectButton = connectData.data) == null) ? null : connectButton.fileName;
                    if (fileName == null || Intrinsics.areEqual(fileName, "")) {
                        imageView.setImageResource(R.drawable.connect_widget_icon);
                    } else {
                        // The name is treated as an asset path; try-with-resources closes the
                        // stream after the drawable is decoded.
                        try (InputStream open = assets.open(fileName)) {
                            Intrinsics.checkNotNullExpressionValue(open, "open(...)");
                            imageView.setImageDrawable(Drawable.createFromStream(open, null));
                        }
                    }
                } catch (IOException e) {
                    // A missing or unreadable asset throws IOException and also falls back to the
                    // default drawable; the stack trace is printed and not rethrown.
                    imageView.setImageResource(R.drawable.connect_widget_icon);
                    e.printStackTrace();
                }
                imageView.setOnClickListener(new ViewClickListener(connectWidget, 1));
                // Starts at wrap-content size; height and width are overwritten further down.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                ConnectData currentData = MainActivity.appConfig.connectData;
                if (currentData != null) {
                    ConnectButton button = currentData.data;
                    if (button != null) {
                        iconPosition = button.iconPosition;
                    }
                }
                // Any other position text, or none at all, leaves gravity unset, which FrameLayout
                // treats as top-start, and adds no margins.
                if (iconPosition != null) {
                    switch (iconPosition) {
                        case "Bottom Right":
                            // END and START follow layout direction, so the sides swap in
                            // right-to-left layouts; both bottom positions use a 65 dp bottom
                            // margin.
                            layoutParams.gravity = Gravity.BOTTOM | Gravity.END;
                            Context context2 = imageView.getContext();
                            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                            layoutParams.setMarginEnd(dpToPx(connectWidget, 20, context2));
                            Context context3 = imageView.getContext();
                            Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                            layoutParams.bottomMargin = dpToPx(connectWidget, 65, context3);
                            break;
                        case "Bottom Left":
                            layoutParams.gravity = Gravity.BOTTOM | Gravity.START;
                            Context context4 = imageView.getContext();
                            Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                            layoutParams.setMarginStart(dpToPx(connectWidget, 20, context4));
                            Context context5 = imageView.getContext();
                            Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");
                            layoutParams.bottomMargin = dpToPx(connectWidget, 65, context5);
                            break;
                        case "Top Right":
                            layoutParams.gravity = Gravity.TOP | Gravity.END;
                            Context context6 = imageView.getContext();
                            Intrinsics.checkNotNullExpressionValue(context6, "getContext(...)");
                            layoutParams.setMarginEnd(dpToPx(connectWidget, 20, context6));
                            Context context7 = imageView.getContext();
                            Intrinsics.checkNotNullExpressionValue(context7, "getContext(...)");
                            layoutParams.topMargin = dpToPx(connectWidget, 20, context7);
                            break;
                        case "Left Center":
                            // The centre positions set only a side margin and no top or bottom
                            // margin.
                            layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.START;
                            Context context8 = imageView.getContext();
                            Intrinsics.checkNotNullExpressionValue(context8, "getContext(...)");
                            layoutParams.setMarginStart(dpToPx(connectWidget, 20, context8));
                            break;
                        case "Right Center":
                            layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.END;
                            Context context9 = imageView.getContext();
                            Intrinsics.checkNotNullExpressionValue(context9, "getContext(...)");
                            layoutParams.setMarginEnd(dpToPx(connectWidget, 20, context9));
                            break;
                        case "Top Left":
                            layoutParams.gravity = Gravity.TOP | Gravity.START;
                            Context context10 = imageView.getContext();
                            Intrinsics.checkNotNullExpressionValue(context10, "getContext(...)");
                            layoutParams.setMarginStart(dpToPx(connectWidget, 20, context10));
                            Context context11 = imageView.getContext();
                            Intrinsics.checkNotNullExpressionValue(context11, "getContext(...)");
                            layoutParams.topMargin = dpToPx(connectWidget, 20, context11);
                            break;
                    }
                }
                Context context12 = imageView.getContext();
                Intrinsics.checkNotNullExpressionValue(context12, "getContext(...)");
                // The button is a fixed 60 dp square whatever the icon's own size; at density 2.0
                // that is 120 by 120 px.
                layoutParams.height = dpToPx(connectWidget, 60, context12);
                Context context13 = imageView.getContext();
                Intrinsics.checkNotNullExpressionValue(context13, "getContext(...)");
                layoutParams.width = dpToPx(connectWidget, 60, context13);
                // With no root layout, the view is still returned and cached but not attached
                // here.
                ViewGroup viewGroup = MainActivity.rootLayout;
                if (viewGroup != null) {
                    viewGroup.addView(imageView, layoutParams);
                }
                return imageView;
            }
        }
        this.widgetView = LazyKt.lazy(new ViewInitializer());
    }

    // Shows the button only when the page URL fully matches the configured page pattern
    public final boolean updateVisibility(String url) {
        // A null URL returns false without creating or touching the view.
        if (url == null) {
            return false;
        }
        ConnectData connectData = MainActivity.appConfig.connectData;
        ConnectButton connectButton;
        PageSetting pageSetting;
        String pattern;
        if (connectData != null && (connectButton = connectData.data) != null && (pageSetting = connectButton.pageSetting) != null) {
            pattern = pageSetting.pattern;
        } else {
            pattern = null;
        }
        // Without a configured pattern the view is still created through getView and then hidden.
        if (pattern == null) {
            getView().setVisibility(View.GONE);
            return false;
        }
        // The pattern is compiled on every call, and an invalid expression throws
        // PatternSyntaxException. matches requires the whole URL to match, not just a substring.
        Matcher matcher = Pattern.compile(pattern).matcher(url);
        if (matcher.matches()) {
            // A hidden button is GONE, so it takes no layout space.
            getView().setVisibility(View.VISIBLE);
        } else {
            getView().setVisibility(View.GONE);
        }
        // Gives the same full-URL match result that chose the visibility above.
        return matcher.matches();
    }

    /**
     * The first call builds the view and may attach it to the root layout; every later call
     * returns that same cached view.
     */
    public final ImageView getView() {
        return (ImageView) this.widgetView.getValue();
    }

    /**
     * Multiplies dp by the screen density and truncates toward zero; for example, 20 dp at density
     * 2.625 is 52.5, returned as 52. The widget argument is only checked for null.
     */
    public static final int dpToPx(ConnectWidget widget, int dp, Context context) {
        Objects.requireNonNull(widget);
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }
}

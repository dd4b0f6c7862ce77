/*
 * Reads the single flag the app uses from the in-app-purchase section, through a section
 * serializer with one optional element.
 */
package app.web;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.BooleanSerializer;

/**
 * The in-app-purchase screen section: enabled TRUE puts the purchase screen in front of the site.
 * It stays null when its key is absent.
 */
public final class IapScreenData {
    /**
     * Null when the key is absent or given as null; MainActivity opens the site for null and FALSE
     * alike.
     */
    public final Boolean enabled;

    public IapScreenData(Boolean enabled) {
        this.enabled = enabled;
    }

    public static final class Serializer {
        /**
         * Names, serializers and the factory's values array share positions, so values[0] is the
         * decoded enabled flag.
         */
        public static final SectionSerializer INSTANCE = new SectionSerializer("com.web2native.IapScreenData",
                new String[]{"enabled"}, new KSerializer[]{BooleanSerializer.INSTANCE},
                values -> new IapScreenData((Boolean) values[0]));
    }
}

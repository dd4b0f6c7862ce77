/*
 * Decodes the connect button's page rule from a one-element section: the pattern string decoded at
 * index 0 is passed to the constructor.
 */
package app.web;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The pages on which the connect button shows: pattern is a regular expression that a page URL must
 * match in full. It stays null when its key is absent.
 */
public final class PageSetting {
    /**
     * Null when absent or null in the JSON; ConfigTest decodes "a.*" here.
     */
    public final String pattern;

    public PageSetting(String pattern) {
        this.pattern = pattern;
    }

    public static final class PageSettingSerializer {
        public static final SectionSerializer INSTANCE = new SectionSerializer("com.web2native.PageSetting",
                new String[]{"pattern"}, new KSerializer[]{StringSerializer.INSTANCE},
                values -> new PageSetting((String) values[0]));
    }
}

/*
 * Decodes the sticky footer section into an empty object, because its serializer names no
 * elements.
 */
package app.web;

/**
 * The sticky footer section of the app configuration. The app reads none of its keys yet.
 */
public final class StickyFooterData {
    public static final class Serializer {
        public static final SectionSerializer INSTANCE = new SectionSerializer("com.web2native.StickyFooterData", StickyFooterData::new);
    }
}

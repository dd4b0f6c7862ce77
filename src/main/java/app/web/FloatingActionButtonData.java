/*
 * Each floating action button entry decodes to an empty object, because its serializer names no
 * elements and skips all keys.
 */
package app.web;

/**
 * One floating action button of the app configuration. The app reads none of its keys yet.
 */
public final class FloatingActionButtonData {
    public static final class Serializer {
        public static final SectionSerializer INSTANCE = new SectionSerializer("com.web2native.FloatingActionButtonData", FloatingActionButtonData::new);
    }
}

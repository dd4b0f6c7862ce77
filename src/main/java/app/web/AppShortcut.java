/*
 * Each app shortcut entry decodes to an empty object, because its serializer names no elements.
 */
package app.web;

/**
 * One app shortcut of the app configuration. The app reads none of its keys yet.
 */
public final class AppShortcut {
    public static final class Serializer {
        public static final SectionSerializer INSTANCE = new SectionSerializer("com.web2native.AppShortcut", AppShortcut::new);
    }
}

/*
 * Decodes the navigation loader section into an empty object and skips every key it holds.
 */
package app.web;

/**
 * The navigation loader section of the app configuration. The app reads none of its keys yet.
 */
public final class NavigationLoaderData {
    public static final class Serializer {
        public static final SectionSerializer INSTANCE = new SectionSerializer("com.web2native.NavigationLoaderData", NavigationLoaderData::new);
    }
}

/*
 * Decodes the no-internet section into an empty object, because its serializer names no elements.
 */
package app.web;

/**
 * The no-internet screen section of the app configuration. The app reads none of its keys yet.
 */
public final class NoInternetData {
    public static final class Serializer {
        public static final SectionSerializer INSTANCE = new SectionSerializer("com.web2native.NoInternetData", NoInternetData::new);
    }
}

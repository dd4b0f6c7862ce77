/*
 * Decodes the internal/external link section into an empty object, because its serializer names no
 * elements and skips all keys.
 */
package app.web;

/**
 * The section of the app configuration that tells internal links from external ones. The app reads none of its keys yet.
 */
public final class RegexInternalExternalData {
    public static final class Serializer {
        public static final SectionSerializer INSTANCE = new SectionSerializer("com.web2native.RegexInternalExternalData", RegexInternalExternalData::new);
    }
}

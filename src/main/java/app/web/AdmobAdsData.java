/*
 * Decodes the ads section into an empty object, because its shared serializer names no elements
 * and skips every key.
 */
package app.web;

/**
 * The ads section of the app configuration. The app reads none of its keys yet.
 */
public final class AdmobAdsData {
    public static final class Serializer {
        public static final SectionSerializer INSTANCE = new SectionSerializer("com.web2native.AdmobAdsData", AdmobAdsData::new);
    }
}

/*
 * Decodes the onboarding section into an empty object, because its serializer names no elements.
 */
package app.web;

/**
 * The onboarding section of the app configuration. The app reads none of its keys yet.
 */
public final class OnboardingData {
    public static final class Serializer {
        public static final SectionSerializer INSTANCE = new SectionSerializer("com.web2native.OnboardingData", OnboardingData::new);
    }
}

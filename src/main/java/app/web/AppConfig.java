/*
 * Holds the app configuration as twelve optional sections and decodes it with
 * kotlinx.serialization. Serializer.deserialize walks the encoded elements by index, keeps each
 * decoded value in a local and sets one mask bit for each element seen. It then passes the mask
 * and the values to the mask constructor, which keeps only the values whose bit is set and applies
 * defaults to the rest. The element indices come from the order of the addElement calls in
 * Serializer's static block, and they must agree with the switch in deserialize, the array in
 * childSerializers() and the mask bits. equals and hashCode compare and hash the same twelve
 * fields in declaration order.
 */
package app.web;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AppConfig {
    /**
     * Lets callers reach the shared Serializer.INSTANCE through serializer().
     */
    public static final Companion Companion = new Companion();
    /**
     * Only slots 8 and 9 hold serializers, for the two list fields. The slot index equals the
     * element index, and both childSerializers() and deserialize() read serializers[8] and serializers[9], so reordering
     * the fields means moving these slots too.
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{null, null, null,
            null, null, null, null, null, new ArrayListSerializer(FloatingActionButtonData.Serializer.INSTANCE),
            new ArrayListSerializer(AppShortcut.Serializer.INSTANCE), null, null};
    public final AdmobAdsData admobAds;
    public final List<AppShortcut> appShortcuts;
    public final ConnectData connectData;
    /**
     * Defaults to "" when absent. Every other field defaults to null.
     */
    public final String cssValue;
    public final List<FloatingActionButtonData> floatingActionButtonData;
    public final IapScreenData iapScreenData;
    public final NavigationLoaderData navigationLoader;
    public final NoInternetData noInternetData;
    public final OnboardingData onboarding;
    public final RegexInternalExternalData regexInternalExternal;
    /**
     * Boxed so that a missing value stays null instead of becoming 0.
     */
    public final Integer splashTiming;
    public final StickyFooterData stickyFooter;

    /**
     * Gives the same result as decoding an empty object with mask 0: null for every section and ""
     * for cssValue.
     */
    public AppConfig() {
        this.onboarding = null;
        this.noInternetData = null;
        this.iapScreenData = null;
        this.regexInternalExternal = null;
        this.stickyFooter = null;
        this.navigationLoader = null;
        this.splashTiming = null;
        this.admobAds = null;
        this.floatingActionButtonData = null;
        this.appShortcuts = null;
        this.cssValue = "";
        this.connectData = null;
    }

    // Each bit of mask tells whether the matching field was present in the decoded input.
    public AppConfig(int mask, OnboardingData onboarding,
                     NoInternetData noInternetData,
                     IapScreenData iapScreenData,
                     RegexInternalExternalData regexInternalExternal,
                     StickyFooterData stickyFooter,
                     NavigationLoaderData navigationLoader, Integer splashTiming,
                     AdmobAdsData admobAds,
                     List floatingActionButtonData, List appShortcuts, String cssValue,
                     ConnectData connectData) {
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, Serializer.descriptor);
            throw null;
        }
        // Bit 1 << i belongs to element i. For example, splashTiming at index 6 uses 64 and
        // connectData at index 11 uses 2048. A clear bit discards the argument and applies the
        // default, so a caller passing a value must also set its bit.
        if ((mask & 1) == 0) {
            this.onboarding = null;
        } else {
            this.onboarding = onboarding;
        }
        if ((mask & 2) == 0) {
            this.noInternetData = null;
        } else {
            this.noInternetData = noInternetData;
        }
        if ((mask & 4) == 0) {
            this.iapScreenData = null;
        } else {
            this.iapScreenData = iapScreenData;
        }
        if ((mask & 8) == 0) {
            this.regexInternalExternal = null;
        } else {
            this.regexInternalExternal = regexInternalExternal;
        }
        if ((mask & 16) == 0) {
            this.stickyFooter = null;
        } else {
            this.stickyFooter = stickyFooter;
        }
        if ((mask & 32) == 0) {
            this.navigationLoader = null;
        } else {
            this.navigationLoader = navigationLoader;
        }
        if ((mask & 64) == 0) {
            this.splashTiming = null;
        } else {
            this.splashTiming = splashTiming;
        }
        if ((mask & 128) == 0) {
            this.admobAds = null;
        } else {
            this.admobAds = admobAds;
        }
        if ((mask & 256) == 0) {
            this.floatingActionButtonData = null;
        } else {
            this.floatingActionButtonData = floatingActionButtonData;
        }
        if ((mask & 512) == 0) {
            this.appShortcuts = null;
        } else {
            this.appShortcuts = appShortcuts;
        }
        // The "" default applies only when the element is absent. If the element is present but
        // decoded as null, the bit is set and null is kept. For example, mask 0x400 with a null
        // cssValue leaves cssValue null.
        if ((mask & 1024) == 0) {
            this.cssValue = "";
        } else {
            this.cssValue = cssValue;
        }
        if ((mask & 2048) == 0) {
            this.connectData = null;
        } else {
            this.connectData = connectData;
        }
    }

    /**
     * Compares the twelve fields one by one with null-safe equality and returns false at the first
     * difference. The two lists are compared with their own equals, so two configs built from
     * separately decoded but equal lists are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppConfig)) {
            return false;
        }
        AppConfig appConfig = (AppConfig) obj;
        if (!Intrinsics.areEqual(this.onboarding, appConfig.onboarding)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.noInternetData, appConfig.noInternetData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iapScreenData, appConfig.iapScreenData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.regexInternalExternal,
                appConfig.regexInternalExternal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stickyFooter, appConfig.stickyFooter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.navigationLoader, appConfig.navigationLoader)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.splashTiming, appConfig.splashTiming)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.admobAds, appConfig.admobAds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.floatingActionButtonData,
                appConfig.floatingActionButtonData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appShortcuts, appConfig.appShortcuts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cssValue, appConfig.cssValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.connectData, appConfig.connectData)) {
            return false;
        }
        return true;
    }

    /**
     * Multiplies by 31 before adding each next field and counts null as 0, so objects equal under
     * equals get equal hashes. Example: splashTiming 5, cssValue "" and everything else null gives
     * 5 * 31^5 = 143145755, because five more multiply steps follow the splashTiming term and
     * "".hashCode() is 0.
     */
    @Override
    public final int hashCode() {
        OnboardingData onboardingData = this.onboarding;
        int result = (onboardingData == null ? 0 : onboardingData.hashCode()) * 31;
        NoInternetData noInternet = this.noInternetData;
        result = (result + (noInternet == null ? 0 : noInternet.hashCode())) * 31;
        IapScreenData iapScreen = this.iapScreenData;
        result = (result + (iapScreen == null ? 0 : iapScreen.hashCode())) * 31;
        RegexInternalExternalData regexInternalExternalData = this.regexInternalExternal;
        result = (result + (regexInternalExternalData == null ? 0 : regexInternalExternalData.hashCode())) * 31;
        StickyFooterData stickyFooterData = this.stickyFooter;
        result = (result + (stickyFooterData == null ? 0 : stickyFooterData.hashCode())) * 31;
        NavigationLoaderData navigationLoaderData = this.navigationLoader;
        result = (result + (navigationLoaderData == null ? 0 : navigationLoaderData.hashCode())) * 31;
        Integer splash = this.splashTiming;
        result = (result + (splash == null ? 0 : splash.hashCode())) * 31;
        AdmobAdsData admobAdsData = this.admobAds;
        result = (result + (admobAdsData == null ? 0 : admobAdsData.hashCode())) * 31;
        List<FloatingActionButtonData> buttons = this.floatingActionButtonData;
        result = (result + (buttons == null ? 0 : buttons.hashCode())) * 31;
        List<AppShortcut> shortcuts = this.appShortcuts;
        result = (result + (shortcuts == null ? 0 : shortcuts.hashCode())) * 31;
        String css = this.cssValue;
        result = (result + (css == null ? 0 : css.hashCode())) * 31;
        ConnectData connect = this.connectData;
        return result + (connect != null ? connect.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AppConfig(onboarding=" + this.onboarding + ", noInternetData="
                + this.noInternetData + ", iapScreenData=" + this.iapScreenData
                + ", regexInternalExternal=" + this.regexInternalExternal
                + ", stickyFooter=" + this.stickyFooter + ", navigationLoader="
                + this.navigationLoader + ", splashTiming=" + this.splashTiming
                + ", admobAds=" + this.admobAds + ", floatingActionButtonData="
                + this.floatingActionButtonData + ", appShortcuts="
                + this.appShortcuts + ", cssValue=" + this.cssValue
                + ", connectData=" + this.connectData + ")";
    }

    public static final class Companion {
        /**
         * Always returns the single instance created in the Serializer static block.
         */
        public final KSerializer<AppConfig> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Stateless decoder for AppConfig. Its one instance and its descriptor are created together in
     * the static block.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        // Serializers of the elements, in field order.
        @Override
        public final KSerializer<?>[] childSerializers() {
            // Every entry is wrapped with getNullable because deserialize decodes each element
            // with decodeNullableSerializableElement, so each one may come back as null.
            KSerializer<Object>[] serializers = AppConfig.childSerializers;
            // Entries follow element indices 0 to 11. Slots 8 and 9 reuse childSerializers, so the
            // list serializers are the same ones deserialize() decodes with.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(
                    OnboardingData.Serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(NoInternetData.Serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(
                            IapScreenData.Serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(RegexInternalExternalData.Serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(
                            StickyFooterData.Serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(NavigationLoaderData.Serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(
                            AdmobAdsData.Serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(
                            serializers[8]),
                    BuiltinSerializersKt.getNullable(
                            serializers[9]),
                    BuiltinSerializersKt.getNullable(
                            StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(ConnectData.ConnectDataSerializer.INSTANCE)};
        }

        // Reads the elements one by one until the decoder reports the end (-1).
        @Override
        public final Object deserialize(Decoder decoder) {
            // Throws if decoder is null, before any structure is opened.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            // Opens the nested object. The endStructure call at the end must use this same
            // composite and descriptor.
            CompositeDecoder composite = decoder.beginStructure(desc);
            KSerializer<Object>[] serializers = AppConfig.childSerializers;
            // The result of decodeSequentially is not used, so the loop below always asks the
            // decoder for each element index, whatever order the input uses.
            composite.decodeSequentially();
            // Every local starts as null. An element missing from the input therefore reaches the
            // constructor as null with its mask bit clear, and the constructor then applies the
            // default.
            List floatingActionButtonData = null;
            String cssValue = null;
            ConnectData connectData = null;
            List appShortcuts = null;
            NoInternetData noInternetData = null;
            IapScreenData iapScreenData = null;
            RegexInternalExternalData regexInternalExternal = null;
            StickyFooterData stickyFooter = null;
            NavigationLoaderData navigationLoader = null;
            Integer splashTiming = null;
            AdmobAdsData admobAds = null;
            OnboardingData onboarding = null;
            // Collects one bit per element index seen. For example, input holding only onboarding
            // and cssValue ends with mask 1 | 0x400 = 0x401.
            int mask = 0;
            int reading = 1;
            while (reading != 0) {
                // The decoder reports -1 once no elements remain, which clears reading and ends
                // the loop.
                int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        onboarding = composite.decodeNullableSerializableElement(desc, 0, OnboardingData.Serializer.INSTANCE, onboarding);
                        mask |= 1;
                        break;
                    case 1:
                        noInternetData = composite.decodeNullableSerializableElement(desc, 1, NoInternetData.Serializer.INSTANCE, noInternetData);
                        mask |= 2;
                        break;
                    case 2:
                        iapScreenData = composite.decodeNullableSerializableElement(desc, 2, IapScreenData.Serializer.INSTANCE, iapScreenData);
                        mask |= 4;
                        break;
                    case 3:
                        regexInternalExternal = composite.decodeNullableSerializableElement(desc, 3, RegexInternalExternalData.Serializer.INSTANCE,
                                regexInternalExternal);
                        mask |= 8;
                        break;
                    case 4:
                        stickyFooter = composite.decodeNullableSerializableElement(desc, 4, StickyFooterData.Serializer.INSTANCE, stickyFooter);
                        mask |= 0x10;
                        break;
                    case 5:
                        navigationLoader = composite.decodeNullableSerializableElement(desc, 5, NavigationLoaderData.Serializer.INSTANCE,
                                navigationLoader);
                        mask |= 0x20;
                        break;
                    case 6:
                        splashTiming = composite.decodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, splashTiming);
                        mask |= 0x40;
                        break;
                    case 7:
                        admobAds = composite.decodeNullableSerializableElement(desc, 7, AdmobAdsData.Serializer.INSTANCE, admobAds);
                        mask |= 0x80;
                        break;
                    case 8:
                        // Decodes with the list serializer from slot 8 of the shared array. The
                        // cast is needed because that array is typed as KSerializer<Object>.
                        floatingActionButtonData = (List) composite.decodeNullableSerializableElement(desc, 8, serializers[8],
                                floatingActionButtonData);
                        mask |= 0x100;
                        break;
                    case 9:
                        appShortcuts = (List) composite.decodeNullableSerializableElement(desc, 9, serializers[9], appShortcuts);
                        mask |= 0x200;
                        break;
                    case 10:
                        cssValue = composite.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, cssValue);
                        mask |= 0x400;
                        break;
                    case 11:
                        connectData = composite.decodeNullableSerializableElement(desc, 11, ConnectData.ConnectDataSerializer.INSTANCE, connectData);
                        mask |= 0x800;
                        // continue goes back to the loop test, which has the same effect as the
                        // break in the other cases.
                        continue;
                    // Any index other than -1 and 0 to 11 stops decoding with
                    // UnknownFieldException, and endStructure is then not reached.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(desc);
            // Arguments are passed in element order, which is also the parameter order of the mask
            // constructor.
            return new AppConfig(mask, onboarding, noInternetData, iapScreenData, regexInternalExternal,
                    stickyFooter, navigationLoader, splashTiming, admobAds, floatingActionButtonData,
                    appShortcuts, cssValue, connectData);
        }

        // Serial descriptor of AppConfig.
        @Override
        public final SerialDescriptor getDescriptor() {
            // Returns the descriptor built once in the static block. deserialize uses that same
            // descriptor.
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
        }

        static {
            // The descriptor below receives this same instance as its serializer, so INSTANCE is
            // created first.
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The order of the addElement calls fixes the element indices: "onboarding" is 0 and
            // "connectData" is 11, matching the switch in deserialize() and the array in childSerializers(). The count of
            // 12 must equal the number of calls.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.web2native.AppConfig", serializer,
                    12);
            // The true flag marks each element as optional, so any of them may be missing from the
            // input. This is why every field has a default in the mask constructor.
            desc.addElement("onboarding", true);
            desc.addElement("noInternetData", true);
            desc.addElement("iapScreenData", true);
            desc.addElement("regexInternalExternal", true);
            desc.addElement("stickyFooter", true);
            desc.addElement("navigationLoader", true);
            desc.addElement("splashTiming", true);
            desc.addElement("admobAds", true);
            desc.addElement("floatingActionButtonData", true);
            desc.addElement("appShortcuts", true);
            desc.addElement("cssValue", true);
            desc.addElement("connectData", true);
            // Assigned only after all twelve elements are added, so getDescriptor never exposes a
            // partly built descriptor.
            descriptor = desc;
        }
    }
}

/*
 * Holds one tab entry with an optional link, icon and label, all strings. Serializer.deserialize
 * reads the elements by index and tracks each one seen in a bit mask. The mask constructor then
 * keeps the values whose bit is set and uses null for the others. Index 0 is link, 1 is icon and 2
 * is label, fixed by the addElement order and matched by the decode branches and the mask bits.
 * equals, hashCode and toString use all three fields.
 */
package app.web;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class Tab {
    /**
     * Exposes the shared Serializer.INSTANCE through serializer().
     */
    public static final Companion Companion = new Companion();
    public final String icon;
    public final String label;
    public final String link;

    /**
     * Gives the same result as decoding an empty object: all three fields are null.
     */
    public Tab() {
        this.link = null;
        this.icon = null;
        this.label = null;
    }

    // Each bit of mask tells whether the matching field was present in the decoded input.
    public Tab(int mask, String link, String icon, String label) {
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, Serializer.descriptor);
            throw null;
        }
        // Bits map to indices: link 1, icon 2 and label 4. A clear bit stores null whatever the
        // argument holds.
        if ((mask & 1) == 0) {
            this.link = null;
        } else {
            this.link = link;
        }
        if ((mask & 2) == 0) {
            this.icon = null;
        } else {
            this.icon = icon;
        }
        if ((mask & 4) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
    }

    /**
     * Compares link, icon and label in order, null-safely. Two tabs with all fields null are
     * equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tab)) {
            return false;
        }
        Tab tab = (Tab) obj;
        if (!Intrinsics.areEqual(this.link, tab.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, tab.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, tab.label)) {
            return false;
        }
        return true;
    }

    /**
     * Counts null as 0 and multiplies by 31 between fields. Example: link "a" with the others null
     * gives 97 * 31 = 3007, then 3007 * 31 = 93217, and adding 0 for the label leaves 93217.
     */
    @Override
    public final int hashCode() {
        String link = this.link;
        int labelHash = 0;
        int iconHash;
        int result = (link == null ? 0 : link.hashCode()) * 31;
        String icon = this.icon;
        if (icon == null) {
            iconHash = 0;
        } else {
            iconHash = icon.hashCode();
        }
        int combined = (result + iconHash) * 31;
        String label = this.label;
        if (label != null) {
            labelHash = label.hashCode();
        }
        return combined + labelHash;
    }

    @Override
    public final String toString() {
        String link = this.link;
        String icon = this.icon;
        // Builds the text field by field. A null value prints as "null".
        return new StringBuilder().append("Tab(link=").append(link).append(", icon=").append(icon).append(", label=").append(this.label).append(")").toString();
    }

    public static final class Companion {
        /**
         * Always returns the single instance from the Serializer static block.
         */
        public final KSerializer<Tab> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        // Serializers of the elements, in field order.
        @Override
        public final KSerializer<?>[] childSerializers() {
            // Three nullable string serializers in index order, the same serializer each decode
            // branch uses.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        // Reads the elements one by one until the decoder reports the end (-1).
        @Override
        public final Object deserialize(Decoder decoder) {
            // Throws if decoder is null, before the structure is opened.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            // The result of decodeSequentially is not used, so each element is located through
            // decodeElementIndex.
            composite.decodeSequentially();
            String link = null;
            int reading = 1;
            int mask = 0;
            String icon = null;
            String label = null;
            while (reading != 0) {
                int index = composite.decodeElementIndex(desc);
                // -1 signals that no elements remain and clears reading. Any other index goes
                // through the chain below.
                if (index != -1) {
                    if (index == 0) {
                        link = composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, link);
                        mask |= 1;
                    } else if (index == 1) {
                        icon = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, icon);
                        mask |= 2;
                    } else if (index == 2) {
                        label = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, label);
                        mask |= 4;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = 0;
                }
            }
            // Reached only after -1, and closes the structure opened above.
            composite.endStructure(desc);
            // For example, input with only label gives mask 4, so link and icon are stored as
            // null.
            return new Tab(mask, link, icon, label);
        }

        // Serial descriptor of Tab.
        @Override
        public final SerialDescriptor getDescriptor() {
            // Returns the descriptor built once in the static block.
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
        }

        static {
            // The descriptor below takes this instance as its serializer, so INSTANCE is created
            // first.
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The addElement calls fix the indices as link 0, icon 1 and label 2. The count of 3 must match
            // the number of calls.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.web2native.Tab", serializer, 3);
            // true marks each element as optional, so any of them may be missing from the input.
            desc.addElement("link", true);
            desc.addElement("icon", true);
            desc.addElement("label", true);
            descriptor = desc;
        }
    }
}

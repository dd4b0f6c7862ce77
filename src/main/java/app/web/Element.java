/*
 * Describes one styled element with six optional values: two integer font settings and four
 * strings. Serializer.deserialize reads the encoded elements by index into locals and records each
 * one in a bit mask. The mask constructor then keeps the values whose bit is set and stores null
 * for the rest. The indices 0 to 5 come from the order of the addElement calls in the static block
 * and must match the switch in deserialize, the array in childSerializers() and the mask bits.
 * equals, hashCode and toString cover all six fields.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class Element {
    /**
     * Exposes the shared Serializer.INSTANCE through serializer().
     */
    public static final Companion Companion = new Companion();
    /**
     * Boxed Integer so that an absent font setting stays null instead of 0.
     */
    public final Integer fontSize;
    public final Integer fontWeight;
    public final String fileName;
    public final String textColor;
    public final String type;
    public final String value;

    /**
     * Matches a decode with mask 0: every field is null. Unlike AppConfig.cssValue, no string
     * field defaults to "".
     */
    public Element() {
        this.fontSize = null;
        this.fontWeight = null;
        this.textColor = null;
        this.type = null;
        this.fileName = null;
        this.value = null;
    }

    // Each bit of mask tells whether the matching field was present in the decoded input.
    public Element(int mask, Integer fontSize, Integer fontWeight, String textColor,
                   String type, String fileName, String value) {
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, Serializer.descriptor);
            throw null;
        }
        // Bit 1 << i belongs to element i: fontSize 1, fontWeight 2, textColor 4, type 8, fileName
        // 16 and value 32. A clear bit replaces the argument with null.
        if ((mask & 1) == 0) {
            this.fontSize = null;
        } else {
            this.fontSize = fontSize;
        }
        if ((mask & 2) == 0) {
            this.fontWeight = null;
        } else {
            this.fontWeight = fontWeight;
        }
        if ((mask & 4) == 0) {
            this.textColor = null;
        } else {
            this.textColor = textColor;
        }
        if ((mask & 8) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((mask & 16) == 0) {
            this.fileName = null;
        } else {
            this.fileName = fileName;
        }
        if ((mask & 32) == 0) {
            this.value = null;
        } else {
            this.value = value;
        }
    }

    /**
     * Compares the six fields in order with null-safe equality. Two elements with all fields null
     * are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Element)) {
            return false;
        }
        Element element = (Element) obj;
        if (!Intrinsics.areEqual(this.fontSize, element.fontSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontWeight, element.fontWeight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textColor, element.textColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, element.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, element.fileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, element.value)) {
            return false;
        }
        return true;
    }

    /**
     * Adds each field's hash and multiplies by 31 before the next, counting null as 0. Example:
     * fontSize 16 with all else null gives 16 * 31^5 = 458066416, as the 496 from the first step
     * is multiplied by 31 four more times.
     */
    @Override
    public final int hashCode() {
        Integer size = this.fontSize;
        int result = (size == null ? 0 : size.hashCode()) * 31;
        Integer weight = this.fontWeight;
        result = (result + (weight == null ? 0 : weight.hashCode())) * 31;
        String color = this.textColor;
        result = (result + (color == null ? 0 : color.hashCode())) * 31;
        String elementType = this.type;
        result = (result + (elementType == null ? 0 : elementType.hashCode())) * 31;
        String name = this.fileName;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        String elementValue = this.value;
        return result + (elementValue != null ? elementValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The fields are copied to locals only to build the string. A null field prints as "null".
        Integer fontSize = this.fontSize;
        Integer fontWeight = this.fontWeight;
        String textColor = this.textColor;
        String type = this.type;
        String fileName = this.fileName;
        String value = this.value;
        return "Element(fontSize=" + fontSize + ", fontWeight=" + fontWeight + ", textColor=" + textColor + ", type=" + type + ", fileName=" + fileName + ", value=" + value + ")";
    }

    public static final class Companion {
        /**
         * Always returns the one instance made in the Serializer static block.
         */
        public final KSerializer<Element> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Stateless decoder for Element. It shares a single instance and a single descriptor.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        // Serializers of the elements, in field order.
        @Override
        public final KSerializer<?>[] childSerializers() {
            // One entry per element in index order. Indices 0 and 1 use the serializer that deserialize()
            // uses for the Integer fields, and indices 2 to 5 use the one it uses for the String
            // fields.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        // Reads the elements one by one until the decoder reports the end (-1).
        @Override
        public final Object deserialize(Decoder decoder) {
            // Throws if decoder is null, before any structure is opened.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            // The result of decodeSequentially is not used, so elements are always read through
            // decodeElementIndex in whatever order they arrive.
            composite.decodeSequentially();
            // Gains one bit per element decoded. For example, input with only fontSize and value
            // ends with 1 | 0x20 = 33.
            int mask = 0;
            Integer fontSize = null;
            Integer fontWeight = null;
            String textColor = null;
            String type = null;
            String fileName = null;
            String value = null;
            int reading = 1;
            while (reading != 0) {
                int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        // -1 means no elements remain. Clearing reading lets the loop test end the
                        // loop after continue.
                        reading = 0;
                        continue;
                    case 0:
                        // The current local is passed as the previous value, and the decoded
                        // result, which may be null, replaces it.
                        fontSize = composite.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, fontSize);
                        mask |= 1;
                        continue;
                    case 1:
                        fontWeight = composite.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, fontWeight);
                        mask |= 2;
                        continue;
                    case 2:
                        textColor = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, textColor);
                        mask |= 4;
                        continue;
                    case 3:
                        type = composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, type);
                        mask |= 8;
                        continue;
                    case 4:
                        fileName = composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, fileName);
                        mask |= 0x10;
                        continue;
                    case 5:
                        value = composite.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value);
                        mask |= 0x20;
                        continue;
                    // Any index outside -1 and 0 to 5 aborts with UnknownFieldException, and
                    // endStructure is skipped.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Reached only after -1, and closes the structure opened by beginStructure.
            composite.endStructure(desc);
            // Arguments follow element order, which is also the parameter order of the mask
            // constructor.
            return new Element(mask, fontSize, fontWeight, textColor, type, fileName, value);
        }

        // Serial descriptor of Element.
        @Override
        public final SerialDescriptor getDescriptor() {
            // Returns the descriptor built in the static block, the same one deserialize reads
            // with.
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
            // Registration order fixes the indices 0 to 5 used by deserialize() and childSerializers(). The count of 6 must
            // equal the number of calls.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.web2native.Element", serializer, 6);
            // true marks the element as optional, so it may be missing from the input and then
            // ends up null through the mask constructor.
            desc.addElement("fontSize", true);
            desc.addElement("fontWeight", true);
            desc.addElement("textColor", true);
            desc.addElement("type", true);
            desc.addElement("fileName", true);
            desc.addElement("value", true);
            // Published only after all six elements are added.
            descriptor = desc;
        }
    }
}

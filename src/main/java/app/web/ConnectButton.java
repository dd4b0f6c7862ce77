/*
 * Holds an optional floating-button setup (icon position, widget id, page setting and asset file
 * name) and decodes it with kotlinx.serialization. The companion returns the single
 * ConnectButtonSerializer. Its deserialize method reads fields by index into locals and records
 * each key it reads as a bit in a mask. It then passes the mask and the values to the
 * five-argument constructor, which keeps a value only when its bit is set, so absent keys become
 * null. All four elements are optional, and equals, hashCode and toString cover all four fields.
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

public final class ConnectButton {
    public static final Companion Companion = new Companion();
    public final String iconPosition;
    public final String widgetId;
    public final PageSetting pageSetting;
    public final String fileName;

    /**
     * Builds an instance with all four fields null, the same result the decoder gives for an empty
     * object.
     */
    public ConnectButton() {
        this.iconPosition = null;
        this.widgetId = null;
        this.pageSetting = null;
        this.fileName = null;
    }

    /**
     * Called by the serializer. Bit 1 marks iconPosition, 2 widgetId, 4 pageSetting and 8
     * fileName. For example, seen = 5 (1 + 4) keeps iconPosition and pageSetting and sets widgetId
     * and fileName to null, whatever was passed for them.
     */
    public ConnectButton(int seen, String iconPosition, String widgetId, PageSetting pageSetting, String fileName) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, ConnectButtonSerializer.descriptor);
            throw null;
        }
        if ((seen & 1) == 0) {
            this.iconPosition = null;
        } else {
            this.iconPosition = iconPosition;
        }
        if ((seen & 2) == 0) {
            this.widgetId = null;
        } else {
            this.widgetId = widgetId;
        }
        if ((seen & 4) == 0) {
            this.pageSetting = null;
        } else {
            this.pageSetting = pageSetting;
        }
        if ((seen & 8) == 0) {
            this.fileName = null;
        } else {
            this.fileName = fileName;
        }
    }

    /**
     * Equal only when all four fields match, with two nulls counting as equal; pageSetting is
     * compared through its own equals.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConnectButton)) return false;
        ConnectButton other = (ConnectButton) o;
        if (!Intrinsics.areEqual(this.iconPosition, other.iconPosition)) return false;
        if (!Intrinsics.areEqual(this.widgetId, other.widgetId)) return false;
        if (!Intrinsics.areEqual(this.pageSetting, other.pageSetting)) return false;
        if (!Intrinsics.areEqual(this.fileName, other.fileName)) return false;
        return true;
    }

    /**
     * Folds the four field hashes in declaration order with multiplier 31, a null counting as 0,
     * so equal objects hash alike; an all-null instance hashes to 0.
     */
    @Override
    public final int hashCode() {
        String iconPosition = this.iconPosition;
        int hash1 = (iconPosition == null ? 0 : iconPosition.hashCode()) * 31;
        String widgetId = this.widgetId;
        int hash2 = (hash1 + (widgetId == null ? 0 : widgetId.hashCode())) * 31;
        PageSetting pageSetting = this.pageSetting;
        int hash3 = (hash2 + (pageSetting == null ? 0 : pageSetting.hashCode())) * 31;
        String fileName = this.fileName;
        return hash3 + (fileName != null ? fileName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String iconPosition = this.iconPosition;
        String widgetId = this.widgetId;
        PageSetting pageSetting = this.pageSetting;
        String fileName = this.fileName;
        return "ConnectButton(iconPosition=" + iconPosition + ", widgetId=" + widgetId + ", pageSetting=" + pageSetting + ", fileName=" + fileName + ")";
    }

    public static final class Companion {
        public final KSerializer<ConnectButton> serializer() {
            return ConnectButtonSerializer.INSTANCE;
        }
    }

    public static final class ConnectButtonSerializer implements GeneratedSerializer {
        public static final ConnectButtonSerializer INSTANCE = new ConnectButtonSerializer();
        /**
         * Lists four elements at indices 0 to 3; these indices must match the branches in
         * deserialize and the array order in childSerializers.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.web2native.ConnectButton", INSTANCE, 4);
            // The true flag marks each element optional, so a missing key does not raise a
            // missing-field error.
            desc.addElement("iconPosition", true);
            desc.addElement("widgetId", true);
            desc.addElement("pageSetting", true);
            desc.addElement("fileName", true);
            descriptor = desc;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            // The result of decodeSequentially is not used, so decoding always goes through the
            // index loop below.
            composite.decodeSequentially();
            String iconPosition = null;
            String widgetId = null;
            PageSetting pageSetting = null;
            String fileName = null;
            // Bit mask of the keys actually read, handed to the constructor to decide which values
            // are kept.
            int seen = 0;
            int decoding = 1;
            // Reads keys in any order until the decoder returns -1. An index outside 0 to 3 throws
            // UnknownFieldException. A repeated key sets the same bit again, so seen is unchanged.
            while (decoding != 0) {
                int index = composite.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                // Every element is nullable, so an explicit null in the input is
                                // stored as null with its bit still set.
                                fileName = composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, fileName);
                                seen |= 8;
                            } else {
                                pageSetting = composite.decodeNullableSerializableElement(desc, 2, PageSetting.PageSettingSerializer.INSTANCE, pageSetting);
                                seen |= 4;
                            }
                        } else {
                            widgetId = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, widgetId);
                            seen |= 2;
                        }
                    } else {
                        iconPosition = composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, iconPosition);
                        seen |= 1;
                    }
                } else {
                    decoding = 0;
                }
            }
            // The structure is closed after the loop has consumed every key and before the
            // instance is built.
            composite.endStructure(desc);
            return new ConnectButton(seen, iconPosition, widgetId, pageSetting, fileName);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * One serializer per element in descriptor order, each wrapped as nullable to match the
         * nullable fields.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[4];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(PageSetting.PageSettingSerializer.INSTANCE);
            serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            return serializers;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
        }
    }
}

/*
 * Wraps one optional ConnectButton under the key data and decodes it with kotlinx.serialization.
 * The nested serializer reads that single element through ConnectButton's serializer and records
 * it in bit 1 of a mask. The mask-taking constructor keeps the value only when that bit is set.
 * Equality, hashing and the string form all reduce to the wrapped button.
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

public final class ConnectData {
    public static final Companion Companion = new Companion();
    public final ConnectButton data;

    /**
     * Empty wrapper with data null, the same as decoding an object that has no data key.
     */
    public ConnectData() {
        this.data = null;
    }

    /**
     * seen = 1 keeps the given button; seen = 0 stores null regardless of the argument.
     */
    public ConnectData(int seen, ConnectButton data) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, ConnectDataSerializer.descriptor);
            throw null;
        }
        if ((seen & 1) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConnectData)) return false;
        ConnectData other = (ConnectData) o;
        if (!Intrinsics.areEqual(this.data, other.data)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null button hashes to 0, otherwise to the button's own hash, so equal wrappers hash
        // alike.
        return this.data == null ? 0 : this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "ConnectData(data=" + this.data + ")";
    }

    public static final class Companion {
        public final KSerializer<ConnectData> serializer() {
            return ConnectDataSerializer.INSTANCE;
        }
    }

    public static final class ConnectDataSerializer implements GeneratedSerializer {
        public static final ConnectDataSerializer INSTANCE = new ConnectDataSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.web2native.ConnectData", INSTANCE, 1);
            // Marked optional, so input without data decodes to an empty wrapper instead of
            // failing.
            desc.addElement("data", true);
            descriptor = desc;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            composite.decodeSequentially();
            int decoding = 1;
            ConnectButton data = null;
            int seen = 0;
            // The loop ends when the decoder returns -1. Any index other than 0 throws
            // UnknownFieldException, and a repeated key simply sets bit 1 again.
            while (decoding != 0) {
                int index = composite.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // Decoding is delegated to ConnectButton's serializer; an explicit null is
                    // kept as null with bit 1 still set.
                    data = composite.decodeNullableSerializableElement(desc, 0, ConnectButton.ConnectButtonSerializer.INSTANCE, data);
                    seen |= 1;
                } else {
                    decoding = 0;
                }
            }
            // The structure is closed before the wrapper is built from the mask and the value.
            composite.endStructure(desc);
            return new ConnectData(seen, data);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // A single nullable child serializer, matching element index 0.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ConnectButton.ConnectButtonSerializer.INSTANCE)};
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
        }
    }
}

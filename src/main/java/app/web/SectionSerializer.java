/*
 * Decodes one JSON object of the app configuration into a config class through a positional array.
 * The constructor registers each element name as optional on a descriptor. deserialize fills one
 * slot per element by its index, then hands the array to the factory. Each config class keeps a
 * single shared instance in its nested holder. The supplier constructor serves sections the app
 * does not read, so they always decode to the supplier's object. Keys the descriptor does not name
 * depend on the decoder skipping them, as MainActivity.json is configured to do.
 */
package app.web;

import java.util.function.Function;
import java.util.function.Supplier;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Decoder of a configuration section whose elements are all optional: an element that is absent
 * stays null, and a key the section does not name is skipped.
 */
public final class SectionSerializer implements GeneratedSerializer {
    /**
     * Built once per instance and shared by deserialize, getDescriptor and the element decode
     * calls.
     */
    public final PluginGeneratedSerialDescriptor descriptor;
    private final KSerializer<?>[] elementSerializers;
    private final Function<Object[], Object> factory;

    public SectionSerializer(String serialName, String[] elementNames, KSerializer<?>[] elementSerializers,
                             Function<Object[], Object> factory) {
        // The element count must equal elementNames.length, because addElement fills the
        // descriptor's slots in order; index i of names, serializers and values all refer to the
        // same key.
        this.descriptor = new PluginGeneratedSerialDescriptor(serialName, this, elementNames.length);
        for (String name : elementNames) {
            // true marks the element optional, so a missing key is no error and its slot keeps
            // null.
            this.descriptor.addElement(name, true);
        }
        this.elementSerializers = elementSerializers;
        this.factory = factory;
    }

    /**
     * A section none of whose keys the app reads yet: every key is skipped and an empty section is
     * made.
     */
    public SectionSerializer(String serialName, Supplier<Object> factory) {
        this(serialName, new String[0], new KSerializer[0], values -> factory.get());
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        composite.decodeSequentially();
        // One slot per element, all null at the start; a key never seen reaches the factory as
        // null.
        Object[] values = new Object[elementSerializers.length];
        // decodeElementIndex yields -1 when the object ends; each other call names the element
        // just read.
        for (int index = composite.decodeElementIndex(descriptor); index != -1; index = composite.decodeElementIndex(descriptor)) {
            // Any other negative index, or one past the named elements, ends decoding with an
            // exception.
            if (index < 0 || index >= values.length) {
                throw new UnknownFieldException(index);
            }
            // The nullable decode stores an explicit JSON null as null; a repeated key decodes
            // again into the same slot, replacing it.
            values[index] = composite.decodeNullableSerializableElement(descriptor, index, elementSerializers[index], values[index]);
        }
        composite.endStructure(descriptor);
        // The factory always receives the array, even an empty one; the supplier constructor's
        // factory ignores it.
        return factory.apply(values);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Each child serializer is wrapped as nullable to match slots that stay null when their
        // key is absent.
        KSerializer<?>[] serializers = new KSerializer[elementSerializers.length];
        for (int index = 0; index < serializers.length; index++) {
            serializers[index] = BuiltinSerializersKt.getNullable(elementSerializers[index]);
        }
        return serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
    }
}

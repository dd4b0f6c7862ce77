package app.web;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Decoder of a configuration section whose elements are all optional: an element that is absent
 * stays null, and a key the section does not name is skipped.
 */
public final class SectionSerializer implements serialgen.GeneratedCodec {
    public final serialgen.GeneratedDescriptor descriptor;
    private final serial.Serializer<?>[] elementSerializers;
    private final Function<Object[], Object> factory;

    public SectionSerializer(String serialName, String[] elementNames, serial.Serializer<?>[] elementSerializers,
                             Function<Object[], Object> factory) {
        this.descriptor = new serialgen.GeneratedDescriptor(serialName, this, elementNames.length);
        for (String name : elementNames) {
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
        this(serialName, new String[0], new serial.Serializer[0], values -> factory.get());
    }

    @Override
    public final Object deserialize(serialdecode.ValueDecoder decoder) {
        serialdecode.StructureDecoder composite = decoder.beginStructure(descriptor);
        composite.decodeSequentially();
        Object[] values = new Object[elementSerializers.length];
        for (int index = composite.decodeElementIndex(descriptor); index != -1; index = composite.decodeElementIndex(descriptor)) {
            if (index < 0 || index >= values.length) {
                throw new serial.UnknownIndexException(index);
            }
            values[index] = composite.decodeNullableSerializableElement(descriptor, index, elementSerializers[index], values[index]);
        }
        composite.endStructure(descriptor);
        return factory.apply(values);
    }

    @Override
    public final serialdesc.Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final serial.Serializer<?>[] childSerializers() {
        serial.Serializer<?>[] serializers = new serial.Serializer[elementSerializers.length];
        for (int index = 0; index < serializers.length; index++) {
            serializers[index] = serialbuiltins.Builtins.nullable(elementSerializers[index]);
        }
        return serializers;
    }

    @Override
    public final void typeParametersSerializers() {
    }
}

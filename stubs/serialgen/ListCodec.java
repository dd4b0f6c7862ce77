// Stand-in for the serialization runtime: the list codec, each item decoded by the element serializer.
package serialgen;

import java.util.ArrayList;
import java.util.List;

public final class ListCodec implements serial.Serializer<List<Object>> {
    private final serial.Serializer<?> elementSerializer;
    private final GeneratedDescriptor descriptor;

    public ListCodec(serial.Serializer<?> elementSerializer) {
        this.elementSerializer = elementSerializer;
        this.descriptor = new GeneratedDescriptor("kotlin.collections.ArrayList", this, 1);
    }

    @Override
    public serialdesc.Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public List<Object> deserialize(serialdecode.ValueDecoder decoder) {
        serialdecode.StructureDecoder composite = decoder.beginStructure(descriptor);
        List<Object> items = new ArrayList<>();
        for (int index = composite.decodeElementIndex(descriptor); index != -1; index = composite.decodeElementIndex(descriptor)) {
            items.add(composite.decodeNullableSerializableElement(descriptor, index, elementSerializer, null));
        }
        composite.endStructure(descriptor);
        return items;
    }
}

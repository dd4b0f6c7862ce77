// Stand-in for the serialization runtime: reads the elements of an object or a list.
package serialdecode;

public interface StructureDecoder {
    /** Returned by decodeElementIndex when no element is left. */
    int DECODE_DONE = -1;

    /** True when the elements come in index order without gaps; this reader hands them out as the input has them. */
    boolean decodeSequentially();

    int decodeElementIndex(serialdesc.Descriptor descriptor);

    <T> T decodeNullableSerializableElement(serialdesc.Descriptor descriptor, int index, serial.Serializer<?> serializer, T previousValue);

    void endStructure(serialdesc.Descriptor descriptor);
}

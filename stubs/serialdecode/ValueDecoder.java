// Stand-in for the serialization runtime: reads one value of the input.
package serialdecode;

public interface ValueDecoder {
    StructureDecoder beginStructure(serialdesc.Descriptor descriptor);

    String decodeString();

    int decodeInt();

    boolean decodeBoolean();
}

// Stand-in for the serialization runtime the config classes are written against (not served here):
// a serializer decodes one value of its type from a decoder. Decoding only.
package serial;

public interface Serializer<T> {
    serialdesc.Descriptor getDescriptor();

    T deserialize(serialdecode.ValueDecoder decoder);
}

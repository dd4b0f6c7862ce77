// Stand-in for the serialization runtime: the String codec.
package serialgen;

public final class StringCodec implements serial.Serializer<String> {
    public static final StringCodec INSTANCE = new StringCodec();
    private static final GeneratedDescriptor descriptor = new GeneratedDescriptor("kotlin.String", INSTANCE, 0);

    @Override
    public serialdesc.Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public String deserialize(serialdecode.ValueDecoder decoder) {
        return decoder.decodeString();
    }
}

// Stand-in for the serialization runtime: the Boolean codec.
package serialgen;

public final class BooleanCodec implements serial.Serializer<Boolean> {
    public static final BooleanCodec INSTANCE = new BooleanCodec();
    private static final GeneratedDescriptor descriptor = new GeneratedDescriptor("kotlin.Boolean", INSTANCE, 0);

    @Override
    public serialdesc.Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Boolean deserialize(serialdecode.ValueDecoder decoder) {
        return decoder.decodeBoolean();
    }
}

// Stand-in for the serialization runtime: the Integer codec.
package serialgen;

public final class IntCodec implements serial.Serializer<Integer> {
    public static final IntCodec INSTANCE = new IntCodec();
    private static final GeneratedDescriptor descriptor = new GeneratedDescriptor("kotlin.Int", INSTANCE, 0);

    @Override
    public serialdesc.Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Integer deserialize(serialdecode.ValueDecoder decoder) {
        return decoder.decodeInt();
    }
}

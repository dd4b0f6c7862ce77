// Stand-in for the serialization runtime: the form a generated codec takes.
package serialgen;

public interface GeneratedCodec<T> extends serial.Serializer<T> {
    serial.Serializer<?>[] childSerializers();

    void typeParametersSerializers();
}

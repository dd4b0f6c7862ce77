// Stand-in for the serialization runtime's built-in serializers.
package serialbuiltins;

public final class Builtins {
    private Builtins() {
    }

    /**
     * The nullable form of a serializer. Every element here is read through
     * decodeNullableSerializableElement, which answers an explicit null itself, so the serializer
     * serves as it is.
     */
    public static <T> serial.Serializer<T> nullable(serial.Serializer<T> serializer) {
        return serializer;
    }
}

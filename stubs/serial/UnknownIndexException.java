// Stand-in for the serialization runtime: thrown by a generated decoder for an element index it does not know.
package serial;

public final class UnknownIndexException extends IllegalArgumentException {
    public UnknownIndexException(int index) {
        super("An unknown field for index " + index);
    }
}

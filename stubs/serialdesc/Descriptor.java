// Stand-in for the serialization runtime: describes a type's serial name and its elements.
package serialdesc;

public interface Descriptor {
    /** Returned by getElementIndex for a name the type does not have. */
    int UNKNOWN_NAME = -3;

    String getSerialName();

    String getElementName(int index);

    int getElementIndex(String name);
}

// Stand-in for the serialization runtime: the descriptor a generated codec builds, one addElement call
// an element, in index order.
package serialgen;

import java.util.ArrayList;
import java.util.List;

public final class GeneratedDescriptor implements serialdesc.Descriptor {
    private final String serialName;
    private final List<String> names;

    public GeneratedDescriptor(String serialName, serial.Serializer<?> codec, int elementsCount) {
        this.serialName = serialName;
        this.names = new ArrayList<>(elementsCount);
    }

    public void addElement(String name, boolean optional) {
        names.add(name);
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public String getElementName(int index) {
        return names.get(index);
    }

    @Override
    public int getElementIndex(String name) {
        int index = names.indexOf(name);
        return index < 0 ? UNKNOWN_NAME : index;
    }
}

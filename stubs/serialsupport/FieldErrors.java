// Stand-in for the serialization runtime: the error a generated constructor raises for missing required fields.
package serialsupport;

import java.util.ArrayList;
import java.util.List;

public final class FieldErrors {
    private FieldErrors() {
    }

    public static void throwMissingFields(int seen, int required, serialdesc.Descriptor descriptor) {
        List<String> missing = new ArrayList<>();
        for (int index = 0; index < Integer.SIZE; index++) {
            if (((required & ~seen) >>> index & 1) != 0) {
                missing.add(descriptor.getElementName(index));
            }
        }
        throw new IllegalArgumentException("Fields " + missing + " are required for type with serial name '"
                + descriptor.getSerialName() + "', but they were missing");
    }
}

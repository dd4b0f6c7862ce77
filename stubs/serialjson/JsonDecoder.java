// Stand-in for the serialization runtime's JSON format (not served here): a reader over org.json, which
// the Android runtime ships. An object's keys map to element indices through the descriptor's names and
// a key the descriptor lacks is skipped; a JSON array feeds the list codec; JSON null gives null.
package serialjson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.Iterator;

public final class JsonDecoder implements serialdecode.ValueDecoder {
    private final Object value;

    private JsonDecoder(Object value) {
        this.value = value;
    }

    /** Decodes the whole JSON text with the serializer. */
    public static <T> T decodeFromString(serial.Serializer<T> serializer, String text) throws JSONException {
        return serializer.deserialize(new JsonDecoder(new JSONTokener(text).nextValue()));
    }

    @Override
    public serialdecode.StructureDecoder beginStructure(serialdesc.Descriptor descriptor) {
        if (value instanceof JSONArray) {
            return new ArrayReader((JSONArray) value);
        }
        return new ObjectReader((JSONObject) value);
    }

    @Override
    public String decodeString() {
        return (String) value;
    }

    @Override
    public int decodeInt() {
        return ((Number) value).intValue();
    }

    @Override
    public boolean decodeBoolean() {
        return (Boolean) value;
    }

    @SuppressWarnings("unchecked")
    static <T> T decodeElement(Object element, serial.Serializer<?> serializer) {
        return element == JSONObject.NULL ? null : (T) serializer.deserialize(new JsonDecoder(element));
    }

    private static final class ObjectReader implements serialdecode.StructureDecoder {
        private final JSONObject object;
        private final Iterator<String> keys;
        private String key;

        ObjectReader(JSONObject object) {
            this.object = object;
            this.keys = object.keys();
        }

        @Override
        public boolean decodeSequentially() {
            return false;
        }

        @Override
        public int decodeElementIndex(serialdesc.Descriptor descriptor) {
            while (keys.hasNext()) {
                key = keys.next();
                int index = descriptor.getElementIndex(key);
                if (index != serialdesc.Descriptor.UNKNOWN_NAME) {
                    return index;
                }
            }
            return DECODE_DONE;
        }

        @Override
        public <T> T decodeNullableSerializableElement(serialdesc.Descriptor descriptor, int index, serial.Serializer<?> serializer, T previousValue) {
            return decodeElement(object.opt(key), serializer);
        }

        @Override
        public void endStructure(serialdesc.Descriptor descriptor) {
        }
    }

    private static final class ArrayReader implements serialdecode.StructureDecoder {
        private final JSONArray array;
        private int next;

        ArrayReader(JSONArray array) {
            this.array = array;
        }

        @Override
        public boolean decodeSequentially() {
            return false;
        }

        @Override
        public int decodeElementIndex(serialdesc.Descriptor descriptor) {
            return next < array.length() ? next++ : DECODE_DONE;
        }

        @Override
        public <T> T decodeNullableSerializableElement(serialdesc.Descriptor descriptor, int index, serial.Serializer<?> serializer, T previousValue) {
            return decodeElement(array.opt(index), serializer);
        }

        @Override
        public void endStructure(serialdesc.Descriptor descriptor) {
        }
    }
}

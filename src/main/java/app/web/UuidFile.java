/*
 * Writes a freshly generated random UUID as UTF-8 text to a file and reads a whole file back as a
 * UTF-8 string. Both methods close their streams with try-with-resources and let IOException reach
 * the caller. Neither method reads or sets the static uuidText field.
 */
package app.web;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class UuidFile {
    public static final UuidFile INSTANCE = new UuidFile();
    public static String uuidText;

    public final void writeRandomUuid(File file) throws IOException {
        // FileOutputStream opens without append, so any existing content is replaced by the
        // 36-character UUID text.
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
            byte[] bytes = uuid.getBytes(StandardCharsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            fileOutputStream.write(bytes);
        }
    }

    public final String readFile(File file) throws IOException {
        try (RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r")) {
            // The buffer is sized from the file length when the file is read. readFully throws
            // EOFException if fewer bytes than that remain, and an empty file yields "".
            byte[] content = new byte[((int) randomAccessFile.length())];
            randomAccessFile.readFully(content);
            return new String(content, StandardCharsets.UTF_8);
        }
    }
}

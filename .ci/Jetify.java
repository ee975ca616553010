/*
 * Renames support-library names inside compiled classes: main walks each directory for .class
 * files, rewrite copies each file while passing every Utf8 pool constant through map, and only
 * changed files are written back. Bytes after the pool are copied as they are, since renaming
 * alters only Utf8 entries and leaves every index the same.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Build step: SmartRefreshLayout's AARs are compiled against the old support library, which Gradle
 * would "jetify". This rewrites the support-library class names in their class files' constant pools
 * to the AndroidX and Material classes that the build has. Usage: java Jetify.java dir...
 */
public class Jetify {
    /**
     * Order matters: ViewPager comes before the v4/view/ prefix, so
     * android/support/v4/view/ViewPager becomes androidx/viewpager/widget/ViewPager rather than a
     * core/view name.
     */
    static final Map<String, String> NAMES = new LinkedHashMap<>();

    static {
        NAMES.put("android/support/annotation/", "androidx/annotation/");
        NAMES.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
        NAMES.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
        NAMES.put("android/support/v4/app/", "androidx/fragment/app/");
        NAMES.put("android/support/v4/content/", "androidx/core/content/");
        NAMES.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        NAMES.put("android/support/v4/view/", "androidx/core/view/");
        NAMES.put("android/support/v4/widget/", "androidx/core/widget/");
        NAMES.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
    }

    public static void main(String[] args) throws IOException {
        for (String dir : args) {
            try (Stream<Path> files = Files.walk(Paths.get(dir))) {
                // The Iterable cast allows a plain loop whose body may throw IOException, which a
                // lambda could not.
                for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    byte[] in = Files.readAllBytes(p);
                    byte[] out = rewrite(in);
                    if (out != null) {
                        Files.write(p, out);
                    }
                }
            }
        }
    }

    /**
     * Replaces substrings, so descriptors such as Landroid/support/annotation/NonNull; are renamed
     * too.
     */
    static String map(String s) {
        for (Map.Entry<String, String> e : NAMES.entrySet()) {
            s = s.replace(e.getKey(), e.getValue());
        }
        return s;
    }

    /** The class file with its Utf8 constants renamed, or null if nothing changed. */
    static byte[] rewrite(byte[] in) throws IOException {
        DataInputStream r = new DataInputStream(new java.io.ByteArrayInputStream(in));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream w = new DataOutputStream(bytes);
        // Magic, then minor and major version.
        w.writeInt(r.readInt());
        w.writeInt(r.readInt());
        int count = r.readUnsignedShort();
        w.writeShort(count);
        boolean changed = false;
        // Pool indices run from 1 to count minus 1.
        for (int i = 1; i < count; i++) {
            int tag = r.readUnsignedByte();
            w.writeByte(tag);
            int size;
            // Other entries have fixed-size bodies: 4 bytes, 3 for a method handle, 2 for the
            // rest.
            switch (tag) {
                case 1:
                    // readUTF and writeUTF use the class file's two-byte length and modified
                    // UTF-8, so a renamed string gets its new length.
                    String s = r.readUTF();
                    String m = map(s);
                    changed |= !m.equals(s);
                    w.writeUTF(m);
                    continue;
                case 5: case 6:
                    size = 8;
                    // Long and Double take two pool slots.
                    i++;
                    break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    size = 4;
                    break;
                case 15:
                    size = 3;
                    break;
                default:
                    size = 2;
            }
            byte[] b = new byte[size];
            r.readFully(b);
            w.write(b);
        }
        // On the in-memory stream, available is the number of bytes left.
        byte[] rest = new byte[r.available()];
        r.readFully(rest);
        w.write(rest);
        // Null tells main to leave the file untouched.
        return changed ? bytes.toByteArray() : null;
    }
}

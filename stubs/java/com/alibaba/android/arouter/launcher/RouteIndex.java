// Part of the ARouter runtime stand-in (com.alibaba:arouter-api). @Route has CLASS retention, so
// reflection can't see it: this reads the class files of a package from the class path and takes
// the path of each class's @Route from its RuntimeInvisibleAnnotations attribute.
package com.alibaba.android.arouter.launcher;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

final class RouteIndex {
    private static final String ROUTE = "Lcom/alibaba/android/arouter/facade/annotation/Route;";

    private RouteIndex() {
    }

    /** path -> class name, for every class under the package that carries @Route. */
    static Map<String, String> scan(ClassLoader loader, String pkg) {
        Map<String, String> found = new LinkedHashMap<>();
        String dir = pkg.replace('.', '/');
        try {
            Enumeration<URL> urls = loader.getResources(dir);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("file".equals(url.getProtocol())) {
                    File root = new File(URLDecoder.decode(url.getPath(), "UTF-8"));
                    walk(root, pkg, found);
                } else if ("jar".equals(url.getProtocol())) {
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        JarEntry entry = entries.nextElement();
                        String name = entry.getName();
                        if (name.startsWith(dir + "/") && name.endsWith(".class")) {
                            try (InputStream in = jar.getInputStream(entry)) {
                                add(readAll(in), name.substring(0, name.length() - 6).replace('/', '.'), found);
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("ARouter::can't read the classes of " + pkg, e);
        }
        return found;
    }

    private static void walk(File dir, String pkg, Map<String, String> found) throws IOException {
        File[] files = dir.listFiles();
        if (null == files) {
            return;
        }
        for (File f : files) {
            String name = f.getName();
            if (f.isDirectory()) {
                walk(f, pkg + "." + name, found);
            } else if (name.endsWith(".class")) {
                try (InputStream in = new java.io.FileInputStream(f)) {
                    add(readAll(in), pkg + "." + name.substring(0, name.length() - 6), found);
                }
            }
        }
    }

    private static void add(byte[] bytes, String className, Map<String, String> found) throws IOException {
        if (!new String(bytes, StandardCharsets.ISO_8859_1).contains(ROUTE.substring(1, ROUTE.length() - 1))) {
            return;
        }
        String path = routePath(bytes);
        if (null != path) {
            found.put(path, className);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** The path of the class's own @Route, or null. */
    static String routePath(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        in.skipBytes(8); // magic, minor, major
        int count = in.readUnsignedShort();
        Object[] pool = new Object[count];
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            switch (tag) {
                case 1: pool[i] = in.readUTF(); break;                        // Utf8
                case 3: pool[i] = in.readInt(); break;                        // Integer
                case 4: in.skipBytes(4); break;                               // Float
                case 5: case 6: in.skipBytes(8); i++; break;                  // Long, Double
                case 7: case 8: case 16: case 19: case 20: in.skipBytes(2); break;
                case 15: in.skipBytes(3); break;                              // MethodHandle
                case 9: case 10: case 11: case 12: case 17: case 18: in.skipBytes(4); break;
                default: throw new IOException("bad constant pool tag " + tag);
            }
        }
        in.skipBytes(6); // access, this, super
        in.skipBytes(2 * in.readUnsignedShort()); // interfaces
        for (int members = 0; members < 2; members++) { // fields, then methods
            for (int n = in.readUnsignedShort(); n > 0; n--) {
                in.skipBytes(6);
                skipAttributes(in);
            }
        }
        for (int n = in.readUnsignedShort(); n > 0; n--) {
            String name = (String) pool[in.readUnsignedShort()];
            int length = in.readInt();
            if (!"RuntimeInvisibleAnnotations".equals(name) && !"RuntimeVisibleAnnotations".equals(name)) {
                in.skipBytes(length);
                continue;
            }
            for (int a = in.readUnsignedShort(); a > 0; a--) {
                String path = annotation(in, pool);
                if (null != path) {
                    return path;
                }
            }
        }
        return null;
    }

    private static void skipAttributes(DataInputStream in) throws IOException {
        for (int n = in.readUnsignedShort(); n > 0; n--) {
            in.skipBytes(2);
            in.skipBytes(in.readInt());
        }
    }

    /** Reads one annotation; returns its "path" element when it is a @Route. */
    private static String annotation(DataInputStream in, Object[] pool) throws IOException {
        boolean route = ROUTE.equals(pool[in.readUnsignedShort()]);
        String path = null;
        for (int n = in.readUnsignedShort(); n > 0; n--) {
            String element = (String) pool[in.readUnsignedShort()];
            Object value = elementValue(in, pool);
            // Only the path element is kept. The group, name, extras and priority that @Route can
            // also carry are read past and dropped, so routes here have no groups or extras.
            if (route && "path".equals(element)) {
                path = (String) value;
            }
        }
        return path;
    }

    private static Object elementValue(DataInputStream in, Object[] pool) throws IOException {
        int tag = in.readUnsignedByte();
        switch (tag) {
            case 'e': in.skipBytes(4); return null;
            case 'c': in.skipBytes(2); return null;
            case '@': annotation(in, pool); return null;
            case '[':
                for (int n = in.readUnsignedShort(); n > 0; n--) {
                    elementValue(in, pool);
                }
                return null;
            default: return pool[in.readUnsignedShort()]; // B C D F I J S Z s
        }
    }
}

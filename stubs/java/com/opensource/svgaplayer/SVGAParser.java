// Stand-in for SVGAPlayer (com.opensource.svgaplayer): reads an SVGA file from the assets or a URL on a
// background thread and reports back on the main thread. It reads only the movie parameters
// (frame rate, frame count, view box): from movie.spec in a 1.x zip, or from the MovieParams
// message of a 2.x zlib-packed protobuf. Anything it cannot read goes to onError.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context;
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private interface Source {
        InputStream open() throws IOException;
    }

    /** Parses an SVGA file from the assets. */
    public void decodeFromAssets(final String assetsName, final ParseCompletion callback) {
        parse(() -> context.getAssets().open(assetsName), callback);
    }

    /** Parses an SVGA file from a URL. */
    public void decodeFromURL(final URL url, final ParseCompletion callback) {
        // The URL is opened and read again on every call, and no downloaded file is cached, unlike
        // SVGAPlayer, which keeps downloads in its own cache.
        parse(url::openStream, callback);
    }

    private void parse(final Source source, final ParseCompletion callback) {
        // Each parse starts a new thread, whereas SVGAPlayer runs parses on its own thread pool.
        new Thread(() -> {
            SVGAVideoEntity entity;
            try (InputStream in = source.open()) {
                entity = decode(readAll(in));
            } catch (Exception e) {
                entity = null;
            }
            final SVGAVideoEntity result = entity;
            mainHandler.post(() -> {
                if (callback == null) {
                    return;
                }
                if (result != null) {
                    callback.onComplete(result);
                } else {
                    callback.onError();
                }
            });
        }, "SVGAParser").start();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static SVGAVideoEntity decode(byte[] data) throws Exception {
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K' && data[2] == 3 && data[3] == 4) {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
                ZipEntry entry;
                while ((entry = zip.getNextEntry()) != null) {
                    if (entry.getName().endsWith("movie.spec")) {
                        JSONObject movie = new JSONObject(new String(readAll(zip), StandardCharsets.UTF_8)).getJSONObject("movie");
                        JSONObject viewBox = movie.getJSONObject("viewBox");
                        return new SVGAVideoEntity(movie.getInt("fps"), movie.getInt("frames"),
                                viewBox.getDouble("width"), viewBox.getDouble("height"));
                    }
                }
            }
            // A 1.x zip that has no movie.spec entry gives null here, and so onError, while
            // SVGAPlayer also reads the movie.binary entry of such a zip.
            return null;
        }
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!inflater.finished()) {
            int n = inflater.inflate(buffer);
            if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                break;
            }
            out.write(buffer, 0, n);
        }
        inflater.end();
        byte[] movie = out.toByteArray();
        // MovieEntity field 2 is MovieParams {1: viewBoxWidth float, 2: viewBoxHeight float,
        // 3: fps int32, 4: frames int32}.
        int[] pos = {0};
        while (pos[0] < movie.length) {
            long key = varint(movie, pos);
            int field = (int) (key >>> 3);
            int wire = (int) (key & 7);
            if (field == 2 && wire == 2) {
                int length = (int) varint(movie, pos);
                return params(movie, pos[0], pos[0] + length);
            }
            skip(movie, pos, wire);
        }
        return null;
    }

    private static SVGAVideoEntity params(byte[] b, int start, int end) {
        int[] pos = {start};
        float width = 0;
        float height = 0;
        int fps = 20;
        int frames = 0;
        while (pos[0] < end) {
            long key = varint(b, pos);
            int field = (int) (key >>> 3);
            int wire = (int) (key & 7);
            if ((field == 1 || field == 2) && wire == 5) {
                int bits = (b[pos[0]] & 0xff) | (b[pos[0] + 1] & 0xff) << 8 | (b[pos[0] + 2] & 0xff) << 16 | (b[pos[0] + 3] & 0xff) << 24;
                pos[0] += 4;
                if (field == 1) {
                    width = Float.intBitsToFloat(bits);
                } else {
                    height = Float.intBitsToFloat(bits);
                }
            } else if ((field == 3 || field == 4) && wire == 0) {
                int value = (int) varint(b, pos);
                if (field == 3) {
                    fps = value;
                } else {
                    frames = value;
                }
            } else {
                skip(b, pos, wire);
            }
        }
        return new SVGAVideoEntity(fps, frames, width, height);
    }

    private static long varint(byte[] b, int[] pos) {
        long result = 0;
        int shift = 0;
        while (true) {
            byte v = b[pos[0]++];
            result |= (long) (v & 0x7f) << shift;
            if ((v & 0x80) == 0) {
                return result;
            }
            shift += 7;
        }
    }

    private static void skip(byte[] b, int[] pos, int wire) {
        switch (wire) {
            case 0:
                varint(b, pos);
                break;
            case 1:
                pos[0] += 8;
                break;
            case 2:
                int length = (int) varint(b, pos);
                pos[0] += length;
                break;
            case 5:
                pos[0] += 4;
                break;
            default:
                throw new IllegalStateException("wire type " + wire);
        }
    }
}

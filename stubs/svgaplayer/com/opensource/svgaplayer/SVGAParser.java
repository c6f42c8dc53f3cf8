// Stand-in for the SVGAPlayer library: reads an SVGA file (from a URL, the assets or the download
// cache) on a worker thread and reports on the main thread the movie's size, frame rate and frame
// count, or an error. Both formats are read: a zlib-deflated movie (2.x) and a zip holding
// movie.binary or movie.spec (1.x). The movie's images and shapes are not decoded.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** Would receive the movie's audio files; the audio is not played, so it is never called. */
    public interface PlayCallback {
    }

    /** Gives Java callers the shared parser, as the Kotlin companion object does. */
    public static final class Companion {
        private static final SVGAParser SHARED = new SVGAParser(null);

        private Companion() {
        }

        public SVGAParser shareParser() {
            return SHARED;
        }
    }

    public static final Companion Companion = new Companion();

    private static final ExecutorService WORKER = Executors.newCachedThreadPool();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    private interface Source {
        byte[] read() throws IOException;
    }

    private void decode(Source source, ParseCompletion completion) {
        WORKER.execute(() -> {
            try {
                SVGAVideoEntity entity = parse(source.read());
                main.post(() -> completion.onComplete(entity));
            } catch (IOException | RuntimeException e) {
                main.post(completion::onError);
            }
        });
    }

    public void decodeFromURL(URL url, ParseCompletion completion) {
        decodeFromURL(url, completion, null);
    }

    /** Downloads the file, keeping it in SVGACache when that is set up, or reads the kept copy. */
    public void decodeFromURL(URL url, ParseCompletion completion, PlayCallback playCallback) {
        decode(() -> {
            File cached = SVGACache.INSTANCE.cacheFile(SVGACache.INSTANCE.buildCacheKey(url.toString()));
            if (cached != null && cached.isFile()) return readAll(new FileInputStream(cached));
            byte[] data = readAll(url.openStream());
            if (cached != null) {
                try (OutputStream out = new FileOutputStream(cached)) {
                    out.write(data);
                }
            }
            return data;
        }, completion);
    }

    public void decodeFromAssets(String name, ParseCompletion completion, PlayCallback playCallback) {
        decode(() -> {
            if (context == null) throw new IOException("SVGAParser has no context");
            return readAll(context.getAssets().open(name));
        }, completion);
    }

    public void decodeFromSVGAFileCacheKey(String cacheKey, ParseCompletion completion, PlayCallback playCallback,
                                           String alias) {
        decode(() -> {
            File cached = SVGACache.INSTANCE.cacheFile(cacheKey);
            if (cached == null) throw new IOException("no SVGA cache");
            return readAll(new FileInputStream(cached));
        }, completion);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }

    static SVGAVideoEntity parse(byte[] data) throws IOException {
        if (data.length >= 4 && data[0] == 'P' && data[1] == 'K' && data[2] == 3 && data[3] == 4) {
            try (ZipInputStream zip = new ZipInputStream(new java.io.ByteArrayInputStream(data))) {
                for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                    if (entry.getName().equals("movie.binary")) return parseMovie(readEntry(zip));
                    if (entry.getName().equals("movie.spec")) return parseSpec(new String(readEntry(zip), StandardCharsets.UTF_8));
                }
            }
            throw new IOException("no movie in the SVGA archive");
        }
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) throw new IOException("truncated SVGA");
                out.write(buffer, 0, n);
            }
        } catch (DataFormatException e) {
            throw new IOException("not an SVGA file", e);
        } finally {
            inflater.end();
        }
        return parseMovie(out.toByteArray());
    }

    private static byte[] readEntry(ZipInputStream zip) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = zip.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /** The movie message: field 2 holds its params (1 width, 2 height, 3 fps, 4 frames). */
    private static SVGAVideoEntity parseMovie(byte[] movie) throws IOException {
        CodedInputStream in = CodedInputStream.newInstance(movie);
        for (int tag; (tag = in.readTag()) != 0; ) {
            if (WireFormat.getTagFieldNumber(tag) != 2 || WireFormat.getTagWireType(tag) != WireFormat.WIRETYPE_LENGTH_DELIMITED) {
                in.skipField(tag);
                continue;
            }
            CodedInputStream params = CodedInputStream.newInstance(in.readByteArray());
            float width = 0, height = 0;
            int fps = 0, frames = 0;
            for (int p; (p = params.readTag()) != 0; ) {
                switch (WireFormat.getTagFieldNumber(p)) {
                    case 1: width = params.readFloat(); break;
                    case 2: height = params.readFloat(); break;
                    case 3: fps = params.readInt32(); break;
                    case 4: frames = params.readInt32(); break;
                    default: params.skipField(p);
                }
            }
            return new SVGAVideoEntity(width, height, fps, frames);
        }
        throw new IOException("the SVGA movie has no params");
    }

    private static SVGAVideoEntity parseSpec(String spec) throws IOException {
        try {
            JSONObject movie = new JSONObject(spec).getJSONObject("movie");
            JSONObject box = movie.optJSONObject("viewBox");
            return new SVGAVideoEntity(box == null ? 0 : (float) box.optDouble("width"),
                    box == null ? 0 : (float) box.optDouble("height"), movie.optInt("fps"), movie.optInt("frames"));
        } catch (JSONException e) {
            throw new IOException("bad movie.spec", e);
        }
    }
}

package com.easytools.tools;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the easytools library (com.easytools.tools, served by no registry): a small cache
 * of strings and serializable objects, one file per key in the app's cache folder, so values
 * outlast the process.
 */
public class ACache {
    private static final Map<String, ACache> INSTANCES = new HashMap<>();
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
    }

    /** The cache in the context's cache folder, one instance per folder. */
    public static ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        synchronized (INSTANCES) {
            ACache cache = INSTANCES.get(dir.getAbsolutePath());
            if (cache == null) {
                cache = new ACache(dir);
                INSTANCES.put(dir.getAbsolutePath(), cache);
            }
            return cache;
        }
    }

    public void put(String key, String value) {
        write(key, value.getBytes(StandardCharsets.UTF_8));
    }

    /** The string stored under key, null if none. */
    public String getAsString(String key) {
        byte[] data = read(key);
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    public void put(String key, Serializable value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            return;
        }
        write(key, bytes.toByteArray());
    }

    /** The object stored under key, null if none or if it can't be read back. */
    public Object getAsObject(String key) {
        byte[] data = read(key);
        if (data == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    /** Drops the value stored under key; false if there was none. */
    public boolean remove(String key) {
        synchronized (this) {
            return fileOf(key).delete();
        }
    }

    private File fileOf(String key) {
        try {
            return new File(dir, URLEncoder.encode(key, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized void write(String key, byte[] data) {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        try {
            Files.write(fileOf(key).toPath(), data);
        } catch (IOException e) {
            fileOf(key).delete();
        }
    }

    private synchronized byte[] read(String key) {
        File file = fileOf(key);
        if (!file.isFile()) {
            return null;
        }
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return null;
        }
    }
}

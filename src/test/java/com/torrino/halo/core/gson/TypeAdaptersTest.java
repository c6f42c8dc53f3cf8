/*
 * Registers the app's lenient adapters for int, boolean and double and reads fields given as
 * strings, numbers or null.
 */
package com.torrino.halo.core.gson;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TypeAdaptersTest {
    static class Sample {
        int count;
        boolean open;
        double price;
    }

    /**
     * The adapters are bound to primitive types only, so Sample's fields are primitives.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(int.class, new IntegerTypeAdapter())
            .registerTypeAdapter(boolean.class, new BooleanTypeAdapter())
            .registerTypeAdapter(double.class, new DoubleTypeAdapter())
            .create();

    @Test
    public void lenientValuesReadAsNumbersAndBooleans() {
        Sample sample = gson.fromJson("{\"count\":\"12\",\"open\":\"2\",\"price\":\"1.5\"}", Sample.class);
        assertEquals(12, sample.count);
        // The string "2" is expected to read as true.
        assertEquals(true, sample.open);
        assertEquals(1.5, sample.price, 0);
    }

    @Test
    public void badValuesFallBackToZeroAndFalse() {
        // An unparsable string gives 0, -1 gives false and null gives 0.0, rather than an error.
        Sample sample = gson.fromJson("{\"count\":\"abc\",\"open\":-1,\"price\":null}", Sample.class);
        assertEquals(0, sample.count);
        assertEquals(false, sample.open);
        assertEquals(0, sample.price, 0);
    }
}

package com.torrino.halo.build;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.torrino.halo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LinkedResourcesTest {
    @Test
    public void appResourcesAreLinked() {
        assertEquals("Halo", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }
}

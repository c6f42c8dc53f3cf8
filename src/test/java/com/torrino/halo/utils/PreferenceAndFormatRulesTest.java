package com.torrino.halo.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The rules of the small helpers: preferences by type, counts in units, the build's channel. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceAndFormatRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachPreferenceTypeComesBackAsItWasPutUntilRemoved() {
        SPUtils.put("rule_string", "halo");
        SPUtils.put("rule_int", 42);
        SPUtils.put("rule_boolean", true);
        SPUtils.put("rule_float", 1.5f);
        SPUtils.put("rule_long", 1L << 40);

        assertEquals("halo", SPUtils.get("rule_string", ""));
        assertEquals(42, SPUtils.get("rule_int", 0));
        assertEquals(true, SPUtils.get("rule_boolean", false));
        assertEquals(1.5f, SPUtils.get("rule_float", 0f));
        assertEquals(1L << 40, SPUtils.get("rule_long", 0L));
        assertEquals(42, SPUtils.getInt("rule_int", 0));
        assertEquals(1L << 40, SPUtils.getLong("rule_long", 0L));
        // A value of another type is kept as its text.
        SPUtils.put("rule_other", new StringBuilder("as text"));
        assertEquals("as text", SPUtils.getString("rule_other", null));

        SPUtils.remove(context, "rule_int");
        assertEquals(7, SPUtils.get("rule_int", 7));
        assertEquals("default", SPUtils.get("rule_missing", "default"));
    }

    @Test
    public void countsFromTheUnitOnAreCutToOneDecimal() {
        assertEquals("9999", Utils.formatValue(9999));
        assertEquals("1w", Utils.formatValue(10000));
        assertEquals("1.2w", Utils.formatValue(12999));
        assertEquals("12.3w", Utils.formatValue(123456));
        assertEquals("-1.5k", Utils.formatCount(-1500, 1000, "k"));
        assertEquals("5", Utils.formatCount(5, 0, "k"));
    }

    @Test
    public void theChannelIsTheManifestsOrOfficial() {
        PackageInfo info = Shadows.shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        ApplicationInfo app = info.applicationInfo;
        Bundle before = app.metaData;
        try {
            app.metaData = new Bundle();
            assertEquals("official", CommonUtils.getChannelName(context));
            app.metaData.putString("UMENG_CHANNEL", "xiaomi");
            assertEquals("xiaomi", CommonUtils.getChannelName(context));
            assertEquals(true, CommonUtils.isXiaomiChannel());
        } finally {
            app.metaData = before;
        }
    }
}

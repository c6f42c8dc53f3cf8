/*
 * Builds the asset names the app formats at run time and loads each one the way the app does, so a
 * renamed or missing asset fails here. Lottie names come from tab names, medal levels, dice
 * counts, card types and a fixed list. City, hour and minute data are read through the app's
 * readers. An SVGA animation is decoded and its frame count checked.
 */
package com.torrino.halo.build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.torrino.halo.bean.CityListBean;
import com.torrino.halo.bean.CountryCityBean;
import com.torrino.halo.start.AppRun;
import com.torrino.halo.ui.activity.activity.twelve.bean.TwelveCardBean;
import com.torrino.halo.utils.AssetFileUtils;
import com.torrino.halo.utils.MineInfoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The assets the code opens by name, read the way the code reads them.
 */
@RunWith(RobolectricTestRunner.class)
public class AppAssetsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyLottieNameTheCodeBuildsLoads() {
        List<String> names = new ArrayList<>();
        // MainTabActivity and DmMainTabActivity: "lottie/%s.json" with the tab names.
        for (String tab : new String[]{"home", "moment", "interact", "message", "mine", "home_spring", "group_spring",
                "center_spring", "message_spring", "mine_spring", "a_birthday", "b_birthday", "c_birthday",
                "d_birthday", "e_birthday"}) {
            // Each tab name gets a "tab_" prefix, e.g. "home" becomes "lottie/tab_home.json".
            names.add(String.format("lottie/%s.json", "tab_" + tab));
        }
        // FansMedalView animates levels 21 to 35.
        for (int level = 21; level <= 35; level++) {
            // 15 levels, 21 through 35 inclusive.
            names.add(String.format("lottie/fans_medal_anim_%s.json", level));
        }
        // The game message adapters animate these polyhedral dice counts.
        for (int count : new int[]{3, 4, 8, 10, 12, 20}) {
            names.add(String.format("lottie/dict_pro_%s.json", count));
        }
        // Card types 1 to 4, each in both states of getCardLottie, add 8 names.
        for (int type = 1; type <= 4; type++) {
            TwelveCardBean card = new TwelveCardBean();
            card.setCardType(type);
            names.add(card.getCardLottie(true));
            names.add(card.getCardLottie(false));
        }
        for (String name : new String[]{"voice_anim", "voice", "voiceplaying", "light", "qiu_egg", "crystal_egg",
                "dice", "guess", "dice_cup", "lottery_bucket", "pia_enter", "like_make", "like_cancel",
                "black_blessing_box_bar", "message_bar", "message_bar_twelve"}) {
            names.add("lottie/" + name + ".json");
        }
        for (String name : names) {
            // fromAssetSync reports a failure in the result rather than throwing, so each name is
            // checked with itself as the message.
            LottieResult<LottieComposition> result = LottieCompositionFactory.fromAssetSync(context, name);
            assertNull(name, result.getException());
        }
    }

    @Test
    public void cityDataParsesThroughTheProfileReader() {
        // Reads the bundled region data through MineInfoUtils, as the app does.
        List<CountryCityBean> countries = new MineInfoUtils().getCountryCityBean();
        assertEquals("中国", countries.get(0).getName());
        CityListBean beijing = countries.get(0).getCityList().get(0);
        assertEquals("北京", beijing.getName());
        assertEquals("东城区", beijing.getAreaList().get(0).getName());
        for (CountryCityBean country : countries) {
            for (CityListBean city : country.getCityList()) {
                // Every city of every country must carry at least one area.
                assertTrue(city.getName(), city.getAreaList().size() > 0);
            }
        }
    }

    @Test
    public void hourAndMinuteWheelsGetEveryValueInOrder() {
        List<String> hours = new Gson().fromJson(AssetFileUtils.readFile(context, "hours.json"),
                new TypeToken<List<String>>() {}.getType());
        List<String> minutes = new Gson().fromJson(AssetFileUtils.readFile(context, "minute.json"),
                new TypeToken<List<String>>() {}.getType());
        // The wheel reports positions, so position i must be the value i.
        assertEquals(24, hours.size());
        assertEquals("07", hours.get(7));
        assertEquals(60, minutes.size());
        assertEquals("59", minutes.get(59));
        // The true flag is passed as the app passes it; the rules text is expected to open with
        // its heading line.
        assertTrue(AssetFileUtils.readFile(context, "rule_room_push_publish.data", true).startsWith("发布规则\n"));
    }

    @Test
    public void twelveCardSvgaDecodesFromAssets() throws Exception {
        // The shared parser is given the context before it decodes from assets.
        SVGAParser parser = SVGAParser.Companion.shareParser();
        parser.init(context);
        AtomicReference<SVGAVideoEntity> video = new AtomicReference<>();
        parser.decodeFromAssets("svga/twelve_card.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                video.set(videoItem);
            }

            @Override
            public void onError() {
            }
        }, null);
        // Each step runs the main looper's pending work and then sleeps 20 ms, repeating until
        // onComplete has stored a video.
        AppRun.stepUntil(() -> video.get() != null, () -> {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        });
        // onError stores nothing, so a decoding failure shows up here as a null video.
        assertNotNull(video.get());
        // The twelve-card animation is expected to have 20 frames.
        assertEquals(20, video.get().getFrames());
    }
}

/*
 * Robolectric tests that drive the store screens (mall, item lists, backpack, gift wall, blind-box
 * atlas and twisted-egg machine), each inside an AppRun built from the canned answers under
 * ANSWERS. A test opens its screen by a router link through jump, by the screen's own start
 * helper, or by an explicit Intent. It then lets the app run for a fixed span, so that requests
 * are answered and the main thread catches up, before it checks views found by their id names.
 * TaskScreensTest reuses jump, list, row, text and NONE, so a change to their checks or signatures
 * reaches its tests too.
 */
package com.torrino.halo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.torrino.halo.R;
import com.torrino.halo.core.router.HaloRouter;
import com.torrino.halo.ui.activity.BackpackActivityKt;
import com.torrino.halo.ui.activity.BlindBoxGiftHomeActivity;
import com.torrino.halo.ui.activity.GiftWallActivity;
import com.torrino.halo.ui.activity.MallActivity;
import com.torrino.halo.ui.activity.MallItemListActivityKt;
import com.torrino.halo.ui.activity.egg.TwistedEggActivity;
import com.torrino.halo.ui.fragment.PropsFragment;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/** The mall and its item lists, the backpack, the gift wall, blind boxes and the twisted-egg machine. */
@RunWith(RobolectricTestRunner.class)
public class StoreScreensTest {
    /**
     * The path is relative, so it resolves against the working directory the tests run in, which
     * must be the module root; each test builds a fresh AppRun from it.
     */
    static final File ANSWERS = new File("src/test/resources/answers/store");
    /**
     * A listener that reacts to no screen, passed to runFor when a test only needs time to pass.
     */
    static final AppRun.ScreenListener NONE = activity -> { };

    /** A screen that the app opens from a router link, as a banner or a push does. */
    static Activity jump(AppRun run, String link) throws Exception {
        // A bare FragmentActivity serves as the context the router starts from; it is not the
        // screen under test.
        FragmentActivity from = Robolectric.setupActivity(FragmentActivity.class);
        // A false result fails the test with the link itself as the message.
        assertTrue(link, HaloRouter.jump(from, link));
        // One second lets the started screen be created and its first requests answered before
        // run.top() is read as the screen it opened.
        run.runFor(Duration.ofSeconds(1), NONE);
        return run.top();
    }

    /**
     * Finds the list by id name and unwraps a HaloRecyclerView to its inner RecyclerView, so
     * callers get a RecyclerView whichever of the two the layout uses.
     */
    static RecyclerView list(Activity screen, String idName) {
        View view = AppRun.find(screen, idName);
        assertNotNull(idName + " is shown", view);
        // A view that is neither a HaloRecyclerView nor a RecyclerView fails here with a
        // ClassCastException.
        return view instanceof HaloRecyclerView ? ((HaloRecyclerView) view).getRecyclerView() : (RecyclerView) view;
    }

    /** The text of the shown view of the id name. */
    static String text(Activity screen, String idName) {
        // A null from find fails with the id name in the message, which reads better than a later
        // NullPointerException.
        View view = AppRun.find(screen, idName);
        assertNotNull(idName + " is shown", view);
        // The view must be a TextView or a subclass; anything else throws on the cast.
        return ((TextView) view).getText().toString();
    }

    /** The row of the list at position, laid out. */
    static View row(RecyclerView list, int position) {
        // Only laid-out rows have a holder: a row scrolled off screen or not yet bound gives null
        // and fails here, so callers must let the list lay out first.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is laid out", holder);
        return holder.itemView;
    }

    /**
     * Looks the id up by name in the app's package at run time and searches only below root, so a
     * row's own tvName is found rather than another row's.
     */
    static TextView text(View root, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        TextView view = root.findViewById(id);
        // The assertion fails when nothing below root has that id, including when the name is
        // unknown to the resources.
        assertNotNull(idName + " is there", view);
        return view;
    }

    /**
     * The answers give a balance of 500 and one hot item; buying it must end in the success toast.
     */
    @Test
    public void theMallShowsTheBalanceAndBuysAnItemThatItCovers() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity mall = jump(run, HaloRouter.APP_MALL);
            assertEquals(MallActivity.class, mall.getClass());
            assertEquals("500", text(mall, "tvDiamond"));
            RecyclerView hot = list(mall, "rvList");
            assertEquals(1, hot.getAdapter().getItemCount());

            // The 300 ms after tapping row 0 lets what the tap opens show, so tvBuy can be found
            // before it is clicked.
            row(hot, 0).performClick();
            run.runFor(Duration.ofMillis(300), NONE);
            AppRun.find(mall, "tvBuy").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            // ShadowToast reads the latest toast only, so a later toast in the same second would
            // hide this one.
            assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Type 1 is passed to the item list; the answers for it hold two items, the second named Moon
     * Frame.
     */
    @Test
    public void anItemListShowsTheItemsOfItsType() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            // The list screen is started from a throwaway activity, and run.top() later picks up
            // the screen it started.
            MallItemListActivityKt.startMallItemListActivity(Robolectric.setupActivity(FragmentActivity.class), 1);
            run.runFor(Duration.ofSeconds(1), NONE);
            RecyclerView items = list(run.top(), "rvList");
            assertEquals(2, items.getAdapter().getItemCount());
            assertEquals("Moon Frame", text(row(items, 1), "tvName").getText().toString());
        }
    }

    @Test
    public void theBackpackOpensOnTheAskedTabAndShowsTheProps() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            BackpackActivityKt.startBackpack(Robolectric.setupActivity(FragmentActivity.class), BackpackActivityKt.tabProps);
            run.runFor(Duration.ofSeconds(1), NONE);
            FragmentActivity backpack = (FragmentActivity) run.top();
            // get() throws NoSuchElementException when no PropsFragment is attached, that is when
            // the props tab was not built.
            Fragment page = backpack.getSupportFragmentManager().getFragments().stream()
                    .filter(fragment -> fragment instanceof PropsFragment).findFirst().get();
            // The fragment's root view is cast straight to HaloRecyclerView, so the props page
            // must keep that as its root.
            RecyclerView props = ((HaloRecyclerView) page.getView()).getRecyclerView();
            assertEquals(1, props.getAdapter().getItemCount());
            assertEquals("Room Ticket", text(row(props, 0), "tvName").getText().toString());
        }
    }

    @Test
    public void aWornDecorationCanBeTakenOffInTheBackpack() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            BackpackActivityKt.startBackpack(Robolectric.setupActivity(FragmentActivity.class), BackpackActivityKt.tabDecorate);
            run.runFor(Duration.ofSeconds(1), NONE);
            Activity backpack = run.top();
            // Tapping the first worn decoration makes tvGiving offer the take-off action, checked
            // by its label before it is tapped.
            row(list(backpack, "hrvBackpack"), 0).performClick();
            run.runFor(Duration.ofMillis(300), NONE);
            assertEquals("卸下", text(backpack, "tvGiving"));
            AppRun.find(backpack, "tvGiving").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            // Any request whose path starts /api/takeOffOrnament passes; the whole request log is
            // the failure message.
            assertTrue(run.backend.requests.toString(), run.backend.requests.stream().anyMatch(r -> r.startsWith("/api/takeOffOrnament")));
        }
    }

    @Test
    public void theGiftWallShowsWhatTheUserGot() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            // The wall opens straight from an Intent whose userId extra names the user; the
            // answers give seven gifts in all, one of two lit.
            Activity wall = run.open(new Intent(run.app, GiftWallActivity.class).putExtra("userId", "20001"));
            run.runFor(Duration.ofSeconds(1), NONE);
            assertEquals("总共收到了7件礼物", text(wall, "tvGiftCount"));
            assertEquals("礼物点亮数（1/2）", text(wall, "tvListLabel"));
            assertEquals(2, list(wall, "rvList").getAdapter().getItemCount());
        }
    }

    @Test
    public void theBlindBoxAtlasShowsTheUsersProgress() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            // show gets the user id, and run.top() picks up the atlas it starts; name and 3/8
            // progress come from the answers.
            BlindBoxGiftHomeActivity.show(Robolectric.setupActivity(FragmentActivity.class), "20001");
            run.runFor(Duration.ofSeconds(1), NONE);
            Activity atlas = run.top();
            assertEquals("Host Mei", text(atlas, "tvUserName"));
            assertEquals("3/8", text(atlas, "tvProgress"));
        }
    }

    @Test
    public void anOwnedBlindBoxGiftPlaysItsEffectOnceWhenTapped() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            BlindBoxGiftHomeActivity.show(Robolectric.setupActivity(FragmentActivity.class), "20001");
            run.runFor(Duration.ofSeconds(1), NONE);
            View box = row(list(run.top(), "rvList"), 0);
            // The first box row holds its own gift list, rvGiftList; the generic findViewById lets
            // it pass straight to row.
            View gift = row(box.findViewById(R.id.rvGiftList), 0).findViewById(R.id.ivGift);
            gift.performClick();
            // ivLottie is searched below ivGift itself, and its repeat count is read right after
            // the click with no time run, so a count of 0 means the effect plays once and does not
            // loop.
            assertEquals(0, ((LottieAnimationView) gift.findViewById(R.id.ivLottie)).getRepeatCount());
        }
    }

    @Test
    public void theTwistedEggMachineShowsTheEggsOfTheRunningActivity() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity egg = jump(run, HaloRouter.APP_TWISTED_EGG);
            assertEquals(TwistedEggActivity.class, egg.getClass());
            // The router link must open TwistedEggActivity, and its coin count from the answers
            // reads 4.
            assertEquals("4", text(egg, "tvEggCoin"));
        }
    }

    @Test
    public void theTwistedEggMarqueeScrollsItsWinnersAsTimePasses() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity egg = run.open(new Intent(run.app, TwistedEggActivity.class));
            // the marquee scrolls without end from a second after its list comes
            run.runFor(Duration.ofSeconds(3), NONE);
            // Three seconds cover the one-second wait before scrolling and two more of movement,
            // so the horizontal offset must be above zero.
            RecyclerView marquee = list(egg, "rvMarquee");
            assertTrue("the winners have moved on", marquee.computeHorizontalScrollOffset() > 0);
            // getChildAt(0) is the leftmost attached child, not adapter position 0, so after
            // scrolling it is whichever winner line is first on screen.
            assertEquals("Lin got a Star Frame", text(marquee.getChildAt(0), "tv_text").getText().toString());
        }
    }
}

/*
 * Drives charging, its bills and the membership against the pay answers, in which no payment ever
 * succeeds. click sleeps in real time before each tap, so the app's guard against repeated clicks
 * lets the tap through, then lets the app run for half a second. inPopup treats the last child of
 * the decor view as the popup on top and resolves ids by name at run time. The charge test walks
 * three pay paths in turn. Each path resets the toasts, then expects its own failure toast, or
 * none, and an unchanged diamond balance.
 */
package com.torrino.halo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.core.router.HaloRouter;
import com.torrino.halo.ui.activity.ChargeActivity;
import com.torrino.halo.ui.activity.ChargeHistoryActivity;
import com.torrino.halo.ui.activity.HaloProActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/** Charging diamonds and its bills, each pay path, and the membership. Every payment ends unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PayScreensTest {
    /**
     * All tests here share one answers folder.
     */
    private static final File ANSWERS = new File("src/test/resources/answers/pay");

    /** Clicks a view once the app's guard against fast repeated clicks lets it through. */
    private static void click(AppRun run, View view) throws Exception {
        // A missing view fails here with an assertion rather than with a null pointer in
        // performClick.
        assertNotNull(view);
        // This is a real sleep rather than a looper run, so wall-clock time truly passes between
        // clicks.
        Thread.sleep(1100);
        view.performClick();
        run.runFor(Duration.ofMillis(500), StoreScreensTest.NONE);
    }

    /** The view of the id name in the popup on top of the screen. */
    private static View inPopup(Activity screen, String idName) {
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        // The most recently added child of the decor view is taken as the popup, and the id is
        // looked up there by its resource name.
        return decor.getChildAt(decor.getChildCount() - 1)
                .findViewById(screen.getResources().getIdentifier(idName, "id", screen.getPackageName()));
    }

    @Test
    public void chargingOffersTheProductsAndEachPayPathEndsUnpaid() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            // The charge screen is reached through the router path for recharging.
            Activity charge = StoreScreensTest.jump(run, HaloRouter.USER_RECHARGE);
            assertEquals(ChargeActivity.class, charge.getClass());
            RecyclerView products = StoreScreensTest.list(charge, "rv_list");
            assertEquals(2, products.getAdapter().getItemCount());
            // The balance is read once, before any attempt, and every path below must leave it
            // unchanged.
            String balance = StoreScreensTest.text(charge, "tv_total_diamond");

            // Each entry pairs a pay view's id name with the toast it must end in. For WeChat the
            // entry is null, meaning no toast at all; ShadowToast returns null when none was
            // shown.
            String[][] paths = {{"v_ali", charge.getString(R.string.ali_pay_fail)},
                    {"v_google", charge.getString(R.string.cancel_pay)},
                    {"v_wechat", null}};
            for (String[] path : paths) {
                // The reset keeps one path's toast from satisfying the next path's check.
                ShadowToast.reset();
                // The order is fixed: pick a product, open the pay popup, choose the pay way, then
                // confirm in the popup.
                click(run, StoreScreensTest.row(products, 0));
                click(run, AppRun.find(charge, "tv_pay"));
                click(run, inPopup(charge, path[0]));
                click(run, inPopup(charge, "tv_pay"));
                run.runFor(Duration.ofSeconds(1), StoreScreensTest.NONE);
                // path[0] is the assertion message, so a failure names the pay path.
                assertEquals(path[0], path[1], ShadowToast.getTextOfLatestToast());
                assertNotEquals(path[0], charge.getString(R.string.game_pay_success), ShadowToast.getTextOfLatestToast());
                assertEquals(path[0], balance, StoreScreensTest.text(charge, "tv_total_diamond"));
            }
        }
    }

    @Test
    public void theBillsOfChargingOpenFromTheChargeScreen() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity charge = StoreScreensTest.jump(run, HaloRouter.USER_RECHARGE);
            // The top bar's right view opens the charge bills.
            click(run, AppRun.find(charge, "tv_top_bar_right"));
            run.runFor(Duration.ofSeconds(1), StoreScreensTest.NONE);
            Activity bills = run.top();
            assertEquals(ChargeHistoryActivity.class, bills.getClass());
            RecyclerView list = StoreScreensTest.list(bills, "hrv_history");
            assertEquals(1, list.getAdapter().getItemCount());
            // The bills answer holds one charge of 60 diamonds, shown with a plus sign.
            assertEquals("+60", StoreScreensTest.text(StoreScreensTest.row(list, 0), "tvDiamond").getText().toString());
        }
    }

    @Test
    public void theMembershipOffersItsPlansAndAnUnpaidPlanGrantsNothing() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity pro = StoreScreensTest.jump(run, HaloRouter.USER_PRO);
            assertEquals(HaloProActivity.class, pro.getClass());
            // Renewal lists the membership plans; two come from the answers.
            click(run, AppRun.find(pro, "tvRenewal"));
            RecyclerView plans = StoreScreensTest.list(pro, "rvGoods");
            assertEquals(2, plans.getAdapter().getItemCount());

            click(run, AppRun.find(pro, "tvOpen"));
            // the way to pay is chosen by its word, tapped where it shows
            Thread.sleep(1100);
            AppRun.touch(SocialChatTest.first(pro.getWindow().getDecorView(), null, "支付宝"));
            run.runFor(Duration.ofMillis(500), StoreScreensTest.NONE);
            click(run, inPopup(pro, "tv_pay"));
            run.runFor(Duration.ofSeconds(1), StoreScreensTest.NONE);
            assertEquals(pro.getString(R.string.ali_pay_fail), ShadowToast.getTextOfLatestToast());
            // The failed payment leaves the membership screen on top.
            assertEquals(HaloProActivity.class, run.top().getClass());
        }
    }
}

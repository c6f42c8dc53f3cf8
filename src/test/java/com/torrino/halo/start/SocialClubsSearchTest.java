/*
 * Drives the club, user-search, room-search and DM-search screens inside an AppRun over the
 * SocialMomentsTest answers. Each test opens a screen by Intent and calls runFor so the requests
 * are answered. It then asserts on views found with the lookup helpers of SocialLoginTabsTest and
 * GameScriptScreensTest. A screen started by a click is read back as an Intent with
 * getNextStartedActivity, and it only becomes an activity when the test passes that Intent to
 * run.open. The two follow-button tests share unfollowBothAndReadTheFirst, and the adapter class
 * they pass picks which search page it acts on.
 */
package com.torrino.halo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.ui.activity.SearchUserActivity;
import com.torrino.halo.ui.activity.club.ClubHomeActivity;
import com.torrino.halo.ui.activity.club.ClubMemberListActivity;
import com.torrino.halo.ui.activity.room.RoomPrepareActivity;
import com.torrino.halo.ui.activity.search.FactorSearchActivity;
import com.torrino.halo.ui.activity.user.UserDetailActivity;
import com.torrino.halo.ui.adapter.search.SearchDmAdvocateAdapter;
import com.torrino.halo.ui.adapter.search.SearchUserAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** A club's home and its members, and finding users by name and opening their page. */
@RunWith(RobolectricTestRunner.class)
public class SocialClubsSearchTest {
    /**
     * A listener with an empty body, handed to every runFor call in this class.
     */
    static final AppRun.ScreenListener NONE = activity -> { };

    @Test
    public void aClubHomeShowsTheClubAndItsPresidentManagesTheMembers() throws Exception {
        try (AppRun run = new AppRun(SocialMomentsTest.ANSWERS)) {
            // Club 88 is the id the answers describe as Night Owls, and the name is read only
            // after one second of run time.
            Activity club = run.open(new Intent(run.app, ClubHomeActivity.class).putExtra("clubId", 88L));
            run.runFor(Duration.ofSeconds(1), NONE);
            assertEquals("Night Owls", GameScriptScreensTest.text(club, "tvClubName"));

            SocialLoginTabsTest.shown(club, "vClickMember").performClick();
            // The click only records the Intent it started, so run.open below is what creates the
            // member list screen.
            Intent members = shadowOf(run.app).getNextStartedActivity();
            assertEquals(ClubMemberListActivity.class.getName(), members.getComponent().getClassName());
            Activity list = run.open(members);
            run.runFor(Duration.ofSeconds(1), NONE);
            RecyclerView rows = (RecyclerView) SocialLoginTabsTest.shown(list, "rv_list_view");
            // Two rows: the president in row 0 and one other member in row 1, which the long-press
            // checks below depend on.
            assertEquals(2, rows.getAdapter().getItemCount());

            // the president may act on a member, not on himself
            GameScriptScreensTest.row(rows, 0).performLongClick();
            // The pause lets the long press take effect before the row is read again.
            run.runFor(Duration.ofMillis(300), NONE);
            // On the president's own row the operate area stays GONE after the long press.
            assertEquals(View.GONE, GameScriptScreensTest.row(rows, 0).findViewById(com.torrino.halo.R.id.vOperate).getVisibility());
            GameScriptScreensTest.row(rows, 1).performLongClick();
            run.runFor(Duration.ofMillis(300), NONE);
            // The row is looked up again after the pause rather than held from before the click.
            View member = GameScriptScreensTest.row(rows, 1);
            // On the other member's row the long press shows the transfer action.
            assertEquals(View.VISIBLE, member.findViewById(com.torrino.halo.R.id.tvTransfer).getVisibility());
        }
    }

    @Test
    public void typingANameFindsTheUsersAndOpensTheirPage() throws Exception {
        try (AppRun run = new AppRun(SocialMomentsTest.ANSWERS)) {
            Activity search = run.open(new Intent(run.app, SearchUserActivity.class));
            ((EditText) SocialLoginTabsTest.shown(search, "etSearch")).setText("Mei");
            // No search button is pressed: the query has to go out from the typed text alone
            // within these two seconds.
            run.runFor(Duration.ofSeconds(2), NONE);
            RecyclerView users = (RecyclerView) SocialLoginTabsTest.shown(search, "rvUserList");
            assertEquals(2, users.getAdapter().getItemCount());
            // The empty-state view must not be found, since two users matched.
            assertTrue(AppRun.find(search, "tvEmpty") == null);

            GameScriptScreensTest.row(users, 0).performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            // The user page is read through run.top, so the click must have opened it inside the
            // run.
            assertTrue(run.top() instanceof UserDetailActivity);
            // Row 0 must carry user id 20003, passed as a string extra.
            assertEquals("20003", run.top().getIntent().getStringExtra("userId"));
        }
    }

    @Test
    public void theSearchTurnedStillListsTheRooms() throws Exception {
        try (AppRun run = new AppRun(SocialMomentsTest.ANSWERS)) {
            Activity search = run.open(new Intent(run.app, FactorSearchActivity.class));
            run.runFor(Duration.ofSeconds(1), NONE);
            // The returned activity replaces the old reference, which would point at the torn-down
            // screen; the rebuilt screen must list the rooms again with nothing typed.
            search = run.recreate(search);
            run.runFor(Duration.ofSeconds(1), NONE);
            RecyclerView rooms = (RecyclerView) SocialLoginTabsTest.shown(search, "rv_list");
            assertEquals(2, rooms.getAdapter().getItemCount());
        }
    }

    @Test
    public void aSearchedRoomOpensTheRoomThatWasTapped() throws Exception {
        try (AppRun run = new AppRun(SocialMomentsTest.ANSWERS)) {
            // the rooms' page searches as soon as the screen opens
            Activity search = run.open(new Intent(run.app, FactorSearchActivity.class));
            run.runFor(Duration.ofSeconds(1), NONE);
            RecyclerView rooms = (RecyclerView) SocialLoginTabsTest.shown(search, "rv_list");
            // Two rooms come back from the search made on opening.
            assertEquals(2, rooms.getAdapter().getItemCount());

            GameScriptScreensTest.row(rooms, 0).performClick();
            // The tap is only recorded here, not opened, so its extras are read straight from the
            // Intent.
            Intent room = shadowOf(run.app).getNextStartedActivity();
            assertEquals(RoomPrepareActivity.class.getName(), room.getComponent().getClassName());
            // Row 0 is the room with id r1.
            assertEquals("r1", room.getStringExtra("roomId"));
        }
    }

    @Test
    public void searchedUsersUnfollowedShowTheFollowButtonAgain() throws Exception {
        try (AppRun run = new AppRun(SocialMomentsTest.ANSWERS)) {
            // The cast is needed because the helper walks this screen's support fragments.
            FragmentActivity search = (FragmentActivity) run.open(new Intent(run.app, FactorSearchActivity.class));
            ((EditText) SocialLoginTabsTest.shown(search, "et_search")).setText("Mei");
            // On this screen the search goes out on the tv_block_search click, unlike the user
            // search above.
            SocialLoginTabsTest.shown(search, "tv_block_search").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            assertEquals("关注", unfollowBothAndReadTheFirst(run, search, SearchUserAdapter.class).getText().toString());
        }
    }

    /**
     * This user unfollows the first two rows of the search page whose list has that adapter, the
     * second one first, and the first row's follow button is returned: that row then shows the
     * button that the second one's had.
     */
    private static TextView unfollowBothAndReadTheFirst(AppRun run, FragmentActivity search, Class<?> adapter) throws Exception {
        // Stays null if no page matches, and the row lookup below would then fail.
        RecyclerView rows = null;
        // Every fragment is checked and the last match wins. Pages with no view yet are skipped.
        // All pages use the id rv_list, so only the adapter class tells them apart.
        for (Fragment page : search.getSupportFragmentManager().getFragments()) {
            RecyclerView list = page.getView() == null ? null : page.getView().findViewById(com.torrino.halo.R.id.rv_list);
            if (list != null && adapter.isInstance(list.getAdapter())) {
                rows = list;
            }
        }
        for (int position : new int[] {1, 0}) {
            // Each round opens the unfollow confirmation from the row's follow button.
            GameScriptScreensTest.row(rows, position).findViewById(com.torrino.halo.R.id.btn_follow).performClick();
            // The newest dialog is the one this click just opened; tv_commit confirms it, and one
            // second lets the answer arrive before the next row.
            ShadowDialog.getLatestDialog().findViewById(com.torrino.halo.R.id.tv_commit).performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
        }
        // The row is fetched again after both rounds, so the view reflects the refreshed list.
        return GameScriptScreensTest.row(rows, 0).findViewById(com.torrino.halo.R.id.btn_follow);
    }

    @Test
    public void recommendedDmsUnfollowedShowTheFollowButtonAgain() throws Exception {
        try (AppRun run = new AppRun(SocialMomentsTest.ANSWERS)) {
            // the DMs' page lists the recommended DMs as soon as the screen opens
            FragmentActivity search = (FragmentActivity) run.open(new Intent(run.app, FactorSearchActivity.class));
            run.runFor(Duration.ofSeconds(1), NONE);
            // Nothing is typed: the adapter class selects the page of recommended DMs instead of
            // the user results.
            assertEquals("关注", unfollowBothAndReadTheFirst(run, search, SearchDmAdvocateAdapter.class).getText().toString());
        }
    }
}

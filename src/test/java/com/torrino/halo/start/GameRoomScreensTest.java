/*
 * Runs the room screens in Robolectric: the no-DM lists, the turtle-soup room, script game tables,
 * clues, notes, a watcher, a Pia and the end roll. Each test builds an AppRun over an answer
 * directory, often a copy first edited by LiveRoomPlayTest.replace or by writing JSON under api/.
 * It opens a screen by Intent or an entry helper, advances simulated time with runFor or runUntil,
 * and checks views, requests recorded by the backend, or colour contrast. The contrast checks read
 * text colour against the table's ground, composited with the text's own fill where it has one,
 * and require at least 3:1. Game tests clear GameData in finally, and the @After hook clears
 * SoupData, so no room carries into the next test.
 */
package com.torrino.halo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torrino.halo.core.event.SystemPushEvent;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.game.game.GameResourceManager;
import com.torrino.halo.core.game.soup.SoupData;
import com.torrino.halo.ui.activity.GameDetailActivity;
import com.torrino.halo.ui.activity.MainTabActivity;
import com.torrino.halo.ui.activity.WantScriptActivity;
import com.torrino.halo.ui.activity.game.GameActivity;
import com.torrino.halo.ui.activity.game.GameCluesTransActivity;
import com.torrino.halo.ui.activity.game.GameEndActivity;
import com.torrino.halo.ui.activity.nodm.activity.NoDmHomeActivity;
import com.torrino.halo.ui.activity.ob.ObHelper;
import com.torrino.halo.ui.activity.room.RoomPrepareActivity;
import com.torrino.halo.ui.activity.soup.SoupActivity;
import com.torrino.halo.ui.activity.soup.SoupEntrance;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

/** Rooms: the no-DM waiting list, the turtle-soup room and its floating window, a clue shown and collected, a private clue made public and another given away, a script game's table, a player's card with their props, a watcher's bar reading on the darkest table and the watcher leaving it from its settings, and its end. */
@RunWith(RobolectricTestRunner.class)
public class GameRoomScreensTest {
    private static final File ANSWERS = new File("src/test/resources/answers/game-rooms");
    private static final AppRun.ScreenListener NONE = activity -> { };

    /** Each test leaves the soup room that it entered, as leaving the room does: the next is in no room. */
    @After
    public void leaveTheSoupRoom() {
        // Runs after every test, pass or fail, so a test that stopped inside the soup room still
        // leaves it.
        SoupData.getInstance().destroyForce();
    }

    /** The soup room is on top and its table shows the room's clues, as a user sees it. */
    private static boolean soupTableShowsItsClues(AppRun run) {
        // The type is checked first, so rv_clues is looked up only on the soup activity and never
        // on another screen that happens to be on top.
        RecyclerView clues = run.top() instanceof SoupActivity ? (RecyclerView) AppRun.find(run.top(), "rv_clues") : null;
        // A table with no clue rows yet gives false, which keeps runUntil running.
        return clues != null && clues.getAdapter().getItemCount() > 0;
    }

    @Test
    public void theNoDmWaitingListShowsItsRoomsAndJoinsOne() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity home = run.open(new Intent(run.app, NoDmHomeActivity.class));
            run.runFor(Duration.ofSeconds(1), NONE);

            // contains rather than equals, so only the 12 in the player count is fixed.
            assertTrue(GameScriptScreensTest.text(home, "tvPlayaNum").contains("12"));
            // HaloRecyclerView wraps a RecyclerView, and the row count is read from the inner one.
            RecyclerView rooms = ((HaloRecyclerView) AppRun.find(home, "rvWaitingList")).getRecyclerView();
            assertEquals(1, rooms.getAdapter().getItemCount());

            GameScriptScreensTest.row(rooms, 0).performClick();
            // The start is read from the shadow application, so the join intent and its roomId are
            // checked without RoomPrepareActivity being launched.
            Intent join = shadowOf(run.app).getNextStartedActivity();
            assertEquals(RoomPrepareActivity.class.getName(), join.getComponent().getClassName());
            assertEquals("noDm_9", join.getStringExtra("roomId"));
        }
    }

    @Test
    public void theWantToPlayFilterOfMyNoDmScriptsLeavesTheWantedOnes() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity home = run.open(new Intent(run.app, NoDmHomeActivity.class));
            run.runFor(Duration.ofSeconds(1), NONE);
            ((ViewPager) AppRun.find(home, "pageContent")).setCurrentItem(2);
            HaloRecyclerView mine = null;
            // Page 2 of the pager holds the user's own scripts. This loop polls up to 50 times at
            // 100 ms each, five seconds of simulated time, until the list beside the filters
            // exists and has rows.
            for (int step = 0; step < 50 && (mine == null || mine.getAdapter().getItemCount() == 0); step++) {
                run.runFor(Duration.ofMillis(100), NONE);
                // the script library's page has an rvScriptList too: the one beside the filters
                View filters = AppRun.find(home, "rgScriptType");
                mine = filters == null ? null : ((View) filters.getParent()).findViewById(com.torrino.halo.R.id.rvScriptList);
            }
            assertEquals(2, mine.getAdapter().getItemCount());

            AppRun.find(home, "rbtnScriptWant").performClick();
            // No runFor between tap and check: the filter cuts the adapter from two rows to one on
            // the click itself.
            assertEquals(1, mine.getAdapter().getItemCount());
        }
    }

    @Test
    public void aMinimisedSoupRoomFloatsOverTheTabsUntilClosed() throws Exception {
        // The soup-room answers back the room's entry here, not the game-room ones.
        try (AppRun run = new AppRun(new File("src/test/resources/answers/soup-room"))) {
            Activity tabs = run.open(new Intent(run.app, MainTabActivity.class));
            run.runFor(Duration.ofSeconds(1), NONE);
            // Enters through SoupEntrance from the tabs, as the app does, rather than opening
            // SoupActivity directly.
            SoupEntrance.join(tabs, "soup_7");
            run.runUntil(() -> soupTableShowsItsClues(run));

            // once the table shows its clues, its own control minimises the room
            AppRun.find(run.top(), "iv_minimize").performClick();
            // Returns once the tabs are back on top after the minimise.
            run.runUntil(() -> run.top() == tabs);

            assertEquals(tabs, run.top());
            // Finding tv_dm_name under the tabs shows that the room's floating window is attached
            // over them.
            assertNotNull("the room floats over the tabs", AppRun.find(tabs, "tv_dm_name"));

            AppRun.find(tabs, "iv_close").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            assertNull("closing the room takes the window away", AppRun.find(tabs, "tv_dm_name"));
        }
    }

    @Test
    public void aScriptGameTableShowsItsRoomScriptAndSeats() throws Exception {
        // table style 11, whose ground (table_lantern_festival) is the darkest that the code switches to
        File answers = VoiceRoomScreensTest.copyOf(ANSWERS);
        // copyOf leaves the shared answers as they are; only the copy gets table style 11.
        LiveRoomPlayTest.replace(answers, "getWaitingRoomInfo", "\"tableStyle\": 0", "\"tableStyle\": 11");
        try (AppRun run = new AppRun(answers)) {
            Activity game = run.open(new Intent(run.app, GameActivity.class).putExtra("roomId", "r101"));
            run.runFor(Duration.ofSeconds(2), NONE);

            assertEquals("Storm table", GameScriptScreensTest.text(game, "tv_room_name"));
            assertEquals("The Lighthouse Keeper", GameScriptScreensTest.text(game, "tv_script_name"));
            int ground = GameScriptScreensTest.tableGround(game);
            // Each grey text must reach 3:1 on the darkest ground, which catches a colour that
            // reads only on lighter tables.
            for (String grey : new String[] {"tv_reverse_role", "tv_waiting", "tv_script_name", "tv_waiting_count", "tv_waiting_more", "tv_edit_mock"}) {
                int words = ((android.widget.TextView) AppRun.find(game, grey)).getCurrentTextColor();
                assertTrue(grey + " reads on the table's ground", androidx.core.graphics.ColorUtils.calculateContrast(words, ground) >= 3);
            }
            ViewGroup left = (ViewGroup) AppRun.find(game, "layout_seat_left");
            ViewGroup right = (ViewGroup) AppRun.find(game, "layout_seat_right");
            // The seats are split over two columns, so only their total is tied to the six
            // players.
            assertEquals("a seat for each of the script's six players", 6, left.getChildCount() + right.getChildCount());
        } finally {
            // the game is left, as leaving the room does
            GameData.getInstance().destroy();
        }
    }

    @Test
    public void theScriptsPayerShowsOnTheTableOnAGroundOfItsOwn() throws Exception {
        // a payer of the script, Kai, at table style 11 (the darkest ground) before the game
        File answers = VoiceRoomScreensTest.copyOf(ANSWERS);
        LiveRoomPlayTest.replace(answers, "getWaitingRoomInfo", "\"tableStyle\": 0", "\"tableStyle\": 11");
        // Replaces the whole roomUserInfo answer: the user Lin at location -1 and Kai as the
        // charter script user, with the room status 0.
        java.nio.file.Files.writeString(new File(answers, "api/roomUserInfo.json").toPath(), "{\"code\": 0, \"data\": {\"roomStatus\": 0,"
                + " \"myInfo\": {\"userId\": \"10001\", \"name\": \"Lin\", \"location\": -1}, \"charterScriptUser\": {\"userId\": \"10002\", \"name\": \"Kai\"}}}");
        try (AppRun run = new AppRun(answers)) {
            Activity game = run.open(new Intent(run.app, GameActivity.class).putExtra("roomId", "r101"));
            run.runFor(Duration.ofSeconds(2), NONE);

            // its name white by the code and the rest the layout's grey, each read on the line's ground over the table's
            android.widget.TextView charter = (android.widget.TextView) AppRun.find(game, "tv_charter_info");
            assertEquals("Kai 已经承包本局剧本费用", charter.getText().toString());
            // The charter line's fill is composited over the table's ground, so the contrast is
            // taken against what shows behind its words.
            int under = androidx.core.graphics.ColorUtils.compositeColors(((android.graphics.drawable.GradientDrawable) charter.getBackground()).getColor().getDefaultColor(),
                    GameScriptScreensTest.tableGround(game));
            // The first three characters, Kai, carry a ForegroundColorSpan. Its colour is checked
            // along with the line's own text colour.
            int name = ((android.text.Spanned) charter.getText()).getSpans(0, 3, android.text.style.ForegroundColorSpan.class)[0].getForegroundColor();
            for (int words : new int[] {name, charter.getCurrentTextColor()}) {
                assertTrue("the payer's line reads", androidx.core.graphics.ColorUtils.calculateContrast(words, under) >= 3);
            }
        } finally {
            // the game is left, as leaving the room does
            GameData.getInstance().destroy();
        }
    }

    @Test
    public void theEndOfAGameRollsItsRolesByPlayer() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity end = run.open(new Intent(run.app, GameEndActivity.class).putExtra("roomId", "r101"));
            run.runFor(Duration.ofSeconds(1), NONE);

            assertEquals("The Lighthouse Keeper", GameScriptScreensTest.text(end, "tv_script_name"));
            ViewGroup roles = (ViewGroup) AppRun.find(end, "layout_roles");
            assertEquals(2, roles.getChildCount());
            assertEquals("The Captain", ((android.widget.TextView) roles.getChildAt(1)
                    .findViewById(com.torrino.halo.R.id.tv_role_name)).getText().toString());

            // once the roll has ended the players' summary is up, and its back button, tapped, leaves the screen
            run.runFor(Duration.ofSeconds(11), NONE);
            View back = AppRun.find(end, "iv_back");
            // Walks from the back button up through each parent, and none may be the credits'
            // scroll view.
            for (View up = back; up != null; up = up.getParent() instanceof View ? (View) up.getParent() : null) {
                assertNotSame("the summary stands over the credits, not in a row of them", AppRun.find(end, "scroll_view"), up);
            }
            AppRun.touch(back);
            run.runFor(Duration.ofMillis(100), NONE);
            // isFinishing is enough here: it shows finish was called after 100 ms, even if the
            // activity has not been destroyed yet.
            assertTrue(end.isFinishing());
        }
    }

    @Test
    public void aGamesSummaryShownAgainListsEachPlayerOnce() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            FragmentActivity detail = (FragmentActivity) run.open(new Intent(run.app, GameDetailActivity.class).putExtra("roomId", "r101"));
            run.runFor(Duration.ofSeconds(1), NONE);
            assertEquals(2, StoreScreensTest.list(detail, "rv_user").getAdapter().getItemCount());

            // the summary's view is made again from the summary that the screen holds
            androidx.fragment.app.FragmentManager fragments = detail.getSupportFragmentManager();
            androidx.fragment.app.Fragment summary = fragments.findFragmentById(com.torrino.halo.R.id.layout_content);
            // Detaching and attaching with commitNow destroys and rebuilds the summary's view
            // while the fragment itself is kept. A list that added its players again would then
            // count 4 instead of 2.
            fragments.beginTransaction().detach(summary).commitNow();
            fragments.beginTransaction().attach(summary).commitNow();
            run.runFor(Duration.ofMillis(300), NONE);
            assertEquals(2, StoreScreensTest.list(detail, "rv_user").getAdapter().getItemCount());
        }
    }

    @Test
    public void enteringAStartedGameUnpacksItsScriptPackageAndItsScriptPageShowsIt() throws Exception {
        java.nio.file.Path answers = GameScriptScreensTest.downloadAnswers();
        try (AppRun run = new AppRun(answers.toFile())) {
            GameScriptScreensTest.pointAt(answers, run);
            Activity game = run.open(new Intent(run.app, GameActivity.class).putExtra("roomId", "r101"));
            // Waits until the package for the game's link is marked ready, after which its
            // unpacked page can be read from disk.
            run.runUntil(() -> GameResourceManager.isResourceReady(GameData.getInstance().getLink()));

            // The package unpacks under the external cache directory, at
            // game/sources/lighthouse/common/.
            File page = new File(run.app.getExternalCacheDir(), "game/sources/lighthouse/common/night.html");
            assertTrue(java.nio.file.Files.readString(page.toPath()).contains("The lamp went out at midnight."));
            AppRun.find(game, "itv_script").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            assertEquals("Night one", GameScriptScreensTest.text(game, "tv_script_title"));
            assertEquals("file://" + page.getPath(), shadowOf((android.webkit.WebView) AppRun.find(game, "web_view_script")).getLastLoadedUrl());
        } finally {
            GameData.getInstance().destroy();
        }
    }

    @Test
    public void aPullAtTheFirstScriptLetsTheNextPullThrough() throws Exception {
        java.nio.file.Path answers = GameScriptScreensTest.downloadAnswers();
        try (AppRun run = new AppRun(answers.toFile())) {
            GameScriptScreensTest.pointAt(answers, run);
            Activity game = run.open(new Intent(run.app, GameActivity.class).putExtra("roomId", "r101"));
            // Also waits for script content, since the pull below needs a first script to be
            // showing.
            run.runUntil(() -> GameResourceManager.isResourceReady(GameData.getInstance().getLink())
                    && GameData.getInstance().getScriptData().getContentCount() > 0);
            AppRun.find(game, "itv_script").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);

            // a finger pulls the page down at the first script, where there is none before it
            com.scwang.smartrefresh.layout.SmartRefreshLayout page = (com.scwang.smartrefresh.layout.SmartRefreshLayout) AppRun.find(game, "srlLayout");
            // DOWN at y 0, MOVEs to 800 and 1600, then UP at 1600, making one long downward drag.
            int[][] pull = {{android.view.MotionEvent.ACTION_DOWN, 0}, {android.view.MotionEvent.ACTION_MOVE, 800},
                    {android.view.MotionEvent.ACTION_MOVE, 1600}, {android.view.MotionEvent.ACTION_UP, 1600}};
            for (int[] move : pull) {
                // Each event has down time and event time 0, x 100, the listed y and meta state 0,
                // and is dispatched straight to the refresh layout.
                page.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, move[0], 100, move[1], 0));
            }
            run.runFor(Duration.ofSeconds(1), NONE);
            // autoRefresh reports whether a new refresh was started, so true shows the first pull
            // did not leave the layout busy.
            assertTrue("the next pull is taken", page.autoRefresh(0, 0, 1, false));
        } finally {
            GameData.getInstance().destroy();
        }
    }

    @Test
    public void aSoupRoomOpensOnItsTable() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity soup = run.open(new Intent(run.app, SoupActivity.class).putExtra("roomId", "soup_7"));
            run.runFor(Duration.ofSeconds(1), NONE);

            assertEquals(soup, run.top());
            // Children in layout_table show the table view was added to the room.
            assertTrue("the table is put in the room", ((ViewGroup) AppRun.find(soup, "layout_table")).getChildCount() > 0);
        }
    }

    @Test
    public void aSoupRoomEnteredAsItsCallersDoPlaysAGiftNoticeAndOpensAClue() throws Exception {
        try (AppRun run = new AppRun(new File("src/test/resources/answers/soup-room"))) {
            // Joined from the application context rather than an activity; the room is then found
            // as the top activity.
            SoupEntrance.join(run.app, "soup_7");
            run.runFor(Duration.ofSeconds(3), NONE);
            Activity soup = run.top();
            assertEquals(SoupActivity.class, soup.getClass());

            // notifyType 2 with a sender, receiver, item and count. It travels as the content
            // string of a sendGift system push.
            String notice = new org.json.JSONObject().put("notifyType", 2).put("userName", "Kai")
                    .put("toUserName", "Host Mei").put("itemName", "Rose").put("count", 3).toString();
            // Posted on the default EventBus, where the open room receives it like a push from the
            // server.
            EventBus.getDefault().post(new SystemPushEvent(new org.json.JSONObject().put("msgType", "sendGift").put("content", notice).toString()));
            run.runFor(Duration.ofSeconds(1), NONE);
            android.widget.TextView played = soup.findViewById(com.torrino.halo.R.id.tvMessageContent);
            assertTrue("the gift notice plays", played.getText().toString().contains("Kai"));

            // the room's DM answers on the room's RTM channel: her line shows on the table's chat
            io.agora.rtm.RtmClient dm = io.agora.rtm.RtmClient.createInstance(run.app, "app", null);
            // The DM logs in as user 20001 and sends one message on the channel named by the room
            // id, soup_7.
            dm.login("rtm", "20001", null);
            io.agora.rtm.RtmChannel channel = dm.createChannel("soup_7", null);
            channel.join(null);
            channel.sendMessage(new com.torrino.halo.core.voice.rtm.message.RtmTextMessage("是"), null);
            channel.leave(null);
            run.runFor(Duration.ofSeconds(1), NONE);
            RecyclerView chat = soup.findViewById(com.torrino.halo.R.id.view_message).findViewById(com.torrino.halo.R.id.rv_message);
            // The last row of the chat is its newest line.
            String line = ((android.widget.TextView) GameScriptScreensTest.row(chat, chat.getAdapter().getItemCount() - 1)
                    .findViewById(com.torrino.halo.R.id.tv_content)).getText().toString();
            // The line names the DM as Host Mei(DM) and ends with her message.
            assertTrue(line, line.contains("Host Mei(DM)") && line.endsWith("是"));

            RecyclerView clues = (RecyclerView) AppRun.find(soup, "rv_clues");
            // Tapping the first clue opens its banner, whose first row shows the clue's content.
            GameScriptScreensTest.row(clues, 0).performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            RecyclerView page = (RecyclerView) AppRun.find(soup, "rv_banner");
            assertEquals("The sea was calm", ((android.widget.TextView) GameScriptScreensTest.row(page, 0)
                    .findViewById(com.torrino.halo.R.id.tv_content)).getText().toString());
        }
    }

    @Test
    public void aSoupRoomWithThreeCluesShowsThemOnItsTable() throws Exception {
        File answers = VoiceRoomScreensTest.copyOf(new File("src/test/resources/answers/soup-room"));
        java.nio.file.Path info = new File(answers, "api/soupRoomInfo.json").toPath();
        String room = java.nio.file.Files.readString(info);
        // Cuts the clue list just before clue 4 and closes the JSON by hand with ]}}}, leaving
        // three clues.
        java.nio.file.Files.writeString(info, room.substring(0, room.indexOf(",\n    {\"clueId\": 4")) + "]}}}");
        // published weeks apart, at the server's millisecond times
        LiveRoomPlayTest.replace(answers, "soupRoomInfo", "\"publishTime\": 3", "\"publishTime\": 1702592000000");
        // Clue 2 at 1700086400000 is 86,400,000 ms, one day, after clue 1. Clue 3 at 1702592000000
        // is 2,505,600,000 ms, 29 days, after clue 2.
        LiveRoomPlayTest.replace(answers, "soupRoomInfo", "\"publishTime\": 2", "\"publishTime\": 1700086400000");
        // The closing brace keeps this pattern off the two times already written, which also begin
        // with "publishTime": 1.
        LiveRoomPlayTest.replace(answers, "soupRoomInfo", "\"publishTime\": 1}", "\"publishTime\": 1700000000000}");
        try (AppRun run = new AppRun(answers)) {
            SoupEntrance.join(run.app, "soup_7");
            run.runUntil(() -> soupTableShowsItsClues(run));

            RecyclerView clues = (RecyclerView) AppRun.find(run.top(), "rv_clues");
            assertEquals(3, clues.getAdapter().getItemCount());
            // The first two rows are pinned by their content, which fixes the order the table
            // gives the three clues.
            assertEquals("A storm that night", ((android.widget.TextView) GameScriptScreensTest.row(clues, 0)
                    .findViewById(com.torrino.halo.R.id.tv_content)).getText().toString());
            assertEquals("The lamp was his job", ((android.widget.TextView) GameScriptScreensTest.row(clues, 1)
                    .findViewById(com.torrino.halo.R.id.tv_content)).getText().toString());
        }
    }

    @Test
    public void aClueOfTheRoomsListIsShownAndCollected() throws Exception {
        // the running game's clues: q1 public (the clue list opens from the public area), q2 found in the study
        File answers = VoiceRoomScreensTest.copyOf(new File("src/test/resources/answers/game-playing"));
        java.nio.file.Path info = new File(answers, "api/roomInfo.json").toPath();
        // Puts a public category holding q1 and a study category holding q2 ahead of the private
        // clues in the room's clue areas.
        java.nio.file.Files.writeString(info, java.nio.file.Files.readString(info).replace("[{\"from\": \"私有线索\"",
                "[{\"from\": \"公开线索\", \"clues\": [{\"clueId\": \"q1\", \"status\": 0}]}, "
                + "{\"from\": \"书房\", \"clues\": [{\"clueId\": \"q2\", \"status\": 0}]}, {\"from\": \"私有线索\""));
        try (AppRun run = new AppRun(answers)) {
            Activity game = run.open(new Intent(run.app, GameActivity.class).putExtra("roomId", "r101"));
            run.runFor(Duration.ofSeconds(3), NONE);
            // The public area's card opens the clue list screen, which becomes the top activity.
            AppRun.find(game, "clues_public_view").findViewById(com.torrino.halo.R.id.clues_card_view).performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            Activity clues = run.top();
            GameScriptScreensTest.row((RecyclerView) AppRun.find(clues, "rvCluesCategory"), 0).performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            // the clues of the category chosen, over the list
            android.view.View category = clues.findViewById(com.torrino.halo.R.id.layout_category);
            // The chosen category's own list sits in layout_category, and its first row opens the
            // brass key.
            GameScriptScreensTest.row((RecyclerView) category.findViewById(com.torrino.halo.R.id.rvCluesCategory), 0).performClick();
            run.runFor(Duration.ofSeconds(1), NONE);

            assertEquals("The brass key", GameScriptScreensTest.text(clues, "tv_clues_name"));
            AppRun.find(clues, "tv_clues_collect").performClick();
            // No runFor here: the collect label changes on the click itself, and q2 is then a key
            // of GameData's collectClues.
            assertEquals("取消收藏", GameScriptScreensTest.text(clues, "tv_clues_collect"));
            assertTrue(GameData.getInstance().collectClues.containsKey("q2"));
        } finally {
            GameData.getInstance().destroy();
        }
    }

    @Test
    public void aPrivateClueIsMadePublicAndAnotherGivenToAPlayer() throws Exception {
        try (AppRun run = new AppRun(new File("src/test/resources/answers/game-playing"))) {
            Activity game = run.open(new Intent(run.app, GameActivity.class).putExtra("roomId", "r101"));
            run.runFor(Duration.ofSeconds(3), NONE);
            AppRun.find(game, "clues_private_view").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            assertEquals("The torn letter", GameScriptScreensTest.text(game, "tv_clues_name"));

            AppRun.find(game, "tv_clues_open").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            // Opening q1 sends publicClue for this room. The popup then moves on to the next
            // private clue, the brass key.
            assertTrue(run.backend.requests.contains("/api/publicClue?clueId=q1&roomId=r101"));
            assertEquals("The brass key", GameScriptScreensTest.text(game, "tv_clues_name"));

            // the public clue has left the popup: the one given is the other
            AppRun.find(game, "tv_clues_trans").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            Activity trans = run.top();
            assertEquals(GameCluesTransActivity.class, trans.getClass());
            ViewGroup seats = (ViewGroup) AppRun.find(trans, "layoutSeatRight");
            seats.getChildAt(0).performClick();
            // The latest dialog is the confirmation. Its commit sends the transfer of q2 to the
            // first right-hand seat, user 10002.
            ShadowDialog.getLatestDialog().findViewById(com.torrino.halo.R.id.tv_commit).performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            assertTrue(run.backend.requests.contains("/api/transferClue?clueId=q2&roomId=r101&toId=10002"));
            assertTrue("the clue is given: its screen closes", trans.isFinishing());
        } finally {
            GameData.getInstance().destroy();
        }
    }

    @Test
    public void aScriptWithNoChannelsOpensNoChannelList() throws Exception {
        File answers = VoiceRoomScreensTest.copyOf(new File("src/test/resources/answers/game-playing"));
        // Inserts an empty rooms list before the characters in the script's answer.
        LiveRoomPlayTest.replace(answers, "downloadScript", "\"characters\"", "\"rooms\": [], \"characters\"");
        try (AppRun run = new AppRun(answers)) {
            Activity game = run.open(new Intent(run.app, GameActivity.class).putExtra("roomId", "r101"));
            run.runFor(Duration.ofSeconds(3), NONE);
            AppRun.find(game, "itv_channel").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);

            assertEquals(game, run.top());
            // The game still on top and no tv_text found show that no channel list opened.
            assertNull("no channel list opens", AppRun.find(game, "tv_text"));
        } finally {
            GameData.getInstance().destroy();
        }
    }

    @Test
    public void aPlayersCardShowsTheirPropsAsTheServerAnswers() throws Exception {
        File answers = VoiceRoomScreensTest.copyOf(new File("src/test/resources/answers/game-playing"));
        // The room answers that it has a magic box, and the property answer lists two props with
        // the values 3 and 12.
        java.nio.file.Files.writeString(new File(answers, "api/getRoomMagicBoxBaseInfo.json").toPath(),
                "{\"code\": 0, \"msg\": \"\", \"data\": {\"haveMagicBox\": true}}");
        java.nio.file.Files.writeString(new File(answers, "api/getUserProperty.json").toPath(), "{\"code\": 0, \"msg\": \"\", \"data\": "
                + "{\"property\": [{\"propName\": \"体力\", \"propValue\": \"3\"}, {\"propName\": \"金币\", \"propValue\": \"12\"}]}}");
        try (AppRun run = new AppRun(answers)) {
            Activity game = run.open(new Intent(run.app, GameActivity.class).putExtra("roomId", "r101"));
            run.runFor(Duration.ofSeconds(3), NONE);
            // the user's own seat opens their card, which asks for their props
            ViewGroup seats = (ViewGroup) AppRun.find(game, "layout_seat_right");
            seats.getChildAt(0).performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            AppRun.find(game, "rbtn_prop").performClick();

            // Each prop shows as its name, a colon and a space, then its value, in the answer's
            // order.
            assertEquals("体力: 3", GameScriptScreensTest.text(game, "tv_prop_1"));
            assertEquals("金币: 12", GameScriptScreensTest.text(game, "tv_prop_2"));
        } finally {
            GameData.getInstance().destroy();
        }
    }

    @Test
    public void aNoteWrittenInTheGameIsUndoneAndSaved() throws Exception {
        try (AppRun run = new AppRun(new File("src/test/resources/answers/game-playing"))) {
            Activity game = run.open(new Intent(run.app, GameActivity.class).putExtra("roomId", "r101"));
            run.runFor(Duration.ofSeconds(3), NONE);
            AppRun.find(game, "itv_note").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            AppRun.find(game, "iv_select_edit").performClick();
            android.widget.EditText note = (android.widget.EditText) AppRun.find(game, "cv_note_edit");
            note.setText("The keeper lied");
            // Cancel undoes the text just written, leaving the field empty before the save.
            AppRun.find(game, "lv_tab_cancel").performClick();
            assertEquals("", note.getText().toString());
            AppRun.find(game, "lv_tab_save").performClick();
            // The note is looked for as a file in the activity's external Pictures directory, and
            // exactly one file means one save.
            File[] saved = game.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES).listFiles();
            assertEquals("the note is saved as a picture", 1, saved.length);
        } finally {
            GameData.getInstance().destroy();
        }
    }

    @Test
    public void aWatcherLeavesAStartedGameFromItsSettings() throws Exception {
        File answers = VoiceRoomScreensTest.copyOf(new File("src/test/resources/answers/game-playing"));
        // Copies the soup room's expense, password and enter-status answers into the game copy
        // under the same names.
        for (String entry : new String[] {"getRoomExpenseInfo", "checkRoomPasswordStatus", "checkRoomEnterStatus"}) {
            java.nio.file.Files.copy(new File("src/test/resources/answers/soup-room/api/" + entry + ".json").toPath(),
                    new File(answers, "api/" + entry + ".json").toPath());
        }
        // The soup answer is renamed with g plus the name after its first letter:
        // soupGetRoomAddr.json becomes getRoomAddr.json, and soupGetAgoraToken.json becomes
        // getAgoraToken.json.
        for (String soup : new String[] {"GetRoomAddr", "GetAgoraToken"}) {
            java.nio.file.Files.copy(new File("src/test/resources/answers/soup-room/api/soup" + soup + ".json").toPath(),
                    new File(answers, "api/g" + soup.substring(1) + ".json").toPath());
        }
        // enterRoomTwo and leaveRoom both answer with code 0 and empty data.
        for (String done : new String[] {"enterRoomTwo", "leaveRoom"}) {
            java.nio.file.Files.writeString(new File(answers, "api/" + done + ".json").toPath(), "{\"code\": 0, \"msg\": \"\", \"data\": {}}");
        }
        // table style 11, the darkest ground, under the watcher's bar
        LiveRoomPlayTest.replace(answers, "getWaitingRoomInfo", "\"tableStyle\": 0", "\"tableStyle\": 11");
        try (AppRun run = new AppRun(answers)) {
            FragmentActivity from = (FragmentActivity) run.open(new Intent(run.app, WantScriptActivity.class));
            ObHelper.joinObRoom(from, "r101", 1, true);
            // All three must hold before the checks: the game on top, the game in progress, and
            // its settings control present.
            run.runUntil(() -> run.top() instanceof GameActivity && GameData.getInstance().isGamePlaying()
                    && AppRun.find(run.top(), "iv_setting") != null);
            Activity game = run.top();
            int ground = GameScriptScreensTest.tableGround(game);
            for (String bar : new String[] {"tv_edit_mock_ob", "tv_count_ob"}) {
                android.widget.TextView words = (android.widget.TextView) AppRun.find(game, bar);
                // isShown is checked along with contrast, since a hidden bar would pass the
                // contrast check by itself.
                assertTrue(bar + " shows and reads on the table's ground", words.isShown()
                        && androidx.core.graphics.ColorUtils.calculateContrast(words.getCurrentTextColor(), ground) >= 3);
            }
            AppRun.find(game, "iv_setting").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);

            com.torrino.halo.ui.view.IconTextView exit = (com.torrino.halo.ui.view.IconTextView) AppRun.find(game, "itv_exit");
            assertEquals("退出房间", exit.getText());
            exit.performClick();
            // Runs until the screen is destroyed, so both the leave request and the screen's end
            // have happened before the checks.
            run.runUntil(game::isDestroyed);
            assertTrue(run.backend.requests.toString(), run.backend.requests.stream().anyMatch(r -> r.startsWith("/api/leaveRoom?channelId=r101")));
            assertTrue("the game is left", game.isDestroyed());
        } finally {
            GameData.getInstance().destroy();
        }
    }

    @Test
    public void aSeatOfThePiaOfAScriptGameIsTakenByATap() throws Exception {
        java.nio.file.Path answers = VoiceRoomScreensTest.copyOf(ANSWERS).toPath();
        // Both answers carry roomPiaVersion 1, and the Pia's script has about:blank as its
        // content.
        java.nio.file.Files.writeString(answers.resolve("api/checkRoomChange.json"),
                "{\"code\": 0, \"msg\": \"\", \"data\": {\"roomPiaVersion\": 1}}");
        java.nio.file.Files.writeString(answers.resolve("api/getRoomPiaScriptInfo.json"), "{\"code\": 0, \"msg\": \"\", \"data\": "
                + "{\"roomPiaVersion\": 1, \"scriptInfo\": {\"id\": 5, \"name\": \"Moon over the harbour\", \"content\": \"about:blank\"}}}");
        try (AppRun run = new AppRun(answers.toFile())) {
            shadowOf(run.app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
            Activity game = run.open(new Intent(run.app, GameActivity.class).putExtra("roomId", "r101"));
            // the room turns to its Pia: the entry plays, then the Pia's seats and script show
            run.runFor(Duration.ofSeconds(5), NONE);
            assertEquals("Moon over the harbour", GameScriptScreensTest.text(game, "tvPiaTitle"));

            // Row 1 of the Pia's seat list must send position=1 in its sitDown request for r101.
            GameScriptScreensTest.row((RecyclerView) AppRun.find(game, "rvSeatList"), 1).performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            assertTrue(run.backend.requests.toString(), run.backend.requests.stream()
                    .anyMatch(r -> r.startsWith("/api/sitDown?") && r.contains("position=1") && r.contains("roomId=r101")));
        } finally {
            GameData.getInstance().destroy();
        }
    }
}

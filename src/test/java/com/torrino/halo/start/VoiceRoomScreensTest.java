/*
 * Robolectric tests of voice rooms from end to end: the hall and its paging, search, the owner's
 * notice and creating a room, then chat, KTV, mini-game and Pia rooms with their seats, gifts,
 * emoji, chat messages and lucky draws. Each test builds an AppRun from the voice-rooms answers,
 * or from a temp copy made by copyOf when it rewrites the server's state during the test. A room
 * socket is registered with roomSocket before a room opens. Notices pushed with notifyRooms once
 * request 1501 has been seen make the room reload, and waitFor polls in real time, with answered
 * between polls. The static helpers here are package-visible, and VoiceRoomMusicTest reuses them.
 */
package com.torrino.halo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torrino.halo.R;
import com.torrino.halo.bean.proto.VoiceRoom;
import com.torrino.halo.common.Constants;
import com.torrino.halo.core.game.soup.VoiceCenter;
import com.torrino.halo.core.voice.rtm.RtmManager;
import com.torrino.halo.core.voice.rtm.message.RtmGameMessage;
import com.torrino.halo.ui.activity.room.RoomPrepareActivity;
import com.torrino.halo.ui.activity.voice_room.activity.ChatVoiceRoomActivity;
import com.torrino.halo.ui.activity.voice_room.activity.KtvVoiceRoomActivity;
import com.torrino.halo.ui.activity.voice_room.activity.PiaScriptDetailActivity;
import com.torrino.halo.ui.activity.voice_room.activity.PiaScriptHomeActivity;
import com.torrino.halo.ui.activity.voice_room.activity.PiaScriptSearchActivity;
import com.torrino.halo.ui.activity.voice_room.activity.PiaVoiceRoomActivity;
import com.torrino.halo.ui.activity.voice_room.activity.VoiceRoomCreateActivity;
import com.torrino.halo.ui.activity.voice_room.activity.VoiceRoomDecorationActivity;
import com.torrino.halo.ui.activity.voice_room.activity.VoiceRoomHallActivity;
import com.torrino.halo.ui.activity.voice_room.activity.VoiceRoomSearchActivity;
import com.torrino.halo.ui.activity.voice_room.adapter.VoiceRoomHallAdapter;
import com.torrino.halo.ui.activity.voice_room.bean.PiaScriptBean;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomInfo;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;
import com.torrino.halo.ui.activity.voice_room.view.VoiceRoomSeatView;
import com.torrino.halo.ui.adapter.game.GameMessageListAdapter;
import com.torrino.halo.ui.service.SocketService;
import com.torrino.halo.ui.view.GameSeatView;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

/** The voice-room hall, search and creating a room, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomScreensTest {
    /**
     * Shared answers; a test that rewrites a file first copies them with copyOf, so other tests
     * keep the original.
     */
    static final File ANSWERS = new File("src/test/resources/answers/voice-rooms");
    /**
     * A listener that reacts to no screen, for runFor spans that only let time pass.
     */
    static final AppRun.ScreenListener NONE = activity -> { };

    /** The requests in flight get their answers and the main thread runs, opening nothing. */
    static void answered() throws InterruptedException {
        // Five rounds of waiting for requests and then idling the main looper 100 ms let a reply
        // start another request and still be answered, up to five steps in a chain and 500 ms of
        // looper time in all.
        for (int step = 0; step < 5; step++) {
            AppRun.awaitRequests();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Binds of the room socket get SocketService for the room type, as the system would hand it. */
    static ServiceController<SocketService> roomSocket(AppRun run, int type) {
        // The type extra goes both to the built service and to onBind, so the binder is made for
        // that room type.
        Intent intent = new Intent(run.app, SocketService.class).putExtra("type", type);
        // create() runs the service's onCreate before onBind is called on it.
        ServiceController<SocketService> service = Robolectric.buildService(SocketService.class, intent).create();
        // Robolectric hands this binder to any later bindService for SocketService, so it must be
        // registered before the room opens and binds.
        shadowOf(run.app).setComponentNameAndServiceForBindService(
                new ComponentName(run.app, SocketService.class), service.get().onBind(intent));
        return service;
    }

    @Test
    public void theHallListsTheRoomsAndARoomOpensThroughTheWaitingRoomWithItsHost() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity hall = run.open(new Intent(run.app, VoiceRoomHallActivity.class));
            run.runFor(Duration.ofSeconds(1), NONE);

            RecyclerView rooms = ((HaloRecyclerView) AppRun.find(hall, "rvRoomList")).getRecyclerView();
            assertEquals(2, rooms.getAdapter().getItemCount());
            // Tapping row 1 starts the waiting room for 8002 rather than the room itself.
            GameScriptScreensTest.row(rooms, 1).performClick();

            // getNextStartedActivity takes the started Intent off Robolectric's queue without
            // creating the activity.
            Intent join = shadowOf(run.app).getNextStartedActivity();
            assertEquals(RoomPrepareActivity.class.getName(), join.getComponent().getClassName());
            assertEquals("8002", join.getStringExtra("roomId"));
            // VOICE_ROOM_HOST must read the loopback address.
            assertEquals("127.0.0.1", Constants.VOICE_ROOM_HOST);
        }
    }

    @Test
    public void anEnteredRoomShowsItsNameIdAndOnlineCountWithNoNoticeOfTheTest() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            shadowOf(run.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
            VoiceRoomCenter.setRoomId("8001");
            // The room id is set on VoiceRoomCenter as well as passed as an extra.
            Activity room = run.open(new Intent(run.app, ChatVoiceRoomActivity.class).putExtra("roomId", "8001"));
            // The online count is polled until it reads 3, by which time the room's info has
            // loaded.
            waitFor(run, () -> AppRun.find(room, "tvRoomUserCount") != null && "在线 3".equals(GameScriptScreensTest.text(room, "tvRoomUserCount")));

            View info = AppRun.find(room, "ltvRoomInfo");
            // SocialChatTest.first finds a view under info showing the given text; the room name
            // and its id line must both be there.
            assertNotNull(SocialChatTest.first(info, null, "Evening chat"));
            assertNotNull(SocialChatTest.first(info, null, "房间ID:8001"));
        }
    }

    @Test
    public void aRoomClosedAtOnceBindsNoRoomSocket() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            VoiceRoomCenter.setRoomId("8001");
            // The room id is set before the room opens, as when it is entered from the hall.
            closeAtOnce(run, new Intent(run.app, ChatVoiceRoomActivity.class).putExtra("roomId", "8001"));
        }
    }

    /** Opens a room and closes it at once: once its half-second delay has passed, no room socket is bound. */
    static void closeAtOnce(AppRun run, Intent intent) throws Exception {
        Activity room = run.open(intent);
        // The room finishes straight after it opens, before its half-second delay has run.
        room.finish();
        // One second outlasts the half-second delay, so a bind made late would already be in
        // place.
        run.runFor(Duration.ofSeconds(1), NONE);

        // The room must have gone through destruction within that second.
        assertTrue(room.isDestroyed());
        assertTrue(shadowOf(run.app).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void aMiniGameRoomShowsItsNameFromTheStartAndHandsTheGameItsView() throws Exception {
        File answers = copyOf(ANSWERS);
        Path info = new File(answers, "api/getVoiceRoomInfo.json").toPath();
        // roomType 4 with gameId 1 is written into the copied info; the rest of it stays as it is.
        Files.writeString(info, Files.readString(info).replace("\"roomType\": 1", "\"roomType\": 4, \"gameId\": 1"));
        try (AppRun run = new AppRun(answers)) {
            Activity room = chatRoom(run);
            // the game gets its code from the server, then hands the room its view
            waitFor(run, () -> AppRun.find(room, "layoutGameContainer") != null
                    && ((ViewGroup) AppRun.find(room, "layoutGameContainer")).getChildCount() > 0);

            // the room's info had loaded before the game's fragment was added
            assertNotNull(SocialChatTest.first(AppRun.find(room, "ltvRoomInfo"), null, "Evening chat"));
            // The count is read at once, without waiting, since the info must have loaded before
            // the game's view arrived.
            assertEquals("在线 3", GameScriptScreensTest.text(room, "tvRoomUserCount"));
        }
    }

    @Test
    public void aFailedPullDownKeepsTheHallsPageSoTheNextPageFollowsIt() throws Exception {
        File answers = copyOf(ANSWERS);
        Path list = new File(answers, "api/getVoiceRoomHomeList.json").toPath();
        // hallPage(9001) writes a full page of 20 rooms, ids 9001 to 9020.
        Files.writeString(list, hallPage(9001));
        try (AppRun run = new AppRun(answers)) {
            Activity hall = run.open(new Intent(run.app, VoiceRoomHallActivity.class));
            run.runFor(Duration.ofSeconds(1), NONE);
            HaloRecyclerView hallList = (HaloRecyclerView) AppRun.find(hall, "rvRoomList");
            RecyclerView rooms = hallList.getRecyclerView();
            assertEquals(20, rooms.getAdapter().getItemCount());

            // the user pulls the list down while the server fails: the rooms stay
            Files.writeString(list, "{\"code\": 1, \"msg\": \"busy\"}");
            // Dragging the refresh layout from y 0 down to 1600 pulls the list down to refresh,
            // while the answer is the failure written above.
            drag(hallList.findViewById(R.id.refresh_Layout), 0, 1600);
            answered();
            // The failed refresh must leave all 20 rooms in place.
            assertEquals(20, rooms.getAdapter().getItemCount());

            // then pulls up at the end of the list: the next rooms come after the first twenty
            Files.writeString(list, hallPage(9021));
            // Scrolling to the last row first puts the list at its end, so that dragging up from
            // 1600 to 0 asks for more.
            rooms.scrollToPosition(19);
            run.runFor(Duration.ofMillis(100), NONE);
            drag(hallList.findViewById(R.id.refresh_Layout), 1600, 0);
            answered();
            // The last request is the load-more; total=20 is the count already held, so the page
            // asked for follows it.
            String asked = run.backend.requests.get(run.backend.requests.size() - 1);
            assertTrue(asked, asked.startsWith("/api/getVoiceRoomHomeList?") && asked.contains("total=20"));
            assertEquals(40, rooms.getAdapter().getItemCount());
            // Item 0 is still 9001, so the new page was added after the first, not put in its
            // place.
            assertEquals("9001", ((VoiceRoomHallAdapter) rooms.getAdapter()).getItem(0).getRoomId());
        }
    }

    @Test
    public void aUserWithoutARoomReadsTheOwnersNoticeBeforeCreatingOne() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity hall = run.open(new Intent(run.app, VoiceRoomHallActivity.class));
            run.runFor(Duration.ofSeconds(1), NONE);
            // ivEnterRoom, tapped by a user without a room, opens the owner's notice.
            AppRun.find(hall, "ivEnterRoom").performClick();
            run.runFor(Duration.ofMillis(500), NONE);

            // the notice names the two rules, and its button waits out its count
            assertEquals("《Halo有戏用户协议》", GameScriptScreensTest.text(hall, "tvProtocolFirst"));
            assertEquals("《Halo有戏语音房用户行为条例》", GameScriptScreensTest.text(hall, "tvProtocolSecond"));
            View ok = AppRun.find(hall, "tvOk");
            // The button starts disabled while its count runs; three seconds later it reads 我已知晓.
            assertFalse(ok.isEnabled());
            run.runFor(Duration.ofSeconds(3), NONE);
            assertEquals("我已知晓", GameScriptScreensTest.text(hall, "tvOk"));
            // Tapping it, after 500 ms, must bring VoiceRoomCreateActivity to the top.
            ok.performClick();
            run.runFor(Duration.ofMillis(500), NONE);
            assertEquals(VoiceRoomCreateActivity.class, run.top().getClass());
        }
    }

    @Test
    public void aSearchWithoutWordsAsksForThemAndOneWithWordsListsTheRoomsFound() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity search = run.open(new Intent(run.app, VoiceRoomSearchActivity.class));
            EditText words = (EditText) AppRun.find(search, "editSearch");
            // Enter on an empty box must show the prompt toast at once, with no time run.
            words.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());

            words.setText("chat");
            // With words, the search request goes out and answered lets its reply fill the list
            // with two rooms.
            words.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            answered();

            RecyclerView found = (RecyclerView) AppRun.find(search, "rvList");
            assertEquals(2, found.getAdapter().getItemCount());
        }
    }

    @Test
    public void reEnteringThePiaRoomTheUserIsInOpensItsPiaPage() throws Exception {
        File answers = copyOf(ANSWERS);
        // Expense info and enter status both answer with empty data.
        Files.writeString(new File(answers, "api/getRoomExpenseInfo.json").toPath(), "{\"code\": 0, \"msg\": \"\", \"data\": {}}");
        Files.writeString(new File(answers, "api/checkVoiceRoomEnterStatus.json").toPath(), "{\"code\": 0, \"msg\": \"\", \"data\": {}}");
        try (AppRun run = new AppRun(answers)) {
            VoiceRoomCenter.setRoomId("voice_8004");
            VoiceRoomCenter.setZegoToken("zego-token", false);
            // Room info of type 2 is set on VoiceRoomCenter before the waiting room opens.
            VoiceRoomCenter.setRoomInfo(new Gson().fromJson("{\"roomType\": 2}", VoiceRoomInfo.class));
            run.open(new Intent(run.app, RoomPrepareActivity.class).putExtra("roomId", "voice_8004"));
            answered();

            // The screen the waiting room starts must be PiaVoiceRoomActivity.
            Intent room = shadowOf(run.app).getNextStartedActivity();
            assertEquals(PiaVoiceRoomActivity.class.getName(), room.getComponent().getClassName());
        } finally {
            // clean runs so that the room id, token and info set on VoiceRoomCenter here do not
            // reach later tests.
            VoiceRoomCenter.clean();
        }
    }

    @Test
    public void creatingARoomEntersTheNewRoom() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity create = run.open(new Intent(run.app, VoiceRoomCreateActivity.class));
            run.runFor(Duration.ofSeconds(1), NONE);
            ((EditText) AppRun.find(create, "editRoomName")).setText("Lin's room");
            // "Lin's room" has 10 characters, so the counter reads 10/10.
            assertEquals("10/10", GameScriptScreensTest.text(create, "tvRoomNameCount"));
            // The top bar's right button submits; answered lets the create request reply.
            AppRun.find(create, "tv_top_bar_right").performClick();
            answered();

            // The create screen finishes itself and starts the waiting room for the new room 8003.
            assertTrue(create.isFinishing());
            Intent join = shadowOf(run.app).getNextStartedActivity();
            assertEquals(RoomPrepareActivity.class.getName(), join.getComponent().getClassName());
            assertEquals("8003", join.getStringExtra("roomId"));
        }
    }

    @Test
    public void theChatRoomSeatsItsMembersJoinsTheVoiceAndFollowsTheRoomSocket() throws Exception {
        // The answers are copied because the user-info file is rewritten during the test.
        File answers = copyOf(ANSWERS);
        try (AppRun run = new AppRun(answers)) {
            shadowOf(run.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
            VoiceRoomCenter.setZegoToken("zego-token", false);
            // the room's socket is bound once the room has its id
            Activity room = chatRoom(run);

            // seats lists the shown seats in tree order: Lin, Kai with the mute mark, then Mei.
            assertEquals(List.of("Lin", "Kai muted", "Mei"), seats(room));
            // The voice manager must be in channel 8001, the room's id.
            assertTrue(VoiceCenter.getInstance().getVoiceManager().isCurrentChannel("8001"));

            // Lin mutes herself: the server takes it, and its notice over the room socket reloads the seats
            AppRun.find(room, "iv_micro").performClick();
            answered();
            // The user info is rewritten so Lin at location 1 has micStatus 0; the seats change
            // only once the notice below makes the app fetch it again.
            Files.writeString(new File(answers, "api/getVoiceRoomUserInfo.json").toPath(),
                    Files.readString(new File(answers, "api/getVoiceRoomUserInfo.json").toPath()).replace(
                            "\"location\": 1, \"micStatus\": 1", "\"location\": 1, \"micStatus\": 0"));
            // The notice is pushed only after room request 1501 has been seen.
            waitFor(run, () -> run.backend.roomRequests().contains(1501));
            // The notice carries user info version 2, after which the seats must show Lin muted.
            run.backend.notifyRooms(1500, VoiceRoom.VoiceRoomVersionNtf.newBuilder()
                    .setRoomInfoVersion(1).setUserInfoVersion(2).build().toByteArray());
            waitFor(run, () -> seats(room).contains("Lin muted"));
            assertEquals(List.of("Lin muted", "Kai muted", "Mei"), seats(room));

            // the owner puts Lin out of the room
            run.backend.notifyRooms(1500, VoiceRoom.VoiceRoomVersionNtf.newBuilder()
                    .setRoomInfoVersion(1).setUserInfoVersion(2).setType(1).build().toByteArray());
            // The same versions with type 1 mean the user was put out; the room must finish and
            // show the toast saying so.
            waitFor(run, room::isFinishing);
            assertEquals("您已被请出房间", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void theOwnerOfTheRoomSetsItUp() throws Exception {
        try (AppRun run = new AppRun(ownersAnswers(ANSWERS))) {
            // ownersRoom binds the socket and waits until the online count shows before the
            // settings are opened.
            Activity room = ownersRoom(run);

            AppRun.find(room, "ivSetting").performClick();
            run.runFor(Duration.ofMillis(100), NONE);
            // After 100 ms the settings panel is open, titled 房间设置.
            assertEquals("房间设置", GameScriptScreensTest.text(room, "tvRoomTitle"));
            RecyclerView settings = (RecyclerView) AppRun.find(room, "rvList");
            // her own room adds its decorations and lucky moments to the settings of any owner
            assertEquals(7, settings.getAdapter().getItemCount());
            // Row 3 must send setSeatLockMode for voice_10001 with status=1.
            GameScriptScreensTest.row(settings, 3).performClick();
            waitFor(run, () -> run.backend.requests.stream().anyMatch(r -> r.startsWith("/api/setSeatLockMode?roomId=voice_10001&status=1")));
        }
    }

    @Test
    public void theOwnerLocksAnEmptySeat() throws Exception {
        try (AppRun run = new AppRun(ownersAnswers(ANSWERS))) {
            Activity room = ownersRoom(run);

            // emptySeat returns the first seat with no user, in tree order.
            View empty = emptySeat(AppRun.find(room, "tableView"));
            empty.performClick();
            run.runFor(Duration.ofMillis(100), NONE);
            // The seat's tag holds its position, and the title shows it plus one: tag 2 makes the
            // title read 3号麦.
            int position = (Integer) empty.getTag();
            assertEquals((position + 1) + "号麦", GameScriptScreensTest.text(room, "tvTitle"));
            // Row 1 of the seat's menu must be the lock action.
            View lock = GameScriptScreensTest.row((RecyclerView) AppRun.find(room, "rvList"), 1);
            assertEquals("锁麦", ((TextView) lock.findViewById(R.id.tv_text)).getText().toString());
            // The lock request is matched by prefix, which pins position, room id and status=1 in
            // that order.
            lock.performClick();
            // (a room's requests carry the room server's address once one is known)
            waitFor(run, () -> run.backend.requests.stream().anyMatch(r -> r.startsWith("/api/voiceLockMic?position=" + position + "&roomId=voice_10001&status=1")));
        }
    }

    /** A copy of the answers of rooms, the signed-in user (10001) owning the room. */
    static File ownersAnswers(File rooms) throws IOException {
        // The copy keeps the caller's answers unchanged.
        File answers = copyOf(rooms);
        Path info = new File(answers, "api/getVoiceRoomInfo.json").toPath();
        // Only a masterUserId of exactly "20001", with that spacing, becomes "10001"; other
        // formatting is left as it is.
        Files.writeString(info, Files.readString(info).replace("\"masterUserId\": \"20001\"", "\"masterUserId\": \"10001\""));
        return answers;
    }

    /** Opens the owner's room voice_10001 with its socket bound, once its screen shows the room's info. */
    private static Activity ownersRoom(AppRun run) throws Exception {
        // The room id is set on VoiceRoomCenter before the room opens.
        VoiceRoomCenter.setRoomId("voice_10001");
        // The socket is registered before the room opens, so that the room's bind finds it.
        roomSocket(run, SocketService.TYPE_VOICE_ROOM);
        Activity room = run.open(new Intent(run.app, ChatVoiceRoomActivity.class).putExtra("roomId", "voice_10001"));
        run.runFor(Duration.ofSeconds(1), NONE);
        // Any count text starting 在线 is enough here; the number itself is not checked.
        waitFor(run, () -> AppRun.find(room, "tvRoomUserCount") != null
                && GameScriptScreensTest.text(room, "tvRoomUserCount").startsWith("在线"));
        return room;
    }

    @Test
    public void thePiaScriptsAreListedUnderTheirCategories() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity home = run.open(new Intent(run.app, PiaScriptHomeActivity.class));
            run.runFor(Duration.ofSeconds(1), NONE);
            // The first script of the category list shows its name and word count from the
            // answers.
            assertEquals("The last letter", GameScriptScreensTest.text(home, "tvScriptName"));
            assertEquals("1200字", GameScriptScreensTest.text(home, "tvScriptWordCount"));
        }
    }

    @Test
    public void aSearchStartedBeforeThePiaCategoriesLoadKeepsTheRoomAndTheChoiceMode() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            // No time is run before the tap, so the categories have not loaded.
            Activity home = run.open(new Intent(run.app, PiaScriptHomeActivity.class)
                    .putExtra("roomId", "voice_8004").putExtra("isChoiceMode", true));
            AppRun.find(home, "tv_top_bar_right").performClick();

            // The Intent is taken off the queue, not started, and must carry the room id and
            // choice mode through.
            Intent search = shadowOf(run.app).getNextStartedActivity();
            assertEquals(PiaScriptSearchActivity.class.getName(), search.getComponent().getClassName());
            assertEquals("voice_8004", search.getStringExtra("roomId"));
            assertTrue(search.getBooleanExtra("isChoiceMode", false));
        }
    }

    @Test
    public void thePiaScriptFilterListsItsOptionsAndLoadsTheScriptsOfTheChosenOne() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity home = run.open(new Intent(run.app, PiaScriptHomeActivity.class));
            run.runFor(Duration.ofSeconds(1), NONE);
            AppRun.find(home, "tv_filter").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            ((View) SocialChatTest.first(home.getWindow().getDecorView(), null, "2人").getParent()).performClick();
            AppRun.find(home, "tvOK").performClick();
            // Requests are URL-decoded before matching, so the filter JSON's "2":2 entry can be
            // seen in the query.
            waitFor(run, () -> run.backend.requests.stream().anyMatch(r -> r.startsWith("/api/getPiaScriptHomeList")
                    && java.net.URLDecoder.decode(r, java.nio.charset.StandardCharsets.UTF_8).contains("\"2\":2")));
        }
    }

    @Test
    public void aPiaScriptShowsItsRolesAndItsAuthor() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            // Gson builds a script with only an id and a name; the detail screen loads the roles
            // and the author from the answers.
            PiaScriptBean script = new Gson().fromJson("{\"id\": 501, \"name\": \"The last letter\"}", PiaScriptBean.class);
            Activity detail = run.open(new Intent(run.app, PiaScriptDetailActivity.class).putExtra("piaScript", script));
            run.runFor(Duration.ofSeconds(1), NONE);
            assertEquals("角色：1男1女", GameScriptScreensTest.text(detail, "tvRoleGenderInfo"));
            assertEquals("粉丝 8 | 作品 3", GameScriptScreensTest.text(detail, "tvAuthorDesc"));
        }
    }

    @Test
    public void theDecorationsListTheOrnamentsOwned() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity decorations = run.open(new Intent(run.app, VoiceRoomDecorationActivity.class));
            run.runFor(Duration.ofSeconds(1), NONE);
            // The owned decoration's name and period come from the answers.
            assertEquals("Starry room", GameScriptScreensTest.text(decorations, "tvName"));
            assertEquals("永久", GameScriptScreensTest.text(decorations, "tvPeriod"));
        }
    }

    @Test
    public void theGiftPanelOfTheRoomShowsTheGiftsAndTheBalance() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            // chatRoom does not grant recording, so it is granted here first.
            shadowOf(run.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
            Activity room = chatRoom(run);

            // Tapping ivGift opens the gift panel.
            AppRun.find(room, "ivGift").performClick();
            // The balance is polled, since the panel fills it in after it opens.
            waitFor(run, () -> AppRun.find(room, "tv_balance") != null
                    && "880".equals(GameScriptScreensTest.text(room, "tv_balance")));
            assertEquals("全部", GameScriptScreensTest.text(room, "tvSwitchGiftAll"));
        }
    }

    @Test
    public void theKtvRoomShowsTheSongThatTheRoomSocketAnnounces() throws Exception {
        File answers = copyOf(ANSWERS);
        Path info = new File(answers, "api/getVoiceRoomInfo.json").toPath();
        // Same rewrite as for a KTV room: type 3, in a copy of the answers.
        Files.writeString(info, Files.readString(info).replace("\"roomType\": 1", "\"roomType\": 3"));
        try (AppRun run = new AppRun(answers)) {
            VoiceRoomCenter.setRoomId("8002");
            roomSocket(run, SocketService.TYPE_VOICE_ROOM);
            Activity room = run.open(new Intent(run.app, KtvVoiceRoomActivity.class).putExtra("roomId", "8002"));
            run.runFor(Duration.ofSeconds(1), NONE);
            // One second in, the KTV room shows its title before any song.
            assertEquals("K歌", GameScriptScreensTest.text(room, "tvKtvTitle"));

            // Kai's song starts: the server says so over the room socket
            Files.writeString(new File(answers, "api/getVoiceRoomNowSong.json").toPath(), "{\"code\": 0, \"msg\": \"\", \"data\": "
                    + "{\"count\": 1, \"song\": {\"songId\": 701, \"zegoSongId\": \"z701\", \"songName\": \"Moon river\", "
                    + "\"name\": \"Kai\", \"duration\": 180000, \"userId\": \"20003\"}}}");
            // The now-song answer is already Kai's song when the notice below makes the app ask
            // for it again.
            waitFor(run, () -> run.backend.roomRequests().contains(1501));
            run.backend.notifyRooms(1500, VoiceRoom.VoiceRoomVersionNtf.newBuilder()
                    .setRoomInfoVersion(1).setUserInfoVersion(1).setType(5).build().toByteArray());
            // the song's row shows once there is a song
            waitFor(run, () -> AppRun.find(room, "tvSongName") != null && "Moon river".equals(GameScriptScreensTest.text(room, "tvSongName")));
        }
    }

    /** The owner starts a lucky draw: the server says so over the room socket, and the draw shows. */
    private static void startLuckyDraw(AppRun run, Activity room) throws Exception {
        // The notice is pushed only after room request 1501 has been seen.
        waitFor(run, () -> run.backend.roomRequests().contains(1501));
        run.backend.notifyRooms(1500, VoiceRoom.VoiceRoomVersionNtf.newBuilder()
                .setRoomInfoVersion(1).setUserInfoVersion(1).setType(12).build().toByteArray());
        // viewOuH appearing shows the type 12 notice was handled.
        waitFor(run, () -> AppRun.find(room, "viewOuH") != null);
    }

    @Test
    public void theLuckyDrawCountdownEndsShowingItIsDrawn() throws Exception {
        File answers = copyOf(ANSWERS);
        // luckyDrawTime 2 gives a two-second countdown, so running three seconds passes its end.
        Files.writeString(new File(answers, "api/getLuckyDrawInfo.json").toPath(),
                "{\"code\": 0, \"msg\": \"\", \"data\": {\"luckyDrawTime\": 2, \"info\": {\"giftId\": 1, \"giftNum\": 1}}}");
        try (AppRun run = new AppRun(answers)) {
            Activity room = chatRoom(run);
            startLuckyDraw(run, room);
            run.runFor(Duration.ofSeconds(3), NONE);
            assertNotNull("the ended countdown reads 已开奖", SocialChatTest.first(AppRun.find(room, "viewOuH"), null, "已开奖"));
        }
    }

    @Test
    public void followingTheHostFromALuckyDrawThatAsksForAGiftKeepsTheGiftOnTheJoinButton() throws Exception {
        File answers = copyOf(ANSWERS);
        // joinType 3 with joinGiftId 11 makes the draw ask for a gift to join, and followStatus 0
        // makes it offer to follow the host.
        Files.writeString(new File(answers, "api/getLuckyDrawInfo.json").toPath(), "{\"code\": 0, \"msg\": \"\", \"data\": "
                + "{\"luckyDrawTime\": 60, \"info\": {\"giftId\": 12, \"giftNum\": 1, \"joinType\": 3, \"joinGiftId\": 11, "
                + "\"joinGiftNum\": 1, \"userId\": \"20001\", \"name\": \"Kai\", \"word\": \"lucky\", \"followStatus\": 0}}}");
        // The follow request gets an empty success answer.
        Files.writeString(new File(answers, "api/follow.json").toPath(), "{\"code\": 0, \"msg\": \"\", \"data\": {}}");
        try (AppRun run = new AppRun(answers)) {
            Activity room = chatRoom(run);
            startLuckyDraw(run, room);

            // the draw asks for a gift to join; the user follows the host from it first
            AppRun.find(room, "viewOuH").performClick();
            waitFor(run, () -> AppRun.find(room, "tvFollow") != null);
            // The join button first asks for the gift.
            assertEquals("赠送并参与", GameScriptScreensTest.text(room, "tvJoinNow"));
            AppRun.find(room, "tvFollow").performClick();
            // The follow button goes away once followed; the join button must still ask for the
            // gift after that.
            waitFor(run, () -> AppRun.find(room, "tvFollow") == null);
            assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
            assertEquals("赠送并参与", GameScriptScreensTest.text(room, "tvJoinNow"));
        }
    }

    @Test
    public void thePiaRoomShowsTheScriptOfTheRoom() throws Exception {
        File answers = copyOf(ANSWERS);
        Path info = new File(answers, "api/getVoiceRoomInfo.json").toPath();
        // roomType 2 with piaId 501; the script answer is copied under voicePiaScriptInfo, the
        // name the room asks for.
        Files.writeString(info, Files.readString(info).replace("\"roomType\": 1", "\"roomType\": 2, \"piaId\": 501"));
        Files.copy(new File(answers, "api/getPiaScriptInfo.json").toPath(), new File(answers, "api/voicePiaScriptInfo.json").toPath());
        try (AppRun run = new AppRun(answers)) {
            VoiceRoomCenter.setRoomId("8004");
            roomSocket(run, SocketService.TYPE_VOICE_ROOM);
            // The Pia room opens with its socket registered, and one second later shows the
            // script's title.
            Activity room = run.open(new Intent(run.app, PiaVoiceRoomActivity.class).putExtra("roomId", "8004"));
            run.runFor(Duration.ofSeconds(1), NONE);
            assertEquals("The last letter", GameScriptScreensTest.text(room, "tvPiaTitle"));
            assertEquals("看本", GameScriptScreensTest.text(room, "tvSwitchScript"));
        }
    }

    @Test
    public void aMessageSentInTheRoomShowsInItsChat() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            VoiceRoomCenter.setRtmToken("rtm-token");
            Activity room = chatRoom(run);

            // The input is found by its id resource directly, not by name.
            EditText input = (EditText) room.findViewById(R.id.editMessage);
            input.setText("hello everyone");
            // onEditorAction with IME_ACTION_SEND sends the typed text, as a keyboard's send key
            // does.
            input.onEditorAction(EditorInfo.IME_ACTION_SEND);
            run.runFor(Duration.ofSeconds(1), NONE);
            ArrayList<View> shown = new ArrayList<>();
            room.getWindow().getDecorView().findViewsWithText(shown, "hello everyone", View.FIND_VIEWS_WITH_TEXT);
            // The message must show in a shown view other than the input itself.
            assertTrue(shown.stream().anyMatch(v -> v.isShown() && v != input));
            // its words read on the dark bubble of the rooms and of the game tables' panel (bg_input_6)
            TextView line = (TextView) shown.stream().filter(v -> v.getId() == R.id.tvContent).findFirst().get();
            // The bubble colour is the fill of bg_input_6; the line's text colour must reach a
            // contrast ratio of at least 3 against it.
            int bubble = ((GradientDrawable) room.getDrawable(R.drawable.bg_input_6)).getColor().getDefaultColor();
            assertTrue(ColorUtils.calculateContrast(line.getCurrentTextColor(), bubble) >= 3);

            // the row, reused for a system line, shows none of the sender's badges
            View item = line;
            // Walks up from the text to the RecyclerView's direct child, which is the row's
            // itemView.
            while (!(item.getParent() instanceof RecyclerView)) {
                item = (View) item.getParent();
            }
            RecyclerView list = (RecyclerView) item.getParent();
            RecyclerView.ViewHolder row = list.getChildViewHolder(item);
            // A user's line shows the glamour badge.
            assertTrue(row.itemView.findViewById(R.id.vGlamourView).isShown());
            // reused for the DM's line, then a player's line in a game, then before it: the DM's level on the DM's alone, the wealth badge back
            RtmGameMessage sent = ((GameMessageListAdapter) list.getAdapter()).getData().get(row.getAdapterPosition());
            sent.getUserDefault().setDm(true);
            // bindViewHolder is called directly, so no notify or layout pass is needed between
            // cases.
            list.getAdapter().bindViewHolder(row, row.getAdapterPosition());
            assertTrue(row.itemView.findViewById(R.id.ivDmLevel).isShown());
            sent.getUserDefault().setDm(false);
            sent.setGameStart(true);
            list.getAdapter().bindViewHolder(row, row.getAdapterPosition());
            assertFalse(row.itemView.findViewById(R.id.ivDmLevel).isShown());
            sent.setGameStart(false);
            list.getAdapter().bindViewHolder(row, row.getAdapterPosition());
            assertFalse(row.itemView.findViewById(R.id.ivDmLevel).isShown());
            assertTrue(row.itemView.findViewById(R.id.vWealthView).isShown());
            ((GameMessageListAdapter) list.getAdapter()).getData().set(row.getAdapterPosition(), RtmManager.buildSystemMessage("", "系统：欢迎"));
            // After a system message is put at the row's position and rebound, all six badges
            // listed below must be hidden.
            list.getAdapter().bindViewHolder(row, row.getAdapterPosition());
            for (int badge : new int[] {R.id.ivPro, R.id.viewUserFlag, R.id.ivDmLevel, R.id.vWealthView, R.id.vGlamourView, R.id.vMedalView}) {
                assertFalse(row.itemView.findViewById(badge).isShown());
            }
        }
    }

    @Test
    public void theEmojiPanelOffersTheRoomsIntimateEmoji() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity room = chatRoom(run);

            AppRun.find(room, "iv_sub_expand").performClick(); // the room box opens its buttons
            // The emoji prop button is tapped right after the expand, before any time runs.
            AppRun.find(room, "iv_emoji_prop").performClick();
            run.runFor(Duration.ofSeconds(1), NONE);
            RecyclerView emoji = (RecyclerView) AppRun.find(room, "rv_page_list");
            // Two emoji and a holding count of 3 come from the answers.
            assertEquals(2, emoji.getAdapter().getItemCount());
            assertEquals("持有：3", GameScriptScreensTest.text(room, "tvCount"));
        }
    }

    @Test
    public void theFirstTapOnAnEmptySeatAsksToSitThere() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity room = chatRoom(run);

            // the emoji panel is not open, so the tap goes to the seat, not to an emoji
            View empty = emptySeat(AppRun.find(room, "tableView"));
            empty.performClick();
            answered();
            // The seat's tag is its position, so tag 2 expects a request starting
            // /api/voiceSitDown?position=2&roomId=8001.
            String sitDown = "/api/voiceSitDown?position=" + empty.getTag() + "&roomId=8001";
            assertTrue(run.backend.requests.toString(), run.backend.requests.stream().anyMatch(r -> r.startsWith(sitDown)));
        }
    }

    /** Opens the chat room 8001 with its socket bound, as the hall would. */
    static Activity chatRoom(AppRun run) throws Exception {
        // The room id and the socket are both in place before the activity starts and reads them.
        VoiceRoomCenter.setRoomId("8001");
        roomSocket(run, SocketService.TYPE_VOICE_ROOM);
        Activity room = run.open(new Intent(run.app, ChatVoiceRoomActivity.class).putExtra("roomId", "8001"));
        // One second lets the room load its info and seats before the caller checks them.
        run.runFor(Duration.ofSeconds(1), NONE);
        return room;
    }

    /** The first seat of the table that nobody takes. */
    static View emptySeat(View view) {
        // A seat view ends the search: it is returned if its GameSeatView has no user, otherwise
        // null, and its children are not searched.
        if (view instanceof VoiceRoomSeatView) {
            return ((VoiceRoomSeatView) view).getGameSeatView().getUser() == null ? view : null;
        }
        // Depth-first over the children; for a view that is not a group the loop does not run and
        // null is returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = emptySeat(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The occupied seats of the room, in order: the name, and "muted" where the mute mark shows. */
    static List<String> seats(Activity room) {
        List<String> seats = new ArrayList<>();
        collectSeats(room.getWindow().getDecorView(), seats);
        return seats;
    }

    private static void collectSeats(View view, List<String> seats) {
        // A hidden view and all its children are skipped, so seats in a hidden panel never count.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof GameSeatView) {
            TextView name = view.findViewById(R.id.tv_name);
            View mute = view.findViewById(R.id.iv_voice);
            // An empty seat adds nothing; a shown iv_voice appends " muted", as in "Kai muted".
            if (((GameSeatView) view).getUser() != null) {
                seats.add(name.getText() + (mute.isShown() ? " muted" : ""));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectSeats(((ViewGroup) view).getChildAt(i), seats);
            }
        }
    }

    /** A full page of the hall (20 rooms), their ids counting up from the first. */
    static String hallPage(int first) {
        StringBuilder rooms = new StringBuilder();
        // Ids run from first to first + 19, so hallPage(9001) gives 9001 to 9020; only the first
        // entry has no leading comma.
        for (int id = first; id < first + 20; id++) {
            rooms.append(id == first ? "" : ",").append("{\"roomId\": \"").append(id).append("\", \"roomName\": \"Room ")
                    .append(id).append("\", \"type\": 1, \"masterUserId\": \"20001\", \"avatarList\": []}");
        }
        return "{\"code\": 0, \"msg\": \"\", \"data\": {\"list\": [" + rooms + "]}}";
    }

    /** A finger drags across the view from one height to another. */
    static void drag(View view, int fromY, int toY) {
        // Four events, down at fromY, a move halfway, a move to toY and up: 0 to 1600 passes 800.
        int[][] moves = {{MotionEvent.ACTION_DOWN, fromY}, {MotionEvent.ACTION_MOVE, (fromY + toY) / 2},
                {MotionEvent.ACTION_MOVE, toY}, {MotionEvent.ACTION_UP, toY}};
        for (int[] move : moves) {
            // Each event is at x 100 with down and event time 0, and goes to the view itself, so
            // that view must be the one that handles the drag.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, move[0], 100, move[1], 0));
        }
    }

    /** Lets the app run (real time, for its sockets and timers) until the condition holds. */
    static void waitFor(AppRun run, BooleanSupplier done) throws Exception {
        // Each step sleeps 40 ms of real time, so sockets and timers on other threads can act,
        // then answered replies to requests and runs the main thread.
        AppRun.stepUntil(done, () -> {
            Thread.sleep(40);
            answered();
        });
        // The condition is checked once more, so a wait that ended without it fails here with a
        // plain assertion.
        assertTrue(done.getAsBoolean());
    }

    /** A copy of the answers, which a test may change as the server's state changes. */
    static File copyOf(File answers) throws IOException {
        // Each call makes a new temp directory, so a test's changes reach neither the shared
        // answers nor another test's copy.
        Path copy = Files.createTempDirectory("answers");
        try (Stream<Path> files = Files.walk(answers.toPath())) {
            // Files.walk gives a directory before its entries, so each directory exists before its
            // files are copied into it.
            for (Path file : (Iterable<Path>) files::iterator) {
                // The root relativizes to an empty path, which resolves to the copy itself;
                // createDirectories accepts a directory that already exists.
                Path to = copy.resolve(answers.toPath().relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(to);
                } else {
                    // Files.copy throws if the target exists, which cannot happen in the fresh
                    // directory.
                    Files.copy(file, to);
                }
            }
        }
        return copy.toFile();
    }
}

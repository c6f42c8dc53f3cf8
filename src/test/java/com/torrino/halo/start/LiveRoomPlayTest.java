/*
 * Drives the live-room screens under Robolectric through an AppRun whose backend answers each API
 * path from a JSON file in an answers directory and can push messages over the room socket. Each
 * test prepares answers, opens a room with room(), acts on views found by id name, and uses sent()
 * to check which request path and query the app produced. To change what the server says partway
 * through a test, the test first rewrites an answer file with replace() and then sends notice()
 * with a room version, so the reload that the notice starts reads the new file; the rewrite must
 * come first. LiveRoomCenter keeps the room id and type in static state, so that state is cleared
 * and set before each room activity opens.
 */
package com.torrino.halo.start;

import static com.torrino.halo.start.VoiceRoomScreensTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.bean.proto.VoiceRoom;
import com.torrino.halo.ui.activity.voice_live.activity.LiveCreateActivity;
import com.torrino.halo.ui.activity.voice_live.activity.LiveRoomActivity;
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter;
import com.torrino.halo.ui.activity.voice_room.view.VoiceRoomTableView;
import com.torrino.halo.ui.service.SocketService;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What is done in a live room: its seats, songs (a queued one moved to the top) and PKs, and going live, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomPlayTest {
    /**
     * Tests that edit answers first take VoiceRoomScreensTest.copyOf of this directory and edit
     * that; tests that only read pass the directory to AppRun as is.
     */
    private static final File ANSWERS = new File("src/test/resources/answers/live-play");

    /** Opens the live room of the type with its room socket, as the app does once the room has its id. */
    private static Activity room(AppRun run, String roomId, int type) throws Exception {
        // LiveRoomCenter state is static and outlives an activity, so clean() runs before this
        // room's type and id are set, and all of it happens before the activity is opened.
        LiveRoomCenter.clean();
        LiveRoomCenter.setRoomType(type);
        LiveRoomCenter.setRoomId(roomId);
        // The live-room socket is set up before the activity starts, so notices that a test sends
        // later have a socket to arrive on.
        VoiceRoomScreensTest.roomSocket(run, SocketService.TYPE_LIVE_ROOM);
        Activity room = run.open(new Intent(run.app, LiveRoomActivity.class).putExtra("roomId", roomId));
        // One second of run time lets the activity do its first loads before the wait below starts
        // polling.
        run.runFor(Duration.ofSeconds(1), VoiceRoomScreensTest.NONE);
        // The room is handed back only once 1601 is among the backend's room requests, so a test's
        // first notice or click goes to a room that has already sent it.
        waitFor(run, () -> run.backend.roomRequests().contains(1601));
        return room;
    }

    /** The server's notice over the room socket: the room's versions changed, with a command of the type. */
    private static void notice(AppRun run, int version, int type, String info) {
        // Message 1500 carries a VoiceRoomVersionNtf with room-info and user-info versions both
        // set to version; a test that sends a notice more than once raises the version each time
        // (1, 2, then 3 in the PK test). The type picks the command, and info is its payload:
        // empty, plain text, or a JSON text.
        run.backend.notifyRooms(1500, VoiceRoom.VoiceRoomVersionNtf.newBuilder().setRoomInfoVersion(version)
                .setUserInfoVersion(version).setType(type).setInfo(info).build().toByteArray());
    }

    /** Waits until the app has sent the request (path and query; a live room's host may follow). */
    private static void sent(AppRun run, String request) throws Exception {
        // A request matches by prefix, so the path and query that the test spells out must be the
        // exact start of what the app sent.
        BooleanSupplier sent = () -> run.backend.requests.stream().anyMatch(r -> r.startsWith(request));
        // The run is stepped until the request appears; the assert after it lists every request
        // seen when the wait ended without a match.
        AppRun.stepUntil(sent, VoiceRoomScreensTest::answered);
        assertTrue(request + " in " + run.backend.requests, sent.getAsBoolean());
    }

    /** Waits until the shown view of the id shows the text. */
    private static void shows(AppRun run, Activity room, String idName, String text) throws Exception {
        // The view is found again on every poll rather than held, so a view that appears later is
        // still seen; the cast needs a TextView.
        waitFor(run, () -> AppRun.find(room, idName) != null
                && text.equals(((TextView) AppRun.find(room, idName)).getText().toString()));
    }

    /** Waits until the shown view of the id is there, and clicks it. */
    private static void click(AppRun run, Activity room, String idName) throws Exception {
        waitFor(run, () -> AppRun.find(room, idName) != null);
        AppRun.find(room, idName).performClick();
    }

    /** Waits until the shown list of the id has the row, scrolls to it, and gives it. */
    private static View row(AppRun run, Activity room, String idName, int position) throws Exception {
        // The adapter must hold more than position items before scrolling, e.g. row 3 needs at
        // least 4 items.
        waitFor(run, () -> list(room, idName) != null && list(room, idName).getAdapter().getItemCount() > position);
        // A row that is off screen has no view holder, so scrolling asks the list to bind it, and
        // the next wait lets layout run until the holder exists.
        list(room, idName).scrollToPosition(position);
        waitFor(run, () -> list(room, idName).findViewHolderForAdapterPosition(position) != null);
        return GameScriptScreensTest.row(list(room, idName), position);
    }

    /**
     * A HaloRecyclerView is unwrapped to its inner RecyclerView; a view of any other class is cast
     * to RecyclerView directly.
     */
    private static RecyclerView list(Activity room, String idName) {
        View list = AppRun.find(room, idName);
        return list instanceof HaloRecyclerView ? ((HaloRecyclerView) list).getRecyclerView() : (RecyclerView) list;
    }

    /** The answers of Lin's own room, where she is the anchor; in seat lock mode (1) its seats are taken on application. */
    private static File anchorAnswers(int seatLockMode) throws Exception {
        // Each file in the anchor directory overwrites the api file of the same name in the copy,
        // so the run sees Lin's own room with her as its anchor.
        File answers = VoiceRoomScreensTest.copyOf(ANSWERS);
        for (File file : new File(ANSWERS, "anchor").listFiles()) {
            Files.copy(file.toPath(), new File(answers, "api/" + file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // The anchor's room-info answer holds seatLockMode 1, so anchorAnswers(1) leaves it as it
        // is and anchorAnswers(0), the mode used by the PK tests, turns it to 0.
        replace(answers, "getAnchorRoomInfo", "\"seatLockMode\": 1", "\"seatLockMode\": " + seatLockMode);
        return answers;
    }

    /** Lin, the listener, sits on seat 2. */
    private static void seatLin(File answers) throws Exception {
        // Lin's member entry, userId 10001 on location 2, is the JSON text put at the front of the
        // members array.
        String lin = "{\"userId\": \"10001\", \"name\": \"Lin\", \"location\": 2, \"micStatus\": 1, \"micMuteControl\": 1}";
        replace(answers, "getAnchorRoomUserInfo", "\"members\": [", "\"members\": [" + lin + ",");
        // String.replace changes every match, so every location -1 in the user-info answer becomes
        // 2, not only the first one.
        replace(answers, "getAnchorRoomUserInfo", "\"location\": -1", "\"location\": 2");
    }

    /** Replaces text in the answer file of an API path. */
    static void replace(File answers, String api, String from, String to) throws Exception {
        // The api name maps to api/<name>.json. When the from text is not found, the file is
        // written back unchanged and no error is raised.
        Path file = new File(answers, "api/" + api + ".json").toPath();
        Files.writeString(file, Files.readString(file).replace(from, to));
    }

    @Test
    public void aListenerAsksForAnEmptySeatAndIsSeatedOnceTheAnchorAgrees() throws Exception {
        File answers = VoiceRoomScreensTest.copyOf(ANSWERS);
        try (AppRun run = new AppRun(answers)) {
            Activity room = room(run, "anchor_20001", LiveRoomCenter.ACTION_NORMAL);
            VoiceRoomTableView table = (VoiceRoomTableView) AppRun.find(room, "tableView");
            // Tapping the seat tagged 2 asks for that seat. The request must carry location=2 and
            // the room id, and the app must show the expected toast before the anchor's side is
            // played.
            table.findViewWithTag(2).performClick();
            sent(run, "/api/anchorRoomApplyUpMic?location=2&roomId=anchor_20001");
            waitFor(run, () -> "申请成功，您可在右下方点击查看排麦情况".equals(ShadowToast.getTextOfLatestToast()));

            // the anchor agrees, and the room socket tells of the new seats
            seatLin(answers);
            // seatLin has already rewritten the user-info answer, so the reload that this
            // version-1, type-0 notice starts finds Lin on seat 2.
            notice(run, 1, 0, "");
            waitFor(run, () -> table.findSeatViewByLocation(2).getUser() != null);
            TextView name = table.findSeatViewByLocation(2).findViewById(R.id.tv_name);
            assertEquals("Lin", name.getText().toString());
        }
    }

    @Test
    public void aSeatedListenerTapsHerSeatAndLeavesItFromHerCard() throws Exception {
        File answers = VoiceRoomScreensTest.copyOf(ANSWERS);
        // Lin is seated in the answers before the run starts, so the room opens with her already
        // on seat 2.
        seatLin(answers);
        try (AppRun run = new AppRun(answers)) {
            Activity room = room(run, "anchor_20001", LiveRoomCenter.ACTION_NORMAL);
            VoiceRoomTableView table = (VoiceRoomTableView) AppRun.find(room, "tableView");
            waitFor(run, () -> table.findSeatViewByLocation(2).getUser() != null);
            table.findViewWithTag(2).performClick();
            // A short run lets her card come up before its tvSitUp button is looked up and
            // clicked; the leave request names position 2 with type=1.
            run.runFor(Duration.ofMillis(100), VoiceRoomScreensTest.NONE);
            AppRun.find(room, "tvSitUp").performClick();
            sent(run, "/api/anchorRoomSitDown?position=2&roomId=anchor_20001&type=1");
        }
    }

    @Test
    public void theAnchorSeesHowManyAskForASeatAndAgreesToOne() throws Exception {
        try (AppRun run = new AppRun(anchorAnswers(1))) {
            Activity room = room(run, "anchor_10001", LiveRoomCenter.ACTION_NORMAL);
            // A type-7 notice with info "1" is expected to make tvSitDownApply show 1. Opening
            // that list and agreeing on its first row must send the agree request for user 20003
            // with seatCount=5.
            notice(run, 1, 7, "1");
            shows(run, room, "tvSitDownApply", "1");
            AppRun.find(room, "tvSitDownApply").performClick();
            row(run, room, "rvUser", 0).findViewById(R.id.tvAgree).performClick();
            sent(run, "/api/anchorRoomAgreeUpMic?roomId=anchor_10001&seatCount=5&userId=20003");
        }
    }

    @Test
    public void theAnchorLocksAnEmptySeat() throws Exception {
        File answers = anchorAnswers(1);
        try (AppRun run = new AppRun(answers)) {
            Activity room = room(run, "anchor_10001", LiveRoomCenter.ACTION_NORMAL);
            VoiceRoomTableView table = (VoiceRoomTableView) AppRun.find(room, "tableView");
            // The seat tagged 3 opens a list whose title carries 4, one more than the position 3
            // that the lock request sends with status=1.
            table.findViewWithTag(3).performClick();
            run.runFor(Duration.ofMillis(100), VoiceRoomScreensTest.NONE);
            View lock = row(run, room, "rvList", 0);
            assertEquals("4号麦", GameScriptScreensTest.text(room, "tvTitle"));
            lock.performClick();
            sent(run, "/api/anchorRoomLockMic?position=3&roomId=anchor_10001&status=1");

            // lockPositions gains 3 in the answer before the notice, so the reload is expected to
            // mark seat 3 as locked.
            replace(answers, "getAnchorRoomInfo", "\"lockPositions\": []", "\"lockPositions\": [3]");
            notice(run, 1, 0, "");
            waitFor(run, () -> table.findSeatViewByLocation(3).isLocked());
        }
    }

    @Test
    public void aListenerOrdersASongFromTheAnchorsSongBook() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity room = room(run, "anchor_20001", LiveRoomCenter.ACTION_SONG);
            // A listener in a song room sees the song-book text before tapping it. The first song
            // row then leads to singer Mei, and paying must send song 701 for user 20001.
            assertEquals("我要点歌", GameScriptScreensTest.text(room, "tvSongBook"));
            AppRun.find(room, "tvSongBook").performClick();
            run.runFor(Duration.ofMillis(100), VoiceRoomScreensTest.NONE);
            click(run, room, "ivTypeList");
            row(run, room, "rvSongList", 0).findViewById(R.id.tvSongBook).performClick();
            shows(run, room, "tvSingerName", "Mei");
            AppRun.find(room, "tvPay").performClick();
            sent(run, "/api/chooseAnchorSong?roomId=anchor_20001&songId=701&userId=20001");
            waitFor(run, () -> "点歌成功".equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    @Test
    public void theAnchorPutsTheNextSingerOnStageAndTheRoomShowsHisSong() throws Exception {
        File answers = anchorAnswers(1);
        try (AppRun run = new AppRun(answers)) {
            Activity room = room(run, "anchor_10001", LiveRoomCenter.ACTION_SONG);
            click(run, room, "itvSongWaitingList");
            // Row 3 of the waiting list is Sun's song with id 2. Its ivMicroSong button asks for a
            // confirmation in a dialog, and tv_commit on the latest dialog sends setRoomSongTop
            // with top=0.
            row(run, room, "rvWaitingList", 3).findViewById(R.id.ivMicroSong).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit).performClick();
            sent(run, "/api/setRoomSongTop?bossUserId=20004&id=2&roomId=anchor_10001&songName=Yesterday&top=0&userId=20005");

            // the server starts Sun's song and tells the room
            replace(answers, "getAnchorRoomInfo", "\"index\": 0", "\"index\": 0, \"songName\": \"Yesterday\"");
            replace(answers, "getAnchorRoomUserInfo", "\"members\": [",
                    "\"members\": [{\"userId\": \"20005\", \"name\": \"Sun\", \"location\": 2, \"isSingUser\": true},");
            notice(run, 1, 0, "");
            shows(run, room, "tvCurrentSongName", "Yesterday");
            TextView singer = AppRun.find(room, "viewSeatPlaying").findViewById(R.id.tv_name);
            assertEquals("Sun", singer.getText().toString());
        }
    }

    @Test
    public void theAnchorMovesAQueuedSongToTheTop() throws Exception {
        File answers = anchorAnswers(1);
        // The song list's closing text after Bo's entry is rewritten to append a third queued
        // song, id 3 for Yan. The test expects it at row 4, where ivTopSong must be shown with a
        // width, and its top request carries top=1.
        replace(answers, "getRoomSongList", "\"bossName\": \"Bo\"}]}}", "\"bossName\": \"Bo\"},"
                + " {\"id\": 3, \"userId\": \"20006\", \"name\": \"Yan\", \"songName\": \"Imagine\", \"location\": 3, \"bossUserId\": \"20004\", \"bossName\": \"Bo\"}]}}");
        try (AppRun run = new AppRun(answers)) {
            Activity room = room(run, "anchor_10001", LiveRoomCenter.ACTION_SONG);
            click(run, room, "itvSongWaitingList");
            View top = row(run, room, "rvWaitingList", 4).findViewById(R.id.ivTopSong);
            assertTrue("置顶 shows", top.isShown() && top.getWidth() > 0);
            top.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit).performClick();
            sent(run, "/api/setRoomSongTop?bossUserId=20004&id=3&roomId=anchor_10001&songName=Imagine&top=1&userId=20006");
        }
    }

    @Test
    public void buyingAllBedsTakesTheChosenOptionOfEachBed() throws Exception {
        try (AppRun run = new AppRun(ANSWERS)) {
            Activity room = room(run, "anchor_20001", LiveRoomCenter.ACTION_SLEEP);
            click(run, room, "tvSleepBedBuyAll");
            click(run, room, "tvBedDouble");
            click(run, room, "tvOK");
            run.runFor(Duration.ofMillis(100), VoiceRoomScreensTest.NONE);
            // The bed-type toast must not have shown, so the tvBedDouble pick counts as each bed's
            // chosen option, and the confirm dialog names a cost of 50.
            assertFalse("请选择床型 toast", ShadowToast.showedToast("请选择床型"));
            TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
            assertEquals("包房将花费50钻石，确定要包房吗？", message.getText().toString());
        }
    }

    @Test
    public void joiningTheFansGroupAsksOnceForAClubStatusThatComesBackEmpty() throws Exception {
        File answers = VoiceRoomScreensTest.copyOf(ANSWERS);
        // anchorClubName is added to the room info so the fans-group text appears, and
        // fansClubStatus answers with an empty data object.
        replace(answers, "getAnchorRoomInfo", "\"masterName\": \"Mei\"", "\"masterName\": \"Mei\", \"anchorClubName\": \"Mei fans\"");
        Files.writeString(new File(answers, "api/fansClubStatus.json").toPath(), "{\"code\": 0, \"msg\": \"\", \"data\": {}}");
        try (AppRun run = new AppRun(answers)) {
            Activity room = room(run, "anchor_20001", LiveRoomCenter.ACTION_NORMAL);
            shows(run, room, "tvFansGroup", "加入粉丝团");
            AppRun.find(room, "tvFansGroup").performClick();
            sent(run, "/api/fansClubStatus?userId=20001");
            // A further second gives any repeated status request time to go out; the count must
            // still be exactly 1.
            run.runFor(Duration.ofSeconds(1), VoiceRoomScreensTest.NONE);
            assertEquals(1, run.backend.requests.stream().filter(r -> r.startsWith("/api/fansClubStatus")).count());
        }
    }

    @Test
    public void aSongRoomAdminIsNotOfferedToEndTheLive() throws Exception {
        File answers = VoiceRoomScreensTest.copyOf(ANSWERS);
        try (AppRun run = new AppRun(answers)) {
            Activity room = room(run, "anchor_20001", LiveRoomCenter.ACTION_SONG);
            sent(run, "/api/getAnchorRoomUserInfo"); // Lin's own profile, which the notice changes, is in
            run.runFor(Duration.ofMillis(300), VoiceRoomScreensTest.NONE);
            // The anchor makes Lin an admin. The server holds it too, so the profile reload that the
            // notice's new versions start agrees with the notice, whichever of the two lands first.
            replace(answers, "getAnchorRoomUserInfo", "\"name\": \"Lin\",", "\"name\": \"Lin\", \"isMaster\": 2,");
            // A type-10 notice with version 1 follows the rewrite. After that, the settings list
            // must hold the admin entry and must not hold the end-live entry.
            notice(run, 1, 10, "");
            click(run, room, "ivSetting");
            run.runFor(Duration.ofMillis(100), VoiceRoomScreensTest.NONE);
            List<String> names = new ArrayList<>();
            // Each row is read through row(), which scrolls it into view first, because rows off
            // screen have no holder to read from.
            for (int i = 0; i < list(room, "rvList").getAdapter().getItemCount(); i++) {
                names.add(((TextView) row(run, room, "rvList", i).findViewById(R.id.tvName)).getText().toString());
            }
            assertTrue(names.toString(), names.contains("房间管理") && !names.contains("关闭直播间"));
        }
    }

    @Test
    public void theAnchorInvitesAnotherAnchorToAPk() throws Exception {
        try (AppRun run = new AppRun(anchorAnswers(0))) {
            Activity room = room(run, "anchor_10001", LiveRoomCenter.ACTION_NORMAL);
            AppRun.find(room, "ivPK").performClick();
            run.runFor(Duration.ofMillis(100), VoiceRoomScreensTest.NONE);
            // Anchor 30001 is the first row of the follow list. The same TextView is kept, so its
            // switch to the inviting text can be polled after the invitePk request, and
            // ivPKMatchFlag must then be present.
            TextView invite = row(run, room, "rvFollowList", 0).findViewById(R.id.tvPKInvite);
            invite.performClick();
            sent(run, "/api/invitePk?pkUserId=30001&roomId=anchor_10001");
            waitFor(run, () -> "邀请中".equals(invite.getText().toString()));
            assertTrue(AppRun.find(room, "ivPKMatchFlag") != null);
        }
    }

    @Test
    public void aRandomPkMatchEndsWhenTheRoomSocketSaysThatNoOneAnswered() throws Exception {
        try (AppRun run = new AppRun(anchorAnswers(0))) {
            Activity room = room(run, "anchor_10001", LiveRoomCenter.ACTION_NORMAL);
            AppRun.find(room, "ivPK").performClick();
            run.runFor(Duration.ofMillis(100), VoiceRoomScreensTest.NONE);
            click(run, room, "tvAutoMatch");
            sent(run, "/api/startRandPk?roomId=anchor_10001");
            shows(run, room, "tvAutoMatch", "取消匹配");
            assertTrue(AppRun.find(room, "ivPKMatchFlag") != null);

            // A type-20 notice whose info is plain text ends the random match: the button text
            // goes back, the info shows as a toast, and ivPKMatchFlag is gone.
            notice(run, 1, 20, "No anchor answered");
            shows(run, room, "tvAutoMatch", "随机匹配");
            assertEquals("No anchor answered", ShadowToast.getTextOfLatestToast());
            assertNull(AppRun.find(room, "ivPKMatchFlag"));
        }
    }

    @Test
    public void aPkThatTheRoomSocketAnnouncesShowsBothAnchorsTheScoreAndTheResult() throws Exception {
        File answers = VoiceRoomScreensTest.copyOf(ANSWERS);
        try (AppRun run = new AppRun(answers)) {
            Activity room = room(run, "anchor_20001", LiveRoomCenter.ACTION_NORMAL);
            // getPkInfo is set from pk.json only after the room has opened, so only loads from
            // this point on read it. The type-15 notice then brings in Yan as the other anchor.
            Files.copy(new File(answers, "pk.json").toPath(), new File(answers, "api/getPkInfo.json").toPath(), StandardCopyOption.REPLACE_EXISTING);
            notice(run, 1, 15, "");
            waitFor(run, () -> AppRun.find(room, "viewSeatMasterOther") != null);
            TextView other = AppRun.find(room, "viewSeatMasterOther").findViewById(R.id.tv_name);
            assertEquals("Yan", other.getText().toString());

            // Version 2 follows the first notice's version 1. This type-18 notice carries both
            // scores as JSON in info, so 30 and 10 show without reloading getPkInfo.
            notice(run, 2, 18, "{\"scoreMe\": 30, \"scorePKer\": 10}");
            shows(run, room, "tvScoreMe", "30");
            assertEquals("10", GameScriptScreensTest.text(room, "tvScoreOther"));

            // pkStatus moves from 3 to 4 and scoreMe to 30 in the answer, and a version-3 type-15
            // notice reloads it, so vProgressResult must show the win text.
            replace(answers, "getPkInfo", "\"pkStatus\": 3", "\"pkStatus\": 4");
            replace(answers, "getPkInfo", "\"scoreMe\": 0", "\"scoreMe\": 30");
            notice(run, 3, 15, "");
            shows(run, room, "vProgressResult", "我方胜利");
        }
    }

    @Test
    public void anInviteToAPkFromTheRoomSocketIsAccepted() throws Exception {
        try (AppRun run = new AppRun(anchorAnswers(0))) {
            Activity room = room(run, "anchor_10001", LiveRoomCenter.ACTION_NORMAL);
            // A type-17 notice names the inviting anchor in its JSON info. Accepting must send
            // handlePkInvite with agree=1 for user 30001.
            notice(run, 1, 17, "{\"userId\": \"30001\", \"nickName\": \"Yan\"}");
            shows(run, room, "tvName", "Yan");
            AppRun.find(room, "tvAccept").performClick();
            sent(run, "/api/handlePkInvite?agree=1&pkUserId=30001&roomId=anchor_10001");
        }
    }

    @Test
    public void goingLiveCreatesTheRoomAndEntersItAsItsAnchor() throws Exception {
        try (AppRun run = new AppRun(anchorAnswers(1))) {
            // room() is not used here because the room id comes from the create flow, so the
            // centre is cleared and the socket set up directly.
            LiveRoomCenter.clean();
            VoiceRoomScreensTest.roomSocket(run, SocketService.TYPE_LIVE_ROOM);
            Activity create = run.open(new Intent(run.app, LiveCreateActivity.class));
            run.runFor(Duration.ofSeconds(1), VoiceRoomScreensTest.NONE);
            ((EditText) AppRun.find(create, "editLiveTitle")).setText("Lin live");
            AppRun.find(create, "tvStartLive").performClick();
            // Three seconds of run time let the create request be answered and the live room open
            // before the checks.
            run.runFor(Duration.ofSeconds(3), VoiceRoomScreensTest.NONE);

            // The typed title goes out as name, with its space encoded as %20.
            sent(run, "/api/createAnchorRoom?backgroundId=41&name=Lin%20live&roomType=0&title=7");
            // After creation the top activity must be the live room, LiveRoomCenter must hold
            // anchor_10001, and the create screen must be finishing, with Lin shown on
            // viewSeatMaster.
            Activity room = run.top();
            assertEquals(LiveRoomActivity.class, room.getClass());
            assertEquals("anchor_10001", LiveRoomCenter.getRoomId());
            assertTrue(create.isFinishing());
            TextView anchor = AppRun.find(room, "viewSeatMaster").findViewById(R.id.tv_name);
            assertEquals("Lin", anchor.getText().toString());
        }
    }
}

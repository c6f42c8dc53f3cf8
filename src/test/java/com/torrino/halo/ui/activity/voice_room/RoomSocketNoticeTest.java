package com.torrino.halo.ui.activity.voice_room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.torrino.halo.backend.BackendStandIn;
import com.torrino.halo.bean.proto.VoiceRoom;
import com.torrino.halo.core.network.ApiConstants;
import com.torrino.halo.core.socket.RoomSocketService;
import com.torrino.halo.core.socket.SocketMessageListener;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;
import com.torrino.halo.ui.service.SocketService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** The room socket: the room binds SocketService, enters over the socket and hears the notices. */
@RunWith(RobolectricTestRunner.class)
public class RoomSocketNoticeTest {
    private static final int ENTER_VOICE_ROOM = 1501;
    private static final int ROOM_INFO_CHANGED = 1500;

    @Test
    public void theRoomEntersAndHearsTheVersionsAndTheCommandOfANotice() throws Exception {
        try (BackendStandIn backend = new BackendStandIn(new File("src/test/resources/answers/none"))) {
            ApiConstants.SOCKET_HOST_ADDRESS = backend.socketAddress();
            VoiceRoomCenter.setRoomId("8001");
            // Copy-on-write, so the listener can add entries while waitFor reads the size,
            // whichever threads they run on.
            List<String> heard = new CopyOnWriteArrayList<>();
            RoomSocketService socket = new RoomSocketService();
            socket.setMessageListener(new SocketMessageListener() {
                @Override
                public void onRoomInfoChanged(int roomVersion, int userListVersion, int sleepVersion) {
                    heard.add("versions " + roomVersion + " " + userListVersion + " " + sleepVersion);
                }

                @Override
                public void onRoomCmdChanged(int type, String message) {
                    heard.add("command " + type + " " + message);
                }
            });
            FragmentActivity room = Robolectric.setupActivity(FragmentActivity.class);
            // Must come before connect, so the bind that connect makes finds this service.
            ServiceController<SocketService> service = bindable(SocketService.TYPE_VOICE_ROOM);

            socket.connect(room, SocketService.TYPE_VOICE_ROOM);
            // Running the main looper delivers the bind's connection callback, and the socket work
            // that follows from it.
            shadowOf(Looper.getMainLooper()).idle();
            waitFor(() -> backend.roomRequests().contains(ENTER_VOICE_ROOM));
            backend.notifyRooms(ROOM_INFO_CHANGED, VoiceRoom.VoiceRoomVersionNtf.newBuilder()
                    .setRoomInfoVersion(3).setUserInfoVersion(4).setType(9).setInfo("gift").build().toByteArray());
            // Three entries are expected: the versions given on entering, then the notice's
            // versions and its command, which come from type 9 and info "gift".
            waitFor(() -> heard.size() == 3);

            // the room's versions, told on entering, then those of the notice
            assertEquals(List.of("versions 1 1 0", "versions 3 4 0", "command 9 gift"), heard);
            service.get().onUnbind(null);
        }
    }

    /** The service as the system creates it for a bind of the app's intent. */
    private static ServiceController<SocketService> bindable(int type) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, SocketService.class).putExtra("type", type);
        ServiceController<SocketService> service = Robolectric.buildService(SocketService.class, intent).create();
        // Robolectric hands the service's binder to any bind of this component, in place of a
        // system-started service.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, SocketService.class), service.get().onBind(intent));
        return service;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls every 10 ms for at most 500 rounds, about five seconds.
        for (int waited = 0; waited < 500 && !done.getAsBoolean(); waited++) {
            Thread.sleep(10);
        }
        // Checking once more turns a timeout into a test failure.
        assertTrue(done.getAsBoolean());
    }
}

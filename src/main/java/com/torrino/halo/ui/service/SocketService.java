/*
 * Bound service that owns one socket client. Binding creates the client with a room type taken
 * from the intent and connects it. The returned binder gives callers the service so they can set a
 * message listener. Unbinding removes the listener and closes the client.
 */
package com.torrino.halo.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.torrino.halo.core.socket.HaloSocketClient;
import com.torrino.halo.core.socket.SocketMessageListener;
import com.torrino.halo.utils.HaloLog;

public class SocketService extends Service {
    /**
     * Callers cast the IBinder to RoomBinder and call getRoomService to get this service instance.
     */
    private final IBinder binder = new RoomBinder();
    private HaloSocketClient socketClient;
    /**
     * Room types passed as the "type" extra when binding. The voice room type is the default.
     */
    public static final int TYPE_VOICE_ROOM = 100;
    public static final int TYPE_LIVE_ROOM = 101;
    public static final int TYPE_NO_DM_ROOM = 102;

    public class RoomBinder extends Binder {
        public SocketService getRoomService() {
            return SocketService.this;
        }
    }

    /**
     * Has no effect before onBind has created the client.
     */
    public void setListener(SocketMessageListener listener) {
        if (socketClient != null) {
            socketClient.setMessageListener(listener);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Falls back to the voice room type when the intent or its extra is missing.
        int type = TYPE_VOICE_ROOM;
        if(intent != null) {
            type = intent.getIntExtra("type", TYPE_VOICE_ROOM);
        }
        HaloLog.info("socket------type: " + type);
        // A new client is built and connected inside onBind, so the connection's life follows the
        // binding.
        socketClient = new HaloSocketClient(type);
        socketClient.connect();
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        if (socketClient != null) {
            // The listener is cleared before closing so no messages reach a caller that is
            // unbinding.
            socketClient.setMessageListener(null);
            socketClient.closeByUser();
        }
        return super.onUnbind(intent);
    }
}

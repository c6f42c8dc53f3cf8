/*
 * Binds the Android SocketService for one room type and hands it the message listener once the
 * binding arrives. A new bind happens only while no service is held. Any earlier connection is
 * unbound first. The listener is passed only in onServiceConnected, so it must be set before
 * connect. A listener set later does not reach a service that is already bound.
 */
package com.torrino.halo.core.socket;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.fragment.app.FragmentActivity;

import com.torrino.halo.ui.service.SocketService;

public class RoomSocketService {

    private ServiceConnection connection;
    private SocketService roomService;
    private SocketMessageListener messageListener;

    public void setMessageListener(SocketMessageListener listener) {
        this.messageListener = listener;
    }

    public void connect(FragmentActivity context, int type) {
        // roomService is null both before the first bind and after onServiceDisconnected. In the
        // second case the old connection is still bound and is released here.
        if (roomService == null) {
            if (connection != null) {
                context.unbindService(connection);
                connection = null;
            }
            connection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                    SocketService.RoomBinder binder = (SocketService.RoomBinder) iBinder;
                    roomService = binder.getRoomService();
                    roomService.setListener(messageListener);
                }

                @Override
                public void onServiceDisconnected(ComponentName componentName) {
                    roomService = null;
                }
            };
            Intent intent = new Intent(context, SocketService.class);
            intent.putExtra("type", type);
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Does nothing if connect was never called. The connection and service fields are kept.
     */
    public void disconnect(FragmentActivity context) {
        if (connection != null) {
            context.unbindService(connection);
        }
    }

}

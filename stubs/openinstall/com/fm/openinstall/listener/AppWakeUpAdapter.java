// Stand-in for the OpenInstall SDK (not served by any registry): the wake-up callbacks.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

public abstract class AppWakeUpAdapter {

    public abstract void onWakeUp(AppData appData);

    public void onWakeUpFinish(AppData appData, Error error) {
        if (error == null) {
            onWakeUp(appData);
        }
    }
}

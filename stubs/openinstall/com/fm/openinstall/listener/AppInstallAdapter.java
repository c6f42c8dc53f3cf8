// Stand-in for the OpenInstall SDK (not served by any registry): the install callback.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public abstract class AppInstallAdapter {

    public abstract void onInstall(AppData appData);
}

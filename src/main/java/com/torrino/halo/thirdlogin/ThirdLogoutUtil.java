/*
 * Signs the current account out of Google through a new GoogleLoginUtil that has no listener.
 */
package com.torrino.halo.thirdlogin;

import android.app.Activity;

public class ThirdLogoutUtil {

    public static void onAccountLogout(Activity activity) {
        new GoogleLoginUtil().logout(activity);
    }

}

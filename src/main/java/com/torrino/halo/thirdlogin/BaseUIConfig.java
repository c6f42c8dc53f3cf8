/*
 * Base for auth page layouts. It keeps the context and auth helper from the constructor and an
 * OtherLoginListener for subclasses to call. Subclasses implement configAuthPage, and the static
 * init maps a type number to a subclass.
 */
package com.torrino.halo.thirdlogin;

import android.content.Context;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

public abstract class BaseUIConfig {
    public Context mContext;
    public PhoneNumberAuthHelper mAuthHelper;
    protected OtherLoginListener otherLoginListener;

    /**
     * Implemented by the caller to handle the two alternate login buttons on the auth page.
     */
    public interface OtherLoginListener {
        void onClickDMLogin();

        void onClickOtherLogin();
    }

    public void setOtherLoginListener(OtherLoginListener otherLoginListener) {
        this.otherLoginListener = otherLoginListener;
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    public void onResume() {
    }

    /**
     * 配置授权页
     */
    public abstract void configAuthPage();

    public BaseUIConfig(Context context, PhoneNumberAuthHelper mAuthHelper) {
        this.mContext = context;
        this.mAuthHelper = mAuthHelper;
    }

    /**
     * @param type    0：全屏竖屏，其他类型返回null
     */
    public static BaseUIConfig init(int type, Context context, PhoneNumberAuthHelper mAuthHelper) {
        // Only type 0 is mapped, to FullPortConfig; any other type returns null, and the caller
        // then holds a null config.
        BaseUIConfig baseUIConfig = null;
        switch (type) {
            case 0:
                baseUIConfig = new FullPortConfig(context, mAuthHelper);
                break;
        }
        return baseUIConfig;
    }

}

// Stand-in for the one-key login SDK (not served by any registry; carrier sign-in is an outside
// service): the look of the carrier's auth page. The stand-in never shows that page (one-key login
// is not available), so the settings are taken and not kept.
package com.mobile.auth.gatewayauth;

import android.widget.ImageView;

public class AuthUIConfig {

    public static class Builder {
        public Builder setAppPrivacyColor(int baseColor, int protocolColor) {
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return this;
        }

        public Builder setAuthPageActIn(String inAnim, String outAnim) {
            return this;
        }

        public Builder setAuthPageActOut(String inAnim, String outAnim) {
            return this;
        }

        public Builder setCheckboxHidden(boolean value) {
            return this;
        }

        public Builder setCheckedImgPath(String value) {
            return this;
        }

        public Builder setLightColor(boolean value) {
            return this;
        }

        public Builder setLogBtnBackgroundPath(String value) {
            return this;
        }

        public Builder setLogBtnHeight(int value) {
            return this;
        }

        public Builder setLogBtnMarginLeftAndRight(int value) {
            return this;
        }

        public Builder setLogBtnOffsetY(int value) {
            return this;
        }

        public Builder setLogBtnTextColor(int value) {
            return this;
        }

        public Builder setLogBtnTextSizeDp(int value) {
            return this;
        }

        public Builder setLogBtnToastHidden(boolean value) {
            return this;
        }

        public Builder setLogBtnWidth(int value) {
            return this;
        }

        public Builder setLogoHeight(int value) {
            return this;
        }

        public Builder setLogoImgPath(String value) {
            return this;
        }

        public Builder setLogoWidth(int value) {
            return this;
        }

        public Builder setNavColor(int value) {
            return this;
        }

        public Builder setNavReturnImgHeight(int value) {
            return this;
        }

        public Builder setNavReturnImgPath(String value) {
            return this;
        }

        public Builder setNavReturnImgWidth(int value) {
            return this;
        }

        public Builder setNavReturnScaleType(ImageView.ScaleType scaleType) {
            return this;
        }

        public Builder setNavText(String value) {
            return this;
        }

        public Builder setNavTextColor(int value) {
            return this;
        }

        public Builder setNavTextSizeDp(int value) {
            return this;
        }

        public Builder setNumFieldOffsetY(int value) {
            return this;
        }

        public Builder setNumberSizeDp(int value) {
            return this;
        }

        public Builder setPageBackgroundPath(String value) {
            return this;
        }

        public Builder setPrivacyState(boolean value) {
            return this;
        }

        public Builder setScreenOrientation(int value) {
            return this;
        }

        public Builder setSloganText(String value) {
            return this;
        }

        public Builder setStatusBarColor(int value) {
            return this;
        }

        public Builder setStatusBarUIFlag(int value) {
            return this;
        }

        public Builder setSwitchAccHidden(boolean value) {
            return this;
        }

        public Builder setUncheckedImgPath(String value) {
            return this;
        }

        public Builder setVendorPrivacyPrefix(String value) {
            return this;
        }

        public Builder setVendorPrivacySuffix(String value) {
            return this;
        }

        public Builder setWebNavColor(int value) {
            return this;
        }

        public Builder setWebNavTextColor(int value) {
            return this;
        }

        public Builder setWebNavTextSizeDp(int value) {
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}

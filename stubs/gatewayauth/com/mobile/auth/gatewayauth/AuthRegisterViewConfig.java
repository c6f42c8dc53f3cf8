// Stand-in for the one-key login SDK (not served by any registry): a view that the app adds to the
// carrier's auth page, which the stand-in never shows, so nothing of it is kept.
package com.mobile.auth.gatewayauth;

import android.view.View;

public class AuthRegisterViewConfig {

    public static class Builder {
        public Builder setView(View view) {
            return this;
        }

        public Builder setRootViewId(int rootViewId) {
            return this;
        }

        public Builder setCustomInterface(CustomInterface customInterface) {
            return this;
        }

        public AuthRegisterViewConfig build() {
            return new AuthRegisterViewConfig();
        }
    }
}

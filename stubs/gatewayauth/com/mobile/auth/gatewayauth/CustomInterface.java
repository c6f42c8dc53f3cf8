// Stand-in for the one-key login SDK (not served by any registry): a click on an added view.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}

// Stand-in for the one-key login SDK (not served by any registry): a result code and token,
// read from JSON.
package com.mobile.auth.gatewayauth.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenRet {
    private String code;
    private String token;

    public static TokenRet fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        TokenRet ret = new TokenRet();
        ret.code = object.optString("code");
        ret.token = object.optString("token", null);
        return ret;
    }

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }
}

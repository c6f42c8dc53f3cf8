/*
 * Maps any Throwable from a network call to an ApiException with a numeric code and a user-facing
 * message, so subscribers handle one error type. Checks run in a fixed order: parse failures, then
 * connection failures, then HTTP errors, and everything else falls to UNKNOWN. The stack trace is
 * printed first in every case.
 */
package com.torrino.halo.core.response;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public class CustomException {

    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int HTTP_ERROR = 1003;

    public static ApiException handleException(Throwable e) {
        ApiException ex;
        e.printStackTrace();
        if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            ex = new ApiException(PARSE_ERROR, "解析错误，请稍候再试！");
            return ex;
        }
        if (e instanceof ConnectException) {
            ex = new ApiException(NETWORK_ERROR, "请求失败，请检查您的网络");
            return ex;
        }
        if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
            ex = new ApiException(NETWORK_ERROR, "连接失败，请检查您的网络");
            return ex;
        }
        // An HttpException keeps the server's HTTP status as the code, so a 404 response yields
        // ApiException(404, message), outside the 1000–1003 constants.
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            ex = new ApiException(httpException.code(), e.getMessage());
            return ex;
        } else {
            ex = new ApiException(UNKNOWN, e.getMessage());
            return ex;
        }
    }
}

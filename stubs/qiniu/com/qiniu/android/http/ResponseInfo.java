// Stand-in for the Qiniu upload SDK (not served by any registry): the status of an upload, -1
// when no answer came.
package com.qiniu.android.http;

public class ResponseInfo {
    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }
}

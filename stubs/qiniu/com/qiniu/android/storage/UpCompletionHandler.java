// Stand-in for the Qiniu upload SDK (not served by any registry): the end of an upload.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}

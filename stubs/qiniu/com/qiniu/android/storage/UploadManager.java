// Stand-in for the Qiniu upload SDK (not served by any registry): a small working replacement that
// sends the file as a form upload (multipart fields "token", "key" and "file") with OkHttp to the
// upload host named by the system property "qiniu.upload.host" (the backend stand-in on this
// machine), and calls the completion handler on the main thread with the key, the answer's status
// and its JSON body. With no host set nothing is sent and the upload fails.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadManager {
    public static final String HOST_PROPERTY = "qiniu.upload.host";

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public void put(String filePath, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        put(new File(filePath), key, token, handler, options);
    }

    public void put(File file, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        String host = System.getProperty(HOST_PROPERTY);
        if (host == null || host.isEmpty()) {
            complete(handler, key, new ResponseInfo(-1, "no upload host set (" + HOST_PROPERTY + ")"), null);
            return;
        }
        if (!file.isFile()) {
            complete(handler, key, new ResponseInfo(-1, "file not found: " + file), null);
            return;
        }
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token == null ? "" : token);
        if (key != null) {
            body.addFormDataPart("key", key);
        }
        body.addFormDataPart("file", file.getName(),
                RequestBody.create(file, MediaType.parse("application/octet-stream")));
        Request request = new Request.Builder().url(host).post(body.build()).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                complete(handler, key, new ResponseInfo(-1, e.toString()), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body() == null ? "" : response.body().string();
                JSONObject json = null;
                try {
                    json = new JSONObject(text);
                } catch (Exception e) {
                    // not a JSON object: the handler gets no body
                }
                String error = response.isSuccessful() ? null : text;
                complete(handler, key, new ResponseInfo(response.code(), error), json);
            }
        });
    }

    private void complete(UpCompletionHandler handler, String key, ResponseInfo info, JSONObject response) {
        main.post(() -> handler.complete(key, info, response));
    }
}

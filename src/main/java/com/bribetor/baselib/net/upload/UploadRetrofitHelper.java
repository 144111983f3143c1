/*
 * Sends one file as a multipart POST through the OkHttp client that RetrofitHelper shares. It
 * passes the outcome to a FileCallBackLis. The call runs asynchronously through enqueue, so
 * OkHttp's callbacks arrive on a background thread. Each outcome is therefore posted through a
 * Handler on the main Looper before any listener method runs.
 */
package com.bribetor.baselib.net.upload;

import android.os.Handler;
import android.os.Looper;

import com.bribetor.baselib.net.RetrofitHelper;
import com.bribetor.baselib.net.netlistener.FileCallBackLis;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Uploads one file as a multipart form ("file") and answers on the main thread with the reply's text. */
public class UploadRetrofitHelper {

    private static final UploadRetrofitHelper instance = new UploadRetrofitHelper();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static UploadRetrofitHelper getInstance() {
        return instance;
    }

    public void uploadFile(String url, File file, FileCallBackLis lis) {
        // The single form part is always named "file" and sent as application/octet-stream,
        // whatever the file's real type.
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.get("application/octet-stream"), file))
                .build();
        Request request = new Request.Builder().url(url).post(body).build();
        RetrofitHelper.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network or I/O failures reach the listener only as the exception's message text.
                mainHandler.post(() -> lis.onFailure(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read fully here, on the background thread, before posting. string()
                // blocks and a response body can be consumed only once.
                String result = response.body().string();
                // Non-2xx replies go to onFailure with the reply body as the error text.
                boolean ok = response.isSuccessful();
                mainHandler.post(() -> {
                    if (ok) {
                        // Progress is only ever reported once, as 100, just before onSuccess. No
                        // intermediate percentages are sent.
                        lis.onProgress(100);
                        lis.onSuccess(result);
                    } else {
                        lis.onFailure(result);
                    }
                });
            }
        });
    }
}

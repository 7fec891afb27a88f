/*
 * Each public method picks a server path and builds a form or multipart body, and post then sends
 * it through the shared client. Answers arrive on an OkHttp thread, where they are parsed into
 * code, msg and data; answer then moves the outcome to the main thread. The caller's order number
 * is passed along unchanged, so one HttpCallBack can tell several requests apart.
 */
package com.bribelor.win.presenter.net;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.bribelor.win.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.OkHttpClient;
import okio.BufferedSink;
import okio.Okio;

/**
 * Posts forms to the server at base_url off the main thread. The server answers
 * {"code":200,"msg":"...","data":...}: code 200 hands data to dataBack, anything else or a failed
 * call shows msg; finishBack follows either way.
 */
public class HttpClient {
    /**
     * One OkHttp client for the whole app, also used by ImageUtil, so all requests share its
     * connections and threads.
     */
    public static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;

    private HttpClient(Context context) {
        // Keeping the application context means a pending request never holds on to an activity
        // that has closed. It still serves for resources, toasts and the content resolver.
        this.context = context.getApplicationContext();
    }

    public static HttpClient getInstance(Context context) {
        return new HttpClient(context);
    }

    public void getUserInfo(HttpCallBack callBack, int order) {
        post("user/info", form(), callBack, order);
    }

    public void upDateUserInfo(String headimgurl, String nickname, HttpCallBack callBack, int order) {
        post("user/update", form("headimgurl", headimgurl, "nickname", nickname), callBack, order);
    }

    /** Sends the images at the given uris; data is the list of their URLs on the server. */
    public void upLoadImages(List<String> paths, HttpCallBack callBack, int order) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        ContentResolver resolver = context.getContentResolver();
        for (String path : paths) {
            Uri uri = Uri.parse(path);
            body.addFormDataPart("file", uri.getLastPathSegment(), new RequestBody() {
                @Override
                public MediaType contentType() {
                    return MediaType.get("image/*");
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    // The stream is opened only when OkHttp writes the body on its own thread, so
                    // nothing is read while the request is being built.
                    try (InputStream in = resolver.openInputStream(uri)) {
                        sink.writeAll(Okio.source(in));
                    }
                }
            });
        }
        post("upload", body.build(), callBack, order);
    }

    public void getVersion(HttpCallBack callBack, int order) {
        post("version", form(), callBack, order);
    }

    public void exchangeGoods(int id, String phone, String name, String address, int flag, HttpCallBack callBack, int order) {
        post("goods/exchange", form("id", String.valueOf(id), "phone", phone, "name", name, "address", address,
                "flag", String.valueOf(flag)), callBack, order);
    }

    /** type is 0 for delivery and 1 for pickup; time is the chosen "HH:mm". */
    public void submitOrder(int type, String time, String name, String phone, String remark, String payType,
                            boolean useBalance, boolean usePoints, HttpCallBack callBack, int order) {
        post("order/submit", form("type", String.valueOf(type), "time", time, "name", name, "phone", phone,
                "remark", remark, "pay_type", payType, "use_balance", String.valueOf(useBalance),
                "use_points", String.valueOf(usePoints)), callBack, order);
    }

    /** A form of name and value pairs; a null value is not sent. */
    private static FormBody form(String... pairs) {
        // pairs run name, value, name, value, so their count must be even, and i steps by 2. For
        // example, form("a", "1", "b", null) sends only a=1.
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] != null) {
                form.add(pairs[i], pairs[i + 1]);
            }
        }
        return form.build();
    }

    private void post(String path, RequestBody body, HttpCallBack callBack, int order) {
        // The URL is the base_url string resource with path appended, so base_url must end in a
        // slash for paths like user/info to fall beneath it.
        Request request = new Request.Builder().url(context.getString(R.string.base_url) + path).post(body).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                answer(false, null, "网络连接失败", callBack, order);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // A body that is not a JSON object, or that lacks code or msg, throws a
                    // RuntimeException. The catch turns it into the data-error message.
                    JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
                    // msg is read even when code is 200, so a success answer with no msg also ends
                    // in the data-error branch. data goes on as is, null if absent.
                    answer(json.get("code").getAsInt() == 200, json.get("data"), json.get("msg").getAsString(), callBack, order);
                } catch (RuntimeException e) {
                    answer(false, null, "数据错误", callBack, order);
                } finally {
                    // The response is closed whether parsing worked or not.
                    response.close();
                }
            }
        });
    }

    private void answer(boolean success, JsonElement data, String msg, HttpCallBack callBack, int order) {
        // Because the result is posted to the main thread, dataBack and finishBack may touch views
        // directly. Failures show msg as a toast.
        mainHandler.post(() -> {
            if (success) {
                callBack.dataBack(data, order);
            } else {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
            callBack.finishBack();
        });
    }
}

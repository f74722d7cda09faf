// Part of the small OkGo 2.x replacement (not served here): a request with its parameters, run
// by OkHttp 3, its callback answered on the main thread in OkGo's order.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseRequest<R extends BaseRequest> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();

    protected BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        if (key != null && value != null) {
            params.put(key, value);
        }
        return (R) this;
    }

    protected abstract Request generateRequest();

    /** onBefore now; then, on the main thread, onSuccess or onError, and last onAfter. */
    public <T> void execute(final AbsCallback<T> callback) {
        callback.onBefore(this);
        // Unlike OkGo 2.x, which can read its cache before or instead of the network and can retry
        // a failed call, this stub makes exactly one network call for each execute.
        OkGo.getInstance().getOkHttpClient().newCall(generateRequest()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(call, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    T t = callback.convertSuccess(response);
                    MAIN.post(() -> {
                        callback.onSuccess(t, call, response);
                        callback.onAfter(t, null);
                    });
                } catch (Exception e) {
                    fail(call, response, e);
                } finally {
                    response.close();
                }
            }

            private void fail(Call call, Response response, Exception e) {
                MAIN.post(() -> {
                    callback.onError(call, response, e);
                    callback.onAfter(null, e);
                });
            }
        });
    }
}

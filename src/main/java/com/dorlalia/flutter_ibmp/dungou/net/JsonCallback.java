package com.dorlalia.flutter_ibmp.dungou.net;

import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * Parses the response body into T, the type argument that the subclass gives.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    @Override
    public T convertSuccess(Response response) throws Exception {
        // This works only for a subclass that names T directly, such as new
        // JsonCallback<MonitorDataResponse>() {}. A raw subclass fails the cast.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // The body can be read only once, and this call uses it up.
        return Convert.fromJson(response.body().string(), type);
    }
}

/*
 * Bridges OkHttp's background callbacks to screen code. onResponse reads the whole body, parses it
 * with Gson into the type argument T found by beanType, then posts onUi to the main thread.
 * Network failures and parse failures both end in onFailure, which posts onFailed to the main
 * thread, so subclasses only ever handle results on the UI thread.
 */
package com.selvivan.fanwan.net;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp callback that parses the response body with Gson into the bean named by the subclass's
 * type argument and hands it (or the failure) to onUi/onFailed on the main thread.
 */
public abstract class GsonObjectCallback<T> implements Callback {

    /**
     * Bound to the main looper, so every post below runs onUi or onFailed on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public abstract void onUi(T t);

    public abstract void onFailed(Call call, IOException e);

    @Override
    public void onFailure(final Call call, final IOException e) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onFailed(call, e);
            }
        });
    }

    @Override
    public void onResponse(final Call call, Response response) throws IOException {
        // Reads the entire body into memory once.
        String json = response.body().string();
        final T t;
        try {
            // A new Gson per response; an empty body makes Gson return null, which then reaches
            // onUi as null.
            t = new Gson().fromJson(json, beanType());
        } catch (JsonParseException e) {
            // Wrapping the parse error in an IOException sends it down the same main-thread path
            // as a network failure, so views see both through onFailed.
            onFailure(call, new IOException(e));
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                onUi(t);
            }
        });
    }

    /**
     * Walks up from the runtime class to the first parameterized superclass; for new
     * GsonObjectCallback<AggregateBean>(){...} that is the first step, giving AggregateBean. A
     * subclass must supply T as a concrete type argument somewhere in its chain, or the walk
     * passes Object, gets null and throws NullPointerException.
     */
    private Type beanType() {
        Class<?> c = getClass();
        while (!(c.getGenericSuperclass() instanceof ParameterizedType)) {
            c = c.getSuperclass();
        }
        return ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
    }
}

/*
 * Wraps RxJava2CallAdapterFactory so each Rx return type of a Retrofit service is adapted in two
 * layers: the inner adapter subscribes the HTTP call on Schedulers.io(), then the wrapper appends
 * observeOn(mainThread). Retrofit calls get() once per method return type, and a null answer makes
 * it try its other factories.
 */
package com.galmevio.shifu.data.net.rxjava;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Retrofit's RxJava 2 calls (Observable, Single, Flowable): the request runs on Schedulers.io()
 * and the result arrives on the main thread, where the presenters update their screens.
 */
public class MainThreadCallAdapterFactory extends CallAdapter.Factory {

    /**
     * createWithScheduler makes the inner adapters subscribe on io(), so the blocking HTTP call
     * never runs on the subscribing thread.
     */
    private final CallAdapter.Factory mRxFactory = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io());

    @SuppressWarnings("unchecked")
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // The cast lets adapt() take a Call<Object>; delegating responseType keeps the converter
        // parsing the real body type.
        CallAdapter<Object, Object> adapter = (CallAdapter<Object, Object>) mRxFactory.get(returnType, annotations, retrofit);
        if (adapter == null) {
            return null;
        }
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return adapter.responseType();
            }

            @Override
            public Object adapt(Call<Object> call) {
                Object result = adapter.adapt(call);
                // The three Rx types share no supertype that declares observeOn, so each one is
                // checked and cast separately.
                if (result instanceof Observable) {
                    return ((Observable<?>) result).observeOn(AndroidSchedulers.mainThread());
                }
                if (result instanceof Single) {
                    return ((Single<?>) result).observeOn(AndroidSchedulers.mainThread());
                }
                return ((Flowable<?>) result).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}

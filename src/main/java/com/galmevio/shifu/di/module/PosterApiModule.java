package com.galmevio.shifu.di.module;

import com.galmevio.shifu.data.net.api.posterAPI.interfaceAPI.APIInterfacePoster;
import com.galmevio.shifu.view.utils.constants.Constants;

import dagger.Module;
import dagger.Provides;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class PosterApiModule {

    /**
     * The Poster client on its base URL (or the shifu.api.url setting); requests run on Schedulers.io().
     */
    @Provides
    APIInterfacePoster providePosterApi() {
        return new Retrofit.Builder()
                .baseUrl(Constants.Companion.getInstance().apiUrl(APIInterfacePoster.BASE_URL))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(APIInterfacePoster.class);
    }
}

package com.galmevio.shifu.di.module;

import com.galmevio.shifu.data.net.api.posterAPI.interfaceAPI.APIInterfacePoster;
import com.galmevio.shifu.data.net.rxjava.MainThreadCallAdapterFactory;
import com.galmevio.shifu.view.utils.constants.Constants;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class PosterApiModule {

    /**
     * The Poster client on its base URL (or the shifu.api.url setting); requests run on Schedulers.io(),
     * results arrive on the main thread.
     */
    @Provides
    APIInterfacePoster providePosterApi() {
        return new Retrofit.Builder()
                .baseUrl(Constants.Companion.getInstance().apiUrl(APIInterfacePoster.BASE_URL))
                .addCallAdapterFactory(new MainThreadCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(APIInterfacePoster.class);
    }
}

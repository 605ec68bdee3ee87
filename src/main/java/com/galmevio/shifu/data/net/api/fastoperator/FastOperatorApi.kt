/*
 * Builds a Retrofit client for the FastOperator service, with Gson conversion and 60-second
 * connect, read and write timeouts.
 */
package com.galmevio.shifu.data.net.api.fastoperator

import com.galmevio.shifu.App
import com.galmevio.shifu.data.net.rxjava.MainThreadCallAdapterFactory
import com.galmevio.shifu.view.utils.constants.Constants

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the FastOperator client. Requests run on Schedulers.io(); results arrive on the main thread.
 */
class FastOperatorApi {

    @Inject
    lateinit var mConstants: Constants

    /**
     * Injection runs in the constructor, so mConstants is set before any getApi call can read it.
     */
    init {
        App.getComponent().inject(this)
    }

    /**
     * Each call builds a new OkHttpClient and Retrofit instance, so a caller that keeps the
     * returned interface avoids rebuilding them.
     */
    fun getApi(): IFastOperatorApi {
        val client = OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build()
        return Retrofit.Builder()
                .baseUrl(mConstants.apiUrl(BASE_URL))
                .addCallAdapterFactory(MainThreadCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(IFastOperatorApi::class.java)
    }

    companion object {
        /**
         * Passed through mConstants.apiUrl, which decides the base URL that getApi uses.
         */
        const val BASE_URL = "https://YOUR_FAST_OPERATOR_HOST/"
    }
}

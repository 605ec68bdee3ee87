package com.galmevio.shifu.data.net.api.fastoperator

import com.galmevio.shifu.App
import com.galmevio.shifu.view.utils.constants.Constants

import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the FastOperator client. Requests run on Schedulers.io(); results arrive on that thread,
 * callers switch threads themselves.
 */
class FastOperatorApi {

    @Inject
    lateinit var mConstants: Constants

    init {
        App.getComponent().inject(this)
    }

    fun getApi(): IFastOperatorApi {
        val client = OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build()
        return Retrofit.Builder()
                .baseUrl(mConstants.apiUrl(BASE_URL))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(IFastOperatorApi::class.java)
    }

    companion object {
        const val BASE_URL = "https://YOUR_FAST_OPERATOR_HOST/"
    }
}

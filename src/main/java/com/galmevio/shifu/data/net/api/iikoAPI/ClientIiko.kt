package com.galmevio.shifu.data.net.api.iikoAPI

import com.galmevio.shifu.App
import com.galmevio.shifu.data.net.api.iikoAPI.iikoInterface.IIikoApi
import com.galmevio.shifu.data.net.rxjava.MainThreadCallAdapterFactory
import com.galmevio.shifu.data.utils.TelegramLogger
import com.galmevio.shifu.view.utils.constants.Constants

import javax.inject.Inject

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the iiko client on Constants.domainAPI (or the shifu.api.url setting). Its HTTP traffic
 * goes through TelegramLogger's interceptor, which forwards it to the Telegram bot. Requests run
 * on Schedulers.io(); results arrive on the main thread.
 */
class ClientIiko {

    @Inject
    lateinit var mTelegramLogger: TelegramLogger

    init {
        App.getComponent().inject(this)
    }

    val api: IIikoApi = Retrofit.Builder()
            .baseUrl(Constants.instance.apiUrl(Constants.instance.domainAPI))
            .client(OkHttpClient.Builder().addInterceptor(mTelegramLogger.loggingInterceptor).build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(MainThreadCallAdapterFactory())
            .build()
            .create(IIikoApi::class.java)
}

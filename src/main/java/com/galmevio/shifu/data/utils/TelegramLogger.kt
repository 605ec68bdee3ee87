/*
 * Batches HTTP log lines and sends them as Telegram bot messages. The interceptor's logger feeds
 * each line into a per-batch PublishSubject, whose observer appends it to a buffer on the main
 * thread. A batch goes to telegramSubject when the next line would reach 4000 characters or after
 * 10 seconds with no new line. The stream set up in init removes angle brackets and sends each
 * non-empty text on the io scheduler.
 */
package com.galmevio.shifu.data.utils

import android.annotation.SuppressLint

import com.galmevio.shifu.data.net.api.apiTelegram.ITelegramApi
import com.galmevio.shifu.view.utils.constants.Constants

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class TelegramLogger {

    private val chatId: String = "YOUR_TELEGRAM_CHAT_ID"
    private val telegramToken: String = "YOUR_TELEGRAM_BOT_TOKEN"
    private var telegramApi: ITelegramApi
    private var telegramSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * Null while no batch is open; log creates a new subject and buffer when needed.
     */
    private var messageSubject: PublishSubject<String>? = null
    val loggingInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
        @SuppressLint("CheckResult")
        @Synchronized
        override fun log(message: String) {
            // @Synchronized makes checking and creating messageSubject atomic across threads.
            var subject = messageSubject
            if (subject == null) {
                val stringBuffer = StringBuilder()
                subject = PublishSubject.create<String>()
                messageSubject = subject
                // After 10 quiet seconds, timeout raises an error. The error handler sends the
                // buffer and closes the batch only if it is still the current one.
                subject.timeout(10, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ x: String ->
                            if (stringBuffer.length + x.length < 4000) {
                                stringBuffer.append(x).append("\n")
                            } else {
                                // Closing the batch makes the log call below start a new batch for
                                // x. The old buffer is sent later, when its subject times out.
                                messageSubject = null
                                if (x.length < 4000) {
                                    log(x)
                                } else {
                                    // A line of 4000 or more characters is sent after the pending
                                    // buffer, cut to its first 4000 characters.
                                    telegramSubject.onNext(stringBuffer.toString())
                                    telegramSubject.onNext(x.substring(0, 4000))
                                    stringBuffer.clear()
                                }
                            }
                        }, {x: Throwable? ->
                            telegramSubject.onNext(stringBuffer.toString())
                            if (messageSubject === subject) messageSubject = null
                        })
            }
            subject.onNext(message)

        }
    }).setLevel(HttpLoggingInterceptor.Level.BODY)

    init {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY

        val httpClient = OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .build()

        val retrofit = Retrofit.Builder()
                .baseUrl(Constants.instance.apiUrl("https://api.telegram.org/") + "bot$telegramToken/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build()
        telegramApi = retrofit.create(ITelegramApi::class.java)
        // onErrorResumeNext turns a failed send into an empty result, so one failure does not end
        // the stream. The isNotEmpty filter drops flushes of empty buffers.
        telegramSubject
                .subscribeOn(Schedulers.io())
                .filter { x -> x.isNotEmpty() }
                .map { x ->
                    x.replace(">", "").replace("<", "")
                }
                .flatMap { x -> telegramApi.sendMessage(x, chatId).subscribeOn(Schedulers.io()).map { x }.toObservable().onErrorResumeNext(Observable.empty<String>()) }
                .subscribe()

    }

}

package com.galmevio.shifu.data.net.api.apiTelegram

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Telegram bot API; the base URL carries the bot token (https://api.telegram.org/bot<token>/).
 */
interface ITelegramApi {

    /** The reply is Telegram's JSON, kept as Gson's generic map. */
    @GET("sendMessage")
    fun sendMessage(@Query("text") text: String, @Query("chat_id") chatId: String): Single<Any>
}

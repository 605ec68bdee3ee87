package com.galmevio.shifu.data.net.api.posterAPI.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Poster's reply envelope {"response": ...}. An error reply ({"error": ...}) leaves response null.
 */
public class PosterResponse<T> {

    @SerializedName("response")
    private T response;

    public T getResponse() {
        return response;
    }
}

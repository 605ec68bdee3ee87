package com.galmevio.shifu.data.net.api.firebaseAPI.promotions.entities;

/**
 * A promotion banner: its picture and its text.
 */
public class Banner {
    private String photo;
    private String text;

    public String getPhoto() {
        return photo;
    }

    public String getText() {
        return text;
    }
}

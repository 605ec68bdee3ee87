package com.galmevio.shifu.data.net.api.firebaseAPI.promotions.entities;

/**
 * A promotion banner: its picture and its text.
 */
public class Banner {
    private String photo;
    private String text;

    public Banner() {
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}

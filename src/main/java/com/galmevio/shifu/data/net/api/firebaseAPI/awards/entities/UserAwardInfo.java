package com.galmevio.shifu.data.net.api.firebaseAPI.awards.entities;

/**
 * The user's progress on one award: how many times it was earned and the date (epoch ms) of the
 * last order already counted.
 */
public class UserAwardInfo {
    private String id;
    private String type;
    private long lastUsedOrderDate;
    private int count;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getLastUsedOrderDate() {
        return lastUsedOrderDate;
    }

    public void setLastUsedOrderDate(long lastUsedOrderDate) {
        this.lastUsedOrderDate = lastUsedOrderDate;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}

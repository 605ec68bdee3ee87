package com.galmevio.shifu.data.net.api.firebaseAPI.awards.entities;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's awards: one entry per award and the balance of awards earned.
 */
public class UserAwardsInfo {
    private List<UserAwardInfo> counts = new ArrayList<>();
    private int balance;

    /** The live, mutable list. */
    public List<UserAwardInfo> getCounts() {
        return counts;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }
}

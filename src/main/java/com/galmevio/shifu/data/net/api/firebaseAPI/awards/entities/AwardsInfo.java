/*
 * Holds a start time and the list of available awards; the list starts empty, so a fresh instance
 * never returns null from its getter.
 */
package com.galmevio.shifu.data.net.api.firebaseAPI.awards.entities;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class AwardsInfo {
    private long startDate;

    @NonNull
    private List<AwardInfo> availableAwards = new ArrayList<>();

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    @NonNull
    public List<AwardInfo> getAvailableAwards() {
        return availableAwards;
    }

    /**
     * The NonNull annotation only marks the contract; nothing here checks it.
     */
    public void setAvailableAwards(@NonNull List<AwardInfo> availableAwards) {
        this.availableAwards = availableAwards;
    }
}

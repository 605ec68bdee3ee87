package com.galmevio.shifu.data.net.api.firebaseAPI.awards.entities;

/**
 * One award of the campaign. info is the award's rule value for its type: the minimum sum
 * ("min_sum"), orders per week ("frequency"), a category id ("category") or every n-th order
 * ("multiple").
 */
public class AwardInfo {
    private String id;
    private String type;
    private String info;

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

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}

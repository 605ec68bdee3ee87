/*
 * Gson fills the inherited response list from clients.getClients, and every public getter goes
 * through client(), so each returns one raw text field of the list's first element with no parsing
 * or unit conversion.
 */
package com.galmevio.shifu.data.net.api.posterAPI.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * Reply of clients.getClients. The getters read the first client found; with no client (or an
 * error reply) they throw NoSuchElementException.
 */
public class ResponseClients extends PosterResponse<List<ResponseClients.Client>> {

    /**
     * Reads the list again on each call, so when the reply holds several clients every getter
     * returns the first one's values and the others are never reached.
     */
    private Client client() {
        List<Client> clients = getResponse();
        // A missing list (an error reply) and an empty list both end here, so any getter can throw
        // this unchecked exception.
        if (clients == null || clients.isEmpty()) {
            throw new NoSuchElementException("No Poster client found");
        }
        return clients.get(0);
    }

    public String getClientId() {
        return client().clientId;
    }

    public String getBirthday() {
        return client().birthday;
    }

    public String getEmail() {
        return client().email;
    }

    public String getFirstname() {
        return client().firstname;
    }

    public String getLastname() {
        return client().lastname;
    }

    /** In hundredths. */
    public String getBonus() {
        return client().bonus;
    }

    public String getCardNumber() {
        return client().cardNumber;
    }

    /** In hundredths. */
    public String getTotalPayedSum() {
        return client().totalPayedSum;
    }

    /** Percent. */
    public String getClientGroupsDiscount() {
        return client().clientGroupsDiscount;
    }

    /** One Poster client record. */
    public static class Client {
        @SerializedName("client_id")
        private String clientId;
        @SerializedName("birthday")
        private String birthday;
        @SerializedName("email")
        private String email;
        @SerializedName("firstname")
        private String firstname;
        @SerializedName("lastname")
        private String lastname;
        @SerializedName("bonus")
        private String bonus;
        @SerializedName("card_number")
        private String cardNumber;
        @SerializedName("total_payed_sum")
        private String totalPayedSum;
        @SerializedName("client_groups_discount")
        private String clientGroupsDiscount;
    }
}

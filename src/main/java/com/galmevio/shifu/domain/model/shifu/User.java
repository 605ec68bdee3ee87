/*
 * Plain mutable bean of a customer's profile and loyalty data with no validation: every setter
 * stores its argument as given, nulls included.
 */
package com.galmevio.shifu.domain.model.shifu;

/**
 * A customer. Phone and first name are reachable under two accessor spellings
 * (getPhone/getmPhone, setFirstName/setmFirstName) backed by the same fields.
 */
public class User {

    private String id;
    /**
     * Backs both getPhone/getmPhone and setPhone/setmPhone, so a value set under one spelling
     * reads back under the other.
     */
    private String mPhone;
    /**
     * Written by setFirstName and setmFirstName alike, but read only through getFirstName.
     */
    private String mFirstName;
    private String lastName;
    private String dbo;
    private String email;
    /**
     * Kept as text; callers must parse it, and it stays null until set.
     */
    private String bonus;
    private String cardNumber;
    /**
     * Primitive doubles start at 0.0 and cannot be null, so an unset total or discount reads the
     * same as a real zero.
     */
    private double totalPayedSum;
    private double discountPercent;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * OrderingActivityPresenter replaces a null or empty value here with the stored number before
     * posting.
     */
    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public String getmPhone() {
        return mPhone;
    }

    public void setmPhone(String phone) {
        mPhone = phone;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String firstName) {
        mFirstName = firstName;
    }

    public void setmFirstName(String firstName) {
        mFirstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getDbo() {
        return dbo;
    }

    public void setDbo(String dbo) {
        this.dbo = dbo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public double getTotalPayedSum() {
        return totalPayedSum;
    }

    public void setTotalPayedSum(double totalPayedSum) {
        this.totalPayedSum = totalPayedSum;
    }

    public double getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(double discountPercent) {
        this.discountPercent = discountPercent;
    }
}

/*
 * Plain holder for one product line. It keeps the product id and name, a service time, a
 * reservation time as a long, unit and suit prices, a worker id and name, and a cash roll amount
 * with its id. Each field has a plain getter and setter with no checks or conversion.
 */
package com.evvezo.massage.client.bean;

public class Product510 {
    /**
     * These fields are package-private, unlike cashRoll and cashRollId, so code in this package
     * can read and write them directly.
     */
    float unitPrice;

    int MassageProductID;
    String MassageProductName;
    int PorjectServiceTime;
    long ReserveTime;
    float SuitPrice;
    int WorkID;
    String WorkName;

    /**
     * Stays 0.0, and cashRollId stays 0, until set.
     */
    private double cashRoll;

    private int cashRollId;

    /**
     * Prices are float while cashRoll is double, so a sum that mixes them is widened to double.
     */
    public double getCashRoll() {
        return cashRoll;
    }

    public void setCashRoll(double cashRoll) {
        this.cashRoll = cashRoll;
    }

    public int getCashRollId() {
        return cashRollId;
    }

    public void setCashRollId(int cashRollId) {
        this.cashRollId = cashRollId;
    }

    public float getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(float unitPrice) {
        this.unitPrice = unitPrice;
    }

    public int getMassageProductID() {
        return MassageProductID;
    }

    public void setMassageProductID(int massageProductID) {
        MassageProductID = massageProductID;
    }

    public String getMassageProductName() {
        return MassageProductName;
    }

    public void setMassageProductName(String massageProductName) {
        MassageProductName = massageProductName;
    }

    public int getPorjectServiceTime() {
        return PorjectServiceTime;
    }

    public void setPorjectServiceTime(int porjectServiceTime) {
        PorjectServiceTime = porjectServiceTime;
    }

    public long getReserveTime() {
        return ReserveTime;
    }

    public void setReserveTime(long reserveTime) {
        ReserveTime = reserveTime;
    }

    public float getSuitPrice() {
        return SuitPrice;
    }

    public void setSuitPrice(float suitPrice) {
        SuitPrice = suitPrice;
    }

    public int getWorkID() {
        return WorkID;
    }

    public void setWorkID(int workID) {
        WorkID = workID;
    }

    public String getWorkName() {
        return WorkName;
    }

    public void setWorkName(String workName) {
        WorkName = workName;
    }
}

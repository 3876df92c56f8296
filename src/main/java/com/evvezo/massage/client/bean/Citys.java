/*
 * Holds one city name, set only through the constructor.
 */
package com.evvezo.massage.client.bean;

public class Citys {
    public Citys(String cityName) {
        this.cityName = cityName;
    }

    String cityName;

    public String getCityName() {
        return cityName;
    }
}

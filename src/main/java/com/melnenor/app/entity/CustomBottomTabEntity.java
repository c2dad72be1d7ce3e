/*
 * Carries one string, high_color, through a plain getter and setter with no validation.
 */
package com.melnenor.app.entity;

public class CustomBottomTabEntity {

    private String high_color;

    public String getHigh_color() {
        return high_color;
    }

    public void setHigh_color(String high_color) {
        this.high_color = high_color;
    }

}

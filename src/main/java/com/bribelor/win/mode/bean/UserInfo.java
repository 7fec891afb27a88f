/*
 * Holds the signed-in user as Gson fills it. Gson maps fields by name, so each field name must
 * stay equal to its JSON key, moeny included. PreferencesHelper stores it and reads it back whole
 * as JSON.
 */
package com.bribelor.win.mode.bean;

public class UserInfo {
    private String user_id;
    private String nickname;
    private String realname;
    private String headimgurl;
    private String moeny;
    private int points;
    private int coupon_list_count;

    public String getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRealname() {
        return realname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getMoeny() {
        return moeny;
    }

    public int getPoints() {
        return points;
    }

    public int getCoupon_list_count() {
        return coupon_list_count;
    }
}

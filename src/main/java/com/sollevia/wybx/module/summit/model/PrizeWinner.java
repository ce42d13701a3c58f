/*
 * One prize winner, parsed by fastjson from the con field of an mType 12 message: the divided
 * prize, the user logo and the user name. All fields are objects, so keys missing from the JSON
 * stay null. A Bitmap resource slot is held alongside them.
 */
package com.sollevia.wybx.module.summit.model;

import android.graphics.Bitmap;

public class PrizeWinner {

    private Float dividePrize;

    public Float getDividePrize() {
        return dividePrize;
    }

    public Bitmap getResource() {
        return resource;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public String getUserName() {
        return userName;
    }

    public void setDividePrize(Float dividePrize) {
        this.dividePrize = dividePrize;
    }

    public void setResource(Bitmap resource) {
        this.resource = resource;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    private Bitmap resource;

    private String userLogo;

    private String userName;
}

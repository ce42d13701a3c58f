/*
 * Pairs a planbook id with its favourite flag, which defaults to false.
 */
package com.sollevia.wybx.model;

/**
 * 是否收藏
 * 
 * 
 */
public class PlanbookFavouriteModel {

    private boolean isFavourite;
    private String planbookId;

    public String getPlanbookId() {
        return planbookId;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setIsFavourite(boolean isFavourite) {
        this.isFavourite = isFavourite;
    }

    public void setPlanbookId(String planbookId) {
        this.planbookId = planbookId;
    }
}

/*
 * Holds the resources for one icon-and-label entry, in one of two forms: an icon font glyph with
 * its colour id, or an image given as an int id plus a string. Either form also carries a label
 * string.
 */
package com.sollevia.bigcontent.study.model;

public class IconTextRes {
    private int iconFontResId;//ICON字体的id
    private int iconFontColorId;//ICON字体颜色的id
    private String textRes;
    private String imageRes;
    private int imageResId;

    /**
     * Icon-font form. The image fields keep their defaults, 0 for imageResId and null for
     * imageRes.
     */
    public IconTextRes(int iconFontResId, int iconFontColorId, String textRes) {
        this.iconFontResId = iconFontResId;
        this.iconFontColorId = iconFontColorId;
        this.textRes = textRes;
    }

    /**
     * Image form. The int argument is stored in imageResId and the string argument in imageRes.
     * Both icon font ids stay 0.
     */
    public IconTextRes(int imageRes, String print, String textRes) {
        this.imageResId = imageRes;
        this.imageRes = print;
        this.textRes = textRes;
    }


    public int getIconFontColorId() {
        return iconFontColorId;
    }

    public int getIconFontResId() {
        return iconFontResId;
    }

    public String getImageRes() {
        return imageRes;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getTextRes() {
        return textRes;
    }

    public void setIconFontColorId(int iconFontColorId) {
        this.iconFontColorId = iconFontColorId;
    }

    public void setIconFontResId(int iconFontResId) {
        this.iconFontResId = iconFontResId;
    }

    public void setImageRes(String imageRes) {
        this.imageRes = imageRes;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public void setTextRes(String textRes) {
        this.textRes = textRes;
    }
}

/*
 * Holds the resources for one menu entry, which is shown either as an icon-font glyph with a color
 * or as an image, plus its text. The constructor chosen decides which pair of fields is filled.
 */
package com.sollevia.crm.model;

public class MenuItemRes {

    private int iconFontResId;
    private int iconFontColorId;
    private String textRes;

    private int imageResId;
    private String imageRes;

    /**
     * Icon-font form: imageResId stays 0 and imageRes stays null.
     */
    public MenuItemRes(int iconFontResId, int iconFontColorId, String textRes) {
        this.iconFontResId = iconFontResId;
        this.iconFontColorId = iconFontColorId;
        this.textRes = textRes;
    }

    /**
     * Image form: both icon-font ints stay 0 unless they are set later through the setters.
     */
    public MenuItemRes(int imageResId, String imageRes, String textRes) {
        this.imageResId = imageResId;
        this.imageRes = imageRes;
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

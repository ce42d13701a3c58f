/*
 * Holds one tool entry in either icon-font form or image form, chosen by the constructor, plus its
 * text.
 */
package com.sollevia.personal.personalcenter;

public class ToolItem {
    private int iconFontResId;
    private int iconFontColorId;
    private String textRes;
    private int imageResId;
    private String imageRes;

    /**
     * The icon-font form leaves imageResId at 0 and imageRes null.
     */
    public ToolItem(int iconFontResId, int iconFontColorId, String textRes) {
        this.iconFontResId = iconFontResId;
        this.iconFontColorId = iconFontColorId;
        this.textRes = textRes;
    }

    /**
     * The image form leaves both icon-font ids at 0. A String or null second argument selects this
     * constructor over the icon-font one.
     */
    public ToolItem(int imageResId, String imageRes, String textRes) {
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

    /**
     * Setters let one item switch form or mix both sets of fields, and nothing keeps them
     * exclusive.
     */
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

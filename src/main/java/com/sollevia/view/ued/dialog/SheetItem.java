/*
 * Holds the title and optional subtitle for one bottom sheet row; the one-argument constructor
 * leaves the subtitle null, which BottomListSheetItem treats as no subtitle.
 */
package com.sollevia.view.ued.dialog;

public class SheetItem {

    private String subtitle;

    private String title;

    public SheetItem(String title) {
        this.title = title;
    }

    public SheetItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public String getSubTitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setSubTitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

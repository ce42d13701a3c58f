/*
 * Holds one row of the puzzle grid: either a header with a title and description, or a picture row
 * with one sign picture, told apart by type.
 */
package com.sollevia.sign.signmain.model;

import com.sollevia.bxs.model.sign.BXPublicWelfareSignPicture;

public class SignPuzzleItem {

    private String title;
    private String description;
    /**
     * In the activity's list, 1 marks a header and 2 a picture row; the value picks both the row's
     * layout and its span size.
     */
    private int type;
    private BXPublicWelfareSignPicture bxPublicWelfareSignPicture;

    public SignPuzzleItem(int type) {
        this.type = type;
    }

    public BXPublicWelfareSignPicture getBxPublicWelfareSignPicture() {
        return bxPublicWelfareSignPicture;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setBxPublicWelfareSignPicture(BXPublicWelfareSignPicture bxPublicWelfareSignPicture) {
        this.bxPublicWelfareSignPicture = bxPublicWelfareSignPicture;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}

/*
 * Per-row state for the tab selection lists: the tab, a row type and an edit flag that the row
 * views read to choose styling and click behaviour.
 */
package com.sollevia.bigcontent.study.activity.tabselect;

import com.sollevia.bxs.model.bigContent.BXBigContentSecondTabV59;

public class TabItemModel {
    int itemType;
    /**
     * Row-level flag; StudyTabSelectMineItem reads this rather than TabSelectManager's own flag.
     */
    boolean editMode;
    BXBigContentSecondTabV59 secondTab;

    public BXBigContentSecondTabV59 getBxBigContentSecondTabV59() {
        return secondTab;
    }

    public int getItemType() {
        return itemType;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setBxBigContentSecondTabV59(BXBigContentSecondTabV59 secondTab) {
        this.secondTab = secondTab;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}

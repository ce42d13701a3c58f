/*
 * Process-wide holder of the tab selection state: the user's tab list, the other tab list, the
 * selected position and an edit flag. getInstance creates the single instance on its first call.
 * Rows read selectPos from it to highlight the current tab.
 */
package com.sollevia.bigcontent.study.activity.tabselect;

import com.sollevia.bxs.model.bigContent.BXBigContentSecondTabV59;

import java.util.ArrayList;
import java.util.List;

public class TabSelectManager {

    private int selectPos = 0;
    private List<BXBigContentSecondTabV59> mineTabList = new ArrayList<>();
    private List<BXBigContentSecondTabV59> moreTabList = new ArrayList<>();

    private boolean editMode;

    public static TabSelectManager getInstance() {
        if (instance == null) {
            instance = new TabSelectManager();
        }

        return instance;
    }

    private static TabSelectManager instance;


    /**
     * Appends to the end of the user's list, while addToMore inserts at the front.
     */
    public void addToMine(BXBigContentSecondTabV59 secondTab) {
        if (null != mineTabList) {
            mineTabList.add(secondTab);
        }
    }

    public void addToMore(BXBigContentSecondTabV59 secondTab) {
        if (null != moreTabList) {
            moreTabList.add(0, secondTab);
        }
    }

    /**
     * Removes the tab and then reinserts it, so targetIndex counts positions after the removal:
     * [A,B,C,D] moved from 0 to 2 gives [B,C,A,D].
     */
    public void changeItemPos(int fromIndex, int targetIndex) {
        if (mineTabList != null && fromIndex < mineTabList.size()) {
            BXBigContentSecondTabV59 movedModel = mineTabList.get(fromIndex);

            mineTabList.remove(fromIndex);
            mineTabList.add(targetIndex, movedModel);
        }
    }

    /**
     * Removes the first element equal to secondTab; nothing changes if none matches.
     */
    public void deleteMineItem(BXBigContentSecondTabV59 secondTab) {
        if (null != mineTabList) {
            mineTabList.remove(secondTab);
        }
    }

    public void deleteMoreItem(BXBigContentSecondTabV59 secondTab) {
        if (null != moreTabList) {
            moreTabList.remove(secondTab);
        }
    }

    public List<BXBigContentSecondTabV59> getMineTabList() {
        return mineTabList;
    }

    public List<BXBigContentSecondTabV59> getMoreTabList() {
        return moreTabList;
    }

    public int getSelectPos() {
        return selectPos;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    /**
     * A non-null list is kept as given rather than copied, so later changes by either side show in
     * both. Null empties the current list instead of replacing it.
     */
    public void setMineTabList(List<BXBigContentSecondTabV59> list) {
        if (list != null) {
            this.mineTabList = list;
        } else {
            mineTabList.clear();
        }
    }

    public void setMoreTabList(List<BXBigContentSecondTabV59> list) {
        if (list != null) {
            this.moreTabList = list;
        } else {
            moreTabList.clear();
        }
    }

}

/*
 * Mutable holder pairing a community news subject category with a selection flag; both
 * package-visible fields start as null and false.
 */
package com.sollevia.moment.main;

import com.sollevia.bxs.model.community.BXCommunityNewsSubjectCategory;

public class CategoryItem {
    BXCommunityNewsSubjectCategory category;
    boolean selected;

    public BXCommunityNewsSubjectCategory getBxCommunityNewsSubjectCategory() {
        return category;
    }

    public boolean isSelect() {
        return selected;
    }

    public void setBxCommunityNewsSubjectCategory(BXCommunityNewsSubjectCategory category) {
        this.category = category;
    }

    public void setSelect(boolean selected) {
        this.selected = selected;
    }
}

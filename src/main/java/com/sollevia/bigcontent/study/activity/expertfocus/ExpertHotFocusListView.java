/*
 * Marks a view that shows a list backed by a BXCommunityUserList, adding nothing of its own to
 * ListView2.
 */
package com.sollevia.bigcontent.study.activity.expertfocus;

import com.sollevia.base.mvp.list.ListView2;
import com.sollevia.bxs.model.community.BXCommunityUserList;

public interface ExpertHotFocusListView extends ListView2<BXCommunityUserList> {
}

/*
 * Defines what the activity management screen must offer its presenter beyond the inherited list
 * callbacks: receiving team data, the end of that request and verification failures, a context for
 * the team request, and opening one item's detail.
 */
package com.sollevia.crm.fragment.customeractmanage;

import android.content.Context;

import com.sollevia.base.mvp.list.ListView2;
import com.sollevia.bxs.model.user.BXTeamInfo;
import com.sollevia.bxs.model.workSchedule.BXScheduleCountItem;
import com.sollevia.bxs.model.workSchedule.BXScheduleCountManagement;

import java.util.List;

public interface CustomerActManageView extends ListView2<BXScheduleCountManagement> {

    void dealTeamList(List<BXTeamInfo> teamBeans);

    void dealVerifyError();

    void dealTeamListEnd();

    Context getContext();

    void viewListDetail(BXScheduleCountItem item);
}

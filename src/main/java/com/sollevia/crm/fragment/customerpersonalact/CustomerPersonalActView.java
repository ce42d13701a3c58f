/*
 * List view contract for schedule count items, plus a callback that receives a clicked item's
 * details.
 */
package com.sollevia.crm.fragment.customerpersonalact;

import com.sollevia.bxs.model.workSchedule.BXScheduleCountItem;
import com.sollevia.base.mvp.list.ListView2;

import java.util.List;

public interface CustomerPersonalActView extends ListView2<List<BXScheduleCountItem>> {


    public void viewListDetail(BXScheduleCountItem item);
}

package com.sollevia.crm.fragment.customerpersonalact;

import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bxs.model.workSchedule.BXScheduleCountItem;
import com.sollevia.bxs.service.workschedule.WorkScheduleRx;

import java.util.List;

/**
 * Loads one user's per-day schedule counts for a time range.
 */
public class CustomerPersonalActPresenter extends ListPresenter<CustomerPersonalActView, List<BXScheduleCountItem>> {

    /**
     * 详情列表展示 item的点击事件
     *
     * @param item 需要展示的数据
     */
    public void clickViewList(BXScheduleCountItem item) {
        // Ignored when no view is attached.
        if (isViewAttached()){
            getView().viewListDetail(item);
        }
    }

    /**
     * 加载详情列表的数据
     * @param refresh 是否是刷新
     * @param businessUuid 用户的uuid
     * @param pageIndex 页码
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    public void loadListDetail(boolean refresh, String businessUuid, long pageIndex, Long startTime, Long endTime) {
        // pageIndex only selects the load-more path; the query takes the uuid and time range
        // alone.
        boolean loadMore = pageIndex > 0;
        manageRpcCall(new WorkScheduleRx().queryScheduleCountItemByUser(businessUuid,startTime,endTime), refresh, loadMore);
    }

}

/*
 * Callbacks through which the personal insurance screens report a chosen time range or category,
 * and batch delete or cancel actions.
 */
package com.sollevia.order.personalinsurance;

public interface PersonalInsuranceActionListener {

    // 显示选中的时间段
    void showTime(long startTime, long endTime);

    // 显示选中的分类
    void showCategory(long categoryCode);

    // 选择
    void batchDeletion();
    void batchCancel();
}

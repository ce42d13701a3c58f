/*
 * Supplies the two fixed tag sets used for schedules: visit outcome marks and event types. Each
 * tag pairs a short code with a display label and starts unselected.
 */
package com.sollevia.crm.fragment.schedule;

import java.util.ArrayList;
import java.util.List;

public class ScheduleDataSource {

    /**
     * Builds a new list on every call, so a caller can toggle selection on its tags without
     * touching any other caller's copy. Entries stay in the order added.
     */
    public static List<ScheduleTag> getMarkTags() {
        List<ScheduleTag> list = new ArrayList<>();
        list.add(new ScheduleTag("gtsl", "沟通顺利"));
        list.add(new ScheduleTag("yhzf", "约好再访"));
        list.add(new ScheduleTag("xygj", "需要跟进"));
        list.add(new ScheduleTag("khyyy", "客户有异议"));
        list.add(new ScheduleTag("xypf", "需要陪访"));
        list.add(new ScheduleTag("wnjm", "未能见面"));
        return list;
    }

    /**
     * Returns the nine event types in a fixed order, again as a freshly built list of unselected
     * tags.
     */
    public static List<ScheduleTag> getScheduleEvents() {
        List<ScheduleTag> list = new ArrayList<>();
        list.add(new ScheduleTag("yybf", "邀约拜访"));
        list.add(new ScheduleTag("xsmt", "销售面谈"));
        list.add(new ScheduleTag("cjmt", "成交面谈"));
        list.add(new ScheduleTag("dsbd", "递送保单"));
        list.add(new ScheduleTag("shfw", "售后服务"));
        list.add(new ScheduleTag("zjs", "转介绍"));
        list.add(new ScheduleTag("rcjy", "日常经营"));
        list.add(new ScheduleTag("yyhd", "邀约活动"));
        list.add(new ScheduleTag("zy", "增员"));
        return list;
    }
}

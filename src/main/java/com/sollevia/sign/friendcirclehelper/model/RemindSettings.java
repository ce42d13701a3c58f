/*
 * Holds whether a reminder is on and the Calendar holding its time, both package-visible with
 * plain accessors.
 */
package com.sollevia.sign.friendcirclehelper.model;

import java.util.Calendar;

/**
 * 提醒设置实体类：是否开启及提醒时间
 */
public class RemindSettings {
    boolean check;
    /**
     * Null until setCalendar is called.
     */
    Calendar calendar;

    public Calendar getCalendar() {
        return calendar;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

/*
 * Three fixed constants, each tagging one entry source, with no fields or behavior.
 */
package com.sollevia.wybx.manage.statemanage;

/**
 * 描述： 用于区别公司礼物领取页面的跳转入口
 */
public enum GiftEntranceEnum {
    STATE_FROM_PRODUCT,
    STATE_FROM_ARTICLE,
    STATE_FROM_CRM
}

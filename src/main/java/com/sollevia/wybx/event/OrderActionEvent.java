/*
 * Event with no fields; subscribers act on its type alone.
 */
package com.sollevia.wybx.event;

/**
 * 订单列表项点了操作按钮（跳转前发出），订单页收到后收起搜索栏
 */
public class OrderActionEvent {
    public OrderActionEvent() {
    }
}

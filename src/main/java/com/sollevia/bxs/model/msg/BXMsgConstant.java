/*
 * Integer values for switching message notifications on (1) or off (0).
 */
package com.sollevia.bxs.model.msg;

/**
 * 消息通知开关
 */
public interface BXMsgConstant {

    public final Integer OPERATION_OPEN = 1;

    public final Integer OPERATION_CLOSE = 0;

}

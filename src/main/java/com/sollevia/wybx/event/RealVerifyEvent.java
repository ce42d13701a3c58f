/*
 * Event whose only data is the int status it inherits from CommonResultEvent.
 */
package com.sollevia.wybx.event;

/**
 * @des 真实姓名页面输入真实姓名返回给绑定银行卡页面
 */
public class RealVerifyEvent extends CommonResultEvent {

    public RealVerifyEvent(int status) {
        super(status);
    }
}

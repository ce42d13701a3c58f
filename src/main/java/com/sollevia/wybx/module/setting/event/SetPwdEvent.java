package com.sollevia.wybx.module.setting.event;

/**
 * 设置密码的事件
 */
public class SetPwdEvent {
}

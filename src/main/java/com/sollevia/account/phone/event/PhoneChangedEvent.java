package com.sollevia.account.phone.event;

/**
 * 手机号修改时发送事件
 */
public class PhoneChangedEvent {
}

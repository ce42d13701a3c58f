package com.sollevia.module.tim;

/**
 * TIM 退出登录成功
 */
public class LogoutSuccessEvent {
}

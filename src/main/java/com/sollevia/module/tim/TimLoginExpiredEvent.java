package com.sollevia.module.tim;

/**
 * TIM 票据过期，需要重新登录
 */
public class TimLoginExpiredEvent {
}

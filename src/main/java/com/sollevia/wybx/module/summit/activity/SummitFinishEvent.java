package com.sollevia.wybx.module.summit.activity;

/**
 * 广播事件, 让所有的dialog都会消失
 */
public class SummitFinishEvent {
}

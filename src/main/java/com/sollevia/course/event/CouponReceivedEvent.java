package com.sollevia.course.event;

/**
 * EventBus: a course coupon was received.
 */
public class CouponReceivedEvent {
}

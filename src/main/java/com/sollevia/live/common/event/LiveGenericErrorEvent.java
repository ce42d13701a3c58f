/*
 * An error event with no code argument, so getErrorCode returns 0.
 */
package com.sollevia.live.common.event;

public class LiveGenericErrorEvent extends LiveErrorEvent {}

/*
 * Two constants for an arrow's orientation, with no fields or behavior.
 */
package com.sollevia.wybx.manage.statemanage;

/**
 * 描述： 箭头旋转状态
 */
public enum ArrowRotateState {
    ORIGINAL,
    REVERSED
}

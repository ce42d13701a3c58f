/*
 * Six constants spanning a load from unprepared through done, failed or canceled.
 */
package com.sollevia.wybx.manage.statemanage;

/**
 * 描述： loading 不同阶段的状态
 */
public enum LoadingState {
    UNPREPARED,
    PREPARED,
    LOADING,
    LOADED,
    ERROR,
    CANCELED
}

/*
 * Callback receiving a boxed Long result, which the language allows to be null.
 */
package com.sollevia.module.callback;

public interface StandingRefreshListener {

    void onRefreshStanding(Long result);
}

/*
 * Single no-argument callback, onLogin, with no return value or parameters.
 */
package com.sollevia.module.callback;

/**
 * login listener
 */

public interface LoginListener {

    void onLogin();
}

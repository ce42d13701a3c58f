/*
 * Single no-argument callback, onLogout, with no return value or parameters.
 */
package com.sollevia.module.callback;

/**
 * Logout listener
 */

public interface LogoutListener {

    void onLogout();
}
